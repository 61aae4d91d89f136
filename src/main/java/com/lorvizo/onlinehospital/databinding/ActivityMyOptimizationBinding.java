/*
 * Gives typed access to the views of the optimization layout under a RelativeLayout root: two
 * guidelines, a recycler list inside a pull-to-refresh container, and a title bar with left,
 * content and right text views. Both inflate overloads funnel into bind. bind finds each view in a
 * fixed order and stops at the first null, so the error names only the earliest absent view even
 * when several are missing. The private constructor runs only after all eight lookups succeed, so
 * every public field is non-null for the life of the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyOptimizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is found under the swipe_refresh_layout id, so errors report it as swipeRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView titleLeftText;

  @NonNull
  public final DTextView titleRightText;

  private ActivityMyOptimizationBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout titleBarContainer, @NonNull TextView titleContentText,
      @NonNull TextView titleLeftText, @NonNull DTextView titleRightText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarContainer = titleBarContainer;
    this.titleContentText = titleContentText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the root itself when asked. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_my_optimization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOptimizationBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // The order of lookups fixes which name is reported. With both guideline2 and title_left_tv
    // absent, the break at guideline2 fires first and the message names guideline2.
    missingId: {
      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      ConstraintLayout titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }

      missingId = "titleContentTv";
      TextView titleContentText = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
      if (titleContentText == null) {
        break missingId;
      }

      missingId = "titleLeftTv";
      TextView titleLeftText = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_left_tv);
      if (titleLeftText == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      // findViewById infers its return type from this variable, so if the view under
      // title_right_tv is not a DTextView, this assignment throws ClassCastException rather than
      // reaching the null check.
      DTextView titleRightText = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
      if (titleRightText == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is the last check. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMyOptimizationBinding((RelativeLayout) rootView, guideline, guideline2,
          recyclerView, refreshLayout, titleBarContainer, titleContentText, titleLeftText,
          titleRightText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
