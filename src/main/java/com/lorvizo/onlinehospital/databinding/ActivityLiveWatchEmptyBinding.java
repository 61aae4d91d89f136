/*
 * Binds the activity_live_watch_empty layout, which exposes only its root LinearLayout, through
 * the same inflate-then-bind path as the other bindings.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityLiveWatchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLiveWatchEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWatchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params; the root joins parent in the
    // next step, and only if attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_live_watch_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWatchEmptyBinding bind(@NonNull View rootView) {
    // With no child views to find, this null check is the only test; a root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLiveWatchEmptyBinding((LinearLayout) rootView);
  }
}
