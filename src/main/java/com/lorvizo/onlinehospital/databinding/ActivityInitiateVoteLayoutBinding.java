/*
 * Binds the views of activity_initiate_vote_layout to typed, final fields, so callers reach each
 * one without their own lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds twenty-four child views by id in a fixed order, casts each to its declared
 * type, and only then calls the private constructor, so every instance holds all of them,
 * non-null. The first view that is absent ends the lookup with an exception. No static state is
 * kept, so each call returns a new object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.EditTextWithScrollView;

public final class ActivityInitiateVoteLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the inflated root to
   * ConstraintLayout before it gets here, so the layout's top element must be that class or a
   * subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablTopTitle;

  /**
   * Typed as the project's EditTextWithScrollView, so the element at ed_leave_msg must be that
   * class or extend it, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextWithScrollView edLeaveMsg;

  @NonNull
  public final ImageView ivCloseThisPage;

  @NonNull
  public final ImageView ivMulitCheck;

  @NonNull
  public final ImageView ivRadioCheck;

  @NonNull
  public final LinearLayout llCircleOptions;

  @NonNull
  public final LinearLayout llMulitCheck;

  @NonNull
  public final LinearLayout llRadioCheck;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RelativeLayout rlMaxChoose;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one; a platform Toolbar at this id
   * would fail bind's cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddOptions;

  @NonNull
  public final TextView tvBottomVoteTitle;

  @NonNull
  public final TextView tvChooseOption;

  @NonNull
  public final TextView tvInitiateVote;

  @NonNull
  public final TextView tvMulitCheck;

  @NonNull
  public final TextView tvOptionsSetting;

  @NonNull
  public final TextView tvOptionsTitle;

  @NonNull
  public final TextView tvRadioCheck;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * The four line fields are plain View, so bind stores whatever sits at their ids without any
   * cast.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vBottomLine2;

  @NonNull
  public final View vCenterLine;

  @NonNull
  public final View vTopBgLine;

  private ActivityInitiateVoteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablTopTitle, @NonNull EditTextWithScrollView edLeaveMsg,
      @NonNull ImageView ivCloseThisPage, @NonNull ImageView ivMulitCheck,
      @NonNull ImageView ivRadioCheck, @NonNull LinearLayout llCircleOptions,
      @NonNull LinearLayout llMulitCheck, @NonNull LinearLayout llRadioCheck,
      @NonNull NestedScrollView nsContent, @NonNull RelativeLayout rlMaxChoose,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddOptions,
      @NonNull TextView tvBottomVoteTitle, @NonNull TextView tvChooseOption,
      @NonNull TextView tvInitiateVote, @NonNull TextView tvMulitCheck,
      @NonNull TextView tvOptionsSetting, @NonNull TextView tvOptionsTitle,
      @NonNull TextView tvRadioCheck, @NonNull TextView tvVoteTitle, @NonNull View vBottomLine,
      @NonNull View vBottomLine2, @NonNull View vCenterLine, @NonNull View vTopBgLine) {
    this.rootView = rootView;
    this.ablTopTitle = ablTopTitle;
    this.edLeaveMsg = edLeaveMsg;
    this.ivCloseThisPage = ivCloseThisPage;
    this.ivMulitCheck = ivMulitCheck;
    this.ivRadioCheck = ivRadioCheck;
    this.llCircleOptions = llCircleOptions;
    this.llMulitCheck = llMulitCheck;
    this.llRadioCheck = llRadioCheck;
    this.nsContent = nsContent;
    this.rlMaxChoose = rlMaxChoose;
    this.toolbar = toolbar;
    this.tvAddOptions = tvAddOptions;
    this.tvBottomVoteTitle = tvBottomVoteTitle;
    this.tvChooseOption = tvChooseOption;
    this.tvInitiateVote = tvInitiateVote;
    this.tvMulitCheck = tvMulitCheck;
    this.tvOptionsSetting = tvOptionsSetting;
    this.tvOptionsTitle = tvOptionsTitle;
    this.tvRadioCheck = tvRadioCheck;
    this.tvVoteTitle = tvVoteTitle;
    this.vBottomLine = vBottomLine;
    this.vBottomLine2 = vBottomLine2;
    this.vCenterLine = vCenterLine;
    this.vTopBgLine = vTopBgLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root object that was handed to bind, not any parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityInitiateVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached; the caller has to add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the new root, and bind needs the root. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_initiate_vote_layout, parent, false);
    // A parent is required when attachToParent is true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing, the root stays inside parent
    // when the exception leaves.
    return bind(root);
  }

  /**
   * Looks up every child field by id under rootView, in field order, and builds the binding only
   * if all are found. It also accepts a view inflated elsewhere, as long as that tree holds these
   * ids.
   */
  @NonNull
  public static ActivityInitiateVoteLayoutBinding bind(@NonNull View rootView) {
    // Each missing view records its name and leaves the block, which ends in the exception below.
    String missingId;
    // The block's last statement returns, so control reaches the code after it only through a
    // break, with missingId already set.
    missingId: {
      // findViewById searches rootView and its descendants. If a view under this id has another
      // class, the cast throws ClassCastException instead of the missing-view exception.
      AppBarLayout ablTopTitle = (AppBarLayout) rootView.findViewById(R.id.abl_top_title);
      if (ablTopTitle == null) {
        missingId = "ablTopTitle";
        break missingId;
      }

      EditTextWithScrollView edLeaveMsg = (EditTextWithScrollView) rootView.findViewById(R.id.ed_leave_msg);
      if (edLeaveMsg == null) {
        missingId = "edLeaveMsg";
        break missingId;
      }

      ImageView ivCloseThisPage = (ImageView) rootView.findViewById(R.id.iv_close_this_page);
      if (ivCloseThisPage == null) {
        missingId = "ivCloseThisPage";
        break missingId;
      }

      ImageView ivMulitCheck = (ImageView) rootView.findViewById(R.id.iv_mulit_check);
      if (ivMulitCheck == null) {
        missingId = "ivMulitCheck";
        break missingId;
      }

      ImageView ivRadioCheck = (ImageView) rootView.findViewById(R.id.iv_radio_check);
      if (ivRadioCheck == null) {
        missingId = "ivRadioCheck";
        break missingId;
      }

      LinearLayout llCircleOptions = (LinearLayout) rootView.findViewById(R.id.ll_circle_options);
      if (llCircleOptions == null) {
        missingId = "llCircleOptions";
        break missingId;
      }

      LinearLayout llMulitCheck = (LinearLayout) rootView.findViewById(R.id.ll_mulit_check);
      if (llMulitCheck == null) {
        missingId = "llMulitCheck";
        break missingId;
      }

      LinearLayout llRadioCheck = (LinearLayout) rootView.findViewById(R.id.ll_radio_check);
      if (llRadioCheck == null) {
        missingId = "llRadioCheck";
        break missingId;
      }

      NestedScrollView nsContent = (NestedScrollView) rootView.findViewById(R.id.ns_content);
      if (nsContent == null) {
        missingId = "nsContent";
        break missingId;
      }

      RelativeLayout rlMaxChoose = (RelativeLayout) rootView.findViewById(R.id.rl_max_choose);
      if (rlMaxChoose == null) {
        missingId = "rlMaxChoose";
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      TextView tvAddOptions = (TextView) rootView.findViewById(R.id.tv_add_options);
      if (tvAddOptions == null) {
        missingId = "tvAddOptions";
        break missingId;
      }

      TextView tvBottomVoteTitle = (TextView) rootView.findViewById(R.id.tv_bottom_vote_title);
      if (tvBottomVoteTitle == null) {
        missingId = "tvBottomVoteTitle";
        break missingId;
      }

      TextView tvChooseOption = (TextView) rootView.findViewById(R.id.tv_choose_option);
      if (tvChooseOption == null) {
        missingId = "tvChooseOption";
        break missingId;
      }

      TextView tvInitiateVote = (TextView) rootView.findViewById(R.id.tv_initiate_vote);
      if (tvInitiateVote == null) {
        missingId = "tvInitiateVote";
        break missingId;
      }

      TextView tvMulitCheck = (TextView) rootView.findViewById(R.id.tv_mulit_check);
      if (tvMulitCheck == null) {
        missingId = "tvMulitCheck";
        break missingId;
      }

      TextView tvOptionsSetting = (TextView) rootView.findViewById(R.id.tv_options_setting);
      if (tvOptionsSetting == null) {
        missingId = "tvOptionsSetting";
        break missingId;
      }

      TextView tvOptionsTitle = (TextView) rootView.findViewById(R.id.tv_options_title);
      if (tvOptionsTitle == null) {
        missingId = "tvOptionsTitle";
        break missingId;
      }

      TextView tvRadioCheck = (TextView) rootView.findViewById(R.id.tv_radio_check);
      if (tvRadioCheck == null) {
        missingId = "tvRadioCheck";
        break missingId;
      }

      TextView tvVoteTitle = (TextView) rootView.findViewById(R.id.tv_vote_title);
      if (tvVoteTitle == null) {
        missingId = "tvVoteTitle";
        break missingId;
      }

      View vBottomLine = rootView.findViewById(R.id.v_bottom_line);
      if (vBottomLine == null) {
        missingId = "vBottomLine";
        break missingId;
      }

      View vBottomLine2 = rootView.findViewById(R.id.v_bottom_line2);
      if (vBottomLine2 == null) {
        missingId = "vBottomLine2";
        break missingId;
      }

      View vCenterLine = rootView.findViewById(R.id.v_center_line);
      if (vCenterLine == null) {
        missingId = "vCenterLine";
        break missingId;
      }

      View vTopBgLine = rootView.findViewById(R.id.v_top_bg_line);
      if (vTopBgLine == null) {
        missingId = "vTopBgLine";
        break missingId;
      }

      // The root is cast only here, after all twenty-four lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException, and only when every child is present.
      return new ActivityInitiateVoteLayoutBinding((ConstraintLayout) rootView, ablTopTitle,
          edLeaveMsg, ivCloseThisPage, ivMulitCheck, ivRadioCheck, llCircleOptions, llMulitCheck,
          llRadioCheck, nsContent, rlMaxChoose, toolbar, tvAddOptions, tvBottomVoteTitle,
          tvChooseOption, tvInitiateVote, tvMulitCheck, tvOptionsSetting, tvOptionsTitle,
          tvRadioCheck, tvVoteTitle, vBottomLine, vBottomLine2, vCenterLine, vTopBgLine);
    }
    // The message names the field, not the resource id. If ivMulitCheck and tvVoteTitle were both
    // absent, the lookups stop at ivMulitCheck and the text ends in "ivMulitCheck", so restoring
    // that view may expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
