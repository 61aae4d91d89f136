/*
 * Binds the adapter_card_detail_image_layout item, a LinearLayout root holding one ImageView, so
 * callers reach the image without searching the tree. Both inflate overloads create the view tree
 * and pass it to bind. bind looks up the image and fails with a NullPointerException naming it if
 * it is absent; otherwise it builds the binding through the private constructor.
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

public final class AdapterCardDetailImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterCardDetailImage;

  private AdapterCardDetailImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterCardDetailImage) {
    this.rootView = rootView;
    this.adapterCardDetailImage = adapterCardDetailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies LayoutParams. Attaching happens
    // below only when asked, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_card_detail_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardDetailImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "adapterCardDetailImage";
      ImageView adapterCardDetailImage = rootView.findViewById(R.id.adapter_card_detail_image);
      if (adapterCardDetailImage == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after the lookup, so a wrong root type surfaces
      // as ClassCastException.
      return new AdapterCardDetailImageLayoutBinding((LinearLayout) rootView,
          adapterCardDetailImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
