/*
 * Gives typed access to the views of the adapter_history_promotion layout, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up nine child views by id and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it passes the views to the
 * private constructor. The root must be a LinearLayout, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterHistoryPromotionBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, the ViewBinding interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView historyPromotionTvPromotionNumMoney;

  @NonNull
  public final TextView historyPromotionTvPromotionOrderNum;

  @NonNull
  public final TextView historyPromotionTvPromotionProgress;

  @NonNull
  public final TextView historyPromotionTvRegisterNumMoney;

  @NonNull
  public final TextView historyPromotionTvRegisterProgress;

  @NonNull
  public final TextView historyPromotionTvTime;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AdapterHistoryPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView historyPromotionTvPromotionNumMoney,
      @NonNull TextView historyPromotionTvPromotionOrderNum,
      @NonNull TextView historyPromotionTvPromotionProgress,
      @NonNull TextView historyPromotionTvRegisterNumMoney,
      @NonNull TextView historyPromotionTvRegisterProgress,
      @NonNull TextView historyPromotionTvTime, @NonNull View view) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.historyPromotionTvPromotionNumMoney = historyPromotionTvPromotionNumMoney;
    this.historyPromotionTvPromotionOrderNum = historyPromotionTvPromotionOrderNum;
    this.historyPromotionTvPromotionProgress = historyPromotionTvPromotionProgress;
    this.historyPromotionTvRegisterNumMoney = historyPromotionTvRegisterNumMoney;
    this.historyPromotionTvRegisterProgress = historyPromotionTvRegisterProgress;
    this.historyPromotionTvTime = historyPromotionTvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no layout params are built for the root and it is not attached; the caller
   * must add the view to a hierarchy itself.
   */
  @NonNull
  public static AdapterHistoryPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static AdapterHistoryPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false for
    // attachToRoot keeps the return value as the layout root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.adapter_history_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so any view whose subtree holds these
   * ids can be bound, not only one inflated by this class.
   */
  @NonNull
  public static AdapterHistoryPromotionBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId is set to the field name (not the resource id). A break out of
    // this labeled block therefore carries the name of the first view that was not found, and no
    // later lookups run.
    missingId: {
      missingId = "historyPromotionTvPromotionNumMoney";
      TextView historyPromotionTvPromotionNumMoney =
          rootView.findViewById(R.id.history_promotion_tv_promotion_num_money);
      if (historyPromotionTvPromotionNumMoney == null) {
        break missingId;
      }

      missingId = "historyPromotionTvPromotionOrderNum";
      TextView historyPromotionTvPromotionOrderNum =
          rootView.findViewById(R.id.history_promotion_tv_promotion_order_num);
      if (historyPromotionTvPromotionOrderNum == null) {
        break missingId;
      }

      missingId = "historyPromotionTvPromotionProgress";
      TextView historyPromotionTvPromotionProgress =
          rootView.findViewById(R.id.history_promotion_tv_promotion_progress);
      if (historyPromotionTvPromotionProgress == null) {
        break missingId;
      }

      missingId = "historyPromotionTvRegisterNumMoney";
      TextView historyPromotionTvRegisterNumMoney =
          rootView.findViewById(R.id.history_promotion_tv_register_num_money);
      if (historyPromotionTvRegisterNumMoney == null) {
        break missingId;
      }

      missingId = "historyPromotionTvRegisterProgress";
      TextView historyPromotionTvRegisterProgress =
          rootView.findViewById(R.id.history_promotion_tv_register_progress);
      if (historyPromotionTvRegisterProgress == null) {
        break missingId;
      }

      // Example: if every earlier id is present but history_promotion_tv_time is absent, the break
      // leaves missingId as historyPromotionTvTime. The exception then reads "Missing required
      // view with ID: historyPromotionTvTime".
      missingId = "historyPromotionTvTime";
      TextView historyPromotionTvTime = rootView.findViewById(R.id.history_promotion_tv_time);
      if (historyPromotionTvTime == null) {
        break missingId;
      }

      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new AdapterHistoryPromotionBinding((LinearLayout) rootView, iv1, iv2,
          historyPromotionTvPromotionNumMoney, historyPromotionTvPromotionOrderNum,
          historyPromotionTvPromotionProgress, historyPromotionTvRegisterNumMoney,
          historyPromotionTvRegisterProgress, historyPromotionTvTime, view);
    }
    // Only a break reaches this line, so missingId here always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
