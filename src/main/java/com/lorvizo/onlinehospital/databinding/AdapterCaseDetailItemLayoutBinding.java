/*
 * Gives typed access to the single BorderImageView inside adapter_case_detail_item_layout, whose
 * root is a LinearLayout. inflate builds the tree, optionally adds it to a parent, and then defers
 * to bind. bind resolves adapter_case_detail_item_iv_image and either returns a binding with both
 * references set or throws, so no instance ever holds a null view.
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

public final class AdapterCaseDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderImageView adapterCaseDetailItemIvImage;

  private AdapterCaseDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BorderImageView adapterCaseDetailItemIvImage) {
    this.rootView = rootView;
    this.adapterCaseDetailItemIvImage = adapterCaseDetailItemIvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCaseDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams
    // from, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_case_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "adapterCaseDetailItemIvImage";
      BorderImageView adapterCaseDetailItemIvImage = rootView.findViewById(R.id.adapter_case_detail_item_iv_image);
      if (adapterCaseDetailItemIvImage == null) {
        break missingId;
      }

      return new AdapterCaseDetailItemLayoutBinding((LinearLayout) rootView,
          adapterCaseDetailItemIvImage);
    }
    // Reached only through the break above. The message names adapterCaseDetailItemIvImage, the
    // field name, not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
