/*
 * Binds a screen showing one long sample image and a back button under a LinearLayout root.
 * inflate creates the tree and bind looks up the two image views, throwing on the first one that
 * is missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivitySampleLongImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id activity_sample_long_time_iv and reported as activitySampleLongTimeIv when absent.
   */
  @NonNull
  public final ImageView sampleLongTimeImage;

  @NonNull
  public final ImageView backImage;

  private ActivitySampleLongImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sampleLongTimeImage, @NonNull ImageView backImage) {
    this.rootView = rootView;
    this.sampleLongTimeImage = sampleLongTimeImage;
    this.backImage = backImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleLongImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleLongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sample_long_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleLongImageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Checked before the back button, so a layout missing both names only this view.
      id = R.id.activity_sample_long_time_iv;
      ImageView sampleLongTimeImage = rootView.findViewById(id);
      if (sampleLongTimeImage == null) {
        missingId = "activitySampleLongTimeIv";
        break missingId;
      }

      // This id comes from the com.selrero.perfectdoctor R class and is reported as ivBack, while
      // the field is named backImage.
      id = com.selrero.perfectdoctor.R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        missingId = "ivBack";
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySampleLongImageBinding((LinearLayout) rootView, sampleLongTimeImage,
          backImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
