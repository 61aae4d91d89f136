/*
 * Gives typed access to the two DTextViews, the RecyclerView, the SlideRecyclerView and the
 * SmartRefreshLayout of the fragment_template_list layout, whose root must be a LinearLayout. The
 * inflate overloads build the tree from the layout and pass its root to bind, which resolves the
 * views in field order and calls the private constructor only after every lookup succeeded, or
 * throws naming the first view it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_template_list. It mixes ids from this package's R with ids from
 * com.selrero.perfectdoctor.R, and all five views are required.
 */
public final class FragmentTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DTextView addTemplate;

  @NonNull
  public final DTextView groupManage;

  /**
   * Distinct from recyclerView below: this one is a plain RecyclerView looked up by a different
   * id.
   */
  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull DTextView addTemplate, @NonNull DTextView groupManage,
      @NonNull RecyclerView groupRecyclerView, @NonNull SlideRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.addTemplate = addTemplate;
    this.groupManage = groupManage;
    this.groupRecyclerView = groupRecyclerView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent for layout params; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that the returned view is the layout's root, not
    // the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateListBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported by it.
    String missingId;
    // Example: when group_recycler_view is absent, the addTemplate and groupManage lookups
    // succeed, missingId is "groupRecyclerView" and the break leads to the throw with that name.
    missingId: {
      missingId = "addTemplate";
      // add_template, recycler_view and smartRefreshLayout are read from
      // com.selrero.perfectdoctor.R. group_manage and group_recycler_view come from this package's
      // R.
      DTextView addTemplate = rootView.findViewById(com.selrero.perfectdoctor.R.id.add_template);
      if (addTemplate == null) {
        break missingId;
      }

      missingId = "groupManage";
      DTextView groupManage = rootView.findViewById(R.id.group_manage);
      if (groupManage == null) {
        break missingId;
      }

      missingId = "groupRecyclerView";
      RecyclerView groupRecyclerView = rootView.findViewById(R.id.group_recycler_view);
      if (groupRecyclerView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // Typed as SlideRecyclerView, so the view with this id must be of that class or a subclass
      // for the assignment to hold at run time.
      SlideRecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new FragmentTemplateListBinding((LinearLayout) rootView, addTemplate, groupManage,
          groupRecyclerView, recyclerView, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
