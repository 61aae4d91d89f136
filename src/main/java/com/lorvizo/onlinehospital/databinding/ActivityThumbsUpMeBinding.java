/*
 * Wraps activity_thumbs_up_me, a RelativeLayout holding a loading panel, a no-data panel, a
 * RecyclerView and a SmartRefreshLayout. bind finds the four views in a fixed order and stops at
 * the first one that is missing. The two panels are found as plain Views and then wrapped in their
 * own nested bindings, which callers reach through loadingView and noDataView. inflate only
 * creates the tree and defers to bind.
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

public final class ActivityThumbsUpMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding made from the view with id page_loading_view, not a View itself. The name in
   * the error message, pageLoadingView, differs from this field name.
   */
  @NonNull
  public final ProgressBarLayoutBinding loadingView;

  @NonNull
  public final NoDataLayoutBinding noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityThumbsUpMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarLayoutBinding loadingView, @NonNull NoDataLayoutBinding noDataView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThumbsUpMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThumbsUpMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, shapes the root's layout params. Attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_thumbs_up_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThumbsUpMeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // The first three ids come from com.selrero.perfectdoctor.R, and smart_refresh_layout comes
      // from this package's R. Each id must still match a view under this root.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingId = "pageLoadingView";
      // Looked up as a plain View because it is handed to ProgressBarLayoutBinding.bind instead of
      // being stored directly.
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutBinding loadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      id = com.selrero.perfectdoctor.R.id.page_no_data_view;
      missingId = "pageNoDataView";
      View pageNoDataView = rootView.findViewById(id);
      if (pageNoDataView == null) {
        break missingId;
      }
      NoDataLayoutBinding noDataView = NoDataLayoutBinding.bind(pageNoDataView);

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      missingId = "smartRefreshLayout";
      // If this lookup fails, the message names smartRefreshLayout even though the three views
      // before it were found. Nothing found so far is kept.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityThumbsUpMeBinding((RelativeLayout) rootView, loadingView, noDataView,
          recyclerView, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
