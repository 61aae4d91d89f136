/*
 * Holds the four views of the activity_video_service layout under a LinearLayout root, found once
 * by id so that callers use fields instead of lookups. inflate builds the view tree and hands it
 * to bind, which checks the views in order and throws a NullPointerException naming the first
 * missing one, so a returned instance has no null fields.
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

public final class ActivityVideoServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final LinearLayout mySchedulingLayout;

  @NonNull
  public final LinearLayout videoManualLayout;

  private ActivityVideoServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moneyLayout, @NonNull TextView moneyText,
      @NonNull LinearLayout mySchedulingLayout, @NonNull LinearLayout videoManualLayout) {
    this.rootView = rootView;
    this.moneyLayout = moneyLayout;
    this.moneyText = moneyText;
    this.mySchedulingLayout = mySchedulingLayout;
    this.videoManualLayout = videoManualLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done below, so the
    // inflater returns the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_video_service, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported by name.
    String missingView;
    // If activity_video_service_moneyTv is missing, moneyLayout is found first, then the break
    // exits with missingView set to "activityVideoServiceMoneyTv", and the two remaining lookups
    // are skipped.
    missingId: {
      missingView = "activityVideoServiceMoneyLl";
      LinearLayout moneyLayout = rootView.findViewById(R.id.activity_video_service_moneyLl);
      if (moneyLayout == null) {
        break missingId;
      }

      missingView = "activityVideoServiceMoneyTv";
      TextView moneyText = rootView.findViewById(R.id.activity_video_service_moneyTv);
      if (moneyText == null) {
        break missingId;
      }

      missingView = "activityVideoServiceMySchedulingLl";
      LinearLayout mySchedulingLayout = rootView.findViewById(R.id.activity_video_service_mySchedulingLl);
      if (mySchedulingLayout == null) {
        break missingId;
      }

      missingView = "activityVideoServiceVideoOperationManualLl";
      LinearLayout videoManualLayout = rootView.findViewById(R.id.activity_video_service_videoOperationManualLl);
      if (videoManualLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVideoServiceBinding((LinearLayout) rootView, moneyLayout, moneyText,
          mySchedulingLayout, videoManualLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
