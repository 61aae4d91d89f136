/*
 * Binds activity_more_live, a LinearLayout root holding an empty-state layout, a RecyclerView and
 * a SmartRefreshLayout, into final typed fields. inflate builds the view tree and defers to bind.
 * bind finds the three children in order and throws NullPointerException naming the first absent
 * one; otherwise it returns a binding with every field set.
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

public final class ActivityMoreLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMoreLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached during inflation. It only provides layout params, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.activity_more_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLiveBinding bind(@NonNull View rootView) {
    // missingId is reassigned before each lookup, so the exception always names the lookup that
    // returned null.
    String missingId;
    missingId: {
      missingId = "liveMoreliveEmptyLay";
      LinearLayout emptyLayout = rootView.findViewById(R.id.live_morelive_empty_lay);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "moreLiveRecyclerview";
      RecyclerView recyclerView = rootView.findViewById(R.id.more_live_recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "moreLiveRefreshLayout";
      // The id more_live_refreshLayout is reported as moreLiveRefreshLayout.
      // ActivityMorePlaybackBinding looks up the same id and reports the same name, so that
      // message alone does not tell the two screens apart.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.more_live_refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMoreLiveBinding((LinearLayout) rootView, emptyLayout, recyclerView,
          refreshLayout);
    }
    // For example, if more_live_recyclerview is missing, the empty layout lookup passes first, and
    // the message ends in moreLiveRecyclerview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
