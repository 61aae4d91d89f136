/*
 * Holds typed references to the six child views of the related course list item: count, hospital,
 * speaker and title text views, a NiceImageView and an inner RelativeLayout, under a
 * RelativeLayout root. inflate builds the tree from R.layout.adapter_relation_course_list_layout
 * and passes it to bind. bind looks up each child by id and only then calls the private
 * constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.NiceImageView;

public final class AdapterRelationCourseListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView hospital;

  /**
   * A NiceImageView from this project's widget package, bound from
   * adapter_relation_course_list_img.
   */
  @NonNull
  public final NiceImageView image;

  /**
   * A separate field from rootView even though both are RelativeLayouts; it is bound from
   * adapter_relation_course_list_rl.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView speaker;

  @NonNull
  public final TextView title;

  private AdapterRelationCourseListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView count, @NonNull TextView hospital, @NonNull NiceImageView image,
      @NonNull RelativeLayout infoLayout, @NonNull TextView speaker, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.hospital = hospital;
    this.image = image;
    this.infoLayout = infoLayout;
    this.speaker = speaker;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRelationCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRelationCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches by hand below, so the returned
    // binding's root is the item view, never the parent.
    View root = inflater.inflate(R.layout.adapter_relation_course_list_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRelationCourseListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_relation_course_list_count;
      missingId = "adapterRelationCourseListCount";
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.adapter_relation_course_list_hospital;
      missingId = "adapterRelationCourseListHospital";
      TextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.adapter_relation_course_list_img;
      missingId = "adapterRelationCourseListImg";
      NiceImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.adapter_relation_course_list_rl;
      missingId = "adapterRelationCourseListRl";
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.adapter_relation_course_list_speaker;
      missingId = "adapterRelationCourseListSpeaker";
      TextView speaker = rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.adapter_relation_course_list_title;
      missingId = "adapterRelationCourseListTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six lookups have succeeded here, in the order count, hospital, image, info layout,
      // speaker, title.
      return new AdapterRelationCourseListLayoutBinding((RelativeLayout) rootView, count, hospital,
          image, infoLayout, speaker, title);
    }
    // Only the first absent id is named. For example, if both the image and the title are missing,
    // the message ends in adapterRelationCourseListImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
