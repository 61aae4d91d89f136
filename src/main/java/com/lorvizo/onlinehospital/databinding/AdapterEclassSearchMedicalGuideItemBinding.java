/*
 * Binds adapter_eclass_search_medical_guide_item into final fields: a LinearLayout root with a
 * divider view, title, type, organization, time and download-state texts, and a type title and
 * type more text. inflate builds the view tree and passes its root to bind. bind resolves the
 * eight child ids in a fixed order and either returns a fully populated binding through the
 * private constructor or throws, naming the first missing view. getRoot returns the LinearLayout
 * that the caller places in its container.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterEclassSearchMedicalGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView downloadStateText;

  @NonNull
  public final TextView organizationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeMoreText;

  @NonNull
  public final TextView typeTitleText;

  /**
   * The constructor stores references only. Being private, it is called only by bind, after bind
   * has checked that each argument is non-null.
   */
  private AdapterEclassSearchMedicalGuideItemBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull TextView downloadStateText,
      @NonNull TextView organizationText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView typeText, @NonNull TextView typeMoreText, @NonNull TextView typeTitleText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.downloadStateText = downloadStateText;
    this.organizationText = organizationText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.typeMoreText = typeMoreText;
    this.typeTitleText = typeTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEclassSearchMedicalGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params; the
    // three-argument form avoids this when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEclassSearchMedicalGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false builds layout params suited to parent without adding the
    // view, leaving the choice to the flag below.
    View root = inflater.inflate(R.layout.adapter_eclass_search_medical_guide_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEclassSearchMedicalGuideItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // Control leaves this block early only through break, with missingId set to the view just
    // found missing. The return inside the block is the only success path.
    missingId: {
      missingId = "lineView";
      // lineView is taken as a plain View with no cast, so a view of any type with id line_view is
      // accepted. The views below must really be TextViews, or their casts throw.
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      missingId = "medicalGuideItemDownloadState";
      TextView downloadStateText = (TextView) rootView.findViewById(R.id.medical_guide_item_download_state);
      if (downloadStateText == null) {
        break missingId;
      }

      missingId = "medicalGuideItemOrganization";
      TextView organizationText = (TextView) rootView.findViewById(R.id.medical_guide_item_organization);
      if (organizationText == null) {
        break missingId;
      }

      missingId = "medicalGuideItemTime";
      TextView timeText = (TextView) rootView.findViewById(R.id.medical_guide_item_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "medicalGuideItemTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.medical_guide_item_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "medicalGuideItemType";
      TextView typeText = (TextView) rootView.findViewById(R.id.medical_guide_item_type);
      if (typeText == null) {
        break missingId;
      }

      missingId = "typeMoreTv";
      TextView typeMoreText = (TextView) rootView.findViewById(R.id.type_more_tv);
      if (typeMoreText == null) {
        break missingId;
      }

      missingId = "typeTitleTv";
      TextView typeTitleText = (TextView) rootView.findViewById(R.id.type_title_tv);
      if (typeTitleText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // child lookups have passed.
      return new AdapterEclassSearchMedicalGuideItemBinding((LinearLayout) rootView, lineView,
          downloadStateText, organizationText, timeText, titleText, typeText, typeMoreText,
          typeTitleText);
    }
    // For example, if medical_guide_item_time were absent, the message would end with
    // medicalGuideItemTime, and medical_guide_item_title and the later ids would not be searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
