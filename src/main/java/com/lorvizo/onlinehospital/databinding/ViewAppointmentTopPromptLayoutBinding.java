/*
 * Holds the root LinearLayout of the view_appointment_top_prompt_layout resource, which exposes no
 * child views by ID. Both inflate overloads end in bind, so every instance is built there.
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

public final class ViewAppointmentTopPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewAppointmentTopPromptLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppointmentTopPromptLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppointmentTopPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off still uses parent for layout params but returns the layout's own
    // root, which bind needs. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_appointment_top_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppointmentTopPromptLayoutBinding bind(@NonNull View rootView) {
    // Keeps getRoot non-null, because casting a null root would pass without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAppointmentTopPromptLayoutBinding((LinearLayout) rootView);
  }
}
