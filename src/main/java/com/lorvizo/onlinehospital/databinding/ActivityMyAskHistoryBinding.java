/*
 * Holds typed references to the views of the activity_my_ask_history layout: a LinearLayout root
 * and thirteen child views. These are three ImageView, LinearLayout and TextView groups named for
 * date, state and type, a RecyclerView, a TextView named for the empty case, a top LinearLayout
 * and a SmartRefreshLayout. Both inflate overloads end in bind, which looks up every child by id
 * in a fixed order. An instance is built only when all thirteen are present, so callers can use
 * any field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyAskHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityMyAskHistoryIvDateArrow;

  @NonNull
  public final ImageView activityMyAskHistoryIvStateArrow;

  @NonNull
  public final ImageView activityMyAskHistoryIvTypeArrow;

  @NonNull
  public final LinearLayout activityMyAskHistoryLlDate;

  @NonNull
  public final LinearLayout activityMyAskHistoryLlState;

  @NonNull
  public final LinearLayout activityMyAskHistoryLlType;

  /**
   * Found by id anywhere under the root, independently of smartRefreshLayout. The layout may nest
   * the two in either order as long as both lie inside the root.
   */
  @NonNull
  public final RecyclerView activityMyAskHistoryRvContent;

  @NonNull
  public final TextView activityMyAskHistoryTvDate;

  /**
   * Required like every other field, so the layout must declare it even when it is normally
   * hidden; findViewById finds views whatever their visibility.
   */
  @NonNull
  public final TextView activityMyAskHistoryTvEmpty;

  @NonNull
  public final TextView activityMyAskHistoryTvState;

  @NonNull
  public final TextView activityMyAskHistoryTvType;

  @NonNull
  public final LinearLayout llTopToolLay;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters follow the field order and must be passed in that order by bind. Being private, it
   * is reachable only after all lookups succeeded.
   */
  private ActivityMyAskHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityMyAskHistoryIvDateArrow,
      @NonNull ImageView activityMyAskHistoryIvStateArrow,
      @NonNull ImageView activityMyAskHistoryIvTypeArrow,
      @NonNull LinearLayout activityMyAskHistoryLlDate,
      @NonNull LinearLayout activityMyAskHistoryLlState,
      @NonNull LinearLayout activityMyAskHistoryLlType,
      @NonNull RecyclerView activityMyAskHistoryRvContent,
      @NonNull TextView activityMyAskHistoryTvDate, @NonNull TextView activityMyAskHistoryTvEmpty,
      @NonNull TextView activityMyAskHistoryTvState, @NonNull TextView activityMyAskHistoryTvType,
      @NonNull LinearLayout llTopToolLay, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.activityMyAskHistoryIvDateArrow = activityMyAskHistoryIvDateArrow;
    this.activityMyAskHistoryIvStateArrow = activityMyAskHistoryIvStateArrow;
    this.activityMyAskHistoryIvTypeArrow = activityMyAskHistoryIvTypeArrow;
    this.activityMyAskHistoryLlDate = activityMyAskHistoryLlDate;
    this.activityMyAskHistoryLlState = activityMyAskHistoryLlState;
    this.activityMyAskHistoryLlType = activityMyAskHistoryLlType;
    this.activityMyAskHistoryRvContent = activityMyAskHistoryRvContent;
    this.activityMyAskHistoryTvDate = activityMyAskHistoryTvDate;
    this.activityMyAskHistoryTvEmpty = activityMyAskHistoryTvEmpty;
    this.activityMyAskHistoryTvState = activityMyAskHistoryTvState;
    this.activityMyAskHistoryTvType = activityMyAskHistoryTvType;
    this.llTopToolLay = llTopToolLay;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only supplies layout params here. Attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_my_ask_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since the parent is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAskHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Lookups run in declaration order and the first null ends the block. For example, if both
      // the state arrow and the type TextView ids are absent, the exception names
      // activityMyAskHistoryIvStateArrow, because that check comes first.
      ImageView activityMyAskHistoryIvDateArrow = rootView.findViewById(R.id.activity_my_ask_history_iv_date_arrow);
      if (activityMyAskHistoryIvDateArrow == null) {
        missingId = "activityMyAskHistoryIvDateArrow";
        break missingId;
      }

      ImageView activityMyAskHistoryIvStateArrow = rootView.findViewById(R.id.activity_my_ask_history_iv_state_arrow);
      if (activityMyAskHistoryIvStateArrow == null) {
        missingId = "activityMyAskHistoryIvStateArrow";
        break missingId;
      }

      ImageView activityMyAskHistoryIvTypeArrow = rootView.findViewById(R.id.activity_my_ask_history_iv_type_arrow);
      if (activityMyAskHistoryIvTypeArrow == null) {
        missingId = "activityMyAskHistoryIvTypeArrow";
        break missingId;
      }

      LinearLayout activityMyAskHistoryLlDate = rootView.findViewById(R.id.activity_my_ask_history_ll_date);
      if (activityMyAskHistoryLlDate == null) {
        missingId = "activityMyAskHistoryLlDate";
        break missingId;
      }

      LinearLayout activityMyAskHistoryLlState = rootView.findViewById(R.id.activity_my_ask_history_ll_state);
      if (activityMyAskHistoryLlState == null) {
        missingId = "activityMyAskHistoryLlState";
        break missingId;
      }

      LinearLayout activityMyAskHistoryLlType = rootView.findViewById(R.id.activity_my_ask_history_ll_type);
      if (activityMyAskHistoryLlType == null) {
        missingId = "activityMyAskHistoryLlType";
        break missingId;
      }

      // If the view carrying this id is not a RecyclerView, the assignment from findViewById fails
      // with ClassCastException rather than with the missing-view message.
      RecyclerView activityMyAskHistoryRvContent = rootView.findViewById(R.id.activity_my_ask_history_rv_content);
      if (activityMyAskHistoryRvContent == null) {
        missingId = "activityMyAskHistoryRvContent";
        break missingId;
      }

      TextView activityMyAskHistoryTvDate = rootView.findViewById(R.id.activity_my_ask_history_tv_date);
      if (activityMyAskHistoryTvDate == null) {
        missingId = "activityMyAskHistoryTvDate";
        break missingId;
      }

      TextView activityMyAskHistoryTvEmpty = rootView.findViewById(R.id.activity_my_ask_history_tv_empty);
      if (activityMyAskHistoryTvEmpty == null) {
        missingId = "activityMyAskHistoryTvEmpty";
        break missingId;
      }

      TextView activityMyAskHistoryTvState = rootView.findViewById(R.id.activity_my_ask_history_tv_state);
      if (activityMyAskHistoryTvState == null) {
        missingId = "activityMyAskHistoryTvState";
        break missingId;
      }

      TextView activityMyAskHistoryTvType = rootView.findViewById(R.id.activity_my_ask_history_tv_type);
      if (activityMyAskHistoryTvType == null) {
        missingId = "activityMyAskHistoryTvType";
        break missingId;
      }

      LinearLayout llTopToolLay = rootView.findViewById(R.id.ll_top_tool_lay);
      if (llTopToolLay == null) {
        missingId = "llTopToolLay";
        break missingId;
      }

      // The view with this id must be the library's SmartRefreshLayout class or a subclass of it.
      // A plain layout here fails at the assignment with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      // Only reached when none of the thirteen lookups returned null. The cast of rootView is the
      // last step that can fail.
      return new ActivityMyAskHistoryBinding((LinearLayout) rootView,
          activityMyAskHistoryIvDateArrow, activityMyAskHistoryIvStateArrow,
          activityMyAskHistoryIvTypeArrow, activityMyAskHistoryLlDate, activityMyAskHistoryLlState,
          activityMyAskHistoryLlType, activityMyAskHistoryRvContent, activityMyAskHistoryTvDate,
          activityMyAskHistoryTvEmpty, activityMyAskHistoryTvState, activityMyAskHistoryTvType,
          llTopToolLay, smartRefreshLayout);
    }
    // The message holds the field name recorded in the block, such as "Missing required view with
    // ID: smartRefreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
