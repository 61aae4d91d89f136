/*
 * Wraps the item_patient_service_ball layout, a ConstraintLayout root holding one image and two
 * text views. inflate creates the tree and passes it to bind, which finds the three children by id
 * and throws a NullPointerException naming the first missing one. getRoot returns the root typed
 * as ConstraintLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

@SuppressWarnings("all")
public final class ItemPatientServiceBallBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView serviceNameText;

  private ItemPatientServiceBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView serviceImage, @NonNull TextView numText,
      @NonNull TextView serviceNameText) {
    this.rootView = rootView;
    this.serviceImage = serviceImage;
    this.numText = numText;
    this.serviceNameText = serviceNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemPatientServiceBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientServiceBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here. Attaching needs attachToParent
    // true and a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_service_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed must be this layout's root, since the children are looked up beneath it and it
   * is cast to ConstraintLayout.
   */
  @NonNull
  public static ItemPatientServiceBallBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks out of this block with missingId naming that view. For example, if
    // tv_num is absent, the message ends in "tvNum".
    missingId: {
      missingId = "ivPatientService";
      ImageView serviceImage = rootView.findViewById(R.id.iv_patient_service);
      if (serviceImage == null) {
        break missingId;
      }

      missingId = "tvNum";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R.
      TextView numText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_num);
      if (numText == null) {
        break missingId;
      }

      missingId = "tvPatientServiceName";
      TextView serviceNameText = rootView.findViewById(R.id.tv_patient_service_name);
      if (serviceNameText == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ItemPatientServiceBallBinding((ConstraintLayout) rootView, serviceImage, numText,
          serviceNameText);
    }
    // Only a break reaches here, so missingId is always the name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
