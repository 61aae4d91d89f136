/*
 * Binds the reward screen with two payment options, each with an input, a sign icon, selection
 * icons and labels, under a ConstraintLayout root with an app bar, toolbar and divider. inflate
 * builds the tree and hands it to bind, which checks all twenty-one views one after another and
 * throws naming the first one absent. Each field is typed for what bind casts it to, so a layout
 * change of widget type breaks here at runtime rather than in the caller.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityRewardToHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablTopTitle;

  @NonNull
  public final EditText edInputDou;

  /**
   * Typed as TextView despite the ed prefix, so the layout may hold a plain TextView or an
   * EditText here; code needing EditText methods would have to cast.
   */
  @NonNull
  public final TextView edInputRedCount;

  @NonNull
  public final ImageView ivCloseThisPage;

  @NonNull
  public final ImageView ivDouSign;

  @NonNull
  public final ImageView ivMiaoDouSelect;

  @NonNull
  public final ImageView ivRedEveSelect;

  @NonNull
  public final ImageView ivRedEveSign;

  @NonNull
  public final LinearLayout llChooseReward;

  @NonNull
  public final LinearLayout llMiaoDou;

  @NonNull
  public final LinearLayout llMiaoRedEve;

  @NonNull
  public final RelativeLayout rlMiaoDou;

  @NonNull
  public final RelativeLayout rlRedEve;

  /**
   * This is the androidx Toolbar; a layout that puts the platform android.widget.Toolbar under
   * this id fails the type cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentDouTitle;

  @NonNull
  public final TextView tvDouSignText;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvRealDou;

  @NonNull
  public final TextView tvRedEveSignText;

  @NonNull
  public final TextView tvTrueReward;

  /**
   * Typed as a plain View, so any widget may sit under v_top_line; its error name is vTopLine,
   * unlike the field.
   */
  @NonNull
  public final View topLine;

  /**
   * Private, so only bind builds an instance, and then only after every one of the twenty-one
   * lookups returned non-null.
   */
  private ActivityRewardToHelpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablTopTitle, @NonNull EditText edInputDou,
      @NonNull TextView edInputRedCount, @NonNull ImageView ivCloseThisPage,
      @NonNull ImageView ivDouSign, @NonNull ImageView ivMiaoDouSelect,
      @NonNull ImageView ivRedEveSelect, @NonNull ImageView ivRedEveSign,
      @NonNull LinearLayout llChooseReward, @NonNull LinearLayout llMiaoDou,
      @NonNull LinearLayout llMiaoRedEve, @NonNull RelativeLayout rlMiaoDou,
      @NonNull RelativeLayout rlRedEve, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentDouTitle, @NonNull TextView tvDouSignText,
      @NonNull TextView tvExplainTitle, @NonNull TextView tvRealDou,
      @NonNull TextView tvRedEveSignText, @NonNull TextView tvTrueReward, @NonNull View topLine) {
    this.rootView = rootView;
    this.ablTopTitle = ablTopTitle;
    this.edInputDou = edInputDou;
    this.edInputRedCount = edInputRedCount;
    this.ivCloseThisPage = ivCloseThisPage;
    this.ivDouSign = ivDouSign;
    this.ivMiaoDouSelect = ivMiaoDouSelect;
    this.ivRedEveSelect = ivRedEveSelect;
    this.ivRedEveSign = ivRedEveSign;
    this.llChooseReward = llChooseReward;
    this.llMiaoDou = llMiaoDou;
    this.llMiaoRedEve = llMiaoRedEve;
    this.rlMiaoDou = rlMiaoDou;
    this.rlRedEve = rlRedEve;
    this.toolbar = toolbar;
    this.tvCurrentDouTitle = tvCurrentDouTitle;
    this.tvDouSignText = tvDouSignText;
    this.tvExplainTitle = tvExplainTitle;
    this.tvRealDou = tvRealDou;
    this.tvRedEveSignText = tvRedEveSignText;
    this.tvTrueReward = tvTrueReward;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardToHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardToHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach off so the inflater can work out layout params, and the
    // real attach, if any, happens below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_reward_to_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardToHelpLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup; missingId gets its value only on the branch that
    // breaks out.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so if both the app bar and the toolbar are missing, only
      // ablTopTitle is named.
      id = R.id.abl_top_title;
      // findViewById is generic, so assigning to AppBarLayout inserts a cast; a view of the wrong
      // type throws ClassCastException, not the NullPointerException below.
      AppBarLayout ablTopTitle = rootView.findViewById(id);
      if (ablTopTitle == null) {
        missingId = "ablTopTitle";
        break missingId;
      }

      id = R.id.ed_input_dou;
      EditText edInputDou = rootView.findViewById(id);
      if (edInputDou == null) {
        missingId = "edInputDou";
        break missingId;
      }

      // Found as a TextView, which matches the field type even if the layout uses an EditText
      // here.
      id = R.id.ed_input_red_count;
      TextView edInputRedCount = rootView.findViewById(id);
      if (edInputRedCount == null) {
        missingId = "edInputRedCount";
        break missingId;
      }

      id = R.id.iv_close_this_page;
      ImageView ivCloseThisPage = rootView.findViewById(id);
      if (ivCloseThisPage == null) {
        missingId = "ivCloseThisPage";
        break missingId;
      }

      // The four image views are checked in order dou sign, dou select, red-envelope select,
      // red-envelope sign; the first absent one stops the rest.
      id = R.id.iv_dou_sign;
      ImageView ivDouSign = rootView.findViewById(id);
      if (ivDouSign == null) {
        missingId = "ivDouSign";
        break missingId;
      }

      id = R.id.iv_miao_dou_select;
      ImageView ivMiaoDouSelect = rootView.findViewById(id);
      if (ivMiaoDouSelect == null) {
        missingId = "ivMiaoDouSelect";
        break missingId;
      }

      id = R.id.iv_red_eve_select;
      ImageView ivRedEveSelect = rootView.findViewById(id);
      if (ivRedEveSelect == null) {
        missingId = "ivRedEveSelect";
        break missingId;
      }

      id = R.id.iv_red_eve_sign;
      ImageView ivRedEveSign = rootView.findViewById(id);
      if (ivRedEveSign == null) {
        missingId = "ivRedEveSign";
        break missingId;
      }

      // The three LinearLayouts come before the two RelativeLayouts, which decides which name
      // appears when several containers are absent.
      id = R.id.ll_choose_reward;
      LinearLayout llChooseReward = rootView.findViewById(id);
      if (llChooseReward == null) {
        missingId = "llChooseReward";
        break missingId;
      }

      id = R.id.ll_miao_dou;
      LinearLayout llMiaoDou = rootView.findViewById(id);
      if (llMiaoDou == null) {
        missingId = "llMiaoDou";
        break missingId;
      }

      id = R.id.ll_miao_red_eve;
      LinearLayout llMiaoRedEve = rootView.findViewById(id);
      if (llMiaoRedEve == null) {
        missingId = "llMiaoRedEve";
        break missingId;
      }

      id = R.id.rl_miao_dou;
      RelativeLayout rlMiaoDou = rootView.findViewById(id);
      if (rlMiaoDou == null) {
        missingId = "rlMiaoDou";
        break missingId;
      }

      id = R.id.rl_red_eve;
      RelativeLayout rlRedEve = rootView.findViewById(id);
      if (rlRedEve == null) {
        missingId = "rlRedEve";
        break missingId;
      }

      // Looked up by the plain id toolbar, a common name that may also appear inside an included
      // layout; findViewById returns the first match it finds in the tree.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // Six text views follow, and a gap in any of them stops bind before the divider lookup is
      // reached.
      id = R.id.tv_current_dou_title;
      TextView tvCurrentDouTitle = rootView.findViewById(id);
      if (tvCurrentDouTitle == null) {
        missingId = "tvCurrentDouTitle";
        break missingId;
      }

      id = R.id.tv_dou_sign_text;
      TextView tvDouSignText = rootView.findViewById(id);
      if (tvDouSignText == null) {
        missingId = "tvDouSignText";
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = rootView.findViewById(id);
      if (tvExplainTitle == null) {
        missingId = "tvExplainTitle";
        break missingId;
      }

      id = R.id.tv_real_dou;
      TextView tvRealDou = rootView.findViewById(id);
      if (tvRealDou == null) {
        missingId = "tvRealDou";
        break missingId;
      }

      id = R.id.tv_red_eve_sign_text;
      TextView tvRedEveSignText = rootView.findViewById(id);
      if (tvRedEveSignText == null) {
        missingId = "tvRedEveSignText";
        break missingId;
      }

      id = R.id.tv_true_reward;
      TextView tvTrueReward = rootView.findViewById(id);
      if (tvTrueReward == null) {
        missingId = "tvTrueReward";
        break missingId;
      }

      // The last lookup; reaching the return below means all twenty-one views were found.
      id = R.id.v_top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        missingId = "vTopLine";
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // every lookup succeeded.
      return new ActivityRewardToHelpLayoutBinding((ConstraintLayout) rootView, ablTopTitle,
          edInputDou, edInputRedCount, ivCloseThisPage, ivDouSign, ivMiaoDouSelect, ivRedEveSelect,
          ivRedEveSign, llChooseReward, llMiaoDou, llMiaoRedEve, rlMiaoDou, rlRedEve, toolbar,
          tvCurrentDouTitle, tvDouSignText, tvExplainTitle, tvRealDou, tvRedEveSignText,
          tvTrueReward, topLine);
    }
    // missingId holds the camel-case form of the id, such as tvRealDou for tv_real_dou, which
    // helps locate the view in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
