/*
 * Collects three views from the view_certified_img_layout resource under a RelativeLayout root: a
 * RoundRectImageView, a nested RelativeLayout and a TextView. Inflation goes through the two
 * inflate overloads into bind, which searches the tree for each ID in a fixed order. Bind creates
 * the holder only when all three views are present. The first view not found decides the exception
 * message, so a layout missing several views reports only the earliest in that order.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

public final class ViewCertifiedImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectImageView viewCertifiedImgIv;

  @NonNull
  public final RelativeLayout viewCertifiedImgRl;

  @NonNull
  public final TextView viewCertifiedTv01;

  private ViewCertifiedImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectImageView viewCertifiedImgIv, @NonNull RelativeLayout viewCertifiedImgRl,
      @NonNull TextView viewCertifiedTv01) {
    this.rootView = rootView;
    this.viewCertifiedImgIv = viewCertifiedImgIv;
    this.viewCertifiedImgRl = viewCertifiedImgRl;
    this.viewCertifiedTv01 = viewCertifiedTv01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCertifiedImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCertifiedImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.view_certified_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCertifiedImgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its name for the error.
    int id;
    // Assigned only on a break, and the throw after the block is its only reader.
    String missingId;
    missingId: {
      id = R.id.view_certified_img_iv;
      RoundRectImageView viewCertifiedImgIv = (RoundRectImageView) rootView.findViewById(id);
      if (viewCertifiedImgIv == null) {
        missingId = "viewCertifiedImgIv";
        break missingId;
      }

      // Example: if the image is found but view_certified_img_rl is not, missingId becomes
      // viewCertifiedImgRl and the TextView is never searched.
      id = R.id.view_certified_img_rl;
      RelativeLayout viewCertifiedImgRl = (RelativeLayout) rootView.findViewById(id);
      if (viewCertifiedImgRl == null) {
        missingId = "viewCertifiedImgRl";
        break missingId;
      }

      id = R.id.view_certified_tv01;
      TextView viewCertifiedTv01 = (TextView) rootView.findViewById(id);
      if (viewCertifiedTv01 == null) {
        missingId = "viewCertifiedTv01";
        break missingId;
      }

      // All three lookups succeeded, so the root is cast to RelativeLayout and passed in alongside
      // them.
      return new ViewCertifiedImgLayoutBinding((RelativeLayout) rootView, viewCertifiedImgIv,
          viewCertifiedImgRl, viewCertifiedTv01);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
