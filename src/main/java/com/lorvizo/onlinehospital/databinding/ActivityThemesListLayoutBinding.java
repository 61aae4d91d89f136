/*
 * Wraps the layout activity_themes_list_layout, whose root is a RelativeLayout holding one
 * FrameLayout with id activity_fragment. Both inflate overloads only create the view tree and then
 * call bind. bind finds the FrameLayout and builds the binding from the root and that child. If
 * the child is absent, bind throws, so a layout without it fails the same way whichever entry
 * point is used.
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

public final class ActivityThemesListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityFragment;

  /**
   * Private, so instances come only from bind, which has already checked that the child view
   * exists.
   */
  private ActivityThemesListLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityThemesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attachToRoot stays
    // false and attaching is done by addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_themes_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_fragment;
      missingId = "activityFragment";
      FrameLayout activityFragment = rootView.findViewById(id);
      if (activityFragment == null) {
        break missingId;
      }

      return new ActivityThemesListLayoutBinding((RelativeLayout) rootView, activityFragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
