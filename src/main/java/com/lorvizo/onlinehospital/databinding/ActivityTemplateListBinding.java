/*
 * Binds the activity_template_list layout, a LinearLayout root, to three children of project and
 * library widget types: a DTextView, a SlideRecyclerView and a SmartRefreshLayout. inflate creates
 * the tree and delegates to bind. bind resolves the children by id in order and throws at the
 * first one absent. If all are found, it constructs the binding with every reference set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DTextView addTemplate;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull DTextView addTemplate, @NonNull SlideRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.addTemplate = addTemplate;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Although inflation uses this file's own R class, bind looks up every child with ids from
    // another R class. Those id values must match views present in this layout. attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateListBinding bind(@NonNull View rootView) {
    // A view that is not found records its name and breaks out to the throw below.
    int id;
    String missingId;
    missingId: {
      // The cast demands a DTextView, so a plain TextView with this id would throw
      // ClassCastException.
      id = com.selrero.perfectdoctor.R.id.add_template;
      DTextView addTemplate = (DTextView) rootView.findViewById(id);
      if (addTemplate == null) {
        missingId = "addTemplate";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      // Same rule here: the view under recycler_view must be a SlideRecyclerView, not just any
      // RecyclerView.
      SlideRecyclerView recyclerView = (SlideRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      // All three lookups have passed at this point. The remaining requirement is that the root be
      // a LinearLayout.
      return new ActivityTemplateListBinding((LinearLayout) rootView, addTemplate, recyclerView,
          smartRefreshLayout);
    }
    // Names the first of addTemplate, recyclerView or smartRefreshLayout that was not found, in
    // that checking order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
