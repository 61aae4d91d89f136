/*
 * Holds a typed reference to the CircleImageView of the adapter_doctor_head_item layout, whose
 * root is a LinearLayout. Both inflate overloads build the tree and pass the root to bind. bind
 * finds the image by id and returns the holder, or throws an exception naming the missing view.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterDoctorHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView adapterDoctorHeadItemIv;

  private AdapterDoctorHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView adapterDoctorHeadItemIv) {
    this.rootView = rootView;
    this.adapterDoctorHeadItemIv = adapterDoctorHeadItemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout parameters for the root element, so its
    // layout attributes take no effect at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_doctor_head_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorHeadItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_doctor_head_item_iv;
      CircleImageView adapterDoctorHeadItemIv = rootView.findViewById(id);
      if (adapterDoctorHeadItemIv == null) {
        missingId = "adapterDoctorHeadItemIv";
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new AdapterDoctorHeadItemBinding((LinearLayout) rootView, adapterDoctorHeadItemIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
