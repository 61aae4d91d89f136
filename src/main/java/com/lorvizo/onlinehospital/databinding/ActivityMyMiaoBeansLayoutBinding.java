/*
 * Binds the two views of the beans list layout, a recycler list and a pull-to-refresh container,
 * to typed fields under a RelativeLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up both views and throws, naming the absent one, if either lookup
 * returns null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyMiaoBeansLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView beansRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyMiaoBeansLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView beansRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.beansRecyclerView = beansRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMiaoBeansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMiaoBeansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached afterwards. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_miao_beans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMiaoBeansLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "activityMyMiaoBeansRv";
      RecyclerView beansRecyclerView = rootView.findViewById(R.id.activity_my_miao_beans_rv);
      if (beansRecyclerView == null) {
        break missingId;
      }

      // The refresh container is found under the swipe_refresh_layout id, so an error reports it
      // as swipeRefreshLayout, not by its field name.
      missingId = "swipeRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails if the layout root is of another type.
      return new ActivityMyMiaoBeansLayoutBinding((RelativeLayout) rootView, beansRecyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
