/*
 * Gives typed, final references to fourteen views of the activity_set_ask_price_layout layout: two
 * RelativeLayouts, one EditText, two ImageViews, four LinearLayouts and five TextViews. The
 * layout's root is a RelativeLayout. Either inflate overload inflates the layout and passes its
 * root to bind, which may also be called on a tree inflated elsewhere. bind looks up the views one
 * by one in declaration order and throws a NullPointerException at the first absent id, so a
 * binding is built only when all fourteen exist. No field changes after the private constructor
 * assigns it.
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

public final class ActivitySetAskPriceLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. activityRecommendRl and
   * activitySetAskRl are separate RelativeLayouts found by id within it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRecommendRl;

  @NonNull
  public final EditText activitySetAskEdtNum;

  @NonNull
  public final ImageView activitySetAskIvState;

  @NonNull
  public final LinearLayout activitySetAskLlContent;

  @NonNull
  public final LinearLayout activitySetAskLlCustom;

  @NonNull
  public final LinearLayout activitySetAskLlState;

  @NonNull
  public final RelativeLayout activitySetAskRl;

  @NonNull
  public final TextView activitySetAskTvCancel;

  @NonNull
  public final TextView activitySetAskTvOk;

  @NonNull
  public final TextView activitySetAskTvPriceNum;

  @NonNull
  public final TextView activitySetAskTvPrompt;

  @NonNull
  public final TextView activitySetAskTvStatePrompt;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llShowPrice;

  /**
   * Private, so bind is the only caller, after it has checked each view. The arguments follow the
   * same order as the lookups.
   */
  private ActivitySetAskPriceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRecommendRl, @NonNull EditText activitySetAskEdtNum,
      @NonNull ImageView activitySetAskIvState, @NonNull LinearLayout activitySetAskLlContent,
      @NonNull LinearLayout activitySetAskLlCustom, @NonNull LinearLayout activitySetAskLlState,
      @NonNull RelativeLayout activitySetAskRl, @NonNull TextView activitySetAskTvCancel,
      @NonNull TextView activitySetAskTvOk, @NonNull TextView activitySetAskTvPriceNum,
      @NonNull TextView activitySetAskTvPrompt, @NonNull TextView activitySetAskTvStatePrompt,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llShowPrice) {
    this.rootView = rootView;
    this.activityRecommendRl = activityRecommendRl;
    this.activitySetAskEdtNum = activitySetAskEdtNum;
    this.activitySetAskIvState = activitySetAskIvState;
    this.activitySetAskLlContent = activitySetAskLlContent;
    this.activitySetAskLlCustom = activitySetAskLlCustom;
    this.activitySetAskLlState = activitySetAskLlState;
    this.activitySetAskRl = activitySetAskRl;
    this.activitySetAskTvCancel = activitySetAskTvCancel;
    this.activitySetAskTvOk = activitySetAskTvOk;
    this.activitySetAskTvPriceNum = activitySetAskTvPriceNum;
    this.activitySetAskTvPrompt = activitySetAskTvPrompt;
    this.activitySetAskTvStatePrompt = activitySetAskTvStatePrompt;
    this.ivArrow = ivArrow;
    this.llShowPrice = llShowPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAskPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAskPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching and throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_set_ask_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAskPriceLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    String missingId;
    // Each lookup first stores its field name in missingId. For example, if activity_set_ask_tv_ok
    // is absent, the exception reads Missing required view with ID: activitySetAskTvOk, and the
    // five lookups after it are skipped.
    missingId: {
      missingId = "activityRecommendRl";
      RelativeLayout activityRecommendRl = rootView.findViewById(R.id.activity_recommend_rl);
      if (activityRecommendRl == null) {
        break missingId;
      }

      missingId = "activitySetAskEdtNum";
      // The result is typed as EditText, so the view carrying this id must be an EditText or a
      // subclass, or the assignment throws ClassCastException.
      EditText activitySetAskEdtNum = rootView.findViewById(R.id.activity_set_ask_edt_num);
      if (activitySetAskEdtNum == null) {
        break missingId;
      }

      missingId = "activitySetAskIvState";
      ImageView activitySetAskIvState = rootView.findViewById(R.id.activity_set_ask_iv_state);
      if (activitySetAskIvState == null) {
        break missingId;
      }

      missingId = "activitySetAskLlContent";
      LinearLayout activitySetAskLlContent = rootView.findViewById(R.id.activity_set_ask_ll_content);
      if (activitySetAskLlContent == null) {
        break missingId;
      }

      missingId = "activitySetAskLlCustom";
      LinearLayout activitySetAskLlCustom = rootView.findViewById(R.id.activity_set_ask_ll_custom);
      if (activitySetAskLlCustom == null) {
        break missingId;
      }

      missingId = "activitySetAskLlState";
      LinearLayout activitySetAskLlState = rootView.findViewById(R.id.activity_set_ask_ll_state);
      if (activitySetAskLlState == null) {
        break missingId;
      }

      missingId = "activitySetAskRl";
      RelativeLayout activitySetAskRl = rootView.findViewById(R.id.activity_set_ask_rl);
      if (activitySetAskRl == null) {
        break missingId;
      }

      missingId = "activitySetAskTvCancel";
      TextView activitySetAskTvCancel = rootView.findViewById(R.id.activity_set_ask_tv_cancel);
      if (activitySetAskTvCancel == null) {
        break missingId;
      }

      missingId = "activitySetAskTvOk";
      TextView activitySetAskTvOk = rootView.findViewById(R.id.activity_set_ask_tv_ok);
      if (activitySetAskTvOk == null) {
        break missingId;
      }

      missingId = "activitySetAskTvPriceNum";
      TextView activitySetAskTvPriceNum = rootView.findViewById(R.id.activity_set_ask_tv_price_num);
      if (activitySetAskTvPriceNum == null) {
        break missingId;
      }

      missingId = "activitySetAskTvPrompt";
      TextView activitySetAskTvPrompt = rootView.findViewById(R.id.activity_set_ask_tv_prompt);
      if (activitySetAskTvPrompt == null) {
        break missingId;
      }

      missingId = "activitySetAskTvStatePrompt";
      TextView activitySetAskTvStatePrompt =
          rootView.findViewById(R.id.activity_set_ask_tv_state_prompt);
      if (activitySetAskTvStatePrompt == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "llShowPrice";
      LinearLayout llShowPrice = rootView.findViewById(R.id.ll_show_price);
      if (llShowPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ActivitySetAskPriceLayoutBinding((RelativeLayout) rootView, activityRecommendRl,
          activitySetAskEdtNum, activitySetAskIvState, activitySetAskLlContent,
          activitySetAskLlCustom, activitySetAskLlState, activitySetAskRl, activitySetAskTvCancel,
          activitySetAskTvOk, activitySetAskTvPriceNum, activitySetAskTvPrompt,
          activitySetAskTvStatePrompt, ivArrow, llShowPrice);
    }
    // Reachable only through a break, so missingId names the first absent view and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
