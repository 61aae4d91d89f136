/*
 * Binds the activity_invited_me_to_discuss layout: a RelativeLayout holding a list, a
 * SmartRefreshLayout and two included sub-layouts. bind finds each view by id in order. For the
 * two included roots, it passes the found view to the nested binding class's own bind and keeps
 * that binding, not the raw view. The first lookup that returns null ends binding with a
 * NullPointerException naming it.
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

public final class ActivityInvitedMeToDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBarLayoutBinding progressBarLayout;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityInvitedMeToDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarLayoutBinding progressBarLayout, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.progressBarLayout = progressBarLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedMeToDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater drops the root's layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitedMeToDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invited_me_to_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitedMeToDiscussBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The progress sub-layout is wrapped in its own binding only after its root was found, so
      // ProgressBarLayoutBinding.bind never receives null from here.
      ProgressBarLayoutBinding binding_progressBarLayout = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "pageNoDataView";
      View pageNoDataView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_no_data_view);
      if (pageNoDataView == null) {
        break missingId;
      }
      // Same pattern for the no-data sub-layout: the field exposes NoDataLayoutBinding rather than
      // the View.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(pageNoDataView);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // Unlike the three lookups above, which use ids from another package's R class, this id
      // comes from this package's R.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a differently typed root fails here with a
      // ClassCastException even after every lookup succeeded.
      return new ActivityInvitedMeToDiscussBinding((RelativeLayout) rootView,
          binding_progressBarLayout, binding_noDataLayout, recyclerView, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
