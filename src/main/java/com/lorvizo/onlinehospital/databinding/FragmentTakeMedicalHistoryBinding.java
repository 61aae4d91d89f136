/*
 * Wraps the fragment_take_medical_history layout, keeping its empty-state view, refresh container,
 * list and a nested loading binding as final fields. inflate builds the layout and hands its root
 * to bind. bind finds each view in order and either returns a complete binding or throws, naming
 * the first field whose view is absent.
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
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTakeMedicalHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  /**
   * A nested ProgressBarLayoutBinding, not the Unclick variant used in the study-home binding,
   * built over the view found under page_loading_view.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTakeMedicalHistory;

  private FragmentTakeMedicalHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTakeMedicalHistory) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.pageLoadingView = pageLoadingView;
    this.refreshLayout = refreshLayout;
    this.rvTakeMedicalHistory = rvTakeMedicalHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; the manual addView below attaches
    // it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_take_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeMedicalHistoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each missingId is set before its lookup, so a null breaks out with that name. With every
    // view present except refresh_layout, the exception reads "Missing required view with ID:
    // refreshLayout".
    missingId: {
      id = R.id.empty_layout;
      missingId = "emptyLayout";
      EmptyView emptyLayout = (EmptyView) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This id is taken from com.selrero.perfectdoctor.R, not this package's R.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTakeMedicalHistory;
      missingId = "rvTakeMedicalHistory";
      RecyclerView rvTakeMedicalHistory = (RecyclerView) rootView.findViewById(id);
      if (rvTakeMedicalHistory == null) {
        break missingId;
      }

      // All four lookups succeeded here; rootView must be a RelativeLayout or the cast throws.
      return new FragmentTakeMedicalHistoryBinding((RelativeLayout) rootView, emptyLayout,
          binding_pageLoadingView, refreshLayout, rvTakeMedicalHistory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
