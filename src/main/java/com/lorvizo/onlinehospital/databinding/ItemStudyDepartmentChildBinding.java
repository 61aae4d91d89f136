/*
 * Wraps the child row of the study department list, a text label with a selection icon, in an
 * object whose fields point at those two views. inflate builds the layout and passes its root to
 * bind, which looks up the icon first and the label second and throws a NullPointerException
 * naming whichever is absent first.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemStudyDepartmentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView childText;

  private ItemStudyDepartmentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedIcon, @NonNull TextView childText) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.childText = childText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyDepartmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyDepartmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting layout params while
    // still returning the row itself for bind.
    View root = inflater.inflate(R.layout.item_study_department_child, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyDepartmentChildBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A break here skips the constructor and falls through to the throw; a row lacking its icon
    // reports ivStudyDepartmentSelected and never looks up the label.
    missingId: {
      missingId = "ivStudyDepartmentSelected";
      ImageView selectedIcon = rootView.findViewById(R.id.ivStudyDepartmentSelected);
      if (selectedIcon == null) {
        break missingId;
      }

      missingId = "tvStudyDepartmentChild";
      TextView childText = rootView.findViewById(R.id.tvStudyDepartmentChild);
      if (childText == null) {
        break missingId;
      }

      return new ItemStudyDepartmentChildBinding((ConstraintLayout) rootView, selectedIcon,
          childText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
