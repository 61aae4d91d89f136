/*
 * Binds the item_team_invite_tobe_confirm layout, rooted at a ConstraintLayout, to ten child
 * views: four image fields (one a CircleImageView), one LinearLayout and five TextViews. inflate
 * turns the layout resource into a view tree and passes it to bind. bind looks up each ID in field
 * order and builds the binding only if every one is found. The fields are public and final, so
 * callers set content on them directly instead of repeating findViewById.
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

public final class ItemTeamInviteTobeConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamAgree;

  @NonNull
  public final CircleImageView ivTeamDoctorHead;

  @NonNull
  public final ImageView ivTeamDot;

  @NonNull
  public final ImageView ivTeamReject;

  @NonNull
  public final LinearLayout llTeamDoctorName;

  @NonNull
  public final TextView tvTeamDesc;

  @NonNull
  public final TextView tvTeamDoctorName;

  @NonNull
  public final TextView tvTeamHospitalName;

  @NonNull
  public final TextView tvTeamTime;

  @NonNull
  public final TextView tvTeamTitleName;

  private ItemTeamInviteTobeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamAgree, @NonNull CircleImageView ivTeamDoctorHead,
      @NonNull ImageView ivTeamDot, @NonNull ImageView ivTeamReject,
      @NonNull LinearLayout llTeamDoctorName, @NonNull TextView tvTeamDesc,
      @NonNull TextView tvTeamDoctorName, @NonNull TextView tvTeamHospitalName,
      @NonNull TextView tvTeamTime, @NonNull TextView tvTeamTitleName) {
    this.rootView = rootView;
    this.ivTeamAgree = ivTeamAgree;
    this.ivTeamDoctorHead = ivTeamDoctorHead;
    this.ivTeamDot = ivTeamDot;
    this.ivTeamReject = ivTeamReject;
    this.llTeamDoctorName = llTeamDoctorName;
    this.tvTeamDesc = tvTeamDesc;
    this.tvTeamDoctorName = tvTeamDoctorName;
    this.tvTeamHospitalName = tvTeamHospitalName;
    this.tvTeamTime = tvTeamTime;
    this.tvTeamTitleName = tvTeamTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamInviteTobeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamInviteTobeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout params. addView then
    // attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_invite_tobe_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamInviteTobeConfirmBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the name of the view that failed.
    // For example, it holds tvTeamHospitalName when the eighth lookup returns null after seven
    // successes.
    String missingId;
    missingId: {
      missingId = "ivTeamAgree";
      ImageView ivTeamAgree = rootView.findViewById(R.id.iv_team_agree);
      if (ivTeamAgree == null) {
        break missingId;
      }

      missingId = "ivTeamDoctorHead";
      CircleImageView ivTeamDoctorHead = rootView.findViewById(R.id.iv_team_doctor_head);
      if (ivTeamDoctorHead == null) {
        break missingId;
      }

      missingId = "ivTeamDot";
      ImageView ivTeamDot = rootView.findViewById(R.id.iv_team_dot);
      if (ivTeamDot == null) {
        break missingId;
      }

      missingId = "ivTeamReject";
      ImageView ivTeamReject = rootView.findViewById(R.id.iv_team_reject);
      if (ivTeamReject == null) {
        break missingId;
      }

      missingId = "llTeamDoctorName";
      LinearLayout llTeamDoctorName = rootView.findViewById(R.id.ll_team_doctor_name);
      if (llTeamDoctorName == null) {
        break missingId;
      }

      missingId = "tvTeamDesc";
      TextView tvTeamDesc = rootView.findViewById(R.id.tv_team_desc);
      if (tvTeamDesc == null) {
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

      missingId = "tvTeamTime";
      TextView tvTeamTime = rootView.findViewById(R.id.tv_team_time);
      if (tvTeamTime == null) {
        break missingId;
      }

      missingId = "tvTeamTitleName";
      TextView tvTeamTitleName = rootView.findViewById(R.id.tv_team_title_name);
      if (tvTeamTitleName == null) {
        break missingId;
      }

      // All ten views are non-null at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemTeamInviteTobeConfirmBinding((ConstraintLayout) rootView, ivTeamAgree,
          ivTeamDoctorHead, ivTeamDot, ivTeamReject, llTeamDoctorName, tvTeamDesc, tvTeamDoctorName,
          tvTeamHospitalName, tvTeamTime, tvTeamTitleName);
    }
    // Reached only by break, so the message names the first missing view in field order, and the
    // IDs after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
