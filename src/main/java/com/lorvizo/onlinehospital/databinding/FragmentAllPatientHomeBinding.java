/*
 * Binds the fragment_all_patient_home layout, giving typed access to a FrameLayout, two TextViews
 * and an RLinearLayout under a LinearLayout root. Callers inflate through either overload or bind
 * a view they already have. bind finds all four children by ID and throws, naming the first one it
 * cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

public final class FragmentAllPatientHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView groupSetTv;

  @NonNull
  public final TextView patientSortTv;

  @NonNull
  public final RLinearLayout rlSearch;

  private FragmentAllPatientHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView groupSetTv,
      @NonNull TextView patientSortTv, @NonNull RLinearLayout rlSearch) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.groupSetTv = groupSetTv;
    this.patientSortTv = patientSortTv;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPatientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPatientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and from returning parent; attachment happens below.
    View root = inflater.inflate(R.layout.fragment_all_patient_home, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPatientHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are resolved in field order; a null result breaks out of the block before the
    // constructor is reached.
    missingId: {
      id = R.id.frame_layout;
      missingId = "frameLayout";
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.group_set_tv;
      missingId = "groupSetTv";
      TextView groupSetTv = (TextView) rootView.findViewById(id);
      if (groupSetTv == null) {
        break missingId;
      }

      id = R.id.patient_sort_tv;
      missingId = "patientSortTv";
      TextView patientSortTv = (TextView) rootView.findViewById(id);
      if (patientSortTv == null) {
        break missingId;
      }

      // This resource ID is camel-case, unlike the snake_case ones above, so the layout must use
      // rlSearch exactly. A view of another class with this ID makes the cast fail.
      id = R.id.rlSearch;
      missingId = "rlSearch";
      RLinearLayout rlSearch = (RLinearLayout) rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentAllPatientHomeBinding((LinearLayout) rootView, frameLayout, groupSetTv,
          patientSortTv, rlSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
