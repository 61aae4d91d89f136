/*
 * Binds the item_team_detail_doctor_info layout, a ConstraintLayout root with thirteen children:
 * image views, plain and RLinearLayout containers, text views and a plain View. Both inflate
 * overloads end in bind, which also serves trees inflated elsewhere. bind looks each child up by
 * id in field order, stops at the first that is absent and throws with its name; otherwise it
 * passes all thirteen to the private constructor. The binding holds only final references, so it
 * reflects whatever the caller later does to those views but never swaps them.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemTeamDetailDoctorInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the view under iv_team_doctor_head must be that
   * class or a subclass; the typed findViewById assignment in bind throws ClassCastException
   * otherwise.
   */
  public final CircleImageView ivTeamDoctorHead;

  public final ImageView ivTeamDot;

  public final LinearLayout llTeamDoctorName;

  public final LinearLayout llTeamHospitalName;

  /**
   * These three are typed as the library's RLinearLayout, not the platform LinearLayout, and the
   * layout must declare them with that class for bind to succeed.
   */
  public final RLinearLayout llTeamPatientManage;

  public final RLinearLayout llTeamServiceData;

  public final RLinearLayout llTeamServiceManage;

  public final TextView tvTeamDepartmentName;

  public final TextView tvTeamDoctorName;

  public final TextView tvTeamHospitalName;

  public final TextView tvTeamName;

  public final TextView tvTeamTitleName;

  public final View viewTeamLine;

  /**
   * Private; only bind calls it, and only after every lookup returned a view, so no field is null.
   */
  private ItemTeamDetailDoctorInfoBinding(ConstraintLayout rootView,
      CircleImageView ivTeamDoctorHead, ImageView ivTeamDot, LinearLayout llTeamDoctorName,
      LinearLayout llTeamHospitalName, RLinearLayout llTeamPatientManage,
      RLinearLayout llTeamServiceData, RLinearLayout llTeamServiceManage,
      TextView tvTeamDepartmentName, TextView tvTeamDoctorName, TextView tvTeamHospitalName,
      TextView tvTeamName, TextView tvTeamTitleName, View viewTeamLine) {
    this.rootView = rootView;
    this.ivTeamDoctorHead = ivTeamDoctorHead;
    this.ivTeamDot = ivTeamDot;
    this.llTeamDoctorName = llTeamDoctorName;
    this.llTeamHospitalName = llTeamHospitalName;
    this.llTeamPatientManage = llTeamPatientManage;
    this.llTeamServiceData = llTeamServiceData;
    this.llTeamServiceManage = llTeamServiceManage;
    this.tvTeamDepartmentName = tvTeamDepartmentName;
    this.tvTeamDoctorName = tvTeamDoctorName;
    this.tvTeamHospitalName = tvTeamHospitalName;
    this.tvTeamName = tvTeamName;
    this.tvTeamTitleName = tvTeamTitleName;
    this.viewTeamLine = viewTeamLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTeamDetailDoctorInfoBinding inflate(LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller adds the
    // root to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ItemTeamDetailDoctorInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_team_detail_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeamDetailDoctorInfoBinding bind(View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Each lookup searches only this root's subtree, so ids such as tv_team_name that other
      // layouts also use resolve to the view inside this item. The checks run in field order; for
      // example, with ll_team_service_data and view_team_line both absent, the first seven views
      // are found and llTeamServiceData is the name reported.
      id = R.id.iv_team_doctor_head;
      CircleImageView ivTeamDoctorHead = rootView.findViewById(id);
      if (ivTeamDoctorHead == null) {
        missingId = "ivTeamDoctorHead";
        break missingId;
      }

      id = R.id.iv_team_dot;
      ImageView ivTeamDot = rootView.findViewById(id);
      if (ivTeamDot == null) {
        missingId = "ivTeamDot";
        break missingId;
      }

      id = R.id.ll_team_doctor_name;
      LinearLayout llTeamDoctorName = rootView.findViewById(id);
      if (llTeamDoctorName == null) {
        missingId = "llTeamDoctorName";
        break missingId;
      }

      id = R.id.ll_team_hospital_name;
      LinearLayout llTeamHospitalName = rootView.findViewById(id);
      if (llTeamHospitalName == null) {
        missingId = "llTeamHospitalName";
        break missingId;
      }

      // The three RLinearLayout lookups come next; a view with the right id but a different class
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.ll_team_patient_manage;
      RLinearLayout llTeamPatientManage = rootView.findViewById(id);
      if (llTeamPatientManage == null) {
        missingId = "llTeamPatientManage";
        break missingId;
      }

      id = R.id.ll_team_service_data;
      RLinearLayout llTeamServiceData = rootView.findViewById(id);
      if (llTeamServiceData == null) {
        missingId = "llTeamServiceData";
        break missingId;
      }

      id = R.id.ll_team_service_manage;
      RLinearLayout llTeamServiceManage = rootView.findViewById(id);
      if (llTeamServiceManage == null) {
        missingId = "llTeamServiceManage";
        break missingId;
      }

      id = R.id.tv_team_department_name;
      TextView tvTeamDepartmentName = rootView.findViewById(id);
      if (tvTeamDepartmentName == null) {
        missingId = "tvTeamDepartmentName";
        break missingId;
      }

      id = R.id.tv_team_doctor_name;
      TextView tvTeamDoctorName = rootView.findViewById(id);
      if (tvTeamDoctorName == null) {
        missingId = "tvTeamDoctorName";
        break missingId;
      }

      id = R.id.tv_team_hospital_name;
      TextView tvTeamHospitalName = rootView.findViewById(id);
      if (tvTeamHospitalName == null) {
        missingId = "tvTeamHospitalName";
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        missingId = "tvTeamName";
        break missingId;
      }

      id = R.id.tv_team_title_name;
      TextView tvTeamTitleName = rootView.findViewById(id);
      if (tvTeamTitleName == null) {
        missingId = "tvTeamTitleName";
        break missingId;
      }

      // Last check; reaching past it means all thirteen views exist in the tree.
      id = R.id.view_team_line;
      View viewTeamLine = rootView.findViewById(id);
      if (viewTeamLine == null) {
        missingId = "viewTeamLine";
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException at
      // this point.
      return new ItemTeamDetailDoctorInfoBinding((ConstraintLayout) rootView, ivTeamDoctorHead,
          ivTeamDot, llTeamDoctorName, llTeamHospitalName, llTeamPatientManage, llTeamServiceData,
          llTeamServiceManage, tvTeamDepartmentName, tvTeamDoctorName, tvTeamHospitalName,
          tvTeamName, tvTeamTitleName, viewTeamLine);
    }
    // Only a break leads here, so missingId holds exactly one field name, the first one whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
