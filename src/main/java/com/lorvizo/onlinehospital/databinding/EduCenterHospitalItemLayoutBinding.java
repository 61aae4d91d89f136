/*
 * Holds a hospital entry layout whose only tracked child is a BorderImageView. inflate creates the
 * root and passes it to bind. bind returns a binding only when that image view is present and
 * otherwise throws a NullPointerException carrying its name.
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
import com.lorvizo.onlinehospital.widget.BorderImageView;

public final class EduCenterHospitalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderImageView itemImage;

  private EduCenterHospitalItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BorderImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduCenterHospitalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout size attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduCenterHospitalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; the returned view is the inflated
    // root, attached separately below.
    View root = inflater.inflate(R.layout.edu_center_hospital_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduCenterHospitalItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    String missingId;
    missingId: {
      // If hospital_item_iv is absent, the break leads to "Missing required view with ID:
      // hospitalItemIv".
      missingId = "hospitalItemIv";
      BorderImageView itemImage = (BorderImageView) rootView.findViewById(R.id.hospital_item_iv);
      if (itemImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EduCenterHospitalItemLayoutBinding((LinearLayout) rootView, itemImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
