/*
 * Binds the activity_qualification_layout layout: a LinearLayout root plus two RelativeLayouts,
 * two RoundRectImageViews and two delete ImageViews for images 01 and 02, a confirm TextView, a
 * RelativeLayout named practiceLayout and a sample ImageView. Both inflate overloads end in bind.
 * bind finds the nine children by ID in a fixed order and builds the instance only if all of them
 * are present; otherwise it throws a NullPointerException that names the first one absent. Callers
 * reach the children through the public final fields and set the root as content through getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

public final class ActivityQualificationLayoutBinding implements ViewBinding {
  /**
   * Root LinearLayout that bind received; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout image01Layout;

  @NonNull
  public final RelativeLayout image02Layout;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout practiceLayout;

  @NonNull
  public final RoundRectImageView image01View;

  @NonNull
  public final RoundRectImageView image02View;

  @NonNull
  public final ImageView deleteImage01View;

  @NonNull
  public final ImageView deleteImage02View;

  @NonNull
  public final ImageView sampleLongImageView;

  /**
   * Private; bind is the only caller, so every field holds a view that was found under the root.
   */
  private ActivityQualificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout image01Layout, @NonNull RelativeLayout image02Layout,
      @NonNull TextView confirmTv, @NonNull RelativeLayout practiceLayout,
      @NonNull RoundRectImageView image01View, @NonNull RoundRectImageView image02View,
      @NonNull ImageView deleteImage01View, @NonNull ImageView deleteImage02View,
      @NonNull ImageView sampleLongImageView) {
    this.rootView = rootView;
    this.image01Layout = image01Layout;
    this.image02Layout = image02Layout;
    this.confirmTv = confirmTv;
    this.practiceLayout = practiceLayout;
    this.image01View = image01View;
    this.image02View = image02View;
    this.deleteImage01View = deleteImage01View;
    this.deleteImage02View = deleteImage02View;
    this.sampleLongImageView = sampleLongImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is inflated without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the addView below does the
    // attaching and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_qualification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break carries the name of the view
    // that failed. For example, if both image layouts are found but the confirm TextView is not,
    // the message reads Missing required view with ID: activityPhysicianQualificationTvConfirm.
    missingId: {
      id = R.id.activity_physician_qualification_ll_image_01;
      missingId = "activityPhysicianQualificationLlImage01";
      RelativeLayout image01Layout = (RelativeLayout) rootView.findViewById(id);
      if (image01Layout == null) {
        break missingId;
      }

      id = R.id.activity_physician_qualification_ll_image_02;
      missingId = "activityPhysicianQualificationLlImage02";
      RelativeLayout image02Layout = (RelativeLayout) rootView.findViewById(id);
      if (image02Layout == null) {
        break missingId;
      }

      id = R.id.activity_physician_qualification_tv_confirm;
      missingId = "activityPhysicianQualificationTvConfirm";
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.activity_practice_rl_01;
      missingId = "activityPracticeRl01";
      RelativeLayout practiceLayout = (RelativeLayout) rootView.findViewById(id);
      if (practiceLayout == null) {
        break missingId;
      }

      id = R.id.activity_qualification_iv_image_01;
      missingId = "activityQualificationIvImage01";
      // The cast needs the view with this ID to be a RoundRectImageView; a plain ImageView under
      // this ID would throw ClassCastException.
      RoundRectImageView image01View = (RoundRectImageView) rootView.findViewById(id);
      if (image01View == null) {
        break missingId;
      }

      id = R.id.activity_qualification_iv_image_02;
      missingId = "activityQualificationIvImage02";
      RoundRectImageView image02View = (RoundRectImageView) rootView.findViewById(id);
      if (image02View == null) {
        break missingId;
      }

      id = R.id.activity_qualification_iv_image_delete_01;
      missingId = "activityQualificationIvImageDelete01";
      ImageView deleteImage01View = (ImageView) rootView.findViewById(id);
      if (deleteImage01View == null) {
        break missingId;
      }

      id = R.id.activity_qualification_iv_image_delete_02;
      missingId = "activityQualificationIvImageDelete02";
      ImageView deleteImage02View = (ImageView) rootView.findViewById(id);
      if (deleteImage02View == null) {
        break missingId;
      }

      id = R.id.iv_sample_long_img;
      missingId = "ivSampleLongImg";
      ImageView sampleLongImageView = (ImageView) rootView.findViewById(id);
      if (sampleLongImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityQualificationLayoutBinding((LinearLayout) rootView, image01Layout,
          image02Layout, confirmTv, practiceLayout, image01View, image02View, deleteImage01View,
          deleteImage02View, sampleLongImageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
