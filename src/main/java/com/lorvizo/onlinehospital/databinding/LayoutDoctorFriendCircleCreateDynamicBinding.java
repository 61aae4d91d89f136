/*
 * Holds typed references to the doctor-side create-dynamic panel: a close image and two
 * RLinearLayout rows for share and write, all under a ConstraintLayout root. Callers either
 * inflate the layout, optionally adding it to a parent, or bind a view that is already inflated.
 * Both paths end in bind, which resolves the three children in order and builds an immutable
 * holder.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * 朋友圈创建动态(医生端)
 */
public final class LayoutDoctorFriendCircleCreateDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RLinearLayout shareLayout;

  @NonNull
  public final RLinearLayout writeLayout;

  private LayoutDoctorFriendCircleCreateDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull RLinearLayout shareLayout,
      @NonNull RLinearLayout writeLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.shareLayout = shareLayout;
    this.writeLayout = writeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorFriendCircleCreateDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent lends layout params, and nothing is added to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorFriendCircleCreateDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted, so the inflater returns the layout
    // root rather than the parent while still using the parent's layout params; attaching is then
    // done by addView.
    View root = inflater.inflate(R.layout.layout_doctor_friend_circle_create_dynamic, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorFriendCircleCreateDynamicBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      missingId = "ivIvDoctorFriendCircleClose";
      ImageView closeImage = rootView.findViewById(R.id.iv_iv_doctor_friend_circle_close);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "llDoctorFriendCircleShare";
      RLinearLayout shareLayout = rootView.findViewById(R.id.ll_doctor_friend_circle_share);
      if (shareLayout == null) {
        break missingId;
      }

      missingId = "llDoctorFriendCircleWrite";
      RLinearLayout writeLayout = rootView.findViewById(R.id.ll_doctor_friend_circle_write);
      if (writeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // for example an inner child of this layout.
      return new LayoutDoctorFriendCircleCreateDynamicBinding((ConstraintLayout) rootView, closeImage,
          shareLayout, writeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
