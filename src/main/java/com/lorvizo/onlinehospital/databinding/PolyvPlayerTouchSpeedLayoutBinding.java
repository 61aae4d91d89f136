/*
 * Gives typed access to a FrameLayout root and its two children, a TextView and an ImageView,
 * found by id. Callers use inflate to create the tree or bind on an existing one. bind checks
 * ffStatusText before ffView and builds a binding only if both exist.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PolyvPlayerTouchSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ffStatusText;

  @NonNull
  public final ImageView ffView;

  private PolyvPlayerTouchSpeedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ffStatusText, @NonNull ImageView ffView) {
    this.rootView = rootView;
    this.ffStatusText = ffStatusText;
    this.ffView = ffView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerTouchSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerTouchSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, layout parameters are built for it, but the view is attached only by
    // the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.polyv_player_touch_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerTouchSpeedLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ffStatusText";
      TextView ffStatusText = (TextView) rootView.findViewById(R.id.ff_status_text);
      if (ffStatusText == null) {
        break missingId;
      }

      missingId = "ffView";
      ImageView ffView = (ImageView) rootView.findViewById(R.id.ff_view);
      if (ffView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field of the new binding is null.
      return new PolyvPlayerTouchSpeedLayoutBinding((FrameLayout) rootView, ffStatusText, ffView);
    }
    // missingId holds the name of the lookup that failed, for example "ffView" when only
    // ff_status_text exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
