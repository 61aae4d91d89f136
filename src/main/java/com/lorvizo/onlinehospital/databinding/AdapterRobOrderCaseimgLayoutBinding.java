/*
 * Binds a single case image item whose root is itself a ProgressImageView. The inflate methods
 * create the view and pass it to bind, which requires the one child ID and casts the root to
 * ProgressImageView.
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

public final class AdapterRobOrderCaseimgLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressImageView rootView;

  @NonNull
  public final ProgressImageView imgCaseImg;

  private AdapterRobOrderCaseimgLayoutBinding(@NonNull ProgressImageView rootView,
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
  public static AdapterRobOrderCaseimgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRobOrderCaseimgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rob_order_caseimg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRobOrderCaseimgLayoutBinding bind(@NonNull View rootView) {
    // Because findViewById also checks the view it is called on, this may return the root itself
    // when the root carries this ID. In that case both fields hold one object.
    ProgressImageView imgCaseImg = rootView.findViewById(R.id.img_case_img);
    if (imgCaseImg == null) {
      // With only one lookup, the error is thrown in place instead of through a labeled block.
      throw new NullPointerException("Missing required view with ID: ".concat("imgCaseImg"));
    }

    return new AdapterRobOrderCaseimgLayoutBinding((ProgressImageView) rootView, imgCaseImg);
  }
}
