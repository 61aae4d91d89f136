/*
 * Binds the item_image_layout layout, whose root is a ProgressImageView. inflate creates it and
 * calls bind, which checks for a view with img_case_img and throws if none is found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.ProgressImageView;

public final class ItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressImageView rootView;

  @NonNull
  public final ProgressImageView imgCaseImg;

  private ItemImageLayoutBinding(@NonNull ProgressImageView rootView,
      @NonNull ProgressImageView imgCaseImg) {
    this.rootView = rootView;
    this.imgCaseImg = imgCaseImg;
  }

  @Override
  @NonNull
  public ProgressImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup the missing name is fixed, so no labeled block is needed; the message
   * still ends with imgCaseImg.
   */
  @NonNull
  public static ItemImageLayoutBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the view it is called on, so if the root itself carries
    // img_case_img, imgCaseImg and rootView are the same object.
    ProgressImageView imgCaseImg = rootView.findViewById(R.id.img_case_img);
    if (imgCaseImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("imgCaseImg"));
    }

    return new ItemImageLayoutBinding((ProgressImageView) rootView, imgCaseImg);
  }
}
