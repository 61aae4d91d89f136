/*
 * Wraps one inflated fragment_to_be_revisited_layout tree and keeps direct references to its
 * required child views, so callers read them as fields instead of searching the tree each time.
 * Both inflate overloads end in bind, and bind can also be handed a root view that already exists.
 * bind looks up the children in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names it. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentToBeRevisitedLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * This holds the included page_loading_view after ProgressBarLayoutBinding.bind has wrapped it,
   * not the bare view.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentToBeRevisitedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull ProgressBarLayoutBinding pageLoadingBinding,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.pageLoadingBinding = pageLoadingBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToBeRevisitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToBeRevisitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies the root's layout
    // params, and inflate returns the layout's own root rather than the parent, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.fragment_to_be_revisited_layout, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToBeRevisitedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutBinding pageLoadingBinding = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentToBeRevisitedLayoutBinding((ConstraintLayout) rootView, llNoData,
          pageLoadingBinding, recyclerView, refreshLayout);
    }
    // This is reached only by a break, so missingId names the first view not found. For example,
    // if ll_no_data and page_loading_view exist but recycler_view does not, the message ends in
    // recyclerView and smart_refresh_layout is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
