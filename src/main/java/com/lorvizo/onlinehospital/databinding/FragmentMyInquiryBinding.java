/*
 * Wraps an inflated inquiry list layout whose root is a RelativeLayout. The wrapped children are a
 * loading sub-binding, a no-data sub-binding, a RecyclerView and a SmartRefreshLayout. Both
 * inflate overloads inflate the layout without attaching it, attach it to the parent if asked, and
 * hand the root to bind. bind resolves each required child in field order and builds the instance
 * through the private constructor. Callers reach the children through the public final fields and
 * the root through getRoot; no field changes after construction.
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

public final class FragmentMyInquiryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast there to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view with ID page_loading_view, so its inner views are resolved while this
   * binding is created, not later.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding loadingLayoutBinding;

  @NonNull
  public final NoDataLayoutBinding noDataLayoutBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarLayoutUnclickBinding loadingLayoutBinding,
      @NonNull NoDataLayoutBinding noDataLayoutBinding, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingLayoutBinding = loadingLayoutBinding;
    this.noDataLayoutBinding = noDataLayoutBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving LayoutInflater the parent with attachToRoot false lets the root's layout params be
    // resolved against that parent without adding it, so bind receives the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_my_inquiry, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInquiryBinding bind(@NonNull View rootView) {
    String missingId;
    // Three of the four IDs come from com.selrero.perfectdoctor.R, not this module's R, so the
    // layout must use those shared IDs.
    View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
    if (pageLoadingView != null) {
      ProgressBarLayoutUnclickBinding loadingLayoutBinding = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);
      View pageNoDataView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_no_data_view);
      if (pageNoDataView != null) {
        NoDataLayoutBinding noDataLayoutBinding = NoDataLayoutBinding.bind(pageNoDataView);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
        if (recyclerView != null) {
          // Unlike the three lookups above, this ID comes from this module's R.
          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
          // An instance is built only when all four lookups succeed; casting the root to
          // RelativeLayout throws ClassCastException if the layout root has another type.
          if (refreshLayout != null) {
            return new FragmentMyInquiryBinding((RelativeLayout) rootView, loadingLayoutBinding,
                noDataLayoutBinding, recyclerView, refreshLayout);
          }
          // The message uses the ID name in camel case, not the field name: a missing
          // smart_refresh_layout reports "smartRefreshLayout" although the field is refreshLayout.
          missingId = "smartRefreshLayout";
        }
        else {
          missingId = "recyclerView";
        }
      }
      else {
        missingId = "pageNoDataView";
      }
    }
    else {
      missingId = "pageLoadingView";
    }
    // Only the first missing view is reported. If page_no_data_view and recycler_view are both
    // absent, the chain stops at the no-data check and the message ends with "pageNoDataView"; the
    // loading sub-binding already created is discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
