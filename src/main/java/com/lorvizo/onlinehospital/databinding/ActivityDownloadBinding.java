/*
 * Binds the download screen's progress bar and text view to fields. inflate inflates the layout
 * and passes its root to bind. bind looks up both views by id in order and builds the instance, or
 * throws naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.KbWithWordsCircleProgressBar;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KbWithWordsCircleProgressBar progressBar;

  @NonNull
  public final TextView tvDownload;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private ActivityDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull KbWithWordsCircleProgressBar progressBar, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      // If the progress bar is missing, the text view is never looked up and the message names
      // activityDownloadProgress.
      missingId = "activityDownloadProgress";
      KbWithWordsCircleProgressBar progressBar = rootView.findViewById(R.id.activity_download_progress);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "activityDownloadTv";
      TextView tvDownload = rootView.findViewById(R.id.activity_download_tv);
      if (tvDownload == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDownloadBinding((LinearLayout) rootView, progressBar, tvDownload);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
