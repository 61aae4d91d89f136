/*
 * Wraps the offline-outpatient weekly scheduling layout, whose only bound view is its LinearLayout
 * root; no child views are looked up. inflate creates the root detached and may add it to a
 * parent, and bind only checks and casts that root.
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

public final class LayoutOfflineOutpatientSchedulingWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOfflineOutpatientSchedulingWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineOutpatientSchedulingWeekBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineOutpatientSchedulingWeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_offline_outpatient_scheduling_week, parent, false);
    // addView on a null parent throws NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineOutpatientSchedulingWeekBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message, so a null root is reported by this
    // explicit check instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results unless the root is a LinearLayout.
    return new LayoutOfflineOutpatientSchedulingWeekBinding((LinearLayout) rootView);
  }
}
