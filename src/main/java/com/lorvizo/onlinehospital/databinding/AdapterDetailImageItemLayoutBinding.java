/*
 * Holds a typed reference to the single BorderImageView inside the
 * adapter_detail_image_item_layout layout, whose root is a LinearLayout. Inflation always goes
 * through bind, which throws an exception naming the view if the image view is absent.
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

public final class AdapterDetailImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderImageView image;

  private AdapterDetailImageItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BorderImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout parameters be resolved without attaching it. Attaching
    // happens only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_detail_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailImageItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_detail_image_item_iv_image;
      BorderImageView image = rootView.findViewById(id);
      if (image == null) {
        // The reported name, adapterDetailImageItemIvImage, differs from the field name image.
        // When tracing this message, search for the id, not the field.
        missingId = "adapterDetailImageItemIvImage";
        break missingId;
      }

      return new AdapterDetailImageItemLayoutBinding((LinearLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
