/*
 * Binds a portrait media-control panel whose RelativeLayout root contains a nested RelativeLayout
 * and three TextViews named flu, hd and sc. inflate inflates the layout resource and hands the
 * root to bind. bind finds the four children by id in order, and either builds the binding or
 * throws for the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PolyvControllerMediaCenterBitPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from rootView unless the root itself carries this id, since findViewById checks the
   * view it is called on before its descendants.
   */
  @NonNull
  public final RelativeLayout centerBitPortrait;

  @NonNull
  public final TextView fluPortrait;

  @NonNull
  public final TextView hdPortrait;

  @NonNull
  public final TextView scPortrait;

  private PolyvControllerMediaCenterBitPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerBitPortrait, @NonNull TextView fluPortrait,
      @NonNull TextView hdPortrait, @NonNull TextView scPortrait) {
    this.rootView = rootView;
    this.centerBitPortrait = centerBitPortrait;
    this.fluPortrait = fluPortrait;
    this.hdPortrait = hdPortrait;
    this.scPortrait = scPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterBitPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_bit_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitPortraitBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // The reported names come from the layout ids, so a missing hdPortrait view is reported as
    // "tvHdPortrait", not by the field name.
    missingId: {
      missingId = "rlCenterBitPortrait";
      RelativeLayout centerBitPortrait = rootView.findViewById(R.id.rl_center_bit_portrait);
      if (centerBitPortrait == null) {
        break missingId;
      }

      missingId = "tvFluPortrait";
      TextView fluPortrait = rootView.findViewById(R.id.tv_flu_portrait);
      if (fluPortrait == null) {
        break missingId;
      }

      missingId = "tvHdPortrait";
      TextView hdPortrait = rootView.findViewById(R.id.tv_hd_portrait);
      if (hdPortrait == null) {
        break missingId;
      }

      missingId = "tvScPortrait";
      TextView scPortrait = rootView.findViewById(R.id.tv_sc_portrait);
      if (scPortrait == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new PolyvControllerMediaCenterBitPortraitBinding((RelativeLayout) rootView,
          centerBitPortrait, fluPortrait, hdPortrait, scPortrait);
    }
    // Reached only after a break, so the message always names exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
