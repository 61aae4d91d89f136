/*
 * Gives typed access to the sixteen views of the activity_practice_layout layout under a
 * LinearLayout root. Most come in three sets numbered 1 to 3: an imageLayout RelativeLayout, a
 * RoundRectImageView, an ImageView and a practiceLayout RelativeLayout. There are also a confirm
 * text, a sample image and two LinearLayout hint rows. inflate builds the layout and hands its
 * root to bind. bind resolves every view once and either returns an instance with all fields set
 * or throws, so callers never check the fields for null.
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

public final class ActivityPracticeLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three numbered groups line up by suffix: imageLayout1, practiceImage1, deleteButton1 and
   * practiceLayout1 are all bound from ids ending in 01, and likewise for 2 and 3.
   */
  @NonNull
  public final RelativeLayout imageLayout1;

  @NonNull
  public final RelativeLayout imageLayout2;

  @NonNull
  public final RelativeLayout imageLayout3;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RoundRectImageView practiceImage1;

  @NonNull
  public final RoundRectImageView practiceImage2;

  @NonNull
  public final RoundRectImageView practiceImage3;

  @NonNull
  public final ImageView deleteButton1;

  @NonNull
  public final ImageView deleteButton2;

  @NonNull
  public final ImageView deleteButton3;

  @NonNull
  public final RelativeLayout practiceLayout1;

  @NonNull
  public final RelativeLayout practiceLayout2;

  @NonNull
  public final RelativeLayout practiceLayout3;

  @NonNull
  public final ImageView sampleLongImage;

  @NonNull
  public final LinearLayout doctorTopHint;

  @NonNull
  public final LinearLayout nurseRoleTopHint;

  /**
   * Private, so every instance is built by bind after all sixteen views were found; arguments are
   * stored unchanged.
   */
  private ActivityPracticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageLayout1, @NonNull RelativeLayout imageLayout2,
      @NonNull RelativeLayout imageLayout3, @NonNull TextView confirmText,
      @NonNull RoundRectImageView practiceImage1, @NonNull RoundRectImageView practiceImage2,
      @NonNull RoundRectImageView practiceImage3, @NonNull ImageView deleteButton1,
      @NonNull ImageView deleteButton2, @NonNull ImageView deleteButton3,
      @NonNull RelativeLayout practiceLayout1, @NonNull RelativeLayout practiceLayout2,
      @NonNull RelativeLayout practiceLayout3, @NonNull ImageView sampleLongImage,
      @NonNull LinearLayout doctorTopHint, @NonNull LinearLayout nurseRoleTopHint) {
    this.rootView = rootView;
    this.imageLayout1 = imageLayout1;
    this.imageLayout2 = imageLayout2;
    this.imageLayout3 = imageLayout3;
    this.confirmText = confirmText;
    this.practiceImage1 = practiceImage1;
    this.practiceImage2 = practiceImage2;
    this.practiceImage3 = practiceImage3;
    this.deleteButton1 = deleteButton1;
    this.deleteButton2 = deleteButton2;
    this.deleteButton3 = deleteButton3;
    this.practiceLayout1 = practiceLayout1;
    this.practiceLayout2 = practiceLayout2;
    this.practiceLayout3 = practiceLayout3;
    this.sampleLongImage = sampleLongImage;
    this.doctorTopHint = doctorTopHint;
    this.nurseRoleTopHint = nurseRoleTopHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because with attach set it would return the parent
    // while bind needs the inflated root. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_practice_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup, so the first missing one is reported.
    String id;
    // Every null lookup breaks to the throw after this block. Checks follow the alphabetical order
    // of the name strings, so the activityPhysicianQualification views come before the
    // activityPractice ones. If both activity_physician_qualification_tv_confirm and
    // activity_practice_rl_02 are absent, only activityPhysicianQualificationTvConfirm is
    // reported.
    missingId: {
      // The reported name is the camelCase form of the resource id, so a message naming
      // activityPhysicianQualificationLlImage01 points to
      // activity_physician_qualification_ll_image_01 in the layout.
      id = "activityPhysicianQualificationLlImage01";
      RelativeLayout imageLayout1 = (RelativeLayout) rootView.findViewById(R.id.activity_physician_qualification_ll_image_01);
      if (imageLayout1 == null) {
        break missingId;
      }

      id = "activityPhysicianQualificationLlImage02";
      RelativeLayout imageLayout2 = (RelativeLayout) rootView.findViewById(R.id.activity_physician_qualification_ll_image_02);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = "activityPhysicianQualificationLlImage03";
      RelativeLayout imageLayout3 = (RelativeLayout) rootView.findViewById(R.id.activity_physician_qualification_ll_image_03);
      if (imageLayout3 == null) {
        break missingId;
      }

      id = "activityPhysicianQualificationTvConfirm";
      TextView confirmText = (TextView) rootView.findViewById(R.id.activity_physician_qualification_tv_confirm);
      if (confirmText == null) {
        break missingId;
      }

      id = "activityPracticeIvImage01";
      // The cast needs the layout to declare this id as RoundRectImageView or a subclass; a plain
      // ImageView here throws ClassCastException rather than reaching the null check.
      RoundRectImageView practiceImage1 = (RoundRectImageView) rootView.findViewById(R.id.activity_practice_iv_image_01);
      if (practiceImage1 == null) {
        break missingId;
      }

      id = "activityPracticeIvImage02";
      RoundRectImageView practiceImage2 = (RoundRectImageView) rootView.findViewById(R.id.activity_practice_iv_image_02);
      if (practiceImage2 == null) {
        break missingId;
      }

      id = "activityPracticeIvImage03";
      RoundRectImageView practiceImage3 = (RoundRectImageView) rootView.findViewById(R.id.activity_practice_iv_image_03);
      if (practiceImage3 == null) {
        break missingId;
      }

      id = "activityPracticeIvImageDelete01";
      ImageView deleteButton1 = (ImageView) rootView.findViewById(R.id.activity_practice_iv_image_delete_01);
      if (deleteButton1 == null) {
        break missingId;
      }

      id = "activityPracticeIvImageDelete02";
      ImageView deleteButton2 = (ImageView) rootView.findViewById(R.id.activity_practice_iv_image_delete_02);
      if (deleteButton2 == null) {
        break missingId;
      }

      id = "activityPracticeIvImageDelete03";
      ImageView deleteButton3 = (ImageView) rootView.findViewById(R.id.activity_practice_iv_image_delete_03);
      if (deleteButton3 == null) {
        break missingId;
      }

      id = "activityPracticeRl01";
      RelativeLayout practiceLayout1 = (RelativeLayout) rootView.findViewById(R.id.activity_practice_rl_01);
      if (practiceLayout1 == null) {
        break missingId;
      }

      id = "activityPracticeRl02";
      RelativeLayout practiceLayout2 = (RelativeLayout) rootView.findViewById(R.id.activity_practice_rl_02);
      if (practiceLayout2 == null) {
        break missingId;
      }

      id = "activityPracticeRl03";
      RelativeLayout practiceLayout3 = (RelativeLayout) rootView.findViewById(R.id.activity_practice_rl_03);
      if (practiceLayout3 == null) {
        break missingId;
      }

      id = "ivSampleLongImg";
      ImageView sampleLongImage = (ImageView) rootView.findViewById(R.id.iv_sample_long_img);
      if (sampleLongImage == null) {
        break missingId;
      }

      id = "llDoctorTopHint";
      // Both hint rows are bound as LinearLayout, so the layout must use that class or a subclass
      // for these two ids.
      LinearLayout doctorTopHint = (LinearLayout) rootView.findViewById(R.id.ll_doctor_top_hint);
      if (doctorTopHint == null) {
        break missingId;
      }

      id = "llNurseRoleTopHint";
      LinearLayout nurseRoleTopHint = (LinearLayout) rootView.findViewById(R.id.ll_nurse_role_top_hint);
      if (nurseRoleTopHint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root must still be a
      // LinearLayout or this cast fails.
      return new ActivityPracticeLayoutBinding((LinearLayout) rootView, imageLayout1, imageLayout2,
          imageLayout3, confirmText, practiceImage1, practiceImage2, practiceImage3, deleteButton1,
          deleteButton2, deleteButton3, practiceLayout1, practiceLayout2, practiceLayout3,
          sampleLongImage, doctorTopHint, nurseRoleTopHint);
    }
    // Reached only through a break, so id holds the first missing name in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
