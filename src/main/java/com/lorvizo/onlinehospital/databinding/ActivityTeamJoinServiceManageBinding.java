/*
 * Binds the service management layout of a joined team: a back image, a round doctor image, five
 * LinearLayout rows, five TextViews and a plain View, all under a ConstraintLayout root. inflate
 * loads R.layout.activity_team_join_service_manage and passes the root to bind. bind looks up the
 * thirteen children in declaration order and throws a NullPointerException naming the first one
 * absent. If all are found, it passes them to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ActivityTeamJoinServiceManageBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamBack;

  @NonNull
  public final CircleImageView ivTeamDoctorHead;

  @NonNull
  public final LinearLayout llTeamDoctor;

  @NonNull
  public final LinearLayout llTeamDoctorPharmacy;

  @NonNull
  public final LinearLayout llTeamInquirySetting;

  @NonNull
  public final LinearLayout llTeamMaterialsPrint;

  @NonNull
  public final LinearLayout llTeamReportSet;

  @NonNull
  public final TextView tvTeamDepartmentName;

  @NonNull
  public final TextView tvTeamDoctorName;

  @NonNull
  public final TextView tvTeamHospitalName;

  @NonNull
  public final TextView tvTeamPatientTitle;

  @NonNull
  public final TextView tvTeamTitleName;

  /**
   * Typed as a plain View, so any view class under view_team_head satisfies the lookup; cast it
   * before calling subclass methods.
   */
  @NonNull
  public final View viewTeamHead;

  /**
   * Private, so only bind builds instances. Five LinearLayout and five TextView parameters sit
   * next to each other, so their order must match the call in bind.
   */
  private ActivityTeamJoinServiceManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamBack, @NonNull CircleImageView ivTeamDoctorHead,
      @NonNull LinearLayout llTeamDoctor, @NonNull LinearLayout llTeamDoctorPharmacy,
      @NonNull LinearLayout llTeamInquirySetting, @NonNull LinearLayout llTeamMaterialsPrint,
      @NonNull LinearLayout llTeamReportSet, @NonNull TextView tvTeamDepartmentName,
      @NonNull TextView tvTeamDoctorName, @NonNull TextView tvTeamHospitalName,
      @NonNull TextView tvTeamPatientTitle, @NonNull TextView tvTeamTitleName,
      @NonNull View viewTeamHead) {
    this.rootView = rootView;
    this.ivTeamBack = ivTeamBack;
    this.ivTeamDoctorHead = ivTeamDoctorHead;
    this.llTeamDoctor = llTeamDoctor;
    this.llTeamDoctorPharmacy = llTeamDoctorPharmacy;
    this.llTeamInquirySetting = llTeamInquirySetting;
    this.llTeamMaterialsPrint = llTeamMaterialsPrint;
    this.llTeamReportSet = llTeamReportSet;
    this.tvTeamDepartmentName = tvTeamDepartmentName;
    this.tvTeamDoctorName = tvTeamDoctorName;
    this.tvTeamHospitalName = tvTeamHospitalName;
    this.tvTeamPatientTitle = tvTeamPatientTitle;
    this.tvTeamTitleName = tvTeamTitleName;
    this.viewTeamHead = viewTeamHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityTeamJoinServiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityTeamJoinServiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root proper layout params but returns the layout's
    // own root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_team_join_service_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search only rootView and its descendants, and the root itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityTeamJoinServiceManageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's name.
    String missingId;
    missingId: {
      // Checks run top to bottom: if iv_team_back and view_team_head are both absent, the
      // exception names only ivTeamBack.
      ImageView ivTeamBack = rootView.findViewById(R.id.iv_team_back);
      if (ivTeamBack == null) {
        missingId = "ivTeamBack";
        break missingId;
      }

      // ActivityTeamInviteBinding uses the same id, but each binding searches only under its own
      // root, so the two layouts do not interfere.
      CircleImageView ivTeamDoctorHead = rootView.findViewById(R.id.iv_team_doctor_head);
      if (ivTeamDoctorHead == null) {
        missingId = "ivTeamDoctorHead";
        break missingId;
      }

      LinearLayout llTeamDoctor = rootView.findViewById(R.id.ll_team_doctor);
      if (llTeamDoctor == null) {
        missingId = "llTeamDoctor";
        break missingId;
      }

      LinearLayout llTeamDoctorPharmacy = rootView.findViewById(R.id.ll_team_doctor_pharmacy);
      if (llTeamDoctorPharmacy == null) {
        missingId = "llTeamDoctorPharmacy";
        break missingId;
      }

      LinearLayout llTeamInquirySetting = rootView.findViewById(R.id.ll_team_inquiry_setting);
      if (llTeamInquirySetting == null) {
        missingId = "llTeamInquirySetting";
        break missingId;
      }

      LinearLayout llTeamMaterialsPrint = rootView.findViewById(R.id.ll_team_materials_print);
      if (llTeamMaterialsPrint == null) {
        missingId = "llTeamMaterialsPrint";
        break missingId;
      }

      LinearLayout llTeamReportSet = rootView.findViewById(R.id.ll_team_report_set);
      if (llTeamReportSet == null) {
        missingId = "llTeamReportSet";
        break missingId;
      }

      TextView tvTeamDepartmentName = rootView.findViewById(R.id.tv_team_department_name);
      if (tvTeamDepartmentName == null) {
        missingId = "tvTeamDepartmentName";
        break missingId;
      }

      TextView tvTeamDoctorName = rootView.findViewById(R.id.tv_team_doctor_name);
      if (tvTeamDoctorName == null) {
        missingId = "tvTeamDoctorName";
        break missingId;
      }

      TextView tvTeamHospitalName = rootView.findViewById(R.id.tv_team_hospital_name);
      if (tvTeamHospitalName == null) {
        missingId = "tvTeamHospitalName";
        break missingId;
      }

      TextView tvTeamPatientTitle = rootView.findViewById(R.id.tv_team_patient_title);
      if (tvTeamPatientTitle == null) {
        missingId = "tvTeamPatientTitle";
        break missingId;
      }

      TextView tvTeamTitleName = rootView.findViewById(R.id.tv_team_title_name);
      if (tvTeamTitleName == null) {
        missingId = "tvTeamTitleName";
        break missingId;
      }

      View viewTeamHead = rootView.findViewById(R.id.view_team_head);
      if (viewTeamHead == null) {
        missingId = "viewTeamHead";
        break missingId;
      }

      // Reached only after all thirteen checks pass; the argument order mirrors the constructor's
      // parameters.
      return new ActivityTeamJoinServiceManageBinding((ConstraintLayout) rootView, ivTeamBack,
          ivTeamDoctorHead, llTeamDoctor, llTeamDoctorPharmacy, llTeamInquirySetting,
          llTeamMaterialsPrint, llTeamReportSet, tvTeamDepartmentName, tvTeamDoctorName,
          tvTeamHospitalName, tvTeamPatientTitle, tvTeamTitleName, viewTeamHead);
    }
    // Reached only through a break, so missingId is set, for example "Missing required view with
    // ID: llTeamReportSet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
