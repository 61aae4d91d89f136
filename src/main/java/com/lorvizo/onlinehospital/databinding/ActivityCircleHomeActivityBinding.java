/*
 * Wraps the root of activity_circle_home_activity, a RelativeLayout, and exposes no child views.
 * inflate creates the tree and bind just checks and casts the root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityCircleHomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityCircleHomeActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the RelativeLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_circle_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleHomeActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure bind reports is a null rootView, and the message
    // names the parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ActivityCircleHomeActivityBinding((RelativeLayout) rootView);
  }
}
