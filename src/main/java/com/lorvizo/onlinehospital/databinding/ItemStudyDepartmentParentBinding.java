/*
 * Wraps the parent row of the study department list, whose whole layout is one TextView. bind
 * checks for a single child id and returns an object holding both the root and that view; no
 * labeled block is needed since there is only one lookup to report.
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

public final class ItemStudyDepartmentParentBinding implements ViewBinding {
  /**
   * bind casts the view to TextView, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView parentText;

  private ItemStudyDepartmentParentBinding(@NonNull TextView rootView,
      @NonNull TextView parentText) {
    this.rootView = rootView;
    this.parentText = parentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyDepartmentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyDepartmentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_study_department_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyDepartmentParentBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so when the root TextView carries this id the same
    // view is returned and both fields point to it.
    TextView parentText = rootView.findViewById(R.id.tvStudyDepartmentParent);
    if (parentText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvStudyDepartmentParent"));
    }

    return new ItemStudyDepartmentParentBinding((TextView) rootView, parentText);
  }
}
