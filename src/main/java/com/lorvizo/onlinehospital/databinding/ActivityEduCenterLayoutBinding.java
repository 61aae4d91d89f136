/*
 * Binds the education center screen, which holds one FrameLayout under a RelativeLayout root.
 * Inflation builds activity_edu_center_layout, and bind checks only that
 * activity_edu_center_fragment exists. If it does not, bind throws a NullPointerException naming
 * activityEduCenterFragment.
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

public final class ActivityEduCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view tracked. Its ID comes from this package's R.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityEduCenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEduCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEduCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_edu_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEduCenterLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "activityEduCenterFragment";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.activity_edu_center_fragment);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after the single
      // lookup has succeeded.
      return new ActivityEduCenterLayoutBinding((RelativeLayout) rootView, fragmentContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
