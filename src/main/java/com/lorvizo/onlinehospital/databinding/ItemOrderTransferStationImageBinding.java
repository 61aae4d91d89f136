/*
 * Binds the item_order_transfer_station_image layout, whose root is itself an ImageView. The
 * inflate overloads create that view and pass it to bind, which resolves iv_patient_image against
 * it. The result exposes the image both as the root and as patientImage.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Because the root is a single ImageView with no children, both fields refer to the same view
 * object whenever bind succeeds.
 */
public final class ItemOrderTransferStationImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView patientImage;

  private ItemOrderTransferStationImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView patientImage) {
    this.rootView = rootView;
    this.patientImage = patientImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTransferStationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTransferStationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_order_transfer_station_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTransferStationImageBinding bind(@NonNull View rootView) {
    // Look up the required view; if missing, report it by name.
    String missingName;
    missingId: {
      missingName = "ivPatientImage";
      // An ImageView has no children, so this lookup returns the root itself only if the root
      // carries iv_patient_image, and otherwise returns null.
      ImageView patientImage = (ImageView) rootView.findViewById(R.id.iv_patient_image);
      if (patientImage == null) {
        break missingId;
      }

      // The same view is passed twice, as the root and as patientImage.
      return new ItemOrderTransferStationImageBinding((ImageView) rootView, patientImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
