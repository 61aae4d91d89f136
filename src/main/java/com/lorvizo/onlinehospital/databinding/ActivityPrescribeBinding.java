/*
 * Gives typed access to the twenty views of the activity_prescribe layout, whose root is a
 * RelativeLayout rather than a LinearLayout. inflate creates the layout and passes its root to
 * bind. bind looks up each view once by id and either returns an instance holding all twenty or
 * throws, naming the first missing one. Two of the views are held as plain View, and two ids are
 * read from an R class in a different package from the rest.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ActivityPrescribeBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout. getRoot returns it with that type, so
   * callers can use RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyLayout;

  @NonNull
  public final TextView applyText;

  /**
   * Held as plain View, so only View methods are available here; bind accepts any view class for
   * this id.
   */
  @NonNull
  public final View bottomSemiCircle;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView oldUserText;

  @NonNull
  public final RelativeLayout openPermissionsLayout;

  @NonNull
  public final TextView openPermissionsText;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView remindImage;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final View remindView;

  @NonNull
  public final TextView bottomText1;

  @NonNull
  public final TextView bottomText2;

  @NonNull
  public final TextView bottomText3;

  @NonNull
  public final CircleImageView doctorHeadImage;

  @NonNull
  public final TextView doctorCertifiedText;

  @NonNull
  public final TextView doctorHospitalText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView doctorTitleText;

  /**
   * Private, so instances exist only once bind has found all twenty views; arguments are stored in
   * field order without checks.
   */
  private ActivityPrescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyLayout, @NonNull TextView applyText,
      @NonNull View bottomSemiCircle, @NonNull TextView countText,
      @NonNull LinearLayout contentLayout, @NonNull TextView oldUserText,
      @NonNull RelativeLayout openPermissionsLayout, @NonNull TextView openPermissionsText,
      @NonNull ImageView qrImage, @NonNull ImageView remindImage, @NonNull TextView remindText,
      @NonNull View remindView, @NonNull TextView bottomText1, @NonNull TextView bottomText2,
      @NonNull TextView bottomText3, @NonNull CircleImageView doctorHeadImage,
      @NonNull TextView doctorCertifiedText, @NonNull TextView doctorHospitalText,
      @NonNull TextView doctorNameText, @NonNull TextView doctorTitleText) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.applyText = applyText;
    this.bottomSemiCircle = bottomSemiCircle;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.oldUserText = oldUserText;
    this.openPermissionsLayout = openPermissionsLayout;
    this.openPermissionsText = openPermissionsText;
    this.qrImage = qrImage;
    this.remindImage = remindImage;
    this.remindText = remindText;
    this.remindView = remindView;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.bottomText3 = bottomText3;
    this.doctorHeadImage = doctorHeadImage;
    this.doctorCertifiedText = doctorCertifiedText;
    this.doctorHospitalText = doctorHospitalText;
    this.doctorNameText = doctorNameText;
    this.doctorTitleText = doctorTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this call returns the inflated root, which bind needs. When attaching,
    // the root is added to the parent by hand below, while the parent still supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_prescribe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribeBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup, so the first missing one is reported.
    String id;
    // Each null lookup breaks out to the throw after this block. Order is alphabetical by name
    // string, so the icPrescribe texts are checked before ivDoctorHead and the tvDoctor views.
    // With both ic_prescribe_bottom_tv2 and tv_doctor_title missing, the message ends in
    // icPrescribeBottomTv2.
    missingId: {
      id = "activityPrescribeApplyRl";
      RelativeLayout applyLayout = (RelativeLayout) rootView.findViewById(R.id.activity_prescribe_applyRl);
      if (applyLayout == null) {
        break missingId;
      }

      id = "activityPrescribeApplyTv";
      TextView applyText = (TextView) rootView.findViewById(R.id.activity_prescribe_applyTv);
      if (applyText == null) {
        break missingId;
      }

      id = "activityPrescribeBottomSemiCircle";
      // No cast here, so any view class declared under this id satisfies the binding; only its
      // absence fails.
      View bottomSemiCircle = rootView.findViewById(R.id.activity_prescribe_bottom_semi_circle);
      if (bottomSemiCircle == null) {
        break missingId;
      }

      id = "activityPrescribeCountTv";
      TextView countText = (TextView) rootView.findViewById(R.id.activity_prescribe_countTv);
      if (countText == null) {
        break missingId;
      }

      id = "activityPrescribeLl";
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.activity_prescribe_ll);
      if (contentLayout == null) {
        break missingId;
      }

      id = "activityPrescribeOldUserTv";
      TextView oldUserText = (TextView) rootView.findViewById(R.id.activity_prescribe_oldUserTv);
      if (oldUserText == null) {
        break missingId;
      }

      id = "activityPrescribeOpenPermissionsRl";
      RelativeLayout openPermissionsLayout = (RelativeLayout) rootView.findViewById(R.id.activity_prescribe_openPermissionsRl);
      if (openPermissionsLayout == null) {
        break missingId;
      }

      id = "activityPrescribeOpenPermissionsTv";
      TextView openPermissionsText = (TextView) rootView.findViewById(R.id.activity_prescribe_openPermissionsTv);
      if (openPermissionsText == null) {
        break missingId;
      }

      id = "activityPrescribeQrIv";
      ImageView qrImage = (ImageView) rootView.findViewById(R.id.activity_prescribe_qrIv);
      if (qrImage == null) {
        break missingId;
      }

      id = "activityPrescribeRemindIv";
      ImageView remindImage = (ImageView) rootView.findViewById(R.id.activity_prescribe_remindIv);
      if (remindImage == null) {
        break missingId;
      }

      id = "activityPrescribeRemindTv";
      TextView remindText = (TextView) rootView.findViewById(R.id.activity_prescribe_remindTv);
      if (remindText == null) {
        break missingId;
      }

      id = "activityPrescribeRemindView";
      // Like bottomSemiCircle, bound as plain View with no type requirement beyond being present.
      View remindView = rootView.findViewById(R.id.activity_prescribe_remindView);
      if (remindView == null) {
        break missingId;
      }

      id = "icPrescribeBottomTv1";
      TextView bottomText1 = (TextView) rootView.findViewById(R.id.ic_prescribe_bottom_tv1);
      if (bottomText1 == null) {
        break missingId;
      }

      id = "icPrescribeBottomTv2";
      TextView bottomText2 = (TextView) rootView.findViewById(R.id.ic_prescribe_bottom_tv2);
      if (bottomText2 == null) {
        break missingId;
      }

      id = "icPrescribeBottomTv3";
      TextView bottomText3 = (TextView) rootView.findViewById(R.id.ic_prescribe_bottom_tv3);
      if (bottomText3 == null) {
        break missingId;
      }

      id = "ivDoctorHead";
      // The cast requires a CircleImageView or subclass under this id; another image view type
      // throws ClassCastException before the null check.
      CircleImageView doctorHeadImage = (CircleImageView) rootView.findViewById(R.id.iv_doctor_head);
      if (doctorHeadImage == null) {
        break missingId;
      }

      id = "tvDoctorCertifiedKs";
      // The name string keeps the Ks suffix of tv_doctor_certified_ks, and that is what a
      // missing-view message shows.
      TextView doctorCertifiedText = (TextView) rootView.findViewById(R.id.tv_doctor_certified_ks);
      if (doctorCertifiedText == null) {
        break missingId;
      }

      id = "tvDoctorHospital";
      TextView doctorHospitalText = (TextView) rootView.findViewById(R.id.tv_doctor_hospital);
      if (doctorHospitalText == null) {
        break missingId;
      }

      id = "tvDoctorName";
      // This id and the next are taken from the R class of another package, not the imported one.
      // The tree passed to bind must still contain views carrying these id values, or bind fails
      // here.
      TextView doctorNameText = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (doctorNameText == null) {
        break missingId;
      }

      id = "tvDoctorTitle";
      TextView doctorTitleText = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (doctorTitleText == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityPrescribeBinding((RelativeLayout) rootView, applyLayout, applyText,
          bottomSemiCircle, countText, contentLayout, oldUserText, openPermissionsLayout,
          openPermissionsText, qrImage, remindImage, remindText, remindView, bottomText1, bottomText2,
          bottomText3, doctorHeadImage, doctorCertifiedText, doctorHospitalText, doctorNameText,
          doctorTitleText);
    }
    // Reached only by a break, so id is the first missing name. The message shows the camelCase
    // name, so activityPrescribeQrIv points to activity_prescribe_qrIv in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
