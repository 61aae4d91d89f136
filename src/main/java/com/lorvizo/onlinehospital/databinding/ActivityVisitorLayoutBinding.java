/*
 * Binds the activity_visitor_layout layout to its RelativeLayout root and a single FrameLayout
 * child. The inflate overloads build the tree and call bind, which checks the one child id and
 * throws if it is absent.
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

public final class ActivityVisitorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityVisitorFragment;

  private ActivityVisitorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityVisitorFragment) {
    this.rootView = rootView;
    this.activityVisitorFragment = activityVisitorFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_visitor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorLayoutBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; the throw happens inline.
    FrameLayout activityVisitorFragment = rootView.findViewById(R.id.activity_visitor_fragment);
    if (activityVisitorFragment == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("activityVisitorFragment"));
    }

    // Fails with ClassCastException if the root is not a RelativeLayout.
    return new ActivityVisitorLayoutBinding((RelativeLayout) rootView, activityVisitorFragment);
  }
}
