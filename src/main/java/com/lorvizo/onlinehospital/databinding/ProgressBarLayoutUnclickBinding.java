/*
 * Wraps the progress_bar_layout_unclick layout: a RelativeLayout root holding a RelativeLayout
 * loading container and a ContentLoadingProgressBar. Both inflate methods inflate the layout and
 * finish in bind, which can also take an already inflated view. bind resolves the container and
 * then the progress bar. It throws a NullPointerException naming the first one it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ProgressBarLayoutUnclickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pageLoadingView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ProgressBarLayoutUnclickBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pageLoadingView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.pageLoadingView = pageLoadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutUnclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLayoutUnclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and addView attaches the root, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_bar_layout_unclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLayoutUnclickBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    int id;
    String missingName;
    missingId: {
      // The ids come from the com.selrero.perfectdoctor and com.selrero.imui R classes, not the
      // app's R.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingName = "pageLoadingView";
      // The same page_loading_view id is read as a ConstraintLayout in ProgressBarLayoutBinding
      // but as a RelativeLayout here, so each layout must use the type its own binding expects, or
      // the assignment throws ClassCastException.
      RelativeLayout pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = com.selrero.imui.R.id.progressBar;
      missingName = "progressBar";
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The view given to bind must be a RelativeLayout for this cast.
      return new ProgressBarLayoutUnclickBinding((RelativeLayout) rootView, pageLoadingView,
          progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
