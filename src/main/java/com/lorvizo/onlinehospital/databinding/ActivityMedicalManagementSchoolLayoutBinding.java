/*
 * Binds the activity_medical_management_school_layout layout, a RelativeLayout root holding one
 * FrameLayout. The inflate overloads inflate and optionally attach the layout, then call bind,
 * which fails if that FrameLayout id is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMedicalManagementSchoolLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityFragment;

  private ActivityMedicalManagementSchoolLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityFragment) {
    this.rootView = rootView;
    this.activityFragment = activityFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalManagementSchoolLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalManagementSchoolLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The manual addView below does that, and it throws
    // NullPointerException if attaching is asked for with a null parent.
    View root = inflater.inflate(R.layout.activity_medical_management_school_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalManagementSchoolLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // There is a single lookup, so the exception can only ever name activityFragment.
    missingId: {
      missingId = "activityFragment";
      FrameLayout activityFragment = (FrameLayout) rootView.findViewById(R.id.activity_fragment);
      if (activityFragment == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMedicalManagementSchoolLayoutBinding((RelativeLayout) rootView,
          activityFragment);
    }
    // Reached only when the break above skips the return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
