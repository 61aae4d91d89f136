/*
 * Holds the one ImageView of the adapter_image_grid layout, whose root is the project's
 * SquareRelativeLayout. bind finds the image by the id mIvImage and returns the holder, or throws
 * a NullPointerException naming that id.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SquareRelativeLayout;

public final class AdapterImageGridBinding implements ViewBinding {
  private final SquareRelativeLayout rootView;

  public final ImageView ivImage;

  private AdapterImageGridBinding(SquareRelativeLayout rootView,
      ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public SquareRelativeLayout getRootLayout() {
    return rootView;
  }

  public static AdapterImageGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterImageGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterImageGridBinding bind(View rootView) {
    String id;
    missingId: {
      // Both the error label and the R id are mIvImage, while the field is ivImage, so the message
      // names the id rather than the field.
      id = "mIvImage";
      ImageView ivImage = rootView.findViewById(R.id.mIvImage);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout, or this cast throws ClassCastException.
      return new AdapterImageGridBinding((SquareRelativeLayout) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
