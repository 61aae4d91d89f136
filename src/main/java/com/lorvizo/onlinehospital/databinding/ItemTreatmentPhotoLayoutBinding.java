/*
 * Binds item_treatment_photo_layout, a ConstraintLayout root with one ImageView. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds that image and returns a
 * holder, or throws if the image is absent.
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

public final class ItemTreatmentPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  private ItemTreatmentPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below attaches once and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_treatment_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatmentPhotoLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The lookup uses the resource id iv_photo, but a failure reports the field name ivPhoto.
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTreatmentPhotoLayoutBinding((ConstraintLayout) rootView, ivPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
