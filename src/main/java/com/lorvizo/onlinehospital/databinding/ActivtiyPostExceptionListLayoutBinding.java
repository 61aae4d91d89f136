/*
 * Binds the activtiy_post_exception_list_layout layout, which has a RelativeLayout root. Plain
 * views found by id are stored directly. Two included children are wrapped in their own binding
 * classes, ProgressBarLayoutBinding and NoDataLayoutBinding. bind looks up six views in a fixed
 * order, builds the two nested bindings from the views it finds, and passes everything to the
 * private constructor. It throws NullPointerException naming the first id that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivtiyPostExceptionListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  /**
   * Holds a binding built from the page_loading_view child rather than the child itself; the views
   * inside it are reached through this nested object, and noDataBinding works the same way for
   * page_no_data_view.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBarBinding;

  @NonNull
  public final NoDataLayoutBinding noDataBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final MediumBoldTextView centerTitleText;

  /**
   * Only bind calls this, after both nested bindings exist and every lookup is non-null. The two
   * RelativeLayout parameters, rootView and topTitleLayout, are told apart only by position.
   */
  private ActivtiyPostExceptionListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImage, @NonNull ProgressBarLayoutBinding progressBarBinding,
      @NonNull NoDataLayoutBinding noDataBinding, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout topTitleLayout,
      @NonNull MediumBoldTextView centerTitleText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.progressBarBinding = progressBarBinding;
    this.noDataBinding = noDataBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleLayout = topTitleLayout;
    this.centerTitleText = centerTitleText;
  }

  /**
   * Returns the RelativeLayout root, widened to View for the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootRelativeLayout();
  }

  @NonNull
  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }

  @NonNull
  public static ActivtiyPostExceptionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the returned view is the layout root, which bind requires.
   * If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivtiyPostExceptionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activtiy_post_exception_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActivtiyPostExceptionListLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn and reports the first one that is missing.
    String missingId;
    missing: {
      missingId = "ivCancel";
      ImageView cancelImage = rootView.findViewById(R.id.iv_cancel);
      if (cancelImage == null) {
        break missing;
      }

      missingId = "pageLoadingView";
      // This id and the three below come from com.selrero.perfectdoctor.R, not this app's R.
      // Renaming them there breaks these lookups.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missing;
      }
      // The nested bind runs only after the null check, so it always gets a non-null view. Any
      // exception it throws leaves this method directly and is not turned into the "Missing
      // required view" message below.
      ProgressBarLayoutBinding progressBarBinding = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "pageNoDataView";
      View pageNoDataView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_no_data_view);
      if (pageNoDataView == null) {
        break missing;
      }
      NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(pageNoDataView);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missing;
      }

      missingId = "rlTopTitle";
      RelativeLayout topTitleLayout = rootView.findViewById(R.id.rl_top_title);
      if (topTitleLayout == null) {
        break missing;
      }

      missingId = "tvCenterTitle";
      MediumBoldTextView centerTitleText = rootView.findViewById(R.id.tv_center_title);
      if (centerTitleText == null) {
        break missing;
      }

      // Reached only when all six lookups succeeded and both nested bindings were built.
      return new ActivtiyPostExceptionListLayoutBinding((RelativeLayout) rootView, cancelImage,
          progressBarBinding, noDataBinding, recyclerView, refreshLayout, topTitleLayout,
          centerTitleText);
    }
    // The message carries the label of the single failed lookup, for example "Missing required
    // view with ID: rlTopTitle" when only rl_top_title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
