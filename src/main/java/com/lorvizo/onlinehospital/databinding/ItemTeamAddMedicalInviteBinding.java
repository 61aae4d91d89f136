/*
 * Binds the item_team_add_medical_invite layout to seventeen typed child views under a
 * ConstraintLayout root. Fourteen of the lookups are for labels, images and nested layouts, two
 * for custom widget types, and one for a plain divider view. Both inflate overloads end in bind.
 * bind finds each child by id in field order and calls the private constructor only when all
 * seventeen are found. If any is missing, it throws a NullPointerException naming the first one
 * absent. The fields are final, so one binding stays tied to one inflated tree.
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
import com.ruffian.library.widget.RTextView;

/**
 * With seventeen required children, this binding fails on any layout variant that leaves out even
 * one of these ids.
 */
public final class ItemTeamAddMedicalInviteBinding implements ViewBinding {
  /**
   * The same tree's top view, returned by getRoot; it is a different object from inviteLayout,
   * which is found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by cl_team_invite, not the root itself.
   */
  @NonNull
  public final ConstraintLayout inviteLayout;

  /**
   * Must be a CircleImageView in the layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView doctorHead;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final LinearLayout doctorNameLayout;

  @NonNull
  public final LinearLayout hospitalNameLayout;

  /**
   * Typed as RTextView, unlike the other labels, so the layout must use that widget for
   * tv_team_again_invite.
   */
  @NonNull
  public final RTextView againInvite;

  @NonNull
  public final TextView deleteInviteRecord;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView inviteEmpty;

  @NonNull
  public final TextView inviteTime;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final TextView titleName;

  /**
   * Typed only as View, so any widget carrying view_team_line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The parameter order matches the field order and the lookup order in bind; the caller must pass
   * the views in the same order, because most of them share the TextView type and a swap would
   * still compile.
   */
  private ItemTeamAddMedicalInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inviteLayout, @NonNull CircleImageView doctorHead,
      @NonNull ImageView dot, @NonNull LinearLayout doctorNameLayout,
      @NonNull LinearLayout hospitalNameLayout, @NonNull RTextView againInvite,
      @NonNull TextView deleteInviteRecord, @NonNull TextView departmentName,
      @NonNull TextView doctorName, @NonNull TextView hospitalName, @NonNull TextView inviteEmpty,
      @NonNull TextView inviteTime, @NonNull TextView role, @NonNull TextView status,
      @NonNull TextView teamTitle, @NonNull TextView titleName, @NonNull View line) {
    this.rootView = rootView;
    this.inviteLayout = inviteLayout;
    this.doctorHead = doctorHead;
    this.dot = dot;
    this.doctorNameLayout = doctorNameLayout;
    this.hospitalNameLayout = hospitalNameLayout;
    this.againInvite = againInvite;
    this.deleteInviteRecord = deleteInviteRecord;
    this.departmentName = departmentName;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.inviteEmpty = inviteEmpty;
    this.inviteTime = inviteTime;
    this.role = role;
    this.status = status;
    this.teamTitle = teamTitle;
    this.titleName = titleName;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamAddMedicalInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching return a detached root with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAddMedicalInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the only attaching is the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_add_medical_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAddMedicalInviteBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, remember its name and leave the block.
    int id;
    String missingName;
    // The lookups run top to bottom, and the first null result ends the block, so the later ids
    // are not searched.
    missingId: {
      id = R.id.cl_team_invite;
      ConstraintLayout inviteLayout = rootView.findViewById(id);
      if (inviteLayout == null) {
        missingName = "clTeamInvite";
        break missingId;
      }

      id = R.id.iv_team_doctor_head;
      // A view with this id that is not a CircleImageView throws ClassCastException at this
      // assignment, before any null check.
      CircleImageView doctorHead = rootView.findViewById(id);
      if (doctorHead == null) {
        missingName = "ivTeamDoctorHead";
        break missingId;
      }

      id = R.id.iv_team_dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        missingName = "ivTeamDot";
        break missingId;
      }

      id = R.id.ll_team_doctor_name;
      LinearLayout doctorNameLayout = rootView.findViewById(id);
      if (doctorNameLayout == null) {
        missingName = "llTeamDoctorName";
        break missingId;
      }

      id = R.id.ll_team_hospital_name;
      LinearLayout hospitalNameLayout = rootView.findViewById(id);
      if (hospitalNameLayout == null) {
        missingName = "llTeamHospitalName";
        break missingId;
      }

      id = R.id.tv_team_again_invite;
      // The same type rule applies here for RTextView; a plain TextView with this id fails with
      // ClassCastException.
      RTextView againInvite = rootView.findViewById(id);
      if (againInvite == null) {
        missingName = "tvTeamAgainInvite";
        break missingId;
      }

      id = R.id.tv_team_delete_invite_record;
      TextView deleteInviteRecord = rootView.findViewById(id);
      if (deleteInviteRecord == null) {
        missingName = "tvTeamDeleteInviteRecord";
        break missingId;
      }

      id = R.id.tv_team_department_name;
      TextView departmentName = rootView.findViewById(id);
      if (departmentName == null) {
        missingName = "tvTeamDepartmentName";
        break missingId;
      }

      id = R.id.tv_team_doctor_name;
      TextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        missingName = "tvTeamDoctorName";
        break missingId;
      }

      id = R.id.tv_team_hospital_name;
      TextView hospitalName = rootView.findViewById(id);
      if (hospitalName == null) {
        missingName = "tvTeamHospitalName";
        break missingId;
      }

      id = R.id.tv_team_invite_empty;
      TextView inviteEmpty = rootView.findViewById(id);
      if (inviteEmpty == null) {
        missingName = "tvTeamInviteEmpty";
        break missingId;
      }

      id = R.id.tv_team_invite_time;
      TextView inviteTime = rootView.findViewById(id);
      if (inviteTime == null) {
        missingName = "tvTeamInviteTime";
        break missingId;
      }

      id = R.id.tv_team_role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        missingName = "tvTeamRole";
        break missingId;
      }

      id = R.id.tv_team_status;
      // This is a separate TextView field from the one named status in other bindings; each
      // binding class has its own fields.
      TextView status = rootView.findViewById(id);
      if (status == null) {
        missingName = "tvTeamStatus";
        break missingId;
      }

      id = R.id.tv_team_title;
      TextView teamTitle = rootView.findViewById(id);
      if (teamTitle == null) {
        missingName = "tvTeamTitle";
        break missingId;
      }

      id = R.id.tv_team_title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        missingName = "tvTeamTitleName";
        break missingId;
      }

      id = R.id.view_team_line;
      // Only a null result can fail here, since View accepts any widget type.
      View line = rootView.findViewById(id);
      if (line == null) {
        missingName = "viewTeamLine";
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seventeen children are found, so a
      // wrong root type is reported as ClassCastException, not as a missing view.
      return new ItemTeamAddMedicalInviteBinding((ConstraintLayout) rootView, inviteLayout,
          doctorHead, dot, doctorNameLayout, hospitalNameLayout, againInvite, deleteInviteRecord,
          departmentName, doctorName, hospitalName, inviteEmpty, inviteTime, role, status,
          teamTitle, titleName, line);
    }
    // For example, if tv_team_role is missing but the twelve ids before it are found, the message
    // ends in tvTeamRole and the last four ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
