/*
 * Binds the plvec_playback_more_speed_change_layout, exposing its RelativeLayout root and eight
 * children: five TextViews, a ConstraintLayout, an ImageView and a LinearLayout. Callers inflate
 * through either overload, which hands the new root to bind. bind looks each child up once, in
 * field order, and returns an instance only if all eight exist; otherwise it throws with the first
 * missing field's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvecPlaybackMoreSpeedChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * changeSpeed05 through changeSpeed2 are five separate TextView fields, each found by its own ID
   * and not held in any array or list, so code that treats them as a group must name each one.
   */
  @NonNull
  public final TextView changeSpeed05;

  @NonNull
  public final TextView changeSpeed1;

  @NonNull
  public final TextView changeSpeed125;

  @NonNull
  public final TextView changeSpeed15;

  @NonNull
  public final TextView changeSpeed2;

  /**
   * Held as a ConstraintLayout, so the view with change_speed_ly must be one for this binding to
   * compile and run without a cast error.
   */
  @NonNull
  public final ConstraintLayout changeSpeedLy;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout moreLy;

  /**
   * Arguments are positional and five share the TextView type, so swapping two of them still
   * compiles but binds the wrong view to a field.
   */
  private PlvecPlaybackMoreSpeedChangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeSpeed05, @NonNull TextView changeSpeed1,
      @NonNull TextView changeSpeed125, @NonNull TextView changeSpeed15,
      @NonNull TextView changeSpeed2, @NonNull ConstraintLayout changeSpeedLy,
      @NonNull ImageView closeIv, @NonNull LinearLayout moreLy) {
    this.rootView = rootView;
    this.changeSpeed05 = changeSpeed05;
    this.changeSpeed1 = changeSpeed1;
    this.changeSpeed125 = changeSpeed125;
    this.changeSpeed15 = changeSpeed15;
    this.changeSpeed2 = changeSpeed2;
    this.changeSpeedLy = changeSpeedLy;
    this.closeIv = closeIv;
    this.moreLy = moreLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecPlaybackMoreSpeedChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecPlaybackMoreSpeedChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call and applied through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.plvec_playback_more_speed_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecPlaybackMoreSpeedChangeLayoutBinding bind(@NonNull View rootView) {
    // Eight lookups in field order; missingId always names the one in progress, so the first null
    // result is the one reported.
    String missingId;
    missingId: {
      missingId = "changeSpeed05";
      TextView changeSpeed05 = rootView.findViewById(R.id.change_speed_0_5);
      if (changeSpeed05 == null) {
        break missingId;
      }

      missingId = "changeSpeed1";
      TextView changeSpeed1 = rootView.findViewById(R.id.change_speed_1);
      if (changeSpeed1 == null) {
        break missingId;
      }

      missingId = "changeSpeed125";
      TextView changeSpeed125 = rootView.findViewById(R.id.change_speed_1_2_5);
      if (changeSpeed125 == null) {
        break missingId;
      }

      missingId = "changeSpeed15";
      TextView changeSpeed15 = rootView.findViewById(R.id.change_speed_1_5);
      if (changeSpeed15 == null) {
        break missingId;
      }

      missingId = "changeSpeed2";
      TextView changeSpeed2 = rootView.findViewById(R.id.change_speed_2);
      if (changeSpeed2 == null) {
        break missingId;
      }

      missingId = "changeSpeedLy";
      ConstraintLayout changeSpeedLy = rootView.findViewById(R.id.change_speed_ly);
      if (changeSpeedLy == null) {
        break missingId;
      }

      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "moreLy";
      LinearLayout moreLy = rootView.findViewById(R.id.more_ly);
      if (moreLy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new PlvecPlaybackMoreSpeedChangeLayoutBinding((RelativeLayout) rootView, changeSpeed05,
          changeSpeed1, changeSpeed125, changeSpeed15, changeSpeed2, changeSpeedLy, closeIv,
          moreLy);
    }
    // For example, if the five speed views and change_speed_ly exist but close_iv does not, the
    // message ends in "closeIv" and moreLy is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
