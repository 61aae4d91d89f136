/*
 * Binds view_department_item_layout, keeping its RelativeLayout root and the TextView with ID
 * view_department_tv_title. Either inflate overload inflates the resource and calls bind, and
 * callers may also call bind on a view they inflated themselves. Bind throws NullPointerException
 * naming viewDepartmentTvTitle when that TextView is missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewDepartmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewDepartmentTvTitle;

  private ViewDepartmentItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewDepartmentTvTitle) {
    this.rootView = rootView;
    this.viewDepartmentTvTitle = viewDepartmentTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ViewDepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the returned view is the layout root. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_department_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDepartmentItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.view_department_tv_title;
    TextView viewDepartmentTvTitle = (TextView) rootView.findViewById(id);
    if (viewDepartmentTvTitle == null) {
      String missingId = "viewDepartmentTvTitle";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewDepartmentItemLayoutBinding((RelativeLayout) rootView, viewDepartmentTvTitle);
  }
}
