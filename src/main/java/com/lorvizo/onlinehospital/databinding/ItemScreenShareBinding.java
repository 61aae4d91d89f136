/*
 * Gives typed access to the item_screen_share resource, whose root is itself a PhotoView holding
 * one PhotoView field. inflate builds the view and passes it to bind. bind looks up ivImage by ID
 * and returns an instance, or throws a NullPointerException naming ivImage when that ID is not
 * found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.photoview.PhotoView;

public final class ItemScreenShareBinding implements ViewBinding {
  /**
   * Same declared type as ivImage. getRoot returns this field, not ivImage.
   */
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivImage;

  private ItemScreenShareBinding(@NonNull PhotoView rootView, @NonNull PhotoView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_share, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenShareBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivImage";
      // findViewById also checks rootView's own ID, so if the root carries the ivImage ID, both
      // fields refer to the same view.
      PhotoView ivImage = rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a PhotoView.
      return new ItemScreenShareBinding((PhotoView) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
