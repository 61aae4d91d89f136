/*
 * Binds the activity_credit_details_layout tree, whose root is a LinearLayout, to two typed
 * fields: a SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes its root to
 * bind, which looks up both views. bind also works on a tree that was built elsewhere.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCreditDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityCreditDetailsRvContent;

  /**
   * Filled from R.id.activity_credit_details_refresh, not from refresh_layout; the other
   * credit-details binding fills its own refreshLayout field from a different id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes refreshLayout before the RecyclerView, the reverse of the order in which the fields are
   * declared; the call in bind uses this same order.
   */
  private ActivityCreditDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView activityCreditDetailsRvContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.activityCreditDetailsRvContent = activityCreditDetailsRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_credit_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missingId: {
      // If this view is absent, the name reported is activityCreditDetailsRefresh, which comes
      // from the id, not from the field name refreshLayout.
      missingId = "activityCreditDetailsRefresh";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.activity_credit_details_refresh);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "activityCreditDetailsRvContent";
      RecyclerView activityCreditDetailsRvContent = (RecyclerView) rootView.findViewById(R.id.activity_credit_details_rv_content);
      if (activityCreditDetailsRvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityCreditDetailsLayoutBinding((LinearLayout) rootView, refreshLayout,
          activityCreditDetailsRvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
