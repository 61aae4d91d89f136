/*
 * Wraps the activity_crop_image layout, a LinearLayout that holds one CropImageView from the
 * com.cropper package, in a binding with a single public field. inflate passes the inflated root
 * to bind, which looks up iv_crop_image. If that view is absent, bind throws NullPointerException
 * naming ivCropImage.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cropper.CropImageView;
import com.lorvizo.onlinehospital.R;

/**
 * 裁剪图片页面布局
 */
public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with its fully qualified type even though the import names the same class; both refer
   * to com.cropper.CropImageView.
   */
  @NonNull
  public final com.cropper.CropImageView ivCropImage;

  private ActivityCropImageBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView ivCropImage) {
    this.rootView = rootView;
    this.ivCropImage = ivCropImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is named in the exception.
    String missingId;
    missingId: {
      missingId = "ivCropImage";
      CropImageView ivCropImage = (CropImageView) rootView.findViewById(R.id.iv_crop_image);
      if (ivCropImage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new ActivityCropImageBinding((LinearLayout) rootView, ivCropImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
