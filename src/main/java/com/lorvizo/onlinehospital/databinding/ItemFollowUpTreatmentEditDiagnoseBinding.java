/*
 * Wraps the LinearLayout root of the item_follow_up_treatment_edit_diagnose layout and exposes no
 * child views. The inflate overloads build the hierarchy and pass its root to bind, which checks
 * it and stores it for getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemFollowUpTreatmentEditDiagnoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFollowUpTreatmentEditDiagnoseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpTreatmentEditDiagnoseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpTreatmentEditDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the layout root and not parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_up_treatment_edit_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpTreatmentEditDiagnoseBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. Casting null would succeed and leave
    // getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFollowUpTreatmentEditDiagnoseBinding((LinearLayout) rootView);
  }
}
