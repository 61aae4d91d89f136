/*
 * Holds typed references to the views of the adapter_department_parent layout: a LinearLayout
 * root, a plain View and a TextView. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child by id and builds the holder only
 * when every one is found. Callers keep the returned object and read its public fields instead of
 * searching the tree again.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterDepartmentParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView tvDepartmentParent;

  private AdapterDepartmentParentBinding(@NonNull LinearLayout rootView,
      @NonNull View selectedIndicator, @NonNull TextView tvDepartmentParent) {
    this.rootView = rootView;
    this.selectedIndicator = selectedIndicator;
    this.tvDepartmentParent = tvDepartmentParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDepartmentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDepartmentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_department_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDepartmentParentBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.selected_indicator;
      View selectedIndicator = rootView.findViewById(id);
      if (selectedIndicator == null) {
        missingId = "selectedIndicator";
        break missingId;
      }

      id = R.id.tv_department_parent;
      TextView tvDepartmentParent = rootView.findViewById(id);
      if (tvDepartmentParent == null) {
        missingId = "tvDepartmentParent";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterDepartmentParentBinding((LinearLayout) rootView, selectedIndicator,
          tvDepartmentParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
