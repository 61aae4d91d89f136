/*
 * Binds the activity_medicine_template layout to an object holding six views found under its root.
 * Two of them, the page loading view and the title bar, are wrapped in the bindings of their
 * included layouts. inflate loads the layout and passes its root to bind, which checks the ids in
 * field order and throws a NullPointerException naming the first absent field. Otherwise bind
 * casts the root to ConstraintLayout and builds the instance.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMedicineTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are the views bind found under it, and none is null in a
   * constructed binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView emptyTv;

  /**
   * Holds the binding of the included layout, not a view.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  private ActivityMedicineTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView emptyTv,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleLayoutBinding titleBarContainer) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.emptyTv = emptyTv;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout root, which is then added by hand;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medicine_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these ids; rootView itself must be a ConstraintLayout
   * or the cast in the return throws ClassCastException after every lookup passes.
   */
  @NonNull
  public static ActivityMedicineTemplateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = rootView.findViewById(id);
      if (bottomCl == null) {
        missingName = "bottomCl";
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        missingName = "emptyTv";
        break missingId;
      }

      // page_loading_view and recycler_view are resolved through com.selrero.perfectdoctor.R, so
      // those ids must stay declared under that package.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        missingName = "pageLoadingView";
        break missingId;
      }
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      // Only presence and class are checked; where this RecyclerView sits relative to
      // refreshLayout is not.
      id = com.selrero.perfectdoctor.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingName = "recyclerView";
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingName = "refreshLayout";
        break missingId;
      }

      id = R.id.title_bar_container;
      View titleBarContainer = rootView.findViewById(id);
      if (titleBarContainer == null) {
        missingName = "titleBarContainer";
        break missingId;
      }
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      return new ActivityMedicineTemplateBinding((ConstraintLayout) rootView, bottomCl, emptyTv,
          binding_pageLoadingView, recyclerView, refreshLayout, binding_titleBarContainer);
    }
    // For example, a layout lacking empty_tv yields "Missing required view with ID: emptyTv";
    // bottom_cl is checked first, so it is the one reported when both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
