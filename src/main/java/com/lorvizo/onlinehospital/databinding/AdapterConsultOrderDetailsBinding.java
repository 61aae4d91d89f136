/*
 * Binds the adapter_consult_order_details layout, a LinearLayout root with one required ImageView
 * exposed as ivOrderDetails. Both inflate overloads end in bind, which fails if that image is
 * absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterConsultOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDetails;

  private AdapterConsultOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderDetails) {
    this.rootView = rootView;
    this.ivOrderDetails = ivOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsultOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is passed, so the parent only supplies layout params
    // and the result is the layout root.
    View root = inflater.inflate(R.layout.adapter_consult_order_details, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_consult_order_details_iv;
      ImageView ivOrderDetails = rootView.findViewById(id);
      if (ivOrderDetails == null) {
        // Reports the camel-case id adapterConsultOrderDetailsIv, not the field name
        // ivOrderDetails.
        missingId = "adapterConsultOrderDetailsIv";
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new AdapterConsultOrderDetailsBinding((LinearLayout) rootView, ivOrderDetails);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
