/*
 * Wraps the guide_1 layout's root as a RelativeLayout with no child fields. inflate adds the root
 * to a parent only when asked and always ends in bind, which only rejects a null root and casts
 * it.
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

public final class Guide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private Guide1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide1Binding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only failure besides a
    // ClassCastException from a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Guide1Binding((RelativeLayout) rootView);
  }
}
