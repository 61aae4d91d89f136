/*
 * Binds the "reward for me" list screen, with a RelativeLayout root holding a RecyclerView, a
 * SmartRefreshLayout and two included layouts for loading and empty states. bind finds each
 * included layout as a plain View and wraps it in its own binding before moving on, so a caller
 * toggles those states through the nested bindings. The first missing view ends bind with an
 * exception naming it.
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

public final class ActivityRewardForMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the loading include; its child views live on that object, not here.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoading;

  /**
   * A nested binding over the empty-state include, built the same way as the loading one.
   */
  @NonNull
  public final NoDataLayoutBinding pageNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRewardForMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarLayoutBinding pageLoading, @NonNull NoDataLayoutBinding pageNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.pageLoading = pageLoading;
    this.pageNoData = pageNoData;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reward_for_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardForMeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The loading, no-data and list ids belong to the com.selrero.perfectdoctor R class, while
      // smart_refresh_layout comes from this app's R.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoading = rootView.findViewById(id);
      if (pageLoading == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      // Wrapped immediately, so a problem inside the loading include shows up before the no-data
      // lookup starts.
      ProgressBarLayoutBinding binding_pageLoading = ProgressBarLayoutBinding.bind(pageLoading);

      id = com.selrero.perfectdoctor.R.id.page_no_data_view;
      // Reported as pageNoDataView on failure, although the field is pageNoData.
      View pageNoData = rootView.findViewById(id);
      if (pageNoData == null) {
        missingId = "pageNoDataView";
        break missingId;
      }
      // NoDataLayoutBinding.bind receives only the included view, so its lookups stay inside that
      // subtree.
      NoDataLayoutBinding binding_pageNoData = NoDataLayoutBinding.bind(pageNoData);

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // Looked up last; if it is absent along with an earlier view, only the earlier name appears
      // in the message.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // lookups passed.
      return new ActivityRewardForMeBinding((RelativeLayout) rootView, binding_pageLoading,
          binding_pageNoData, recyclerView, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
