/*
 * Holds typed references to the views of the doctor homepage title layout, so callers reach each
 * child without doing their own lookups. Either inflate overload builds the tree from
 * R.layout.item_doctor_homepage_doctor_title, adds it to a parent if asked, and hands the root to
 * bind. bind resolves 39 child views by id in a fixed order. It stops at the first one that is
 * absent and throws with that view's name; otherwise it passes all of them to the private
 * constructor. The finished object only stores those references and gives back the root through
 * getRoot.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.LiveImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that bind has already found to be non-null.
 */
public final class ItemDoctorHomepageDoctorTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the RelativeLayout that bind casts the root
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a binding keeps pointing at
   * the views found when it was bound; a newly inflated tree needs a new binding.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clFollowLayout;

  @NonNull
  public final ImageView ivAddFollow;

  @NonNull
  public final ImageView ivAttentionBg;

  @NonNull
  public final ImageView ivHeadDecorate;

  @NonNull
  public final ImageView ivWantSendPennants;

  @NonNull
  public final ImageView ivWantWriteLetter;

  @NonNull
  public final LinearLayout layoutDoctorDepartmentInfo;

  @NonNull
  public final LinearLayout layoutDoctorDigitalData;

  @NonNull
  public final LinearLayout layoutDoctorInfo;

  @NonNull
  public final LinearLayout layoutLookMoreProfile;

  @NonNull
  public final RRelativeLayout layoutWantSendPennants;

  @NonNull
  public final RRelativeLayout layoutWantWriteLetter;

  @NonNull
  public final LiveImageView liveCivHead;

  @NonNull
  public final RelativeLayout liveRl;

  @NonNull
  public final ConstraintLayout liveStartCl;

  @NonNull
  public final ImageView liveStartIv;

  @NonNull
  public final LinearLayout llDoctorStatus;

  @NonNull
  public final LinearLayout llDoctorTag;

  @NonNull
  public final RelativeLayout rlDoctorHead;

  @NonNull
  public final RLinearLayout rllFollowDoctor;

  @NonNull
  public final RTextView rtvTagExpert;

  @NonNull
  public final RTextView rtvTagFamousDoctor;

  @NonNull
  public final RTextView rtvTagThreeLevel;

  @NonNull
  public final TextView tvAttentionTitle;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorDuty;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final MediumBoldTextView tvDoctorName;

  @NonNull
  public final MediumBoldTextView tvFansCount;

  @NonNull
  public final TextView tvFollowDoctor;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final MediumBoldTextView tvGoodRatio;

  @NonNull
  public final MediumBoldTextView tvServiceCount;

  @NonNull
  public final MediumBoldTextView tvServiceResponseTime;

  /**
   * Held as an ImageView, so only ImageView methods are reachable on it, whatever its prefix
   * suggests.
   */
  @NonNull
  public final ImageView tvUnFollowTips;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying R.id.v_title, and callers need
   * a cast for anything beyond View methods.
   */
  @NonNull
  public final View vTitle;

  /**
   * Held as a TextView, so the view with R.id.view2 in the layout must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView view2;

  /**
   * Performs no checks of its own and only assigns fields; it relies on bind having rejected every
   * null before the call.
   */
  private ItemDoctorHomepageDoctorTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout clFollowLayout,
      @NonNull ImageView ivAddFollow, @NonNull ImageView ivAttentionBg,
      @NonNull ImageView ivHeadDecorate, @NonNull ImageView ivWantSendPennants,
      @NonNull ImageView ivWantWriteLetter, @NonNull LinearLayout layoutDoctorDepartmentInfo,
      @NonNull LinearLayout layoutDoctorDigitalData, @NonNull LinearLayout layoutDoctorInfo,
      @NonNull LinearLayout layoutLookMoreProfile, @NonNull RRelativeLayout layoutWantSendPennants,
      @NonNull RRelativeLayout layoutWantWriteLetter, @NonNull LiveImageView liveCivHead,
      @NonNull RelativeLayout liveRl, @NonNull ConstraintLayout liveStartCl,
      @NonNull ImageView liveStartIv, @NonNull LinearLayout llDoctorStatus,
      @NonNull LinearLayout llDoctorTag, @NonNull RelativeLayout rlDoctorHead,
      @NonNull RLinearLayout rllFollowDoctor, @NonNull RTextView rtvTagExpert,
      @NonNull RTextView rtvTagFamousDoctor, @NonNull RTextView rtvTagThreeLevel,
      @NonNull TextView tvAttentionTitle, @NonNull TextView tvBannerCount,
      @NonNull TextView tvDoctorDepartment, @NonNull TextView tvDoctorDuty,
      @NonNull TextView tvDoctorHospital, @NonNull MediumBoldTextView tvDoctorName,
      @NonNull MediumBoldTextView tvFansCount, @NonNull TextView tvFollowDoctor,
      @NonNull TextView tvGoodAt, @NonNull MediumBoldTextView tvGoodRatio,
      @NonNull MediumBoldTextView tvServiceCount, @NonNull MediumBoldTextView tvServiceResponseTime,
      @NonNull ImageView tvUnFollowTips, @NonNull View vTitle, @NonNull TextView view2) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.clFollowLayout = clFollowLayout;
    this.ivAddFollow = ivAddFollow;
    this.ivAttentionBg = ivAttentionBg;
    this.ivHeadDecorate = ivHeadDecorate;
    this.ivWantSendPennants = ivWantSendPennants;
    this.ivWantWriteLetter = ivWantWriteLetter;
    this.layoutDoctorDepartmentInfo = layoutDoctorDepartmentInfo;
    this.layoutDoctorDigitalData = layoutDoctorDigitalData;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.layoutLookMoreProfile = layoutLookMoreProfile;
    this.layoutWantSendPennants = layoutWantSendPennants;
    this.layoutWantWriteLetter = layoutWantWriteLetter;
    this.liveCivHead = liveCivHead;
    this.liveRl = liveRl;
    this.liveStartCl = liveStartCl;
    this.liveStartIv = liveStartIv;
    this.llDoctorStatus = llDoctorStatus;
    this.llDoctorTag = llDoctorTag;
    this.rlDoctorHead = rlDoctorHead;
    this.rllFollowDoctor = rllFollowDoctor;
    this.rtvTagExpert = rtvTagExpert;
    this.rtvTagFamousDoctor = rtvTagFamousDoctor;
    this.rtvTagThreeLevel = rtvTagThreeLevel;
    this.tvAttentionTitle = tvAttentionTitle;
    this.tvBannerCount = tvBannerCount;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorDuty = tvDoctorDuty;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorName = tvDoctorName;
    this.tvFansCount = tvFansCount;
    this.tvFollowDoctor = tvFollowDoctor;
    this.tvGoodAt = tvGoodAt;
    this.tvGoodRatio = tvGoodRatio;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceResponseTime = tvServiceResponseTime;
    this.tvUnFollowTips = tvUnFollowTips;
    this.vTitle = vTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call, namely the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemDoctorHomepageDoctorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater has no parent from which to build layout
    // params for the root, and the root is returned detached; the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageDoctorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot set to false lets the inflater build layout params from
    // the parent while leaving the view unattached. With true, the inflater would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_doctor_homepage_doctor_title, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent at this point, so if bind throws, the view stays in the
    // parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Searches under rootView, which findViewById also checks itself, and requires each id to be
   * present. A missing id ends the search and throws a NullPointerException that carries the field
   * name, not the resource name. A view of the wrong class fails differently, as a
   * ClassCastException at the typed assignment.
   */
  @NonNull
  public static ItemDoctorHomepageDoctorTitleBinding bind(@NonNull View rootView) {
    // Each lookup first records the view name reported if that view is missing.
    String missingId;
    // Any break leaves this labelled block and skips the return, so reaching the throw always
    // means missingId holds the name of the lookup that failed.
    missingId: {
      missingId = "civHead";
      // findViewById is generic, so the result is cast to CircleImageView on assignment; a view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // branch.
      CircleImageView civHead = rootView.findViewById(R.id.civ_head);
      if (civHead == null) {
        break missingId;
      }

      missingId = "clFollowLayout";
      // If an id occurs more than once in the tree, findViewById returns whichever match it
      // reaches first, and only that one is bound.
      ConstraintLayout clFollowLayout = rootView.findViewById(R.id.cl_follow_layout);
      if (clFollowLayout == null) {
        break missingId;
      }

      missingId = "ivAddFollow";
      ImageView ivAddFollow = rootView.findViewById(R.id.iv_add_follow);
      if (ivAddFollow == null) {
        break missingId;
      }

      missingId = "ivAttentionBg";
      ImageView ivAttentionBg = rootView.findViewById(R.id.iv_attention_bg);
      if (ivAttentionBg == null) {
        break missingId;
      }

      missingId = "ivHeadDecorate";
      ImageView ivHeadDecorate = rootView.findViewById(R.id.iv_head_decorate);
      if (ivHeadDecorate == null) {
        break missingId;
      }

      missingId = "ivWantSendPennants";
      ImageView ivWantSendPennants = rootView.findViewById(R.id.iv_want_send_pennants);
      if (ivWantSendPennants == null) {
        break missingId;
      }

      missingId = "ivWantWriteLetter";
      ImageView ivWantWriteLetter = rootView.findViewById(R.id.iv_want_write_letter);
      if (ivWantWriteLetter == null) {
        break missingId;
      }

      missingId = "layoutDoctorDepartmentInfo";
      LinearLayout layoutDoctorDepartmentInfo = rootView.findViewById(R.id.layout_doctor_department_info);
      if (layoutDoctorDepartmentInfo == null) {
        break missingId;
      }

      missingId = "layoutDoctorDigitalData";
      LinearLayout layoutDoctorDigitalData = rootView.findViewById(R.id.layout_doctor_digital_data);
      if (layoutDoctorDigitalData == null) {
        break missingId;
      }

      missingId = "layoutDoctorInfo";
      LinearLayout layoutDoctorInfo = rootView.findViewById(R.id.layout_doctor_info);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      missingId = "layoutLookMoreProfile";
      LinearLayout layoutLookMoreProfile = rootView.findViewById(R.id.layout_look_more_profile);
      if (layoutLookMoreProfile == null) {
        break missingId;
      }

      missingId = "layoutWantSendPennants";
      RRelativeLayout layoutWantSendPennants = rootView.findViewById(R.id.layout_want_send_pennants);
      if (layoutWantSendPennants == null) {
        break missingId;
      }

      missingId = "layoutWantWriteLetter";
      RRelativeLayout layoutWantWriteLetter = rootView.findViewById(R.id.layout_want_write_letter);
      if (layoutWantWriteLetter == null) {
        break missingId;
      }

      missingId = "liveCivHead";
      // Bound separately from civHead; the two fields refer to different views with different ids
      // and types, so changes to one do not touch the other.
      LiveImageView liveCivHead = rootView.findViewById(R.id.live_civ_head);
      if (liveCivHead == null) {
        break missingId;
      }

      missingId = "liveRl";
      RelativeLayout liveRl = rootView.findViewById(R.id.live_rl);
      if (liveRl == null) {
        break missingId;
      }

      missingId = "liveStartCl";
      ConstraintLayout liveStartCl = rootView.findViewById(R.id.live_start_cl);
      if (liveStartCl == null) {
        break missingId;
      }

      missingId = "liveStartIv";
      ImageView liveStartIv = rootView.findViewById(R.id.live_start_iv);
      if (liveStartIv == null) {
        break missingId;
      }

      missingId = "llDoctorStatus";
      LinearLayout llDoctorStatus = rootView.findViewById(R.id.ll_doctor_status);
      if (llDoctorStatus == null) {
        break missingId;
      }

      missingId = "llDoctorTag";
      // Example: if the layout lacks R.id.ll_doctor_tag, the 18 lookups up to llDoctorStatus
      // succeed, missingId becomes "llDoctorTag", the break fires, and the exception reads
      // "Missing required view with ID: llDoctorTag"; ids after it are never checked.
      LinearLayout llDoctorTag = rootView.findViewById(R.id.ll_doctor_tag);
      if (llDoctorTag == null) {
        break missingId;
      }

      missingId = "rlDoctorHead";
      RelativeLayout rlDoctorHead = rootView.findViewById(R.id.rl_doctor_head);
      if (rlDoctorHead == null) {
        break missingId;
      }

      missingId = "rllFollowDoctor";
      RLinearLayout rllFollowDoctor = rootView.findViewById(R.id.rll_follow_doctor);
      if (rllFollowDoctor == null) {
        break missingId;
      }

      missingId = "rtvTagExpert";
      RTextView rtvTagExpert = rootView.findViewById(R.id.rtv_tag_expert);
      if (rtvTagExpert == null) {
        break missingId;
      }

      missingId = "rtvTagFamousDoctor";
      RTextView rtvTagFamousDoctor = rootView.findViewById(R.id.rtv_tag_famous_doctor);
      if (rtvTagFamousDoctor == null) {
        break missingId;
      }

      missingId = "rtvTagThreeLevel";
      RTextView rtvTagThreeLevel = rootView.findViewById(R.id.rtv_tag_three_level);
      if (rtvTagThreeLevel == null) {
        break missingId;
      }

      missingId = "tvAttentionTitle";
      TextView tvAttentionTitle = rootView.findViewById(R.id.tv_attention_title);
      if (tvAttentionTitle == null) {
        break missingId;
      }

      missingId = "tvBannerCount";
      TextView tvBannerCount = rootView.findViewById(R.id.tv_banner_count);
      if (tvBannerCount == null) {
        break missingId;
      }

      missingId = "tvDoctorDepartment";
      TextView tvDoctorDepartment = rootView.findViewById(R.id.tv_doctor_department);
      if (tvDoctorDepartment == null) {
        break missingId;
      }

      missingId = "tvDoctorDuty";
      TextView tvDoctorDuty = rootView.findViewById(R.id.tv_doctor_duty);
      if (tvDoctorDuty == null) {
        break missingId;
      }

      missingId = "tvDoctorHospital";
      TextView tvDoctorHospital = rootView.findViewById(R.id.tv_doctor_hospital);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      // This id is read from com.selrero.perfectdoctor.R rather than this package's R, so the
      // lookup follows that class's tv_doctor_name value.
      MediumBoldTextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      // A miss here is reported as "tvDoctorName", the same way as for any other lookup, even
      // though the id value comes from a different R class.
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      MediumBoldTextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvFollowDoctor";
      TextView tvFollowDoctor = rootView.findViewById(R.id.tv_follow_doctor);
      if (tvFollowDoctor == null) {
        break missingId;
      }

      missingId = "tvGoodAt";
      TextView tvGoodAt = rootView.findViewById(R.id.tv_good_at);
      if (tvGoodAt == null) {
        break missingId;
      }

      missingId = "tvGoodRatio";
      MediumBoldTextView tvGoodRatio = rootView.findViewById(R.id.tv_good_ratio);
      if (tvGoodRatio == null) {
        break missingId;
      }

      missingId = "tvServiceCount";
      MediumBoldTextView tvServiceCount = rootView.findViewById(R.id.tv_service_count);
      if (tvServiceCount == null) {
        break missingId;
      }

      missingId = "tvServiceResponseTime";
      MediumBoldTextView tvServiceResponseTime = rootView.findViewById(R.id.tv_service_response_time);
      if (tvServiceResponseTime == null) {
        break missingId;
      }

      missingId = "tvUnFollowTips";
      ImageView tvUnFollowTips = rootView.findViewById(R.id.tv_un_follow_tips);
      if (tvUnFollowTips == null) {
        break missingId;
      }

      missingId = "vTitle";
      // No subclass is required, so this check only fails when no view with R.id.v_title exists at
      // all.
      View vTitle = rootView.findViewById(R.id.v_title);
      if (vTitle == null) {
        break missingId;
      }

      missingId = "view2";
      // This is the last lookup; control reaches the constructor only after all 39 lookups have
      // returned non-null.
      TextView view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The root itself is never null-checked here, since a null root fails on the first
      // findViewById. A root that is not a RelativeLayout throws ClassCastException at this cast,
      // after all child lookups have already succeeded.
      return new ItemDoctorHomepageDoctorTitleBinding((RelativeLayout) rootView, civHead,
          clFollowLayout, ivAddFollow, ivAttentionBg, ivHeadDecorate, ivWantSendPennants,
          ivWantWriteLetter, layoutDoctorDepartmentInfo, layoutDoctorDigitalData, layoutDoctorInfo,
          layoutLookMoreProfile, layoutWantSendPennants, layoutWantWriteLetter, liveCivHead, liveRl,
          liveStartCl, liveStartIv, llDoctorStatus, llDoctorTag, rlDoctorHead, rllFollowDoctor,
          rtvTagExpert, rtvTagFamousDoctor, rtvTagThreeLevel, tvAttentionTitle, tvBannerCount,
          tvDoctorDepartment, tvDoctorDuty, tvDoctorHospital, tvDoctorName, tvFansCount,
          tvFollowDoctor, tvGoodAt, tvGoodRatio, tvServiceCount, tvServiceResponseTime,
          tvUnFollowTips, vTitle, view2);
    }
    // Reached only through a break. Example: if the first lookup fails, the message is "Missing
    // required view with ID: civHead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
