/*
 * Binds the joined-team list layout. Its ConstraintLayout root holds an EmptyView, a loading view
 * wrapped in ProgressBarLayoutBinding, a SmartRefreshLayout and a RecyclerView. inflate produces
 * the tree without attaching it, attaches it on request, and calls bind. bind resolves the four
 * children in field order and either builds the instance or throws with the first missing ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyJoinTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under empty_my_join_team and cast to this module's EmptyView, so the layout must declare
   * that class or a subclass for this ID.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * This binding wraps the loading view in ProgressBarLayoutBinding, whereas
   * FragmentMyInquiryBinding uses ProgressBarLayoutUnclickBinding for the same page_loading_view
   * ID.
   */
  @NonNull
  public final ProgressBarLayoutBinding loadingLayoutBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyJoinTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ProgressBarLayoutBinding loadingLayoutBinding,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingLayoutBinding = loadingLayoutBinding;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the root is added to it
    // afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_my_join_team, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyJoinTeamBinding bind(@NonNull View rootView) {
    String missingId;
    EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.empty_my_join_team);
    if (emptyView != null) {
      // This ID comes from com.selrero.perfectdoctor.R, while the other three come from this
      // module's R.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView != null) {
        // The sub-binding is created before the remaining lookups. If refresh_layout_join_team or
        // rv_my_join_team is then missing, the sub-binding is built and dropped when the exception
        // is thrown.
        ProgressBarLayoutBinding loadingLayoutBinding = ProgressBarLayoutBinding.bind(pageLoadingView);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout_join_team);
        if (refreshLayout != null) {
          RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_my_join_team);
          if (recyclerView != null) {
            return new FragmentMyJoinTeamBinding((ConstraintLayout) rootView, emptyView,
                loadingLayoutBinding, refreshLayout, recyclerView);
          }
          // The reported name follows the ID, not the field: rv_my_join_team reports
          // "rvMyJoinTeam", while the field is recyclerView.
          missingId = "rvMyJoinTeam";
        }
        else {
          missingId = "refreshLayoutJoinTeam";
        }
      }
      else {
        missingId = "pageLoadingView";
      }
    }
    else {
      missingId = "emptyMyJoinTeam";
    }
    // Only the first failing lookup is named. With both empty_my_join_team and rv_my_join_team
    // absent, the message ends with "emptyMyJoinTeam".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
