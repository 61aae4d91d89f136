/*
 * Wraps a weekbar layout without holding any child views. inflate puts the layout's views straight
 * into the given parent and binds the parent itself, so getRoot returns that parent rather than a
 * newly inflated view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class StopVisitCalendarWeekbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StopVisitCalendarWeekbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StopVisitCalendarWeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the parent, so each call on the same
    // parent adds another copy of the layout's views.
    inflater.inflate(R.layout.stop_visit_calendar_weekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static StopVisitCalendarWeekbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StopVisitCalendarWeekbarBinding(rootView);
  }
}
