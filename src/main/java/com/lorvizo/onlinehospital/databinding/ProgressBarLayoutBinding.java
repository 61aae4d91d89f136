/*
 * Wraps the progress_bar_layout layout: a ConstraintLayout root holding a ConstraintLayout
 * page_loading_view and a ContentLoadingProgressBar. Both inflate methods inflate the layout and
 * pass it to bind, and bind can also be used on a view inflated elsewhere. bind finds the loading
 * container first and then the progress bar. It throws a NullPointerException naming whichever is
 * missing first, so a returned holder always has both.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pageLoadingView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ProgressBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pageLoadingView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.pageLoadingView = pageLoadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout itself is the app's own, even though both child ids come from other R classes.
    // The parent only supplies layout params, and addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    int id;
    String missingName;
    missingId: {
      // page_loading_view comes from the com.selrero.perfectdoctor R class and progressBar from
      // com.selrero.imui R. Both ids must stay in step with those modules.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingName = "pageLoadingView";
      // findViewById also matches the root itself, so if the root carries this id, pageLoadingView
      // and rootView are the same object.
      ConstraintLayout pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = com.selrero.imui.R.id.progressBar;
      missingName = "progressBar";
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The view handed to bind must be a ConstraintLayout for this cast.
      return new ProgressBarLayoutBinding((ConstraintLayout) rootView, pageLoadingView,
          progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
