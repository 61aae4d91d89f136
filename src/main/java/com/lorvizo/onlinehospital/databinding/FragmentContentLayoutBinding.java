/*
 * Binds the fragment_content_layout layout: a ConstraintLayout root with an empty-state
 * LinearLayout, two RecyclerViews, a SmartRefreshLayout and a RelativeLayout named tabLayout.
 * inflate builds the tree, and bind resolves each child by id. It returns a binding only when all
 * five exist, and otherwise throws a NullPointerException naming the first absent one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentEmpty;

  @NonNull
  public final RecyclerView recyclerviewChannel;

  @NonNull
  public final RecyclerView rvContentLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  private FragmentContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentEmpty, @NonNull RecyclerView recyclerviewChannel,
      @NonNull RecyclerView rvContentLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout tabLayout) {
    this.rootView = rootView;
    this.llContentEmpty = llContentEmpty;
    this.recyclerviewChannel = recyclerviewChannel;
    this.rvContentLayout = rvContentLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. When attachToParent is true
    // the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the expected view's name first, so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "llContentEmpty";
      LinearLayout llContentEmpty = rootView.findViewById(R.id.ll_content_empty);
      if (llContentEmpty == null) {
        break missingId;
      }

      missingId = "recyclerviewChannel";
      RecyclerView recyclerviewChannel = rootView.findViewById(R.id.recyclerview_channel);
      if (recyclerviewChannel == null) {
        break missingId;
      }

      missingId = "rvContentLayout";
      RecyclerView rvContentLayout = rootView.findViewById(R.id.rv_content_layout);
      if (rvContentLayout == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // Unlike the other four lookups, this id is read from com.selrero.perfectdoctor.R, so the
      // smart refresh view must carry that class's smartRefreshLayout id for the lookup to
      // succeed.
      SmartRefreshLayout smartRefreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // tabLayout is resolved as a RelativeLayout, so the tab_layout view must be one or a
      // subclass.
      RelativeLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentContentLayoutBinding((ConstraintLayout) rootView, llContentEmpty,
          recyclerviewChannel, rvContentLayout, smartRefreshLayout, tabLayout);
    }
    // Example: if ll_content_empty is missing, the very first check breaks with missingId
    // "llContentEmpty", and none of the later views are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
