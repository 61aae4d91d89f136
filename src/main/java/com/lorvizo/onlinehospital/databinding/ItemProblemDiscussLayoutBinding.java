/*
 * Binds an item_problem_discuss_layout tree rooted in a ConstraintLayout and exposes ten children,
 * including a nested ConstraintLayout, as final fields. The inflate overloads create the tree and
 * delegate to bind. bind searches the root's subtree for each ID in declaration order, then either
 * constructs the binding or throws naming the first missing child. Any change to the layout must
 * keep every ID bound here present and of a compatible type, or bind fails at runtime.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemProblemDiscussLayoutBinding implements ViewBinding {
  /**
   * Distinct from clProblemTalk: this is the view passed to bind, while clProblemTalk is a
   * ConstraintLayout found inside it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProblemTalk;

  @NonNull
  public final ImageView ivProblemDiscuss;

  @NonNull
  public final LinearLayout llPostOwnerSetPayCheck;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCheckAnswerBtn;

  @NonNull
  public final TextView tvPayCheckHint1;

  @NonNull
  public final TextView tvProblemContent;

  /**
   * A MediumBoldTextView, so the layout must declare that class at R.id.tv_reward_title; a plain
   * TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvRewardTitle;

  @NonNull
  public final TextView tvSetPayHint;

  /**
   * Held as a plain View, so any view type at R.id.v_top_line_bg is accepted.
   */
  @NonNull
  public final View vTopLineBg;

  /**
   * Parameter order matches field order; several parameters are TextView, so swapping two of them
   * would compile and misbind.
   */
  private ItemProblemDiscussLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProblemTalk, @NonNull ImageView ivProblemDiscuss,
      @NonNull LinearLayout llPostOwnerSetPayCheck, @NonNull TextView tvAnswer,
      @NonNull TextView tvCheckAnswerBtn, @NonNull TextView tvPayCheckHint1,
      @NonNull TextView tvProblemContent, @NonNull MediumBoldTextView tvRewardTitle,
      @NonNull TextView tvSetPayHint, @NonNull View vTopLineBg) {
    this.rootView = rootView;
    this.clProblemTalk = clProblemTalk;
    this.ivProblemDiscuss = ivProblemDiscuss;
    this.llPostOwnerSetPayCheck = llPostOwnerSetPayCheck;
    this.tvAnswer = tvAnswer;
    this.tvCheckAnswerBtn = tvCheckAnswerBtn;
    this.tvPayCheckHint1 = tvPayCheckHint1;
    this.tvProblemContent = tvProblemContent;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSetPayHint = tvSetPayHint;
    this.vTopLineBg = vTopLineBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is returned unattached and its layout_ attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static ItemProblemDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that root, not parent, reaches bind and its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.item_problem_discuss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemDiscussLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its name.
    String missingId;
    missingId: {
      // Searched first, so if this nested layout is missing the message names clProblemTalk even
      // when later children are also absent.
      ConstraintLayout clProblemTalk = rootView.findViewById(R.id.cl_problem_talk);
      if (clProblemTalk == null) {
        missingId = "clProblemTalk";
        break missingId;
      }

      ImageView ivProblemDiscuss = rootView.findViewById(R.id.iv_problem_discuss);
      if (ivProblemDiscuss == null) {
        missingId = "ivProblemDiscuss";
        break missingId;
      }

      LinearLayout llPostOwnerSetPayCheck =
          rootView.findViewById(R.id.ll_post_owner_set_pay_check);
      if (llPostOwnerSetPayCheck == null) {
        missingId = "llPostOwnerSetPayCheck";
        break missingId;
      }

      TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        missingId = "tvAnswer";
        break missingId;
      }

      TextView tvCheckAnswerBtn = rootView.findViewById(R.id.tv_check_answer_btn);
      if (tvCheckAnswerBtn == null) {
        missingId = "tvCheckAnswerBtn";
        break missingId;
      }

      TextView tvPayCheckHint1 = rootView.findViewById(R.id.tv_pay_check_hint1);
      if (tvPayCheckHint1 == null) {
        missingId = "tvPayCheckHint1";
        break missingId;
      }

      TextView tvProblemContent = rootView.findViewById(R.id.tv_problem_content);
      if (tvProblemContent == null) {
        missingId = "tvProblemContent";
        break missingId;
      }

      MediumBoldTextView tvRewardTitle = rootView.findViewById(R.id.tv_reward_title);
      if (tvRewardTitle == null) {
        missingId = "tvRewardTitle";
        break missingId;
      }

      TextView tvSetPayHint = rootView.findViewById(R.id.tv_set_pay_hint);
      if (tvSetPayHint == null) {
        missingId = "tvSetPayHint";
        break missingId;
      }

      // The last lookup; reaching it means all nine earlier children were found.
      View vTopLineBg = rootView.findViewById(R.id.v_top_line_bg);
      if (vTopLineBg == null) {
        missingId = "vTopLineBg";
        break missingId;
      }

      // Builds the binding only after all ten lookups succeed; the cast needs rootView itself to
      // be a ConstraintLayout.
      return new ItemProblemDiscussLayoutBinding((ConstraintLayout) rootView, clProblemTalk,
          ivProblemDiscuss, llPostOwnerSetPayCheck, tvAnswer, tvCheckAnswerBtn, tvPayCheckHint1,
          tvProblemContent, tvRewardTitle, tvSetPayHint, vTopLineBg);
    }
    // missingId is set on every path into this line, since the only way out of the block without
    // returning is a break after assigning it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
