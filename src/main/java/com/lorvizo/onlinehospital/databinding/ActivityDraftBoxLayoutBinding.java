/*
 * Binds the draft box screen: a close icon, a title bar, a refreshable list and an empty-state
 * view. bind looks up each view in order. It wraps the empty-state view by delegating to
 * IncludeNoRecordLayoutBinding.bind, so this class exposes a nested binding rather than a raw
 * view. As in the other bindings, the first view not found ends the search, and its name goes into
 * the thrown exception.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDraftBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * A nested binding for an included layout; the included layout's own views are reached through
   * it, not through this class.
   */
  @NonNull
  public final IncludeNoRecordLayoutBinding emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityDraftBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull IncludeNoRecordLayoutBinding emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout titleBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_draft_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftBoxLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      missingId = "ivCloseDraftBox";
      ImageView closeImage = rootView.findViewById(R.id.iv_close_draft_box);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "mEmptyView";
      // The included layout's root is found first as a plain View, so a missing include is
      // reported as mEmptyView before any nested binding is made.
      View mEmptyView = rootView.findViewById(R.id.mEmptyView);
      if (mEmptyView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built before
      // refreshLayout, the title bar and the list are searched.
      IncludeNoRecordLayoutBinding emptyView = IncludeNoRecordLayoutBinding.bind(mEmptyView);

      missingId = "refreshLayout";
      // This id comes from com.selrero.perfectdoctor.R, not the app's own R, so renaming it there
      // breaks this lookup at compile time.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlTitleBar";
      RelativeLayout titleBar = rootView.findViewById(R.id.rl_title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "rvDraftBox";
      RecyclerView recyclerView = rootView.findViewById(R.id.rv_draft_box);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDraftBoxLayoutBinding((ConstraintLayout) rootView, closeImage, emptyView,
          refreshLayout, titleBar, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
