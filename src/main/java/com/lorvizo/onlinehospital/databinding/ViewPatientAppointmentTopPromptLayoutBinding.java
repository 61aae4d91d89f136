/*
 * Wraps view_patient_appointment_top_prompt_layout, whose root is a LinearLayout, and exposes only
 * that root because no child views are bound. Both inflate overloads end in bind, which does the
 * null check and the cast.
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

public final class ViewPatientAppointmentTopPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPatientAppointmentTopPromptLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatientAppointmentTopPromptLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatientAppointmentTopPromptLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so a true attachToParent needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_patient_appointment_top_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatientAppointmentTopPromptLayoutBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView. This layout binds no children, so
    // there is no missing-ID path as in the other bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPatientAppointmentTopPromptLayoutBinding((LinearLayout) rootView);
  }
}
