/*
 * Binds a layout that has no referenced children: only the root FrameLayout is kept, and both
 * inflate overloads funnel into bind, which just wraps it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaStreamerMemberControlTipsChildLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlvsaStreamerMemberControlTipsChildLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerMemberControlTipsChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaStreamerMemberControlTipsChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plvsa_streamer_member_control_tips_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaStreamerMemberControlTipsChildLayoutBinding bind(@NonNull View rootView) {
    // No findViewById call follows, so this explicit check is what rejects a null view, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new PlvsaStreamerMemberControlTipsChildLayoutBinding((FrameLayout) rootView);
  }
}
