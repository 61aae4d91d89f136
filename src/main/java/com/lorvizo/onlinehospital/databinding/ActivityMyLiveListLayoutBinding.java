/*
 * Binds the activity_my_live_list_layout tree: an empty-state LinearLayout, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. Callers inflate through either overload, both
 * finishing in bind, or call bind on an existing root. bind looks up the three views by ID and
 * throws a NullPointerException naming the first one absent. The refresh layout uses the
 * my_live_refreshLayout ID that ActivityMyLiveBinding also binds; each binding looks only inside
 * its own root.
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

public final class ActivityMyLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liveMyLiveEmptyLayout;

  @NonNull
  public final RecyclerView liveMyLiveRecyclerview;

  /**
   * Found through my_live_refreshLayout, an ID shared with ActivityMyLiveBinding, so both bindings
   * expose a field of this name and type.
   */
  @NonNull
  public final SmartRefreshLayout myLiveRefreshLayout;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private ActivityMyLiveListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liveMyLiveEmptyLayout, @NonNull RecyclerView liveMyLiveRecyclerview,
      @NonNull SmartRefreshLayout myLiveRefreshLayout) {
    this.rootView = rootView;
    this.liveMyLiveEmptyLayout = liveMyLiveEmptyLayout;
    this.liveMyLiveRecyclerview = liveMyLiveRecyclerview;
    this.myLiveRefreshLayout = myLiveRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attachToRoot keeps the inflated root as the return value; a given parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.activity_my_live_list_layout, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.live_my_live_empty_layout;
      missingId = "liveMyLiveEmptyLayout";
      LinearLayout liveMyLiveEmptyLayout = rootView.findViewById(id);
      if (liveMyLiveEmptyLayout == null) {
        break missingId;
      }

      id = R.id.live_my_live_recyclerview;
      missingId = "liveMyLiveRecyclerview";
      RecyclerView liveMyLiveRecyclerview = rootView.findViewById(id);
      if (liveMyLiveRecyclerview == null) {
        break missingId;
      }

      // Looked up last, so it is reported missing only if the empty layout and the RecyclerView
      // were both found.
      id = R.id.my_live_refreshLayout;
      missingId = "myLiveRefreshLayout";
      SmartRefreshLayout myLiveRefreshLayout = rootView.findViewById(id);
      if (myLiveRefreshLayout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyLiveListLayoutBinding((LinearLayout) rootView, liveMyLiveEmptyLayout,
          liveMyLiveRecyclerview, myLiveRefreshLayout);
    }
    // Example: if live_my_live_recyclerview is absent, the message ends in liveMyLiveRecyclerview
    // and the refresh layout is not searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
