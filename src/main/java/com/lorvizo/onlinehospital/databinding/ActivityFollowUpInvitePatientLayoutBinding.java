/*
 * Binds a screen rooted in a RelativeLayout to typed fields for its ten views: a ScrollView, two
 * LinearLayouts, a CircleImageView, an ImageView and five TextViews. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and pass it to bind.
 * Bind finds each view under the root in field order and either constructs the binding or throws
 * on the first view it cannot find. After construction every field is final and non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ActivityFollowUpInvitePatientLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast and getRoot's return type both depend on the layout's
   * top element being a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView activityFollowUpInvitePatientContent;

  @NonNull
  public final LinearLayout invitePatientLl;

  /**
   * Declared as the app's CircleImageView, so the view with this id must be that class or a
   * subclass; findViewById's generic result is cast to the variable's type, and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivDoctorHead;

  @NonNull
  public final ImageView ivInvitePatientDoctorQr;

  @NonNull
  public final LinearLayout llDoctorInfo;

  @NonNull
  public final TextView tvInvitePatientDoctorClass;

  @NonNull
  public final TextView tvInvitePatientDoctorHospital;

  @NonNull
  public final TextView tvInvitePatientDoctorName;

  @NonNull
  public final TextView tvInvitePatientDoctorProject;

  @NonNull
  public final TextView tvInvitePatientDoctorTitle;

  /**
   * Private and only called from bind after all ten views were found; it stores references and
   * does no further checks.
   */
  private ActivityFollowUpInvitePatientLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView activityFollowUpInvitePatientContent,
      @NonNull LinearLayout invitePatientLl, @NonNull CircleImageView ivDoctorHead,
      @NonNull ImageView ivInvitePatientDoctorQr, @NonNull LinearLayout llDoctorInfo,
      @NonNull TextView tvInvitePatientDoctorClass,
      @NonNull TextView tvInvitePatientDoctorHospital,
      @NonNull TextView tvInvitePatientDoctorName,
      @NonNull TextView tvInvitePatientDoctorProject,
      @NonNull TextView tvInvitePatientDoctorTitle) {
    this.rootView = rootView;
    this.activityFollowUpInvitePatientContent = activityFollowUpInvitePatientContent;
    this.invitePatientLl = invitePatientLl;
    this.ivDoctorHead = ivDoctorHead;
    this.ivInvitePatientDoctorQr = ivInvitePatientDoctorQr;
    this.llDoctorInfo = llDoctorInfo;
    this.tvInvitePatientDoctorClass = tvInvitePatientDoctorClass;
    this.tvInvitePatientDoctorHospital = tvInvitePatientDoctorHospital;
    this.tvInvitePatientDoctorName = tvInvitePatientDoctorName;
    this.tvInvitePatientDoctorProject = tvInvitePatientDoctorProject;
    this.tvInvitePatientDoctorTitle = tvInvitePatientDoctorTitle;
  }

  /**
   * Returns the RelativeLayout that bind received, unchanged.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpInvitePatientLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached by the inflater itself, so the returned root is this layout's
   * RelativeLayout. A true attachToParent then adds it by hand, which requires a non-null parent.
   */
  @NonNull
  public static ActivityFollowUpInvitePatientLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow_up_invite_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each sets missingId before searching, so a break reports the
   * first absent view. For example, if tv_invite_patient_doctor_name is missing, the first seven
   * views are found, the eighth breaks with missingId set to tvInvitePatientDoctorName, and the
   * project and title TextViews are never searched.
   */
  @NonNull
  public static ActivityFollowUpInvitePatientLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the view reported when a required view is missing
    String missingId;
    missingId: {
      id = R.id.activity_follow_up_invite_patient_content;
      missingId = "activityFollowUpInvitePatientContent";
      ScrollView activityFollowUpInvitePatientContent = rootView.findViewById(id);
      if (activityFollowUpInvitePatientContent == null) {
        break missingId;
      }

      id = R.id.invite_patient_ll;
      missingId = "invitePatientLl";
      LinearLayout invitePatientLl = rootView.findViewById(id);
      if (invitePatientLl == null) {
        break missingId;
      }

      id = R.id.iv_doctor_head;
      missingId = "ivDoctorHead";
      CircleImageView ivDoctorHead = rootView.findViewById(id);
      if (ivDoctorHead == null) {
        break missingId;
      }

      id = R.id.iv_invite_patient_doctor_qr;
      missingId = "ivInvitePatientDoctorQr";
      ImageView ivInvitePatientDoctorQr = rootView.findViewById(id);
      if (ivInvitePatientDoctorQr == null) {
        break missingId;
      }

      id = R.id.ll_doctor_info;
      missingId = "llDoctorInfo";
      LinearLayout llDoctorInfo = rootView.findViewById(id);
      if (llDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tv_invite_patient_doctor_class;
      missingId = "tvInvitePatientDoctorClass";
      TextView tvInvitePatientDoctorClass = rootView.findViewById(id);
      if (tvInvitePatientDoctorClass == null) {
        break missingId;
      }

      id = R.id.tv_invite_patient_doctor_hospital;
      missingId = "tvInvitePatientDoctorHospital";
      TextView tvInvitePatientDoctorHospital = rootView.findViewById(id);
      if (tvInvitePatientDoctorHospital == null) {
        break missingId;
      }

      id = R.id.tv_invite_patient_doctor_name;
      missingId = "tvInvitePatientDoctorName";
      TextView tvInvitePatientDoctorName = rootView.findViewById(id);
      if (tvInvitePatientDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_invite_patient_doctor_project;
      missingId = "tvInvitePatientDoctorProject";
      TextView tvInvitePatientDoctorProject = rootView.findViewById(id);
      if (tvInvitePatientDoctorProject == null) {
        break missingId;
      }

      id = R.id.tv_invite_patient_doctor_title;
      missingId = "tvInvitePatientDoctorTitle";
      TextView tvInvitePatientDoctorTitle = rootView.findViewById(id);
      if (tvInvitePatientDoctorTitle == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityFollowUpInvitePatientLayoutBinding((RelativeLayout) rootView,
          activityFollowUpInvitePatientContent, invitePatientLl, ivDoctorHead,
          ivInvitePatientDoctorQr, llDoctorInfo, tvInvitePatientDoctorClass,
          tvInvitePatientDoctorHospital, tvInvitePatientDoctorName, tvInvitePatientDoctorProject,
          tvInvitePatientDoctorTitle);
    }
    // Only a break reaches this line, so missingId is always set to the name of the field whose
    // view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
