/*
 * Binds the return-visit template list screen, with a ConstraintLayout root holding a no-data
 * container, a RecyclerView, a SmartRefreshLayout and two included layouts. Each included layout
 * is found as a plain View and wrapped right away in its own binding class, so callers reach its
 * children through the nested binding. bind checks the five lookups in order and throws on the
 * first miss.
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

public final class ActivityReturnVisitTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Holds a wrapper binding, not the view itself; the included layout's views are reached through
   * this object.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also a nested binding, built from the view with id rl_create_template.
   */
  @NonNull
  public final LayoutCreateTemplateBinding createTemplate;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityReturnVisitTemplateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull ProgressBarLayoutBinding pageLoading,
      @NonNull RecyclerView recyclerView, @NonNull LayoutCreateTemplateBinding createTemplate,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.pageLoading = pageLoading;
    this.recyclerView = recyclerView;
    this.createTemplate = createTemplate;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnVisitTemplateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnVisitTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on the parent, so the parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_return_visit_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnVisitTemplateLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        missingId = "llNoData";
        break missingId;
      }

      // This id and recycler_view come from the com.selrero.perfectdoctor R class, not this app's,
      // so renaming them there changes what is found here.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoading = rootView.findViewById(id);
      if (pageLoading == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      // Wrapping happens right after the null check, so a failure inside
      // ProgressBarLayoutBinding.bind surfaces before the list and refresh lookups run; the error
      // name pageLoadingView differs from the field name.
      ProgressBarLayoutBinding binding_pageLoading = ProgressBarLayoutBinding.bind(pageLoading);

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // Reported as rlCreateTemplate on failure, while the field holding its binding is
      // createTemplate.
      id = R.id.rl_create_template;
      View createTemplate = rootView.findViewById(id);
      if (createTemplate == null) {
        missingId = "rlCreateTemplate";
        break missingId;
      }
      // The wrapper receives the view found above, so its own lookups search only inside that
      // included subtree.
      LayoutCreateTemplateBinding binding_createTemplate = LayoutCreateTemplateBinding.bind(createTemplate);

      // Looked up last, so if it and an earlier view are both absent, the earlier one is the one
      // named.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityReturnVisitTemplateLayoutBinding((ConstraintLayout) rootView, llNoData,
          binding_pageLoading, recyclerView, binding_createTemplate, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
