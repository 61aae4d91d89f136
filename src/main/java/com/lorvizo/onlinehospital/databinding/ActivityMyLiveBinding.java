/*
 * Binds the activity_my_live layout: a TextView, two LinearLayouts and a SmartRefreshLayout under
 * a LinearLayout root. Both inflate overloads create the tree and hand it to bind. bind checks the
 * four IDs in order and either returns a binding with all of them or throws, naming the first one
 * missing. The refresh layout is found through the same my_live_refreshLayout ID that the
 * list-layout binding uses; each binding searches only its own root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveMyLiveHeji;

  @NonNull
  public final LinearLayout llMyLive;

  @NonNull
  public final LinearLayout llMyOrder;

  /**
   * Resolved from my_live_refreshLayout, the same ID that ActivityMyLiveListLayoutBinding binds,
   * so a layout nesting both trees would return whichever match findViewById reaches first.
   */
  @NonNull
  public final SmartRefreshLayout myLiveRefreshLayout;

  /**
   * Private; bind is the only caller, and it passes arguments in its lookup order.
   */
  private ActivityMyLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView liveMyLiveHeji,
      @NonNull LinearLayout llMyLive, @NonNull LinearLayout llMyOrder,
      @NonNull SmartRefreshLayout myLiveRefreshLayout) {
    this.rootView = rootView;
    this.liveMyLiveHeji = liveMyLiveHeji;
    this.llMyLive = llMyLive;
    this.llMyOrder = llMyOrder;
    this.myLiveRefreshLayout = myLiveRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_my_live, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.live_my_live_heji;
      missingId = "liveMyLiveHeji";
      TextView liveMyLiveHeji = rootView.findViewById(id);
      if (liveMyLiveHeji == null) {
        break missingId;
      }

      id = R.id.ll_my_live;
      missingId = "llMyLive";
      LinearLayout llMyLive = rootView.findViewById(id);
      if (llMyLive == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      missingId = "llMyOrder";
      LinearLayout llMyOrder = rootView.findViewById(id);
      if (llMyOrder == null) {
        break missingId;
      }

      // Checked last, so a missing refresh layout is reported only once the text and both
      // LinearLayouts have been found.
      id = R.id.my_live_refreshLayout;
      missingId = "myLiveRefreshLayout";
      SmartRefreshLayout myLiveRefreshLayout = rootView.findViewById(id);
      if (myLiveRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyLiveBinding((LinearLayout) rootView, liveMyLiveHeji, llMyLive, llMyOrder,
          myLiveRefreshLayout);
    }
    // Example: without ll_my_order in the tree, the message ends in llMyOrder and the refresh
    // layout is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
