/*
 * Binds the activity_visit_prescribing layout, whose ConstraintLayout root holds a RecyclerView, a
 * SmartRefreshLayout and three included sub-layouts. Each included layout is exposed as its own
 * binding object, not as a raw view. bind finds each id, then at once binds any included view
 * through that binding's own bind, and only afterwards moves on to the next id. Any lookup that
 * returns null ends the block, and bind throws with the field name; an instance is returned only
 * when all five are present.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVisitPrescribingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for an included layout rather than its root view; the views inside it
   * are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  private ActivityVisitPrescribingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleLayoutBinding titleBarContainer) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitPrescribingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitPrescribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the layout root; attaching, when
    // requested, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_prescribing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitPrescribingBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the exception reports the first missing view.
    String missingName;
    missingId: {
      missingName = "emptyLayout";
      View emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }
      // Bound right away, before any later lookup; if a view inside the included layout is
      // missing, LayoutEmptyViewBinding.bind can fail first, and the error then comes from that
      // binding, not from this one.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      missingName = "pageLoadingView";
      // The pageLoadingView and recyclerView ids come from com.selrero.perfectdoctor.R; the others
      // come from this module's R.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Same pattern as emptyLayout: a failure inside the included layout's bind would come before
      // the recyclerView lookup.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingName = "titleBarContainer";
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // Bound only after all four earlier lookups have succeeded, so every other field is already
      // resolved if this call fails.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException after
      // every lookup has passed.
      return new ActivityVisitPrescribingBinding((ConstraintLayout) rootView, binding_emptyLayout,
          binding_pageLoadingView, recyclerView, refreshLayout, binding_titleBarContainer);
    }
    // missingName was set immediately before the lookup that returned null and triggered the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
