/*
 * Binds a layout with a FrameLayout root and one TextView. inflate creates the tree, optionally
 * adds it to a parent and passes the root to bind, which finds the text view by ID and stores it
 * with the root in the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaLiveRoomBeginCountdownLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countdownText;

  private PlvsaLiveRoomBeginCountdownLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaLiveRoomBeginCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaLiveRoomBeginCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching, but
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plvsa_live_room_begin_countdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaLiveRoomBeginCountdownLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception can report which view is missing.
    String missingId;
    // With only one lookup, a failure always reports "Missing required view with ID:
    // plvsaTvClassBeginCountdown".
    missingId: {
      missingId = "plvsaTvClassBeginCountdown";
      TextView countdownText = rootView.findViewById(R.id.plvsa_tv_class_begin_countdown);
      if (countdownText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new PlvsaLiveRoomBeginCountdownLayoutBinding((FrameLayout) rootView, countdownText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
