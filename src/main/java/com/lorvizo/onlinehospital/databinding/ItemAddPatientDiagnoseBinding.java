/*
 * Wraps the item_add_patient_diagnose layout so callers get its add image ivAdd and the tag text
 * view tvDiagnoseTag under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which either returns the binding or throws, naming the first of the two views it cannot find.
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

public final class ItemAddPatientDiagnoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvDiagnoseTag;

  private ItemAddPatientDiagnoseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull TextView tvDiagnoseTag) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvDiagnoseTag = tvDiagnoseTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPatientDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPatientDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters from the parent without attaching it. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_patient_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPatientDiagnoseBinding bind(@NonNull View rootView) {
    // Each lookup first records the binding name reported if that view is missing.
    String missingId;
    // If ivAdd is missing, the break stops the second lookup from running, so only ivAdd is
    // reported.
    missingId: {
      missingId = "ivAdd";
      ImageView ivAdd = (ImageView) rootView.findViewById(R.id.ivAdd);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "tvDiagnoseTag";
      TextView tvDiagnoseTag = (TextView) rootView.findViewById(R.id.tvDiagnoseTag);
      if (tvDiagnoseTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAddPatientDiagnoseBinding((ConstraintLayout) rootView, ivAdd, tvDiagnoseTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
