/*
 * Binds adapter_share_doctor_friends_layout, a LinearLayout root with seven required child views
 * of image, text, container and plain View types. bind resolves them one by one in declaration
 * order and stops at the first gap, so the constructor sees only non-null views. The inflate
 * overloads differ only in whether a parent supplies LayoutParams and receives the root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;

public final class AdapterShareDoctorFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadBlueV;

  /**
   * Held as a RelativeLayout. bind finds it by id through rootView, wherever it sits in the tree.
   */
  @NonNull
  public final RelativeLayout layoutHead;

  /**
   * RImageView comes from the com.ruffian widget library; bind checks only that a view with this
   * id exists.
   */
  @NonNull
  public final RImageView rivDoctorHead;

  @NonNull
  public final MediumBoldTextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final View viewDivider;

  private AdapterShareDoctorFriendsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadBlueV, @NonNull RelativeLayout layoutHead,
      @NonNull RImageView rivDoctorHead, @NonNull MediumBoldTextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvSubhead, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivHeadBlueV = ivHeadBlueV;
    this.layoutHead = layoutHead;
    this.rivDoctorHead = rivDoctorHead;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvSubhead = tvSubhead;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShareDoctorFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareDoctorFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attachment happens through addView. Because
    // the inflater is given false, it returns the layout root, which is what bind receives.
    View root = inflater.inflate(R.layout.adapter_share_doctor_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShareDoctorFriendsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in declaration order. For example, if layoutHead and viewDivider are both
      // absent, the message names layoutHead, because its break skips the five later lookups.
      id = R.id.ivHeadBlueV;
      ImageView ivHeadBlueV = rootView.findViewById(id);
      if (ivHeadBlueV == null) {
        missingId = "ivHeadBlueV";
        break missingId;
      }

      id = R.id.layoutHead;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        missingId = "layoutHead";
        break missingId;
      }

      id = R.id.rivDoctorHead;
      // The declared local type fixes the cast on findViewById's generic result. A view with this
      // id but of another type throws ClassCastException instead of reaching the null check.
      RImageView rivDoctorHead = rootView.findViewById(id);
      if (rivDoctorHead == null) {
        missingId = "rivDoctorHead";
        break missingId;
      }

      id = R.id.tvDoctorName;
      MediumBoldTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      id = R.id.tvDoctorTitle;
      TextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        missingId = "tvDoctorTitle";
        break missingId;
      }

      id = R.id.tvSubhead;
      TextView tvSubhead = rootView.findViewById(id);
      if (tvSubhead == null) {
        missingId = "tvSubhead";
        break missingId;
      }

      // Last check, reached only when the six earlier views exist.
      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        missingId = "viewDivider";
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root is of a different
      // type.
      return new AdapterShareDoctorFriendsLayoutBinding((LinearLayout) rootView, ivHeadBlueV,
          layoutHead, rivDoctorHead, tvDoctorName, tvDoctorTitle, tvSubhead, viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
