/*
 * Builds a typed binding over the activity_my_income_layout tree: a RelativeLayout root with two
 * LinearLayouts, an ImageView and eight TextViews. Both inflate overloads create the tree and
 * finish in bind. bind looks up all eleven views by ID in one fixed sequence, stops at the first
 * one missing, and throws a NullPointerException naming it. When every lookup succeeds, the
 * private constructor stores each view in a final public field, so screen code reads these fields
 * directly and never repeats findViewById for them.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Holds references only; it sets no text, listeners or visibility on the views it binds.
 */
public final class ActivityMyIncomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityMyIncomeLlBottom;

  @NonNull
  public final ImageView ivBindingBankCard;

  @NonNull
  public final LinearLayout myIncomeLlTop;

  @NonNull
  public final TextView myIncomeTvDetail;

  @NonNull
  public final TextView myIncomeTvExplain;

  @NonNull
  public final TextView myIncomeTvHistory;

  @NonNull
  public final TextView myIncomeTvIncome;

  @NonNull
  public final TextView myIncomeTvPhone;

  @NonNull
  public final TextView myIncomeTvQuestion;

  @NonNull
  public final TextView myIncomeTvReleaseRecord;

  @NonNull
  public final TextView myIncomeTvWaitIncome;

  /**
   * Argument order follows the order bind looks the views up, which is alphabetical by ID name.
   * Eight arguments share the TextView type, so swapping two of them would still compile and would
   * quietly bind the wrong views.
   */
  private ActivityMyIncomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMyIncomeLlBottom, @NonNull ImageView ivBindingBankCard,
      @NonNull LinearLayout myIncomeLlTop, @NonNull TextView myIncomeTvDetail,
      @NonNull TextView myIncomeTvExplain, @NonNull TextView myIncomeTvHistory,
      @NonNull TextView myIncomeTvIncome, @NonNull TextView myIncomeTvPhone,
      @NonNull TextView myIncomeTvQuestion, @NonNull TextView myIncomeTvReleaseRecord,
      @NonNull TextView myIncomeTvWaitIncome) {
    // Each field is assigned exactly once here and is final, so the binding cannot be re-pointed
    // at other views later.
    this.rootView = rootView;
    this.activityMyIncomeLlBottom = activityMyIncomeLlBottom;
    this.ivBindingBankCard = ivBindingBankCard;
    this.myIncomeLlTop = myIncomeLlTop;
    this.myIncomeTvDetail = myIncomeTvDetail;
    this.myIncomeTvExplain = myIncomeTvExplain;
    this.myIncomeTvHistory = myIncomeTvHistory;
    this.myIncomeTvIncome = myIncomeTvIncome;
    this.myIncomeTvPhone = myIncomeTvPhone;
    this.myIncomeTvQuestion = myIncomeTvQuestion;
    this.myIncomeTvReleaseRecord = myIncomeTvReleaseRecord;
    this.myIncomeTvWaitIncome = myIncomeTvWaitIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the inflated root; asking
    // LayoutInflater to attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.activity_my_income_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so parent must be non-null whenever attachToParent is
      // true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // First of eleven lookups; each one sets id and missingId before searching, so a break
      // always carries the name of the view that just failed.
      id = R.id.activity_my_income_ll_bottom;
      missingId = "activityMyIncomeLlBottom";
      LinearLayout activityMyIncomeLlBottom = rootView.findViewById(id);
      if (activityMyIncomeLlBottom == null) {
        break missingId;
      }

      id = R.id.iv_binding_bank_card;
      missingId = "ivBindingBankCard";
      ImageView ivBindingBankCard = rootView.findViewById(id);
      if (ivBindingBankCard == null) {
        break missingId;
      }

      id = R.id.my_income_ll_top;
      missingId = "myIncomeLlTop";
      LinearLayout myIncomeLlTop = rootView.findViewById(id);
      if (myIncomeLlTop == null) {
        break missingId;
      }

      id = R.id.my_income_tv_detail;
      missingId = "myIncomeTvDetail";
      TextView myIncomeTvDetail = rootView.findViewById(id);
      if (myIncomeTvDetail == null) {
        break missingId;
      }

      id = R.id.my_income_tv_explain;
      missingId = "myIncomeTvExplain";
      TextView myIncomeTvExplain = rootView.findViewById(id);
      if (myIncomeTvExplain == null) {
        break missingId;
      }

      id = R.id.my_income_tv_history;
      missingId = "myIncomeTvHistory";
      TextView myIncomeTvHistory = rootView.findViewById(id);
      if (myIncomeTvHistory == null) {
        break missingId;
      }

      id = R.id.my_income_tv_income;
      missingId = "myIncomeTvIncome";
      TextView myIncomeTvIncome = rootView.findViewById(id);
      if (myIncomeTvIncome == null) {
        break missingId;
      }

      // Example: if every view before this one is found but my_income_tv_phone is not, the message
      // ends in myIncomeTvPhone, and question, release record and wait income are never looked up.
      id = R.id.my_income_tv_phone;
      missingId = "myIncomeTvPhone";
      TextView myIncomeTvPhone = rootView.findViewById(id);
      if (myIncomeTvPhone == null) {
        break missingId;
      }

      id = R.id.my_income_tv_question;
      missingId = "myIncomeTvQuestion";
      TextView myIncomeTvQuestion = rootView.findViewById(id);
      if (myIncomeTvQuestion == null) {
        break missingId;
      }

      id = R.id.my_income_tv_release_record;
      missingId = "myIncomeTvReleaseRecord";
      TextView myIncomeTvReleaseRecord = rootView.findViewById(id);
      if (myIncomeTvReleaseRecord == null) {
        break missingId;
      }

      // Last lookup; passing it means all eleven views exist under this root.
      id = R.id.my_income_tv_wait_income;
      missingId = "myIncomeTvWaitIncome";
      TextView myIncomeTvWaitIncome = rootView.findViewById(id);
      if (myIncomeTvWaitIncome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityMyIncomeLayoutBinding((RelativeLayout) rootView,
          activityMyIncomeLlBottom, ivBindingBankCard, myIncomeLlTop, myIncomeTvDetail,
          myIncomeTvExplain, myIncomeTvHistory, myIncomeTvIncome, myIncomeTvPhone,
          myIncomeTvQuestion, myIncomeTvReleaseRecord, myIncomeTvWaitIncome);
    }
    // Reached only via a break from inside the labelled block; a full set of views returns before
    // this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
