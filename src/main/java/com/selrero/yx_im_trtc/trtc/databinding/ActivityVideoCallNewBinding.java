/*
 * View binding for the activity_video_call_new layout, exposing its RelativeLayout root, a
 * progress bar and a VideoCallView. Both inflate overloads end in bind, which looks up each child
 * by id and either builds the binding or throws, naming the first view it could not find.
 */
package com.selrero.yx_im_trtc.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrero.yx_im_trtc.trtc.R;
import com.selrero.yx_im_trtc.trtc.ui.VideoCallView;

public final class ActivityVideoCallNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoCallView videocallView;

  private ActivityVideoCallNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull VideoCallView videocallView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.videocallView = videocallView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is never attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_call_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallNewBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "videocallView";
      VideoCallView videocallView = (VideoCallView) rootView.findViewById(R.id.videocall_view);
      if (videocallView == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityVideoCallNewBinding((RelativeLayout) rootView, progressBar, videocallView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
