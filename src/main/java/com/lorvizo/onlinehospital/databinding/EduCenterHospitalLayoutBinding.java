/*
 * Wraps the hospital section layout and exposes its RecyclerView. inflate builds the root and
 * hands it to bind, which stores the RecyclerView found by ID. bind only finds the list; the
 * adapter and layout manager are left for the caller to set on recyclerView.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class EduCenterHospitalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private EduCenterHospitalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduCenterHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout size attributes unconverted into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduCenterHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, which bind expects; the parent contributes only
    // layout parameters.
    View root = inflater.inflate(R.layout.edu_center_hospital_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduCenterHospitalLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    String missingId;
    missingId: {
      missingId = "eduCenterHospitalRv";
      // A view under this ID that is not a RecyclerView makes the cast throw ClassCastException
      // rather than the named error.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.edu_center_hospital_rv);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new EduCenterHospitalLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
