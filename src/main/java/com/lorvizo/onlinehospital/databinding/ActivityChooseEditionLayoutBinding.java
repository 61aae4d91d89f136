/*
 * Gives typed access to three RecyclerViews, a title TextView and an included loading view in the
 * activity_choose_edition_layout layout. inflate builds the tree unattached, optionally adds it to
 * a parent, and passes it to bind. bind checks each view in turn and throws on the first one
 * absent. The loading view is kept as its own binding object rather than as a plain View.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityChooseEditionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included loading view, so its children are reached through this object
   * and not through this class.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding loadingView;

  @NonNull
  public final RecyclerView rvFocusEdition;

  @NonNull
  public final RecyclerView rvMoreEdition;

  @NonNull
  public final RecyclerView rvOftenEdition;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityChooseEditionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarLayoutUnclickBinding loadingView,
      @NonNull RecyclerView rvFocusEdition, @NonNull RecyclerView rvMoreEdition,
      @NonNull RecyclerView rvOftenEdition, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvFocusEdition = rvFocusEdition;
    this.rvMoreEdition = rvMoreEdition;
    this.rvOftenEdition = rvOftenEdition;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseEditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseEditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the root given to bind is this layout's ConstraintLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_choose_edition_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseEditionLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The name reported here is pageLoadingView, after the looked-up view, while the field is
      // loadingView. A missing include therefore shows a name that matches no field.
      missingId = "pageLoadingView";
      // This id and tv_top_title come from com.selrero.perfectdoctor.R, not this package's R.
      // Renaming either id means changing these references too.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The found view is passed to ProgressBarLayoutUnclickBinding.bind. Whatever that call
      // throws is not turned into this method's missing-view message.
      ProgressBarLayoutUnclickBinding loadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "rvFocusEdition";
      RecyclerView rvFocusEdition = rootView.findViewById(R.id.rv_focus_edition);
      if (rvFocusEdition == null) {
        break missingId;
      }

      missingId = "rvMoreEdition";
      RecyclerView rvMoreEdition = rootView.findViewById(R.id.rv_more_edition);
      if (rvMoreEdition == null) {
        break missingId;
      }

      missingId = "rvOftenEdition";
      RecyclerView rvOftenEdition = rootView.findViewById(R.id.rv_often_edition);
      if (rvOftenEdition == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ActivityChooseEditionLayoutBinding((ConstraintLayout) rootView, loadingView,
          rvFocusEdition, rvMoreEdition, rvOftenEdition, tvTopTitle);
    }
    // Only the first absent view in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
