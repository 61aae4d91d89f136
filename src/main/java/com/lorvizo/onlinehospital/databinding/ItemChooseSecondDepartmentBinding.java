/*
 * Binds the item_choose_second_department layout, whose root is a TextView, to a typed object;
 * both inflate methods end in bind, which requires tv_department_name and throws a
 * NullPointerException if it is missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemChooseSecondDepartmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDepartmentName;

  private ItemChooseSecondDepartmentBinding(@NonNull TextView rootView,
      @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSecondDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSecondDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_choose_second_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSecondDepartmentBinding bind(@NonNull View rootView) {
    // Uses the same tv_department_name id as the first-department binding; because a TextView's
    // findViewById can only match the view itself, a successful lookup returns the root object.
    TextView tvDepartmentName = (TextView) rootView.findViewById(R.id.tv_department_name);
    if (tvDepartmentName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvDepartmentName"));
    }

    // A root that is a ViewGroup holding the matching TextView gets past the lookup but throws
    // ClassCastException at this cast.
    return new ItemChooseSecondDepartmentBinding((TextView) rootView, tvDepartmentName);
  }
}
