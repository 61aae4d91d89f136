/*
 * Binds the views of the dialog_team_check_permission layout, whose root is a ConstraintLayout, to
 * typed non-null fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks up seventeen views by id in a fixed order, throws at the first one that is absent, and
 * otherwise passes all of them to the private constructor. The fields cover a close icon and a
 * doctor head image of the module's CircleImageView type. They also hold doctor-name and
 * hospital-name rows, department, role, title and access-title texts, four status icons under
 * iv_team_tips_ ids, a dot icon, and a plain View under view_line.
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

public final class DialogTeamCheckPermissionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it receives to ConstraintLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamClose;

  @NonNull
  public final CircleImageView ivTeamDoctorHead;

  @NonNull
  public final ImageView ivTeamDot;

  /**
   * One ImageView for each tips status id. Nothing in this class sets their images or visibility.
   */
  @NonNull
  public final ImageView ivTeamTipsBusinessDataStatus;

  @NonNull
  public final ImageView ivTeamTipsPatientManageStatus;

  @NonNull
  public final ImageView ivTeamTipsReceiveSafeguardStatus;

  @NonNull
  public final ImageView ivTeamTipsServiceAuthStatus;

  @NonNull
  public final LinearLayout llTeamDoctorName;

  @NonNull
  public final LinearLayout llTeamHospitalName;

  @NonNull
  public final TextView tvTeamDepartmentName;

  @NonNull
  public final TextView tvTeamDoctorName;

  @NonNull
  public final TextView tvTeamHospitalName;

  @NonNull
  public final TextView tvTeamRole;

  @NonNull
  public final TextView tvTeamTipsAccessTitle;

  @NonNull
  public final TextView tvTeamTitle;

  @NonNull
  public final TextView tvTeamTitleName;

  /**
   * Typed as a plain View, so whatever class sits under view_line is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind calls it, after every lookup has returned non-null. The parameter order
   * matches both the field order and the lookup order.
   */
  private DialogTeamCheckPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamClose, @NonNull CircleImageView ivTeamDoctorHead,
      @NonNull ImageView ivTeamDot, @NonNull ImageView ivTeamTipsBusinessDataStatus,
      @NonNull ImageView ivTeamTipsPatientManageStatus,
      @NonNull ImageView ivTeamTipsReceiveSafeguardStatus,
      @NonNull ImageView ivTeamTipsServiceAuthStatus, @NonNull LinearLayout llTeamDoctorName,
      @NonNull LinearLayout llTeamHospitalName, @NonNull TextView tvTeamDepartmentName,
      @NonNull TextView tvTeamDoctorName, @NonNull TextView tvTeamHospitalName,
      @NonNull TextView tvTeamRole, @NonNull TextView tvTeamTipsAccessTitle,
      @NonNull TextView tvTeamTitle, @NonNull TextView tvTeamTitleName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTeamClose = ivTeamClose;
    this.ivTeamDoctorHead = ivTeamDoctorHead;
    this.ivTeamDot = ivTeamDot;
    this.ivTeamTipsBusinessDataStatus = ivTeamTipsBusinessDataStatus;
    this.ivTeamTipsPatientManageStatus = ivTeamTipsPatientManageStatus;
    this.ivTeamTipsReceiveSafeguardStatus = ivTeamTipsReceiveSafeguardStatus;
    this.ivTeamTipsServiceAuthStatus = ivTeamTipsServiceAuthStatus;
    this.llTeamDoctorName = llTeamDoctorName;
    this.llTeamHospitalName = llTeamHospitalName;
    this.tvTeamDepartmentName = tvTeamDepartmentName;
    this.tvTeamDoctorName = tvTeamDoctorName;
    this.tvTeamHospitalName = tvTeamHospitalName;
    this.tvTeamRole = tvTeamRole;
    this.tvTeamTipsAccessTitle = tvTeamTipsAccessTitle;
    this.tvTeamTitle = tvTeamTitle;
    this.tvTeamTitleName = tvTeamTitleName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamCheckPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; passing
    // true would hand bind the wrong view. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_team_check_permission, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails at the first absent view in lookup order. For example, a layout without tv_team_role
   * throws with the message "Missing required view with ID: tvTeamRole". In this class the
   * reported names match the field names exactly.
   */
  @NonNull
  public static DialogTeamCheckPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // A null check breaks out of this labeled block to the throw, so the return is reached only
    // when all seventeen lookups succeed.
    missingId: {
      missingId = "ivTeamClose";
      ImageView ivTeamClose = rootView.findViewById(R.id.iv_team_close);
      if (ivTeamClose == null) {
        break missingId;
      }

      missingId = "ivTeamDoctorHead";
      // The declared type makes the generic lookup cast to CircleImageView. Any other class under
      // this id throws ClassCastException here.
      CircleImageView ivTeamDoctorHead = rootView.findViewById(R.id.iv_team_doctor_head);
      if (ivTeamDoctorHead == null) {
        break missingId;
      }

      missingId = "ivTeamDot";
      ImageView ivTeamDot = rootView.findViewById(R.id.iv_team_dot);
      if (ivTeamDot == null) {
        break missingId;
      }

      missingId = "ivTeamTipsBusinessDataStatus";
      ImageView ivTeamTipsBusinessDataStatus = rootView.findViewById(R.id.iv_team_tips_business_data_status);
      if (ivTeamTipsBusinessDataStatus == null) {
        break missingId;
      }

      missingId = "ivTeamTipsPatientManageStatus";
      ImageView ivTeamTipsPatientManageStatus = rootView.findViewById(R.id.iv_team_tips_patient_manage_status);
      if (ivTeamTipsPatientManageStatus == null) {
        break missingId;
      }

      missingId = "ivTeamTipsReceiveSafeguardStatus";
      ImageView ivTeamTipsReceiveSafeguardStatus = rootView.findViewById(R.id.iv_team_tips_receive_safeguard_status);
      if (ivTeamTipsReceiveSafeguardStatus == null) {
        break missingId;
      }

      missingId = "ivTeamTipsServiceAuthStatus";
      ImageView ivTeamTipsServiceAuthStatus = rootView.findViewById(R.id.iv_team_tips_service_auth_status);
      if (ivTeamTipsServiceAuthStatus == null) {
        break missingId;
      }

      missingId = "llTeamDoctorName";
      LinearLayout llTeamDoctorName = rootView.findViewById(R.id.ll_team_doctor_name);
      if (llTeamDoctorName == null) {
        break missingId;
      }

      missingId = "llTeamHospitalName";
      LinearLayout llTeamHospitalName = rootView.findViewById(R.id.ll_team_hospital_name);
      if (llTeamHospitalName == null) {
        break missingId;
      }

      missingId = "tvTeamDepartmentName";
      TextView tvTeamDepartmentName = rootView.findViewById(R.id.tv_team_department_name);
      if (tvTeamDepartmentName == null) {
        break missingId;
      }

      missingId = "tvTeamDoctorName";
      TextView tvTeamDoctorName = rootView.findViewById(R.id.tv_team_doctor_name);
      if (tvTeamDoctorName == null) {
        break missingId;
      }

      missingId = "tvTeamHospitalName";
      TextView tvTeamHospitalName = rootView.findViewById(R.id.tv_team_hospital_name);
      if (tvTeamHospitalName == null) {
        break missingId;
      }

      missingId = "tvTeamRole";
      TextView tvTeamRole = rootView.findViewById(R.id.tv_team_role);
      if (tvTeamRole == null) {
        break missingId;
      }

      missingId = "tvTeamTipsAccessTitle";
      TextView tvTeamTipsAccessTitle = rootView.findViewById(R.id.tv_team_tips_access_title);
      if (tvTeamTipsAccessTitle == null) {
        break missingId;
      }

      missingId = "tvTeamTitle";
      TextView tvTeamTitle = rootView.findViewById(R.id.tv_team_title);
      if (tvTeamTitle == null) {
        break missingId;
      }

      missingId = "tvTeamTitleName";
      TextView tvTeamTitleName = rootView.findViewById(R.id.tv_team_title_name);
      if (tvTeamTitleName == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Any other root class throws ClassCastException instead
      // of the missing-view message.
      return new DialogTeamCheckPermissionBinding((ConstraintLayout) rootView, ivTeamClose,
          ivTeamDoctorHead, ivTeamDot, ivTeamTipsBusinessDataStatus, ivTeamTipsPatientManageStatus,
          ivTeamTipsReceiveSafeguardStatus, ivTeamTipsServiceAuthStatus, llTeamDoctorName,
          llTeamHospitalName, tvTeamDepartmentName, tvTeamDoctorName, tvTeamHospitalName,
          tvTeamRole, tvTeamTipsAccessTitle, tvTeamTitle, tvTeamTitleName, viewLine);
    }
    // Reached only through a break. missingId then holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
