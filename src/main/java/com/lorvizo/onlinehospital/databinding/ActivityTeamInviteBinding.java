/*
 * Holds typed references to the views of the team invite layout, so callers can use them without
 * looking each one up again. Either inflate overload loads R.layout.activity_team_invite and
 * passes the new root to bind. bind finds each child by id and stops at the first one that is
 * absent, throwing with that field's name. If all are found, it stores the sixteen children and
 * the root through the private constructor. The instance keeps no other state, and getRoot returns
 * the RelativeLayout for the caller to show or attach.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ActivityTeamInviteBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout there; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edTeamInviteContent;

  @NonNull
  public final CircleImageView ivTeamDoctorHead;

  @NonNull
  public final ImageView ivTeamDot;

  @NonNull
  public final LinearLayout llTeamDoctorName;

  @NonNull
  public final LinearLayout llTeamHospitalName;

  /**
   * Unlike the other fields, this holds a ProgressBarLayoutBinding built from the view found under
   * page_loading_view, not that view itself.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RelativeLayout rlTeamTab;

  @NonNull
  public final TextView tvTeamCancel;

  @NonNull
  public final TextView tvTeamConfirm;

  @NonNull
  public final TextView tvTeamDepartmentName;

  @NonNull
  public final TextView tvTeamDoctorName;

  @NonNull
  public final TextView tvTeamHospitalName;

  @NonNull
  public final TextView tvTeamInviteContentNum;

  @NonNull
  public final TextView tvTeamInviteInfo;

  @NonNull
  public final TextView tvTeamRole;

  @NonNull
  public final TextView tvTeamTitleName;

  /**
   * Only bind calls this constructor, so every argument has passed its null check before it is
   * stored.
   */
  private ActivityTeamInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edTeamInviteContent, @NonNull CircleImageView ivTeamDoctorHead,
      @NonNull ImageView ivTeamDot, @NonNull LinearLayout llTeamDoctorName,
      @NonNull LinearLayout llTeamHospitalName, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull RelativeLayout rlTeamTab, @NonNull TextView tvTeamCancel,
      @NonNull TextView tvTeamConfirm, @NonNull TextView tvTeamDepartmentName,
      @NonNull TextView tvTeamDoctorName, @NonNull TextView tvTeamHospitalName,
      @NonNull TextView tvTeamInviteContentNum, @NonNull TextView tvTeamInviteInfo,
      @NonNull TextView tvTeamRole, @NonNull TextView tvTeamTitleName) {
    this.rootView = rootView;
    this.edTeamInviteContent = edTeamInviteContent;
    this.ivTeamDoctorHead = ivTeamDoctorHead;
    this.ivTeamDot = ivTeamDot;
    this.llTeamDoctorName = llTeamDoctorName;
    this.llTeamHospitalName = llTeamHospitalName;
    this.pageLoadingView = pageLoadingView;
    this.rlTeamTab = rlTeamTab;
    this.tvTeamCancel = tvTeamCancel;
    this.tvTeamConfirm = tvTeamConfirm;
    this.tvTeamDepartmentName = tvTeamDepartmentName;
    this.tvTeamDoctorName = tvTeamDoctorName;
    this.tvTeamHospitalName = tvTeamHospitalName;
    this.tvTeamInviteContentNum = tvTeamInviteContentNum;
    this.tvTeamInviteInfo = tvTeamInviteInfo;
    this.tvTeamRole = tvTeamRole;
    this.tvTeamTitleName = tvTeamTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build layout params for the
   * root, and the root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent reaches
   * addView on null and throws.
   */
  @NonNull
  public static ActivityTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false lets the inflater build layout params from the parent while
    // leaving attachment to the next step. The returned view is then the layout's own root rather
    // than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_team_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById. rootView must also be a
   * RelativeLayout, or the cast at construction throws ClassCastException even though every lookup
   * has succeeded.
   */
  @NonNull
  public static ActivityTeamInviteBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's name.
    String missingId;
    missingId: {
      // The order of the lookups decides which name the exception carries: if both
      // ed_team_invite_content and tv_team_role are absent, the message names only
      // edTeamInviteContent.
      EditText edTeamInviteContent = rootView.findViewById(R.id.ed_team_invite_content);
      if (edTeamInviteContent == null) {
        missingId = "edTeamInviteContent";
        break missingId;
      }

      CircleImageView ivTeamDoctorHead = rootView.findViewById(R.id.iv_team_doctor_head);
      if (ivTeamDoctorHead == null) {
        missingId = "ivTeamDoctorHead";
        break missingId;
      }

      ImageView ivTeamDot = rootView.findViewById(R.id.iv_team_dot);
      if (ivTeamDot == null) {
        missingId = "ivTeamDot";
        break missingId;
      }

      LinearLayout llTeamDoctorName = rootView.findViewById(R.id.ll_team_doctor_name);
      if (llTeamDoctorName == null) {
        missingId = "llTeamDoctorName";
        break missingId;
      }

      LinearLayout llTeamHospitalName = rootView.findViewById(R.id.ll_team_hospital_name);
      if (llTeamHospitalName == null) {
        missingId = "llTeamHospitalName";
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not this package's R, so the inflated
      // layout must carry that id.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      // The nested bind runs right after its null check and before rl_team_tab is looked up;
      // whatever that call returns or throws passes through unchanged.
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      RelativeLayout rlTeamTab = rootView.findViewById(R.id.rl_team_tab);
      if (rlTeamTab == null) {
        missingId = "rlTeamTab";
        break missingId;
      }

      TextView tvTeamCancel = rootView.findViewById(R.id.tv_team_cancel);
      if (tvTeamCancel == null) {
        missingId = "tvTeamCancel";
        break missingId;
      }

      TextView tvTeamConfirm = rootView.findViewById(R.id.tv_team_confirm);
      if (tvTeamConfirm == null) {
        missingId = "tvTeamConfirm";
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

      TextView tvTeamInviteContentNum = rootView.findViewById(R.id.tv_team_invite_content_num);
      if (tvTeamInviteContentNum == null) {
        missingId = "tvTeamInviteContentNum";
        break missingId;
      }

      TextView tvTeamInviteInfo = rootView.findViewById(R.id.tv_team_invite_info);
      if (tvTeamInviteInfo == null) {
        missingId = "tvTeamInviteInfo";
        break missingId;
      }

      TextView tvTeamRole = rootView.findViewById(R.id.tv_team_role);
      if (tvTeamRole == null) {
        missingId = "tvTeamRole";
        break missingId;
      }

      TextView tvTeamTitleName = rootView.findViewById(R.id.tv_team_title_name);
      if (tvTeamTitleName == null) {
        missingId = "tvTeamTitleName";
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. Several arguments share the type
      // TextView, so swapping two of them would still compile but would store the views in the
      // wrong fields.
      return new ActivityTeamInviteBinding((RelativeLayout) rootView, edTeamInviteContent,
          ivTeamDoctorHead, ivTeamDot, llTeamDoctorName, llTeamHospitalName,
          binding_pageLoadingView, rlTeamTab, tvTeamCancel, tvTeamConfirm, tvTeamDepartmentName,
          tvTeamDoctorName, tvTeamHospitalName, tvTeamInviteContentNum, tvTeamInviteInfo,
          tvTeamRole, tvTeamTitleName);
    }
    // Reachable only through a break, so missingId is always set here; for example, a missing
    // tv_team_role gives "Missing required view with ID: tvTeamRole", which carries the field name
    // rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
