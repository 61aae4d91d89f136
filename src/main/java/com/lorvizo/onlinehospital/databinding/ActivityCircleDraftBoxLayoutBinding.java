/*
 * Gives typed access to the activity_circle_draft_box_layout views: a title bar with a close
 * image, a RecyclerView inside a SmartRefreshLayout, and a custom EmptyView. inflate builds the
 * tree without attaching it and passes the root to bind. bind finds all five views in field order,
 * throws on the first one missing, and builds the instance from them.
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
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCircleDraftBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom EmptyView, so the view with id empty_view must be that class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivCloseDraftBox;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvDraftBox;

  private ActivityCircleDraftBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView ivCloseDraftBox,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvDraftBox) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivCloseDraftBox = ivCloseDraftBox;
    this.refreshLayout = refreshLayout;
    this.rlTitleBar = rlTitleBar;
    this.rvDraftBox = rvDraftBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDraftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDraftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a requested attach needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_circle_draft_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDraftBoxLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks to the throw below with missingId naming the field. A complete set
    // returns from inside the block.
    missingId: {
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivCloseDraftBox";
      ImageView ivCloseDraftBox = rootView.findViewById(R.id.iv_close_draft_box);
      if (ivCloseDraftBox == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R; renaming it there
      // breaks this lookup.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlTitleBar";
      RelativeLayout rlTitleBar = rootView.findViewById(R.id.rl_title_bar);
      if (rlTitleBar == null) {
        break missingId;
      }

      missingId = "rvDraftBox";
      RecyclerView rvDraftBox = rootView.findViewById(R.id.rv_draft_box);
      if (rvDraftBox == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another type throws ClassCastException.
      return new ActivityCircleDraftBoxLayoutBinding((ConstraintLayout) rootView, emptyView,
          ivCloseDraftBox, refreshLayout, rlTitleBar, rvDraftBox);
    }
    // If both the empty view and the list are absent, only emptyView is reported, because it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
