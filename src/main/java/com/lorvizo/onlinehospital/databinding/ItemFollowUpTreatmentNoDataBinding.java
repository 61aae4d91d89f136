/*
 * Holds the LinearLayout root of the item_follow_up_treatment_no_data layout and nothing else.
 * Callers get a binding through inflate, which inflates the layout and optionally adds it to a
 * parent, or through bind on an existing view.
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

public final class ItemFollowUpTreatmentNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFollowUpTreatmentNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpTreatmentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpTreatmentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the inflated root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_follow_up_treatment_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpTreatmentNoDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The null check above accepts any non-null view, but this cast throws ClassCastException
    // unless the root is a LinearLayout.
    return new ItemFollowUpTreatmentNoDataBinding((LinearLayout) rootView);
  }
}
