/*
 * Wraps a single-image row, a LinearLayout root holding one BorderImageView, which bind looks up
 * once after inflate builds the tree.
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

public final class AdapterItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderImageView adapterItemImage;

  private AdapterItemImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BorderImageView adapterItemImage) {
    this.rootView = rootView;
    this.adapterItemImage = adapterItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's own layout attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; attaching, when requested, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    // With only one child, the only message this method can produce names adapterItemImage.
    missingId: {
      id = R.id.adapter_item_image;
      BorderImageView adapterItemImage = rootView.findViewById(id);
      if (adapterItemImage == null) {
        missingId = "adapterItemImage";
        break missingId;
      }

      // The root must be a LinearLayout and the view at the ID a BorderImageView or subclass, else
      // a ClassCastException is thrown.
      return new AdapterItemImageLayoutBinding((LinearLayout) rootView, adapterItemImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
