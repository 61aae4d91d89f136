/*
 * Holds the image and two TextViews of the splash_ad_layout layout, under a ConstraintLayout root.
 * Both inflate methods inflate the layout and end in bind, which can also be called on an existing
 * view. bind finds iv_image, tv_click and tv_close in that order. It returns a holder only when
 * all three exist, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class SplashAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClose;

  private SplashAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvClick, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvClick = tvClick;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the root, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashAdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    int id;
    String missingName;
    // Breaking out of this block skips the return and reaches the throw with the last stored name.
    missingId: {
      id = R.id.iv_image;
      missingName = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_click;
      missingName = "tvClick";
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_close;
      missingName = "tvClose";
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout for this cast.
      return new SplashAdLayoutBinding((ConstraintLayout) rootView, ivImage, tvClick, tvClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
