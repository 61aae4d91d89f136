/*
 * Wraps the root of the item_follow_up_treatment_bottom layout and holds no child view references.
 * inflate builds the view hierarchy, adds it to a parent only when asked, and hands the root to
 * bind, which checks it for null and stores it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemFollowUpTreatmentBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFollowUpTreatmentBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpTreatmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpTreatmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root and not
    // parent. Attaching happens below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_follow_up_treatment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpTreatmentBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFollowUpTreatmentBottomBinding((View) rootView);
  }
}
