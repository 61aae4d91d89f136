/*
 * Binds the item_home_clinic layout, a ConstraintLayout holding a clinic icon and a clinic name.
 * inflate creates the layout and passes its root to bind. bind resolves both children by id and
 * throws if either is missing, so the public fields are final and never null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemHomeClinicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeClinicIcon;

  @NonNull
  public final MediumBoldTextView tvHomeClinicName;

  private ItemHomeClinicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeClinicIcon, @NonNull MediumBoldTextView tvHomeClinicName) {
    this.rootView = rootView;
    this.ivHomeClinicIcon = ivHomeClinicIcon;
    this.tvHomeClinicName = tvHomeClinicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root for bind while still using
    // parent for layout params; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClinicBinding bind(@NonNull View rootView) {
    // The name set before a failed lookup is the one reported as missing.
    String missingId;
    missingId: {
      missingId = "ivHomeClinicIcon";
      // Reported names are the camelCase field names, while the resource ids are snake_case; for
      // example, iv_home_clinic_icon is reported as ivHomeClinicIcon.
      ImageView ivHomeClinicIcon = rootView.findViewById(R.id.iv_home_clinic_icon);
      if (ivHomeClinicIcon == null) {
        break missingId;
      }

      missingId = "tvHomeClinicName";
      MediumBoldTextView tvHomeClinicName = rootView.findViewById(R.id.tv_home_clinic_name);
      if (tvHomeClinicName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemHomeClinicBinding((ConstraintLayout) rootView, ivHomeClinicIcon,
          tvHomeClinicName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
