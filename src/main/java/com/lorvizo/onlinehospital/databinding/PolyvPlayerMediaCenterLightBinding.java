/*
 * Binds a centered media panel whose RelativeLayout root contains a nested RelativeLayout and one
 * TextView. inflate inflates the layout resource and passes the root to bind, which finds both
 * children or throws for the first one missing.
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

public final class PolyvPlayerMediaCenterLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerLight;

  /**
   * Exposed as lightTv, but a failed lookup reports it under "tvLight".
   */
  @NonNull
  public final TextView lightTv;

  private PolyvPlayerMediaCenterLightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerLight, @NonNull TextView lightTv) {
    this.rootView = rootView;
    this.centerLight = centerLight;
    this.lightTv = lightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerMediaCenterLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerMediaCenterLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches it when asked, and fails if the
    // parent is null.
    View root = inflater.inflate(R.layout.polyv_player_media_center_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerMediaCenterLightBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // If rl_center_light is absent, the break fires before tv_light is looked up, so only
    // "rlCenterLight" is reported.
    missingId: {
      missingId = "rlCenterLight";
      RelativeLayout centerLight = rootView.findViewById(R.id.rl_center_light);
      if (centerLight == null) {
        break missingId;
      }

      missingId = "tvLight";
      TextView lightTv = rootView.findViewById(R.id.tv_light);
      if (lightTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new PolyvPlayerMediaCenterLightBinding((RelativeLayout) rootView, centerLight,
          lightTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
