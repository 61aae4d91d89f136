/*
 * Holds typed references to the views of the adapter_select_photo layout, a delete ImageView and a
 * ProgressImageView under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up each child by id before it calls the private constructor. As a result, a binding object
 * either has every field set or is never created.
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
import com.lorvizo.onlinehospital.widget.ProgressImageView;

public final class AdapterSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDeletePhoto;

  @NonNull
  public final ProgressImageView itemProgressIv;

  private AdapterSelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDeletePhoto, @NonNull ProgressImageView itemProgressIv) {
    this.rootView = rootView;
    this.itemDeletePhoto = itemDeletePhoto;
    this.itemProgressIv = itemProgressIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build LayoutParams, and attaching is done by
    // hand below. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.adapter_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_delete_photo;
      ImageView itemDeletePhoto = rootView.findViewById(id);
      if (itemDeletePhoto == null) {
        missingId = "itemDeletePhoto";
        break missingId;
      }

      id = R.id.item_progress_iv;
      ProgressImageView itemProgressIv = rootView.findViewById(id);
      if (itemProgressIv == null) {
        missingId = "itemProgressIv";
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterSelectPhotoBinding((ConstraintLayout) rootView, itemDeletePhoto,
          itemProgressIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
