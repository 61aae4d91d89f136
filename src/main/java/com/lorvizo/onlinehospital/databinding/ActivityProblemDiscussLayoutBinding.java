/*
 * Inflates activity_problem_discuss_layout and holds typed references to nineteen of its views
 * under a ConstraintLayout root. Either inflate overload hands the new root to bind. bind resolves
 * each id in sequence and constructs the object only when all of them exist. Four fields (topLine,
 * vBottomLine, vBottomLine2, vCenterLine) are typed as plain View, so callers get only View
 * methods on them. Failure to find any id raises a NullPointerException naming it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.EditTextWithScrollView;

public final class ActivityProblemDiscussLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRootView or getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablTopTitle;

  /**
   * The two input fields are typed as the app's EditTextWithScrollView. The view at
   * ed_input_answer and ed_input_question must be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditTextWithScrollView edInputAnswer;

  @NonNull
  public final EditTextWithScrollView edInputQuestion;

  @NonNull
  public final ImageView ivCloseThisPage;

  @NonNull
  public final ImageView ivFreeCheck;

  @NonNull
  public final ImageView ivMoneyCheck;

  @NonNull
  public final LinearLayout llFreeCheck;

  @NonNull
  public final LinearLayout llMoneyCheck;

  /**
   * Typed as the androidx appcompat Toolbar, so the view with id toolbar must be that class for
   * bind to assign it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so bind accepts whatever view class sits at top_line.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBottomVoteTitle;

  @NonNull
  public final TextView tvChooseChargePrice;

  @NonNull
  public final TextView tvInitiateQuestionDiscuss;

  /**
   * The field name and the reported name both follow the id tv_mulit_check as spelled.
   */
  @NonNull
  public final TextView tvMulitCheck;

  @NonNull
  public final TextView tvOptionsTitle;

  @NonNull
  public final TextView tvRadioCheck;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vBottomLine2;

  @NonNull
  public final View vCenterLine;

  /**
   * Delegates to getRootView, so both methods return the same ConstraintLayout object.
   */
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so only bind creates instances, and only after all nineteen lookups return non-null
   * views.
   */
  private ActivityProblemDiscussLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablTopTitle, @NonNull EditTextWithScrollView edInputAnswer,
      @NonNull EditTextWithScrollView edInputQuestion, @NonNull ImageView ivCloseThisPage,
      @NonNull ImageView ivFreeCheck, @NonNull ImageView ivMoneyCheck,
      @NonNull LinearLayout llFreeCheck, @NonNull LinearLayout llMoneyCheck,
      @NonNull Toolbar toolbar, @NonNull View topLine, @NonNull TextView tvBottomVoteTitle,
      @NonNull TextView tvChooseChargePrice, @NonNull TextView tvInitiateQuestionDiscuss,
      @NonNull TextView tvMulitCheck, @NonNull TextView tvOptionsTitle,
      @NonNull TextView tvRadioCheck, @NonNull View vBottomLine, @NonNull View vBottomLine2,
      @NonNull View vCenterLine) {
    this.rootView = rootView;
    this.ablTopTitle = ablTopTitle;
    this.edInputAnswer = edInputAnswer;
    this.edInputQuestion = edInputQuestion;
    this.ivCloseThisPage = ivCloseThisPage;
    this.ivFreeCheck = ivFreeCheck;
    this.ivMoneyCheck = ivMoneyCheck;
    this.llFreeCheck = llFreeCheck;
    this.llMoneyCheck = llMoneyCheck;
    this.toolbar = toolbar;
    this.topLine = topLine;
    this.tvBottomVoteTitle = tvBottomVoteTitle;
    this.tvChooseChargePrice = tvChooseChargePrice;
    this.tvInitiateQuestionDiscuss = tvInitiateQuestionDiscuss;
    this.tvMulitCheck = tvMulitCheck;
    this.tvOptionsTitle = tvOptionsTitle;
    this.tvRadioCheck = tvRadioCheck;
    this.vBottomLine = vBottomLine;
    this.vBottomLine2 = vBottomLine2;
    this.vCenterLine = vCenterLine;
  }

  /**
   * Typed accessor for the root when ConstraintLayout methods are needed.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * No-parent form: the root is returned unattached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityProblemDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false keeps parent's layout params while returning
    // the layout's own root, which bind requires. inflate would return the parent instead if it
    // attached.
    View root = inflater.inflate(R.layout.activity_problem_discuss_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order, recording each name before its lookup. If edInputAnswer and
   * edInputQuestion are found but iv_close_this_page is not, the break leaves "ivCloseThisPage" in
   * missingId and later lookups never run.
   */
  @NonNull
  public static ActivityProblemDiscussLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ablTopTitle";
      AppBarLayout ablTopTitle = rootView.findViewById(R.id.abl_top_title);
      if (ablTopTitle == null) {
        break missingId;
      }

      missingId = "edInputAnswer";
      EditTextWithScrollView edInputAnswer = rootView.findViewById(R.id.ed_input_answer);
      if (edInputAnswer == null) {
        break missingId;
      }

      missingId = "edInputQuestion";
      EditTextWithScrollView edInputQuestion = rootView.findViewById(R.id.ed_input_question);
      if (edInputQuestion == null) {
        break missingId;
      }

      missingId = "ivCloseThisPage";
      ImageView ivCloseThisPage = rootView.findViewById(R.id.iv_close_this_page);
      if (ivCloseThisPage == null) {
        break missingId;
      }

      missingId = "ivFreeCheck";
      ImageView ivFreeCheck = rootView.findViewById(R.id.iv_free_check);
      if (ivFreeCheck == null) {
        break missingId;
      }

      missingId = "ivMoneyCheck";
      ImageView ivMoneyCheck = rootView.findViewById(R.id.iv_money_check);
      if (ivMoneyCheck == null) {
        break missingId;
      }

      missingId = "llFreeCheck";
      LinearLayout llFreeCheck = rootView.findViewById(R.id.ll_free_check);
      if (llFreeCheck == null) {
        break missingId;
      }

      missingId = "llMoneyCheck";
      LinearLayout llMoneyCheck = rootView.findViewById(R.id.ll_money_check);
      if (llMoneyCheck == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "topLine";
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      missingId = "tvBottomVoteTitle";
      TextView tvBottomVoteTitle = rootView.findViewById(R.id.tv_bottom_vote_title);
      if (tvBottomVoteTitle == null) {
        break missingId;
      }

      missingId = "tvChooseChargePrice";
      TextView tvChooseChargePrice = rootView.findViewById(R.id.tv_choose_charge_price);
      if (tvChooseChargePrice == null) {
        break missingId;
      }

      missingId = "tvInitiateQuestionDiscuss";
      TextView tvInitiateQuestionDiscuss = rootView.findViewById(R.id.tv_initiate_question_discuss);
      if (tvInitiateQuestionDiscuss == null) {
        break missingId;
      }

      missingId = "tvMulitCheck";
      TextView tvMulitCheck = rootView.findViewById(R.id.tv_mulit_check);
      if (tvMulitCheck == null) {
        break missingId;
      }

      missingId = "tvOptionsTitle";
      TextView tvOptionsTitle = rootView.findViewById(R.id.tv_options_title);
      if (tvOptionsTitle == null) {
        break missingId;
      }

      missingId = "tvRadioCheck";
      TextView tvRadioCheck = rootView.findViewById(R.id.tv_radio_check);
      if (tvRadioCheck == null) {
        break missingId;
      }

      missingId = "vBottomLine";
      View vBottomLine = rootView.findViewById(R.id.v_bottom_line);
      if (vBottomLine == null) {
        break missingId;
      }

      missingId = "vBottomLine2";
      View vBottomLine2 = rootView.findViewById(R.id.v_bottom_line2);
      if (vBottomLine2 == null) {
        break missingId;
      }

      missingId = "vCenterLine";
      View vCenterLine = rootView.findViewById(R.id.v_center_line);
      if (vCenterLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view handed to bind is a ConstraintLayout.
      return new ActivityProblemDiscussLayoutBinding((ConstraintLayout) rootView, ablTopTitle,
          edInputAnswer, edInputQuestion, ivCloseThisPage, ivFreeCheck, ivMoneyCheck, llFreeCheck,
          llMoneyCheck, toolbar, topLine, tvBottomVoteTitle, tvChooseChargePrice,
          tvInitiateQuestionDiscuss, tvMulitCheck, tvOptionsTitle, tvRadioCheck, vBottomLine,
          vBottomLine2, vCenterLine);
    }
    // Only a break reaches here, so the message always names the first view that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
