/*
 * Binds the activity_release_trailer_success layout, whose root ConstraintLayout holds one
 * required ImageView under the ID iv; inflate builds the tree, and bind either returns the binding
 * or throws naming iv.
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

public final class ActivityReleaseTrailerSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ActivityReleaseTrailerSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseTrailerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseTrailerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so bind gets the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_release_trailer_success, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseTrailerSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String viewName;
    // The single lookup sets viewName to iv first, so a layout without that view throws Missing
    // required view with ID: iv.
    missingId: {
      viewName = "iv";
      ImageView image = rootView.findViewById(R.id.iv);
      if (image == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityReleaseTrailerSuccessBinding((ConstraintLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
