/*
 * Wraps the views of a small layout whose RelativeLayout root holds a nested RelativeLayout and
 * one TextView. inflate builds the tree and delegates to bind. bind fetches rlCenterVolume and
 * then tvVolume by id, and either returns a binding or throws naming the first view it could not
 * find.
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

/**
 * 此视图用于显示音量提示
 */
public final class PolyvPlayerMediaCenterVolumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterVolume;

  @NonNull
  public final TextView tvVolume;

  private PolyvPlayerMediaCenterVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterVolume, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.rlCenterVolume = rlCenterVolume;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout parameters match the parent, while attaching
    // happens separately through addView. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.polyv_player_media_center_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerMediaCenterVolumeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "rlCenterVolume";
      RelativeLayout rlCenterVolume = (RelativeLayout) rootView.findViewById(R.id.rl_center_volume);
      if (rlCenterVolume == null) {
        break missingId;
      }

      missingId = "tvVolume";
      TextView tvVolume = (TextView) rootView.findViewById(R.id.tv_volume);
      if (tvVolume == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new PolyvPlayerMediaCenterVolumeBinding((RelativeLayout) rootView, rlCenterVolume,
          tvVolume);
    }
    // If rlCenterVolume is found but tvVolume is not, the message ends in "tvVolume".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
