/*
 * Wraps activity_three_permission_manager, whose root is a ConstraintLayout holding an ImageView
 * with id empty_view_iv. inflate creates the tree and hands it to bind, which finds that ImageView
 * and builds the binding, or throws if it is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityThreePermissionManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyViewIv;

  private ActivityThreePermissionManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyViewIv) {
    this.rootView = rootView;
    this.emptyViewIv = emptyViewIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreePermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreePermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching is decided by the flag here. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_three_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreePermissionManagerBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.empty_view_iv;
      missingId = "emptyViewIv";
      ImageView emptyViewIv = rootView.findViewById(id);
      if (emptyViewIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      // The ImageView is found by searching the root and all its descendants.
      return new ActivityThreePermissionManagerBinding((ConstraintLayout) rootView, emptyViewIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
