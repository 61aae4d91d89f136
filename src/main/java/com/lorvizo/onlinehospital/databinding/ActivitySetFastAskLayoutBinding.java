/*
 * Gives typed, final references to eight views of the activity_set_fast_ask_layout layout, whose
 * root is a RelativeLayout. Either inflate overload inflates the layout and hands its root to
 * bind, which also works on a tree inflated elsewhere. bind looks up the views in declaration
 * order and throws a NullPointerException naming the first absent one, so a binding exists only
 * when all eight were found. Fields are set once in the private constructor and never reassigned.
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

public final class ActivitySetFastAskLayoutBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activitySetFastAskIvArrow;

  @NonNull
  public final LinearLayout activitySetFastAskLlContent;

  @NonNull
  public final LinearLayout activitySetFastAskLlState;

  @NonNull
  public final TextView activitySetFastAskTvState;

  @NonNull
  public final TextView activitySetFastAskTvStatePrompt;

  @NonNull
  public final RelativeLayout activitySetFastRlIntroduce;

  @NonNull
  public final TextView activitySetFastTvFailReason;

  /**
   * Declared as a TextView, not an ImageView, so callers get TextView methods on it. The layout's
   * iv_arrow view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivArrow;

  private ActivitySetFastAskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activitySetFastAskIvArrow,
      @NonNull LinearLayout activitySetFastAskLlContent,
      @NonNull LinearLayout activitySetFastAskLlState, @NonNull TextView activitySetFastAskTvState,
      @NonNull TextView activitySetFastAskTvStatePrompt,
      @NonNull RelativeLayout activitySetFastRlIntroduce,
      @NonNull TextView activitySetFastTvFailReason, @NonNull TextView ivArrow) {
    this.rootView = rootView;
    this.activitySetFastAskIvArrow = activitySetFastAskIvArrow;
    this.activitySetFastAskLlContent = activitySetFastAskLlContent;
    this.activitySetFastAskLlState = activitySetFastAskLlState;
    this.activitySetFastAskTvState = activitySetFastAskTvState;
    this.activitySetFastAskTvStatePrompt = activitySetFastAskTvStatePrompt;
    this.activitySetFastRlIntroduce = activitySetFastRlIntroduce;
    this.activitySetFastTvFailReason = activitySetFastTvFailReason;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetFastAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetFastAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_fast_ask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetFastAskLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    String missingId;
    // missingId is updated before every lookup. If activity_set_fast_tv_fail_reason is absent, the
    // message ends in activitySetFastTvFailReason and only the iv_arrow lookup is skipped.
    missingId: {
      missingId = "activitySetFastAskIvArrow";
      ImageView activitySetFastAskIvArrow =
          rootView.findViewById(R.id.activity_set_fast_ask_iv_arrow);
      if (activitySetFastAskIvArrow == null) {
        break missingId;
      }

      missingId = "activitySetFastAskLlContent";
      LinearLayout activitySetFastAskLlContent =
          rootView.findViewById(R.id.activity_set_fast_ask_ll_content);
      if (activitySetFastAskLlContent == null) {
        break missingId;
      }

      missingId = "activitySetFastAskLlState";
      LinearLayout activitySetFastAskLlState =
          rootView.findViewById(R.id.activity_set_fast_ask_ll_state);
      if (activitySetFastAskLlState == null) {
        break missingId;
      }

      missingId = "activitySetFastAskTvState";
      TextView activitySetFastAskTvState = rootView.findViewById(R.id.activity_set_fast_ask_tv_state);
      if (activitySetFastAskTvState == null) {
        break missingId;
      }

      missingId = "activitySetFastAskTvStatePrompt";
      TextView activitySetFastAskTvStatePrompt =
          rootView.findViewById(R.id.activity_set_fast_ask_tv_state_prompt);
      if (activitySetFastAskTvStatePrompt == null) {
        break missingId;
      }

      missingId = "activitySetFastRlIntroduce";
      RelativeLayout activitySetFastRlIntroduce =
          rootView.findViewById(R.id.activity_set_fast_rl_introduce);
      if (activitySetFastRlIntroduce == null) {
        break missingId;
      }

      missingId = "activitySetFastTvFailReason";
      TextView activitySetFastTvFailReason =
          rootView.findViewById(R.id.activity_set_fast_tv_fail_reason);
      if (activitySetFastTvFailReason == null) {
        break missingId;
      }

      missingId = "ivArrow";
      // The assignment to TextView throws ClassCastException if the view with this id is not a
      // TextView.
      TextView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new ActivitySetFastAskLayoutBinding((RelativeLayout) rootView,
          activitySetFastAskIvArrow, activitySetFastAskLlContent, activitySetFastAskLlState,
          activitySetFastAskTvState, activitySetFastAskTvStatePrompt, activitySetFastRlIntroduce,
          activitySetFastTvFailReason, ivArrow);
    }
    // Only a break reaches here, so missingId always names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
