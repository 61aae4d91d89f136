/*
 * Wraps the adapter_diagnisis_flow_view layout, whose root is itself a MediumBoldTextView with no
 * child views to look up. bind therefore only checks for null and casts, and getRoot returns that
 * text view directly.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterDiagnisisFlowViewBinding implements ViewBinding {
  @NonNull
  private final MediumBoldTextView rootView;

  private AdapterDiagnisisFlowViewBinding(@NonNull MediumBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiagnisisFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiagnisisFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_diagnisis_flow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiagnisisFlowViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming the parameter, so the
    // @NonNull field is never given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MediumBoldTextView or a subclass of it, or this cast throws
    // ClassCastException.
    return new AdapterDiagnisisFlowViewBinding((MediumBoldTextView) rootView);
  }
}
