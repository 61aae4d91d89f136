/*
 * Gives typed access to the views of the activity_open_imservice layout. Both inflate overloads
 * read the layout and pass its root to bind, which looks up eight child views by ID, stops at the
 * first one that is absent, and otherwise builds the instance through the private constructor. A
 * binding therefore never holds a null view, and getRoot hands back the same LinearLayout that
 * bind received.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityOpenImserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout activityRecommendRl;

  @NonNull
  public final RelativeLayout activitySetAskRl;

  @NonNull
  public final TextView activitySetAskTvPrompt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCloseImService;

  @NonNull
  public final TextView tvImServiceFee;

  @NonNull
  public final TextView tvImServiceStatu;

  @NonNull
  public final TextView tvOpenImService;

  /**
   * Private, so each instance comes from bind only after every lookup succeeded. The argument
   * order must match the call in bind: six parameters share the TextView type, so swapping two of
   * them would still compile and would wire the wrong views.
   */
  private ActivityOpenImserviceBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout activityRecommendRl, @NonNull RelativeLayout activitySetAskRl,
      @NonNull TextView activitySetAskTvPrompt, @NonNull TextView textView,
      @NonNull TextView tvCloseImService, @NonNull TextView tvImServiceFee,
      @NonNull TextView tvImServiceStatu, @NonNull TextView tvOpenImService) {
    this.rootLayout = rootLayout;
    this.activityRecommendRl = activityRecommendRl;
    this.activitySetAskRl = activitySetAskRl;
    this.activitySetAskTvPrompt = activitySetAskTvPrompt;
    this.textView = textView;
    this.tvCloseImService = tvCloseImService;
    this.tvImServiceFee = tvImServiceFee;
    this.tvImServiceStatu = tvImServiceStatu;
    this.tvOpenImService = tvOpenImService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOpenImserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenImserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // needs, instead of the parent; the parent, when given, only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_open_imservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenImserviceBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first view that is missing.
    String missingId;
    // Any failed lookup breaks out of this labelled block to the throw; the success path returns
    // from inside the block, so the throw runs only after a break.
    missingId: {
      // missingId is set before each lookup so that a break leaves it naming the view that failed,
      // using the field name, e.g. activityRecommendRl rather than the ID activity_recommend_rl.
      missingId = "activityRecommendRl";
      RelativeLayout activityRecommendRl = rootView.findViewById(R.id.activity_recommend_rl);
      if (activityRecommendRl == null) {
        break missingId;
      }

      missingId = "activitySetAskRl";
      RelativeLayout activitySetAskRl = rootView.findViewById(R.id.activity_set_ask_rl);
      if (activitySetAskRl == null) {
        break missingId;
      }

      missingId = "activitySetAskTvPrompt";
      TextView activitySetAskTvPrompt = rootView.findViewById(R.id.activity_set_ask_tv_prompt);
      if (activitySetAskTvPrompt == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "tvCloseImService";
      TextView tvCloseImService = rootView.findViewById(R.id.tv_close_im_service);
      if (tvCloseImService == null) {
        break missingId;
      }

      missingId = "tvImServiceFee";
      TextView tvImServiceFee = rootView.findViewById(R.id.tv_im_service_fee);
      if (tvImServiceFee == null) {
        break missingId;
      }

      missingId = "tvImServiceStatu";
      TextView tvImServiceStatu = rootView.findViewById(R.id.tv_im_service_statu);
      if (tvImServiceStatu == null) {
        break missingId;
      }

      missingId = "tvOpenImService";
      TextView tvOpenImService = rootView.findViewById(R.id.tv_open_im_service);
      if (tvOpenImService == null) {
        break missingId;
      }

      return new ActivityOpenImserviceBinding((LinearLayout) rootView, activityRecommendRl,
          activitySetAskRl, activitySetAskTvPrompt, textView, tvCloseImService, tvImServiceFee,
          tvImServiceStatu, tvOpenImService);
    }
    // Checks run in field order and stop at the first gap: with tvImServiceFee and tvOpenImService
    // both absent, the message ends in tvImServiceFee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
