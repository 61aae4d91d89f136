/*
 * Binds the item_order_appeal_image row, which is a ConstraintLayout holding a single image, to a
 * typed field. The inflate overloads create the view and hand it to bind. bind finds the one child
 * by id and throws, naming that id, if it is absent. The instance keeps the root and the image for
 * its lifetime.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemOrderAppealImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Private, so every instance comes from bind after the image lookup has succeeded.
   */
  private ItemOrderAppealImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAppealImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAppealImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; the view is attached only when
    // attachToParent asks for it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_appeal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAppealImageBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, report it by name.
    String missingName;
    // With a single lookup, missingName can only ever be ivImage when the throw is reached.
    missingId: {
      missingName = "ivImage";
      ImageView image = (ImageView) rootView.findViewById(R.id.ivImage);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemOrderAppealImageBinding((ConstraintLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
