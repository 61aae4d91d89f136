/*
 * Binds the adapter_add_photo layout, whose RelativeLayout root holds an ImageView and a
 * ProgressImageView. Both inflate overloads end in bind, which checks both children before
 * constructing the binding. If either child is missing, bind throws instead of returning a partial
 * binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.ProgressImageView;

public final class AdapterAddPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deletePhotoImage;

  @NonNull
  public final ProgressImageView progressImage;

  private AdapterAddPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deletePhotoImage, @NonNull ProgressImageView progressImage) {
    this.rootView = rootView;
    this.deletePhotoImage = deletePhotoImage;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddPhotoBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // If iv_delete_photo is missing, the message names ivDeletePhoto and piv_progress is never
    // searched.
    missingId: {
      missingId = "ivDeletePhoto";
      ImageView deletePhotoImage = rootView.findViewById(R.id.iv_delete_photo);
      if (deletePhotoImage == null) {
        break missingId;
      }

      missingId = "pivProgress";
      ProgressImageView progressImage = rootView.findViewById(R.id.piv_progress);
      if (progressImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws a
      // ClassCastException here.
      return new AdapterAddPhotoBinding((RelativeLayout) rootView, deletePhotoImage, progressImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
