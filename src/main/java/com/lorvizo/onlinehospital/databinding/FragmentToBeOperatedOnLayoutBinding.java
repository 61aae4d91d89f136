/*
 * Binds the fragment_to_be_operated_on_layout layout, rooted at a ConstraintLayout, to an
 * empty-state LinearLayout, a loading view, a RecyclerView and a SmartRefreshLayout. inflate
 * creates the tree and hands its root to bind, which finds the four views in field order and calls
 * the private constructor only when every one is present, otherwise throwing with the name of the
 * first missing view. The loading view is kept as a nested ProgressBarLayoutBinding.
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

public final class FragmentToBeOperatedOnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * A nested binding over the loading view, created in bind once that view is found.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentToBeOperatedOnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToBeOperatedOnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToBeOperatedOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach here, so it returns the layout's root; the addView below does the
    // attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_to_be_operated_on_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToBeOperatedOnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported by it.
    String missingId;
    // Example: if ll_no_data is absent the very first lookup fails, nothing else is looked up and
    // the message is "Missing required view with ID: llNoData".
    missingId: {
      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The id comes from com.selrero.perfectdoctor.R, and the view is wrapped in a
      // ProgressBarLayoutBinding below.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      // recycler_view is read from com.selrero.perfectdoctor.R, not this package's R.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This uses smart_refresh_layout from this package's R, distinct from the smartRefreshLayout
      // id in com.selrero.perfectdoctor.R.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentToBeOperatedOnLayoutBinding((ConstraintLayout) rootView, llNoData,
          binding_pageLoadingView, recyclerView, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
