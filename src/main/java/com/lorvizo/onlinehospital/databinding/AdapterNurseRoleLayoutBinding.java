/*
 * Inflates adapter_nurse_role_layout and keeps its ConstraintLayout root plus twenty-four child
 * views in final fields: layouts, image views, text views and one plain View. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and returns a new
 * instance only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id. Two ids resolve through another package's R class, and the rest through this
 * app's R. The private constructor makes bind the only way to build an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterNurseRoleLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. clMyTeam below is a separate
   * ConstraintLayout found by id inside the hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from cl_my_team. Like every field here, it is non-null once an instance exists, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clMyTeam;

  @NonNull
  public final RelativeLayout doctorInfoLay;

  /**
   * The three home_top_realname_certified views are looked up one after another in bind. If
   * several are missing, only the confirm text view is named in the error.
   */
  @NonNull
  public final TextView homeTopRealnameCertifiedConfirmTv;

  @NonNull
  public final TextView homeTopRealnameCertifiedContentTv;

  @NonNull
  public final LinearLayout homeTopRealnameCertifiedLl;

  @NonNull
  public final ImageView ivCertified;

  @NonNull
  public final ImageView ivDoctorHead;

  @NonNull
  public final ImageView ivMyHomeRightArrow;

  @NonNull
  public final ImageView ivMyTeam;

  @NonNull
  public final LinearLayout llBlueTop;

  @NonNull
  public final LinearLayout llMyHomePage;

  @NonNull
  public final LinearLayout llTeamInvite;

  @NonNull
  public final LinearLayout llTeamPatientToTreat;

  @NonNull
  public final LinearLayout llWhiteTop;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final RelativeLayout rlDoctor;

  @NonNull
  public final TextView tvDoctorAuthentication;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvMyHomePage;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvTeamInviteNum;

  @NonNull
  public final TextView tvTeamPatientToTreatNum;

  /**
   * Declared as plain View, so any view class under v_top_bottom_line is accepted, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View vTopBottomLine;

  /**
   * Takes twenty-five arguments in the same order as the call in bind. Nine are TextViews, seven
   * are LinearLayouts and four are ImageViews, so swapping two of the same type still compiles and
   * silently binds the wrong view. This list and that call must be kept in step.
   */
  private AdapterNurseRoleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyTeam, @NonNull RelativeLayout doctorInfoLay,
      @NonNull TextView homeTopRealnameCertifiedConfirmTv,
      @NonNull TextView homeTopRealnameCertifiedContentTv,
      @NonNull LinearLayout homeTopRealnameCertifiedLl, @NonNull ImageView ivCertified,
      @NonNull ImageView ivDoctorHead, @NonNull ImageView ivMyHomeRightArrow,
      @NonNull ImageView ivMyTeam, @NonNull LinearLayout llBlueTop,
      @NonNull LinearLayout llMyHomePage, @NonNull LinearLayout llTeamInvite,
      @NonNull LinearLayout llTeamPatientToTreat, @NonNull LinearLayout llWhiteTop,
      @NonNull LinearLayout nameLay, @NonNull RelativeLayout rlDoctor,
      @NonNull TextView tvDoctorAuthentication, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvMyHomePage, @NonNull TextView tvMyTeam,
      @NonNull TextView tvTeamInviteNum, @NonNull TextView tvTeamPatientToTreatNum,
      @NonNull View vTopBottomLine) {
    this.rootView = rootView;
    this.clMyTeam = clMyTeam;
    this.doctorInfoLay = doctorInfoLay;
    this.homeTopRealnameCertifiedConfirmTv = homeTopRealnameCertifiedConfirmTv;
    this.homeTopRealnameCertifiedContentTv = homeTopRealnameCertifiedContentTv;
    this.homeTopRealnameCertifiedLl = homeTopRealnameCertifiedLl;
    this.ivCertified = ivCertified;
    this.ivDoctorHead = ivDoctorHead;
    this.ivMyHomeRightArrow = ivMyHomeRightArrow;
    this.ivMyTeam = ivMyTeam;
    this.llBlueTop = llBlueTop;
    this.llMyHomePage = llMyHomePage;
    this.llTeamInvite = llTeamInvite;
    this.llTeamPatientToTreat = llTeamPatientToTreat;
    this.llWhiteTop = llWhiteTop;
    this.nameLay = nameLay;
    this.rlDoctor = rlDoctor;
    this.tvDoctorAuthentication = tvDoctorAuthentication;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvMyHomePage = tvMyHomePage;
    this.tvMyTeam = tvMyTeam;
    this.tvTeamInviteNum = tvTeamInviteNum;
    this.tvTeamPatientToTreatNum = tvTeamPatientToTreatNum;
    this.vTopBottomLine = vTopBottomLine;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNurseRoleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNurseRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root. With true, it would return
    // the parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.adapter_nurse_role_layout, parent, false);
    // attachToParent true with a null parent throws here, because addView is called directly on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNurseRoleLayoutBinding bind(@NonNull View rootView) {
    // Assigned just before every break, so it always holds an id name when the throw at the end
    // runs.
    String missingId;
    // The labeled block lets every failed lookup jump straight to the single throw after it. The
    // success path returns from inside the block.
    missingId: {
      // Assigning findViewById's generic result to a typed local inserts a cast. A view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      ConstraintLayout clMyTeam = rootView.findViewById(R.id.cl_my_team);
      if (clMyTeam == null) {
        missingId = "clMyTeam";
        break missingId;
      }
      RelativeLayout doctorInfoLay = rootView.findViewById(R.id.doctor_info_lay);
      if (doctorInfoLay == null) {
        missingId = "doctorInfoLay";
        break missingId;
      }
      TextView homeTopRealnameCertifiedConfirmTv = rootView.findViewById(R.id.home_top_realname_certified_confirm_tv);
      if (homeTopRealnameCertifiedConfirmTv == null) {
        missingId = "homeTopRealnameCertifiedConfirmTv";
        break missingId;
      }
      TextView homeTopRealnameCertifiedContentTv = rootView.findViewById(R.id.home_top_realname_certified_content_tv);
      if (homeTopRealnameCertifiedContentTv == null) {
        missingId = "homeTopRealnameCertifiedContentTv";
        break missingId;
      }
      LinearLayout homeTopRealnameCertifiedLl = rootView.findViewById(R.id.home_top_realname_certified_ll);
      if (homeTopRealnameCertifiedLl == null) {
        missingId = "homeTopRealnameCertifiedLl";
        break missingId;
      }
      ImageView ivCertified = rootView.findViewById(R.id.iv_certified);
      if (ivCertified == null) {
        missingId = "ivCertified";
        break missingId;
      }
      ImageView ivDoctorHead = rootView.findViewById(R.id.iv_doctor_head);
      if (ivDoctorHead == null) {
        missingId = "ivDoctorHead";
        break missingId;
      }
      ImageView ivMyHomeRightArrow = rootView.findViewById(R.id.iv_my_home_right_arrow);
      if (ivMyHomeRightArrow == null) {
        missingId = "ivMyHomeRightArrow";
        break missingId;
      }
      ImageView ivMyTeam = rootView.findViewById(R.id.iv_my_team);
      if (ivMyTeam == null) {
        missingId = "ivMyTeam";
        break missingId;
      }
      // The lookup order, not the field order, decides which id gets reported when more than one
      // is absent. For example, if ll_blue_top and ll_white_top are both missing, the error names
      // llBlueTop.
      LinearLayout llBlueTop = rootView.findViewById(R.id.ll_blue_top);
      if (llBlueTop == null) {
        missingId = "llBlueTop";
        break missingId;
      }
      LinearLayout llMyHomePage = rootView.findViewById(R.id.ll_my_home_page);
      if (llMyHomePage == null) {
        missingId = "llMyHomePage";
        break missingId;
      }
      LinearLayout llTeamInvite = rootView.findViewById(R.id.ll_team_invite);
      if (llTeamInvite == null) {
        missingId = "llTeamInvite";
        break missingId;
      }
      LinearLayout llTeamPatientToTreat = rootView.findViewById(R.id.ll_team_patient_to_treat);
      if (llTeamPatientToTreat == null) {
        missingId = "llTeamPatientToTreat";
        break missingId;
      }
      LinearLayout llWhiteTop = rootView.findViewById(R.id.ll_white_top);
      if (llWhiteTop == null) {
        missingId = "llWhiteTop";
        break missingId;
      }
      LinearLayout nameLay = rootView.findViewById(R.id.name_lay);
      if (nameLay == null) {
        missingId = "nameLay";
        break missingId;
      }
      RelativeLayout rlDoctor = rootView.findViewById(R.id.rl_doctor);
      if (rlDoctor == null) {
        missingId = "rlDoctor";
        break missingId;
      }
      TextView tvDoctorAuthentication = rootView.findViewById(R.id.tv_doctor_authentication);
      if (tvDoctorAuthentication == null) {
        missingId = "tvDoctorAuthentication";
        break missingId;
      }
      // tv_doctor_name and tv_doctor_title resolve through com.selrero.perfectdoctor.R rather than
      // this app's R. The layout must use those ids for the lookups to succeed.
      TextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }
      TextView tvDoctorTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        missingId = "tvDoctorTitle";
        break missingId;
      }
      TextView tvMyHomePage = rootView.findViewById(R.id.tv_my_home_page);
      if (tvMyHomePage == null) {
        missingId = "tvMyHomePage";
        break missingId;
      }
      TextView tvMyTeam = rootView.findViewById(R.id.tv_my_team);
      if (tvMyTeam == null) {
        missingId = "tvMyTeam";
        break missingId;
      }
      TextView tvTeamInviteNum = rootView.findViewById(R.id.tv_team_invite_num);
      if (tvTeamInviteNum == null) {
        missingId = "tvTeamInviteNum";
        break missingId;
      }
      TextView tvTeamPatientToTreatNum = rootView.findViewById(R.id.tv_team_patient_to_treat_num);
      if (tvTeamPatientToTreatNum == null) {
        missingId = "tvTeamPatientToTreatNum";
        break missingId;
      }
      // No typed cast applies here, so this lookup fails only when the id is absent.
      View vTopBottomLine = rootView.findViewById(R.id.v_top_bottom_line);
      if (vTopBottomLine == null) {
        missingId = "vTopBottomLine";
        break missingId;
      }
      // Reached only when all twenty-four lookups returned non-null. The passed root must be a
      // ConstraintLayout, or the cast throws ClassCastException after all the lookups have run.
      return new AdapterNurseRoleLayoutBinding((ConstraintLayout) rootView, clMyTeam, doctorInfoLay,
          homeTopRealnameCertifiedConfirmTv, homeTopRealnameCertifiedContentTv,
          homeTopRealnameCertifiedLl, ivCertified, ivDoctorHead, ivMyHomeRightArrow, ivMyTeam,
          llBlueTop, llMyHomePage, llTeamInvite, llTeamPatientToTreat, llWhiteTop, nameLay, rlDoctor,
          tvDoctorAuthentication, tvDoctorName, tvDoctorTitle, tvMyHomePage, tvMyTeam,
          tvTeamInviteNum, tvTeamPatientToTreatNum, vTopBottomLine);
    }
    // For example, if ll_team_invite and tv_team_invite_num are both absent, the message is
    // "Missing required view with ID: llTeamInvite". Lookups after the first failure never run, so
    // fixing one missing id can expose the next on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
