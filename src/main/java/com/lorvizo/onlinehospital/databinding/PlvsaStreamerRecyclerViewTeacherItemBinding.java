/*
 * Binds a list-item layout whose FrameLayout root holds one FrameLayout render container. inflate
 * inflates the layout resource and passes the root to bind, which finds the container by id or
 * throws.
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

public final class PlvsaStreamerRecyclerViewTeacherItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root; if the root itself carried this id, findViewById would return the
   * root, and both fields would hold the same view.
   */
  @NonNull
  public final FrameLayout renderViewContainer;

  private PlvsaStreamerRecyclerViewTeacherItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout renderViewContainer) {
    this.rootView = rootView;
    this.renderViewContainer = renderViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerRecyclerViewTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaStreamerRecyclerViewTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; addView below attaches it, and fails on
    // a null parent.
    View root = inflater.inflate(R.layout.plvsa_streamer_recycler_view_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaStreamerRecyclerViewTeacherItemBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // Only one lookup, so a failure always reports "plvsaStreamerRenderViewContainer".
    missingId: {
      missingId = "plvsaStreamerRenderViewContainer";
      FrameLayout renderViewContainer = rootView.findViewById(R.id.plvsa_streamer_render_view_container);
      if (renderViewContainer == null) {
        break missingId;
      }

      // Both the root and the container must be FrameLayouts, otherwise ClassCastException.
      return new PlvsaStreamerRecyclerViewTeacherItemBinding((FrameLayout) rootView,
          renderViewContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
