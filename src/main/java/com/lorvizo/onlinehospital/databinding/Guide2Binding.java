/*
 * Wraps the guide_2 layout's root as a RelativeLayout and exposes nothing but that root. Both
 * inflate overloads end in bind, which rejects a null view and otherwise casts it without looking
 * up any children.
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

public final class Guide2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private Guide2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Guide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide2Binding bind(@NonNull View rootView) {
    // Because no children are checked, any non-null RelativeLayout is accepted, whatever its
    // contents.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Guide2Binding((RelativeLayout) rootView);
  }
}
