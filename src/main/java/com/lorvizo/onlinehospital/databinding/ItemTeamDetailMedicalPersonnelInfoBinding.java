/*
 * Binds the item_team_detail_medical_personnel_info layout, a ConstraintLayout root with fourteen
 * children: a CircleImageView, an ImageView, two linear layouts, eight text views and two plain
 * Views. The inflate overloads create the tree and hand it to bind, which resolves every child by
 * id in declaration order. bind returns a binding only when every lookup succeeds; the first
 * absent child stops the process and its field name goes into a NullPointerException. Many ids
 * match those of the doctor info item, but each lookup is scoped to this item's own root.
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

public final class ItemTeamDetailMedicalPersonnelInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView ivTeamDoctorHead;

  public final ImageView ivTeamDot;

  public final LinearLayout llTeamDoctorName;

  public final LinearLayout llTeamHospitalName;

  public final TextView tvTeamDepartmentName;

  public final TextView tvTeamDoctorName;

  /**
   * Like the other children, this is found by id in bind and is never null in a constructed
   * binding.
   */
  public final TextView tvTeamEditOrPermission;

  public final TextView tvTeamHospitalName;

  public final TextView tvTeamJoinTime;

  public final TextView tvTeamMedicalPersonnel;

  public final TextView tvTeamRole;

  public final TextView tvTeamTitleName;

  /**
   * viewTeamLine and viewTeamTopLine are typed only as View, so any view class under those ids
   * passes the lookup.
   */
  public final View viewTeamLine;

  public final View viewTeamTopLine;

  /**
   * Private, so a binding exists only after bind has found all fourteen children.
   */
  private ItemTeamDetailMedicalPersonnelInfoBinding(ConstraintLayout rootView,
      CircleImageView ivTeamDoctorHead, ImageView ivTeamDot, LinearLayout llTeamDoctorName,
      LinearLayout llTeamHospitalName, TextView tvTeamDepartmentName, TextView tvTeamDoctorName,
      TextView tvTeamEditOrPermission, TextView tvTeamHospitalName, TextView tvTeamJoinTime,
      TextView tvTeamMedicalPersonnel, TextView tvTeamRole, TextView tvTeamTitleName,
      View viewTeamLine, View viewTeamTopLine) {
    this.rootView = rootView;
    this.ivTeamDoctorHead = ivTeamDoctorHead;
    this.ivTeamDot = ivTeamDot;
    this.llTeamDoctorName = llTeamDoctorName;
    this.llTeamHospitalName = llTeamHospitalName;
    this.tvTeamDepartmentName = tvTeamDepartmentName;
    this.tvTeamDoctorName = tvTeamDoctorName;
    this.tvTeamEditOrPermission = tvTeamEditOrPermission;
    this.tvTeamHospitalName = tvTeamHospitalName;
    this.tvTeamJoinTime = tvTeamJoinTime;
    this.tvTeamMedicalPersonnel = tvTeamMedicalPersonnel;
    this.tvTeamRole = tvTeamRole;
    this.tvTeamTitleName = tvTeamTitleName;
    this.viewTeamLine = viewTeamLine;
    this.viewTeamTopLine = viewTeamTopLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTeamDetailMedicalPersonnelInfoBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ItemTeamDetailMedicalPersonnelInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_detail_medical_personnel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeamDetailMedicalPersonnelInfoBinding bind(View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The order of these checks decides the reported name. For example, a layout lacking
      // tv_team_edit_or_permission and view_team_top_line gets past the first six lookups and
      // reports tvTeamEditOrPermission; the missing top line is never reached.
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

      // tv_team_edit_or_permission is the first id here with no counterpart among the doctor info
      // item's lookups.
      id = R.id.tv_team_edit_or_permission;
      TextView tvTeamEditOrPermission = rootView.findViewById(id);
      if (tvTeamEditOrPermission == null) {
        missingId = "tvTeamEditOrPermission";
        break missingId;
      }

      id = R.id.tv_team_hospital_name;
      TextView tvTeamHospitalName = rootView.findViewById(id);
      if (tvTeamHospitalName == null) {
        missingId = "tvTeamHospitalName";
        break missingId;
      }

      id = R.id.tv_team_join_time;
      TextView tvTeamJoinTime = rootView.findViewById(id);
      if (tvTeamJoinTime == null) {
        missingId = "tvTeamJoinTime";
        break missingId;
      }

      id = R.id.tv_team_medical_personnel;
      TextView tvTeamMedicalPersonnel = rootView.findViewById(id);
      if (tvTeamMedicalPersonnel == null) {
        missingId = "tvTeamMedicalPersonnel";
        break missingId;
      }

      id = R.id.tv_team_role;
      TextView tvTeamRole = rootView.findViewById(id);
      if (tvTeamRole == null) {
        missingId = "tvTeamRole";
        break missingId;
      }

      id = R.id.tv_team_title_name;
      TextView tvTeamTitleName = rootView.findViewById(id);
      if (tvTeamTitleName == null) {
        missingId = "tvTeamTitleName";
        break missingId;
      }

      id = R.id.view_team_line;
      View viewTeamLine = rootView.findViewById(id);
      if (viewTeamLine == null) {
        missingId = "viewTeamLine";
        break missingId;
      }

      // Final lookup; once it succeeds, every constructor argument below is non-null.
      id = R.id.view_team_top_line;
      View viewTeamTopLine = rootView.findViewById(id);
      if (viewTeamTopLine == null) {
        missingId = "viewTeamTopLine";
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here despite all children
      // being present.
      return new ItemTeamDetailMedicalPersonnelInfoBinding((ConstraintLayout) rootView,
          ivTeamDoctorHead, ivTeamDot, llTeamDoctorName, llTeamHospitalName, tvTeamDepartmentName,
          tvTeamDoctorName, tvTeamEditOrPermission, tvTeamHospitalName, tvTeamJoinTime,
          tvTeamMedicalPersonnel, tvTeamRole, tvTeamTitleName, viewTeamLine, viewTeamTopLine);
    }
    // Only reachable through a break, so missingId always names the first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
