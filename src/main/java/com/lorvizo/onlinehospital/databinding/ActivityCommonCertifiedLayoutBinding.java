/*
 * Binds the certification-screen layout to typed fields. Each inflate overload turns the layout
 * resource into a view tree and passes it to bind. bind looks up 27 child views by id and, only
 * when every one is found, hands them to the private constructor with the RelativeLayout root.
 * Because the constructor is private and only bind calls it, a binding either has every field set
 * or is never created. Callers then read the public final fields directly, and getRoot returns the
 * same tree that was bound.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

/**
 * Holds references only and does not own or detach the views. Keeping a binding alive keeps the
 * whole view tree reachable through its fields.
 */
public final class ActivityCommonCertifiedLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout rather than View because bind casts the view it receives. getRoot can
   * therefore return the narrower type without another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field, the no-pass container and the fail-reason text are bound from ids with the
   * activity_common_certified prefix. Every other view field comes from an
   * activity_internet_certified id, and each field name is its id in camel case.
   */
  @NonNull
  public final LinearLayout activityCommonCertifiedLlFailReason;

  @NonNull
  public final LinearLayout activityCommonCertifiedLlNoPass;

  @NonNull
  public final TextView activityCommonCertifiedTvFailReason;

  @NonNull
  public final CheckBox activityInternetCertifiedCbAgree;

  /**
   * The lookup in bind assigns straight to this type, so the view under
   * activity_internet_certified_iv_head must be this widget or a subclass of it.
   */
  @NonNull
  public final CircleImageView activityInternetCertifiedIvHead;

  @NonNull
  public final ImageView activityInternetCertifiedIvLeftBack;

  @NonNull
  public final ImageView activityInternetCertifiedIvRightHelp;

  @NonNull
  public final ImageView activityInternetCertifiedIvServiceTitle;

  @NonNull
  public final LinearLayout activityInternetCertifiedLlGood;

  @NonNull
  public final LinearLayout activityInternetCertifiedLlHead;

  @NonNull
  public final LinearLayout activityInternetCertifiedLlIdCard;

  @NonNull
  public final LinearLayout activityInternetCertifiedLlPractice;

  @NonNull
  public final LinearLayout activityInternetCertifiedLlProfile;

  @NonNull
  public final LinearLayout activityInternetCertifiedLlQualification;

  /**
   * This and the other RelativeLayout fields are children found inside the root, not the root
   * itself, which is held separately in rootView.
   */
  @NonNull
  public final RelativeLayout activityInternetCertifiedRlContent;

  @NonNull
  public final RelativeLayout activityInternetCertifiedRlTop;

  @NonNull
  public final RelativeLayout activityInternetCertifiedTitleRl;

  @NonNull
  public final TextView activityInternetCertifiedTvAgreement;

  @NonNull
  public final TextView activityInternetCertifiedTvGoodState;

  @NonNull
  public final TextView activityInternetCertifiedTvHead;

  @NonNull
  public final TextView activityInternetCertifiedTvHeadState;

  @NonNull
  public final TextView activityInternetCertifiedTvIdCardState;

  @NonNull
  public final TextView activityInternetCertifiedTvPracticeState;

  @NonNull
  public final TextView activityInternetCertifiedTvProfileState;

  @NonNull
  public final TextView activityInternetCertifiedTvPrompt;

  @NonNull
  public final TextView activityInternetCertifiedTvQualificationState;

  @NonNull
  public final TextView activityInternetCertifiedTvSubmit;

  private ActivityCommonCertifiedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityCommonCertifiedLlFailReason,
      @NonNull LinearLayout activityCommonCertifiedLlNoPass,
      @NonNull TextView activityCommonCertifiedTvFailReason,
      @NonNull CheckBox activityInternetCertifiedCbAgree,
      @NonNull CircleImageView activityInternetCertifiedIvHead,
      @NonNull ImageView activityInternetCertifiedIvLeftBack,
      @NonNull ImageView activityInternetCertifiedIvRightHelp,
      @NonNull ImageView activityInternetCertifiedIvServiceTitle,
      @NonNull LinearLayout activityInternetCertifiedLlGood,
      @NonNull LinearLayout activityInternetCertifiedLlHead,
      @NonNull LinearLayout activityInternetCertifiedLlIdCard,
      @NonNull LinearLayout activityInternetCertifiedLlPractice,
      @NonNull LinearLayout activityInternetCertifiedLlProfile,
      @NonNull LinearLayout activityInternetCertifiedLlQualification,
      @NonNull RelativeLayout activityInternetCertifiedRlContent,
      @NonNull RelativeLayout activityInternetCertifiedRlTop,
      @NonNull RelativeLayout activityInternetCertifiedTitleRl,
      @NonNull TextView activityInternetCertifiedTvAgreement,
      @NonNull TextView activityInternetCertifiedTvGoodState,
      @NonNull TextView activityInternetCertifiedTvHead,
      @NonNull TextView activityInternetCertifiedTvHeadState,
      @NonNull TextView activityInternetCertifiedTvIdCardState,
      @NonNull TextView activityInternetCertifiedTvPracticeState,
      @NonNull TextView activityInternetCertifiedTvProfileState,
      @NonNull TextView activityInternetCertifiedTvPrompt,
      @NonNull TextView activityInternetCertifiedTvQualificationState,
      @NonNull TextView activityInternetCertifiedTvSubmit) {
    this.rootView = rootView;
    this.activityCommonCertifiedLlFailReason = activityCommonCertifiedLlFailReason;
    this.activityCommonCertifiedLlNoPass = activityCommonCertifiedLlNoPass;
    this.activityCommonCertifiedTvFailReason = activityCommonCertifiedTvFailReason;
    this.activityInternetCertifiedCbAgree = activityInternetCertifiedCbAgree;
    this.activityInternetCertifiedIvHead = activityInternetCertifiedIvHead;
    this.activityInternetCertifiedIvLeftBack = activityInternetCertifiedIvLeftBack;
    this.activityInternetCertifiedIvRightHelp = activityInternetCertifiedIvRightHelp;
    this.activityInternetCertifiedIvServiceTitle = activityInternetCertifiedIvServiceTitle;
    this.activityInternetCertifiedLlGood = activityInternetCertifiedLlGood;
    this.activityInternetCertifiedLlHead = activityInternetCertifiedLlHead;
    this.activityInternetCertifiedLlIdCard = activityInternetCertifiedLlIdCard;
    this.activityInternetCertifiedLlPractice = activityInternetCertifiedLlPractice;
    this.activityInternetCertifiedLlProfile = activityInternetCertifiedLlProfile;
    this.activityInternetCertifiedLlQualification = activityInternetCertifiedLlQualification;
    this.activityInternetCertifiedRlContent = activityInternetCertifiedRlContent;
    this.activityInternetCertifiedRlTop = activityInternetCertifiedRlTop;
    this.activityInternetCertifiedTitleRl = activityInternetCertifiedTitleRl;
    this.activityInternetCertifiedTvAgreement = activityInternetCertifiedTvAgreement;
    this.activityInternetCertifiedTvGoodState = activityInternetCertifiedTvGoodState;
    this.activityInternetCertifiedTvHead = activityInternetCertifiedTvHead;
    this.activityInternetCertifiedTvHeadState = activityInternetCertifiedTvHeadState;
    this.activityInternetCertifiedTvIdCardState = activityInternetCertifiedTvIdCardState;
    this.activityInternetCertifiedTvPracticeState = activityInternetCertifiedTvPracticeState;
    this.activityInternetCertifiedTvProfileState = activityInternetCertifiedTvProfileState;
    this.activityInternetCertifiedTvPrompt = activityInternetCertifiedTvPrompt;
    this.activityInternetCertifiedTvQualificationState = activityInternetCertifiedTvQualificationState;
    this.activityInternetCertifiedTvSubmit = activityInternetCertifiedTvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, not a copy, so changes made through it show
    // in the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityCommonCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment. The inflated root therefore gets no layout params
    // built from a parent, and its layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, and the view is added afterward. A non-null
    // parent still lets the inflater build matching layout params. Staying unattached makes
    // inflate return the layout's own root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_common_certified_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent fails at
    // addView. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCertifiedLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    // Lookups run in a fixed order, and the first null ends the block, so only one missing view is
    // ever reported. For example, if both ll_noPass and tv_submit are absent, the error names
    // activityCommonCertifiedLlNoPass, and the later lookups never run.
    missingId: {
      id = R.id.activity_common_certified_ll_fail_reason;
      // findViewById searches rootView itself and its descendants. The result type is taken from
      // the assignment, so a view of another class under this id throws ClassCastException here
      // instead of reaching the null check.
      LinearLayout activityCommonCertifiedLlFailReason = rootView.findViewById(id);
      if (activityCommonCertifiedLlFailReason == null) {
        missingId = "activityCommonCertifiedLlFailReason";
        break missingId;
      }

      // The resource name keeps its mixed-case part, noPass, while the field spells it LlNoPass.
      // Renaming the id in the layout would need this constant changed to match.
      id = R.id.activity_common_certified_ll_noPass;
      LinearLayout activityCommonCertifiedLlNoPass = rootView.findViewById(id);
      if (activityCommonCertifiedLlNoPass == null) {
        missingId = "activityCommonCertifiedLlNoPass";
        break missingId;
      }

      id = R.id.activity_common_certified_tv_fail_reason;
      TextView activityCommonCertifiedTvFailReason = rootView.findViewById(id);
      if (activityCommonCertifiedTvFailReason == null) {
        missingId = "activityCommonCertifiedTvFailReason";
        break missingId;
      }

      id = R.id.activity_internet_certified_cb_agree;
      CheckBox activityInternetCertifiedCbAgree = rootView.findViewById(id);
      if (activityInternetCertifiedCbAgree == null) {
        missingId = "activityInternetCertifiedCbAgree";
        break missingId;
      }

      id = R.id.activity_internet_certified_iv_head;
      // A plain ImageView under this id would fail the implicit cast to CircleImageView before the
      // null check is reached.
      CircleImageView activityInternetCertifiedIvHead = rootView.findViewById(id);
      if (activityInternetCertifiedIvHead == null) {
        missingId = "activityInternetCertifiedIvHead";
        break missingId;
      }

      id = R.id.activity_internet_certified_iv_left_back;
      ImageView activityInternetCertifiedIvLeftBack = rootView.findViewById(id);
      if (activityInternetCertifiedIvLeftBack == null) {
        missingId = "activityInternetCertifiedIvLeftBack";
        break missingId;
      }

      id = R.id.activity_internet_certified_iv_right_help;
      ImageView activityInternetCertifiedIvRightHelp = rootView.findViewById(id);
      if (activityInternetCertifiedIvRightHelp == null) {
        missingId = "activityInternetCertifiedIvRightHelp";
        break missingId;
      }

      // Like noPass, the resource name keeps a camel-case segment, serviceTitle, which the field
      // turns into IvServiceTitle.
      id = R.id.activity_internet_certified_iv_serviceTitle;
      ImageView activityInternetCertifiedIvServiceTitle = rootView.findViewById(id);
      if (activityInternetCertifiedIvServiceTitle == null) {
        missingId = "activityInternetCertifiedIvServiceTitle";
        break missingId;
      }

      id = R.id.activity_internet_certified_ll_good;
      LinearLayout activityInternetCertifiedLlGood = rootView.findViewById(id);
      if (activityInternetCertifiedLlGood == null) {
        missingId = "activityInternetCertifiedLlGood";
        break missingId;
      }

      id = R.id.activity_internet_certified_ll_head;
      LinearLayout activityInternetCertifiedLlHead = rootView.findViewById(id);
      if (activityInternetCertifiedLlHead == null) {
        missingId = "activityInternetCertifiedLlHead";
        break missingId;
      }

      id = R.id.activity_internet_certified_ll_id_card;
      LinearLayout activityInternetCertifiedLlIdCard = rootView.findViewById(id);
      if (activityInternetCertifiedLlIdCard == null) {
        missingId = "activityInternetCertifiedLlIdCard";
        break missingId;
      }

      id = R.id.activity_internet_certified_ll_practice;
      LinearLayout activityInternetCertifiedLlPractice = rootView.findViewById(id);
      if (activityInternetCertifiedLlPractice == null) {
        missingId = "activityInternetCertifiedLlPractice";
        break missingId;
      }

      id = R.id.activity_internet_certified_ll_profile;
      LinearLayout activityInternetCertifiedLlProfile = rootView.findViewById(id);
      if (activityInternetCertifiedLlProfile == null) {
        missingId = "activityInternetCertifiedLlProfile";
        break missingId;
      }

      id = R.id.activity_internet_certified_ll_qualification;
      LinearLayout activityInternetCertifiedLlQualification = rootView.findViewById(id);
      if (activityInternetCertifiedLlQualification == null) {
        missingId = "activityInternetCertifiedLlQualification";
        break missingId;
      }

      id = R.id.activity_internet_certified_rl_content;
      RelativeLayout activityInternetCertifiedRlContent = rootView.findViewById(id);
      if (activityInternetCertifiedRlContent == null) {
        missingId = "activityInternetCertifiedRlContent";
        break missingId;
      }

      id = R.id.activity_internet_certified_rl_top;
      RelativeLayout activityInternetCertifiedRlTop = rootView.findViewById(id);
      if (activityInternetCertifiedRlTop == null) {
        missingId = "activityInternetCertifiedRlTop";
        break missingId;
      }

      // The resource name is titleRl, unlike the rl_ prefix used for the content and top layouts,
      // so the field becomes TitleRl instead of RlTitle.
      id = R.id.activity_internet_certified_titleRl;
      RelativeLayout activityInternetCertifiedTitleRl = rootView.findViewById(id);
      if (activityInternetCertifiedTitleRl == null) {
        missingId = "activityInternetCertifiedTitleRl";
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_agreement;
      TextView activityInternetCertifiedTvAgreement = rootView.findViewById(id);
      if (activityInternetCertifiedTvAgreement == null) {
        missingId = "activityInternetCertifiedTvAgreement";
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_good_state;
      TextView activityInternetCertifiedTvGoodState = rootView.findViewById(id);
      if (activityInternetCertifiedTvGoodState == null) {
        missingId = "activityInternetCertifiedTvGoodState";
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_head;
      TextView activityInternetCertifiedTvHead = rootView.findViewById(id);
      if (activityInternetCertifiedTvHead == null) {
        missingId = "activityInternetCertifiedTvHead";
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_head_state;
      TextView activityInternetCertifiedTvHeadState = rootView.findViewById(id);
      if (activityInternetCertifiedTvHeadState == null) {
        missingId = "activityInternetCertifiedTvHeadState";
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_id_card_state;
      TextView activityInternetCertifiedTvIdCardState = rootView.findViewById(id);
      if (activityInternetCertifiedTvIdCardState == null) {
        missingId = "activityInternetCertifiedTvIdCardState";
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_practice_state;
      TextView activityInternetCertifiedTvPracticeState = rootView.findViewById(id);
      if (activityInternetCertifiedTvPracticeState == null) {
        missingId = "activityInternetCertifiedTvPracticeState";
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_profile_state;
      TextView activityInternetCertifiedTvProfileState = rootView.findViewById(id);
      if (activityInternetCertifiedTvProfileState == null) {
        missingId = "activityInternetCertifiedTvProfileState";
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_prompt;
      TextView activityInternetCertifiedTvPrompt = rootView.findViewById(id);
      if (activityInternetCertifiedTvPrompt == null) {
        missingId = "activityInternetCertifiedTvPrompt";
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_qualification_state;
      TextView activityInternetCertifiedTvQualificationState = rootView.findViewById(id);
      if (activityInternetCertifiedTvQualificationState == null) {
        missingId = "activityInternetCertifiedTvQualificationState";
        break missingId;
      }

      // The last lookup in the chain. Reaching the return below means all 27 views were found.
      id = R.id.activity_internet_certified_tv_submit;
      TextView activityInternetCertifiedTvSubmit = rootView.findViewById(id);
      if (activityInternetCertifiedTvSubmit == null) {
        missingId = "activityInternetCertifiedTvSubmit";
        break missingId;
      }

      // The root must itself be a RelativeLayout. Any other type throws ClassCastException here,
      // even after every child lookup has succeeded. The arguments are passed in constructor
      // parameter order, which matches the field order.
      return new ActivityCommonCertifiedLayoutBinding((RelativeLayout) rootView,
          activityCommonCertifiedLlFailReason, activityCommonCertifiedLlNoPass,
          activityCommonCertifiedTvFailReason, activityInternetCertifiedCbAgree,
          activityInternetCertifiedIvHead, activityInternetCertifiedIvLeftBack,
          activityInternetCertifiedIvRightHelp, activityInternetCertifiedIvServiceTitle,
          activityInternetCertifiedLlGood, activityInternetCertifiedLlHead,
          activityInternetCertifiedLlIdCard, activityInternetCertifiedLlPractice,
          activityInternetCertifiedLlProfile, activityInternetCertifiedLlQualification,
          activityInternetCertifiedRlContent, activityInternetCertifiedRlTop,
          activityInternetCertifiedTitleRl, activityInternetCertifiedTvAgreement,
          activityInternetCertifiedTvGoodState, activityInternetCertifiedTvHead,
          activityInternetCertifiedTvHeadState, activityInternetCertifiedTvIdCardState,
          activityInternetCertifiedTvPracticeState, activityInternetCertifiedTvProfileState,
          activityInternetCertifiedTvPrompt, activityInternetCertifiedTvQualificationState,
          activityInternetCertifiedTvSubmit);
    }
    // Reached only through a break, so missingId always holds a value here. The message carries
    // the binding field name, not the resource name: a missing submit text gives "Missing required
    // view with ID: activityInternetCertifiedTvSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
