/*
 * Binds the adapter_patient_case_picture layout, a ConstraintLayout root with a single ImageView,
 * so callers reach that image through ivPicture after inflate or bind.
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

public final class AdapterPatientCasePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  private AdapterPatientCasePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientCasePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientCasePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.adapter_patient_case_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientCasePictureBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivPicture;
      missingId = "ivPicture";
      // A view with id ivPicture inside rootView that is not an ImageView causes a
      // ClassCastException here.
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so bind accepts only a tree whose root has that
      // type.
      return new AdapterPatientCasePictureBinding((ConstraintLayout) rootView, ivPicture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
