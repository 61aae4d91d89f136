/*
 * Holds a typed reference to the single required child of the activity_my_course_layout layout, a
 * FrameLayout inside a RelativeLayout root. inflate builds the view tree and passes it to bind,
 * which looks up the FrameLayout by id. bind returns the binding if the FrameLayout is found and
 * throws NullPointerException naming activityFragment if it is not.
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

public final class ActivityMyCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null on any instance, because bind throws before construction when this view is not found.
   */
  @NonNull
  public final FrameLayout activityFragment;

  private ActivityMyCourseLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only provides layout params, and attaching happens below when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      FrameLayout activityFragment = rootView.findViewById(R.id.activity_fragment);
      if (activityFragment == null) {
        missingId = "activityFragment";
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityMyCourseLayoutBinding((RelativeLayout) rootView, activityFragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
