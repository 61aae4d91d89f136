/*
 * Holds typed references to the views of the live-streaming list layout, so callers can use them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * root that is already inflated. bind finds every required view under the root, stops at the first
 * absent one and names it, then hands all the views to the private constructor. The included
 * page-loading view is wrapped in its own binding object instead of being kept as a bare View.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyLiveStreamingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final ConstraintLayout emptyListLayout;

  @NonNull
  public final LinearLayout applyLayout;

  /**
   * This is a binding for an included layout, built in bind from the view found under
   * page_loading_view.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RTextView applyLiveButton;

  @NonNull
  public final TextView emptyListText;

  private ActivityMyLiveStreamingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyListImage, @NonNull ConstraintLayout emptyListLayout,
      @NonNull LinearLayout applyLayout, @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RTextView applyLiveButton, @NonNull TextView emptyListText) {
    this.rootView = rootView;
    this.emptyListImage = emptyListImage;
    this.emptyListLayout = emptyListLayout;
    this.applyLayout = applyLayout;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.applyLiveButton = applyLiveButton;
    this.emptyListText = emptyListText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveStreamingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveStreamingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from it without attaching
    // the root, and attachment is done by hand next. When attachToParent is true the parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_live_streaming_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveStreamingListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below. Only a run in which
    // every view is found reaches the return.
    missingId: {
      missingId = "ivEmptyList";
      ImageView emptyListImage = rootView.findViewById(R.id.ivEmptyList);
      if (emptyListImage == null) {
        break missingId;
      }

      missingId = "layoutEmptyList";
      ConstraintLayout emptyListLayout = rootView.findViewById(R.id.layoutEmptyList);
      if (emptyListLayout == null) {
        break missingId;
      }

      missingId = "llApply";
      LinearLayout applyLayout = rootView.findViewById(R.id.llApply);
      if (applyLayout == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvApplyLive";
      RTextView applyLiveButton = rootView.findViewById(R.id.tvApplyLive);
      if (applyLiveButton == null) {
        break missingId;
      }

      missingId = "tvEmptyList";
      TextView emptyListText = rootView.findViewById(R.id.tvEmptyList);
      if (emptyListText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here even
      // when every view was found.
      return new ActivityMyLiveStreamingListBinding((ConstraintLayout) rootView, emptyListImage,
          emptyListLayout, applyLayout, binding_pageLoadingView, recyclerView, refreshLayout,
          applyLiveButton, emptyListText);
    }
    // This is reached only through a break. For example, if tvApplyLive is absent, missingId holds
    // "tvApplyLive" and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
