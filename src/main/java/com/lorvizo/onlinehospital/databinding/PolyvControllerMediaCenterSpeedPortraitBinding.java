/*
 * Binds a portrait speed panel whose RelativeLayout root contains a nested RelativeLayout and five
 * TextViews named speed05, speed10, speed12, speed15 and speed20. inflate inflates the layout
 * resource and passes the root to bind. bind looks the six children up in a fixed order and throws
 * for the first one absent, so a binding never holds a null field.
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

public final class PolyvControllerMediaCenterSpeedPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same class as rootView; findViewById returns the root itself if the root carries this id, so
   * the two fields would then be one view.
   */
  @NonNull
  public final RelativeLayout centerSpeedPortrait;

  @NonNull
  public final TextView speed05Portrait;

  @NonNull
  public final TextView speed10Portrait;

  @NonNull
  public final TextView speed12Portrait;

  @NonNull
  public final TextView speed15Portrait;

  @NonNull
  public final TextView speed20Portrait;

  private PolyvControllerMediaCenterSpeedPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerSpeedPortrait, @NonNull TextView speed05Portrait,
      @NonNull TextView speed10Portrait, @NonNull TextView speed12Portrait,
      @NonNull TextView speed15Portrait, @NonNull TextView speed20Portrait) {
    this.rootView = rootView;
    this.centerSpeedPortrait = centerSpeedPortrait;
    this.speed05Portrait = speed05Portrait;
    this.speed10Portrait = speed10Portrait;
    this.speed12Portrait = speed12Portrait;
    this.speed15Portrait = speed15Portrait;
    this.speed20Portrait = speed20Portrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterSpeedPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterSpeedPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, which fails
    // on a null parent.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_speed_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterSpeedPortraitBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // The lookups run in field order, so with both tv_speed12_portrait and tv_speed20_portrait
    // absent, the message names "tvSpeed12Portrait".
    missingId: {
      missingId = "rlCenterSpeedPortrait";
      RelativeLayout centerSpeedPortrait = rootView.findViewById(R.id.rl_center_speed_portrait);
      if (centerSpeedPortrait == null) {
        break missingId;
      }

      missingId = "tvSpeed05Portrait";
      TextView speed05Portrait = rootView.findViewById(R.id.tv_speed05_portrait);
      if (speed05Portrait == null) {
        break missingId;
      }

      missingId = "tvSpeed10Portrait";
      TextView speed10Portrait = rootView.findViewById(R.id.tv_speed10_portrait);
      if (speed10Portrait == null) {
        break missingId;
      }

      missingId = "tvSpeed12Portrait";
      TextView speed12Portrait = rootView.findViewById(R.id.tv_speed12_portrait);
      if (speed12Portrait == null) {
        break missingId;
      }

      missingId = "tvSpeed15Portrait";
      TextView speed15Portrait = rootView.findViewById(R.id.tv_speed15_portrait);
      if (speed15Portrait == null) {
        break missingId;
      }

      missingId = "tvSpeed20Portrait";
      TextView speed20Portrait = rootView.findViewById(R.id.tv_speed20_portrait);
      if (speed20Portrait == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new PolyvControllerMediaCenterSpeedPortraitBinding((RelativeLayout) rootView,
          centerSpeedPortrait, speed05Portrait, speed10Portrait, speed12Portrait, speed15Portrait,
          speed20Portrait);
    }
    // missingId is always assigned before any break, so the concatenation never sees an unassigned
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
