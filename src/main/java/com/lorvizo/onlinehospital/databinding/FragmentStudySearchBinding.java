/*
 * Binds the fragment_study_search layout: a RelativeLayout root with an EmptyView, a
 * RelativeLayout empty area, a RecyclerView and a SmartRefreshLayout. inflate creates the tree,
 * and bind looks up the four children in order, throwing at the first one that is absent. A
 * returned binding therefore holds four non-null views plus the root.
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

public final class FragmentStudySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private FragmentStudySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RelativeLayout emptyLayout,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyLayout = emptyLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attachment to parent, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_study_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      // Field names differ from the reported names: a missing emptyView is reported as layoutEmpty
      // and a missing emptyLayout as llEmpty.
      missingId = "layoutEmpty";
      EmptyView emptyView = rootView.findViewById(R.id.layout_empty);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "llEmpty";
      RelativeLayout emptyLayout = rootView.findViewById(R.id.ll_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView recyclerList = rootView.findViewById(R.id.rv_list);
      if (recyclerList == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This id is read from com.selrero.perfectdoctor.R rather than this package's R.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentStudySearchBinding((RelativeLayout) rootView, emptyView, emptyLayout,
          recyclerList, refreshLayout);
    }
    // Reached only by a break, so the message names the first missing view, for example rvList
    // when the list alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
