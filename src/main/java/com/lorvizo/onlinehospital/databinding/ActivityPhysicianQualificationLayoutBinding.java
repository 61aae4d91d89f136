/*
 * Binds the physician-qualification layout, whose root is a LinearLayout, to eleven of its child
 * views. The fields include two parallel sets, suffixed 01 and 02, each made of a
 * RoundRectImageView, an ImageView and a RelativeLayout. There are also a confirm TextView, a
 * sample ImageView, another RelativeLayout and two LinearLayout hint containers. Both inflate
 * overloads end in bind. bind finds every view by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding never holds a
 * null field.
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

public final class ActivityPhysicianQualificationLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to LinearLayout; getRoot returns this exact reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's result is cast by assignment, so the view under this ID must be a
   * RoundRectImageView or a subclass. Any other type throws ClassCastException inside bind.
   */
  @NonNull
  public final RoundRectImageView activityPhysicianQualificationIvImage01;

  @NonNull
  public final RoundRectImageView activityPhysicianQualificationIvImage02;

  @NonNull
  public final ImageView activityPhysicianQualificationIvImageDelete01;

  @NonNull
  public final ImageView activityPhysicianQualificationIvImageDelete02;

  @NonNull
  public final RelativeLayout activityPhysicianQualificationLlImage01;

  @NonNull
  public final RelativeLayout activityPhysicianQualificationLlImage02;

  @NonNull
  public final TextView activityPhysicianQualificationTvConfirm;

  @NonNull
  public final RelativeLayout activityPracticeRl01;

  @NonNull
  public final ImageView ivSampleLongImg;

  @NonNull
  public final LinearLayout llDoctorTopHint;

  @NonNull
  public final LinearLayout llNurseRoleTopHint;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them, relying on bind having rejected nulls.
   */
  private ActivityPhysicianQualificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectImageView activityPhysicianQualificationIvImage01,
      @NonNull RoundRectImageView activityPhysicianQualificationIvImage02,
      @NonNull ImageView activityPhysicianQualificationIvImageDelete01,
      @NonNull ImageView activityPhysicianQualificationIvImageDelete02,
      @NonNull RelativeLayout activityPhysicianQualificationLlImage01,
      @NonNull RelativeLayout activityPhysicianQualificationLlImage02,
      @NonNull TextView activityPhysicianQualificationTvConfirm,
      @NonNull RelativeLayout activityPracticeRl01, @NonNull ImageView ivSampleLongImg,
      @NonNull LinearLayout llDoctorTopHint, @NonNull LinearLayout llNurseRoleTopHint) {
    this.rootView = rootView;
    this.activityPhysicianQualificationIvImage01 = activityPhysicianQualificationIvImage01;
    this.activityPhysicianQualificationIvImage02 = activityPhysicianQualificationIvImage02;
    this.activityPhysicianQualificationIvImageDelete01 = activityPhysicianQualificationIvImageDelete01;
    this.activityPhysicianQualificationIvImageDelete02 = activityPhysicianQualificationIvImageDelete02;
    this.activityPhysicianQualificationLlImage01 = activityPhysicianQualificationLlImage01;
    this.activityPhysicianQualificationLlImage02 = activityPhysicianQualificationLlImage02;
    this.activityPhysicianQualificationTvConfirm = activityPhysicianQualificationTvConfirm;
    this.activityPracticeRl01 = activityPracticeRl01;
    this.ivSampleLongImg = ivSampleLongImg;
    this.llDoctorTopHint = llDoctorTopHint;
    this.llNurseRoleTopHint = llNurseRoleTopHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicianQualificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_* attributes are not resolved
    // into LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicianQualificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself rather than parent. The
    // parent still lets it build matching LayoutParams, and any attaching is done by the next
    // lines.
    View root = inflater.inflate(R.layout.activity_physician_qualification_layout, parent, false);
    if (attachToParent) {
      // This addView call requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Any missing child makes bind throw, and with attachToParent true the root has already been
    // added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicianQualificationLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error below.
    String missingId;
    // Each break jumps past the return to the throw. For example, if the two images and two delete
    // icons are found but activity_physician_qualification_ll_image_01 is absent, missingId is
    // "activityPhysicianQualificationLlImage01".
    missingId: {
      missingId = "activityPhysicianQualificationIvImage01";
      RoundRectImageView activityPhysicianQualificationIvImage01 = rootView.findViewById(R.id.activity_physician_qualification_iv_image_01);
      if (activityPhysicianQualificationIvImage01 == null) {
        break missingId;
      }

      missingId = "activityPhysicianQualificationIvImage02";
      // The 01 and 02 IDs are separate lookups; both slots must exist in the layout, and a layout
      // with one slot fails at the first 02 lookup.
      RoundRectImageView activityPhysicianQualificationIvImage02 = rootView.findViewById(R.id.activity_physician_qualification_iv_image_02);
      if (activityPhysicianQualificationIvImage02 == null) {
        break missingId;
      }

      missingId = "activityPhysicianQualificationIvImageDelete01";
      ImageView activityPhysicianQualificationIvImageDelete01 = rootView.findViewById(R.id.activity_physician_qualification_iv_image_delete_01);
      if (activityPhysicianQualificationIvImageDelete01 == null) {
        break missingId;
      }

      missingId = "activityPhysicianQualificationIvImageDelete02";
      ImageView activityPhysicianQualificationIvImageDelete02 = rootView.findViewById(R.id.activity_physician_qualification_iv_image_delete_02);
      if (activityPhysicianQualificationIvImageDelete02 == null) {
        break missingId;
      }

      missingId = "activityPhysicianQualificationLlImage01";
      RelativeLayout activityPhysicianQualificationLlImage01 = rootView.findViewById(R.id.activity_physician_qualification_ll_image_01);
      if (activityPhysicianQualificationLlImage01 == null) {
        break missingId;
      }

      missingId = "activityPhysicianQualificationLlImage02";
      RelativeLayout activityPhysicianQualificationLlImage02 = rootView.findViewById(R.id.activity_physician_qualification_ll_image_02);
      if (activityPhysicianQualificationLlImage02 == null) {
        break missingId;
      }

      missingId = "activityPhysicianQualificationTvConfirm";
      TextView activityPhysicianQualificationTvConfirm = rootView.findViewById(R.id.activity_physician_qualification_tv_confirm);
      if (activityPhysicianQualificationTvConfirm == null) {
        break missingId;
      }

      missingId = "activityPracticeRl01";
      RelativeLayout activityPracticeRl01 = rootView.findViewById(R.id.activity_practice_rl_01);
      if (activityPracticeRl01 == null) {
        break missingId;
      }

      missingId = "ivSampleLongImg";
      ImageView ivSampleLongImg = rootView.findViewById(R.id.iv_sample_long_img);
      if (ivSampleLongImg == null) {
        break missingId;
      }

      // bind requires both the doctor and the nurse hint containers to exist. It sets no
      // visibility on either, so which one shows depends entirely on the layout and later code.
      missingId = "llDoctorTopHint";
      LinearLayout llDoctorTopHint = rootView.findViewById(R.id.ll_doctor_top_hint);
      if (llDoctorTopHint == null) {
        break missingId;
      }

      missingId = "llNurseRoleTopHint";
      LinearLayout llNurseRoleTopHint = rootView.findViewById(R.id.ll_nurse_role_top_hint);
      if (llNurseRoleTopHint == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here after all eleven lookups succeed.
      return new ActivityPhysicianQualificationLayoutBinding((LinearLayout) rootView,
          activityPhysicianQualificationIvImage01, activityPhysicianQualificationIvImage02,
          activityPhysicianQualificationIvImageDelete01, activityPhysicianQualificationIvImageDelete02,
          activityPhysicianQualificationLlImage01, activityPhysicianQualificationLlImage02,
          activityPhysicianQualificationTvConfirm, activityPracticeRl01, ivSampleLongImg,
          llDoctorTopHint, llNurseRoleTopHint);
    }
    // Only the first missing view is reported, because the block is left at the first null, even
    // when later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
