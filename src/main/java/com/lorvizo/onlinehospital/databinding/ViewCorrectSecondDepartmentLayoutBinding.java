/*
 * Holds a LinearLayout root and the TagFlowLayout found under view_correct_fl_content in
 * view_correct_second_department_layout. Inflation resolves the resource and passes the root to
 * bind. Bind finds the single flow layout, casts the root and builds the instance, and it throws
 * NullPointerException when the flow layout is absent.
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
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ViewCorrectSecondDepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout viewCorrectFlContent;

  private ViewCorrectSecondDepartmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout viewCorrectFlContent) {
    this.rootView = rootView;
    this.viewCorrectFlContent = viewCorrectFlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCorrectSecondDepartmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCorrectSecondDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. Passing parent still lets the inflater
    // pick layout params that match the parent's type.
    View root = inflater.inflate(R.layout.view_correct_second_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCorrectSecondDepartmentLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.view_correct_fl_content;
    // The cast assumes the ID resolves to a TagFlowLayout, so a different view type with that ID
    // throws ClassCastException here.
    TagFlowLayout viewCorrectFlContent = (TagFlowLayout) rootView.findViewById(id);
    if (viewCorrectFlContent == null) {
      String missingId = "viewCorrectFlContent";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCorrectSecondDepartmentLayoutBinding((LinearLayout) rootView,
        viewCorrectFlContent);
  }
}
