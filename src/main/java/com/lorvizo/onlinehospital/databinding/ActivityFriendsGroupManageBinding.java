/*
 * Gives typed access to the views of the activity_friends_group_manage layout, so callers can use
 * final fields instead of repeated findViewById calls. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child by ID in a fixed order and wraps
 * the loading area in its own ProgressBarLayoutUnclickBinding. It builds an instance only when
 * every view is found. The fields never change after construction, so each instance belongs to
 * exactly one inflated view tree.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * 群管理界面
 */
public final class ActivityFriendsGroupManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout addGroupLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * A nested binding built from the view found under page_loading_view, so callers reach that
   * view's children through this object rather than through a raw View.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView sortGroupText;

  private ActivityFriendsGroupManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout addGroupLayout,
      @NonNull RelativeLayout titleLayout,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingBinding,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView sortGroupText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.addGroupLayout = addGroupLayout;
    this.titleLayout = titleLayout;
    this.pageLoadingBinding = pageLoadingBinding;
    this.recyclerView = recyclerView;
    this.sortGroupText = sortGroupText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root gets no layout params generated by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is left false and done by hand below, so the inflater returns the root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_friends_group_manage, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsGroupManageBinding bind(@NonNull View rootView) {
    // Each missing view records its name for the error message and leaves the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivBack;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.layoutAddGroup;
      LinearLayout addGroupLayout = rootView.findViewById(id);
      if (addGroupLayout == null) {
        missingId = "layoutAddGroup";
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        missingId = "layoutTitle";
        break missingId;
      }

      // This ID comes from the com.selrero.perfectdoctor R class, not this package's R. The
      // reported name is still pageLoadingView.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      ProgressBarLayoutUnclickBinding pageLoadingBinding = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tvSortGroup;
      MediumBoldTextView sortGroupText = rootView.findViewById(id);
      if (sortGroupText == null) {
        missingId = "tvSortGroup";
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityFriendsGroupManageBinding((RelativeLayout) rootView, backImage,
          addGroupLayout, titleLayout, pageLoadingBinding, recyclerView, sortGroupText);
    }
    // This line is reached only through a break, so missingId is always assigned. For example, if
    // tvSortGroup is absent, the message ends in "tvSortGroup" and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
