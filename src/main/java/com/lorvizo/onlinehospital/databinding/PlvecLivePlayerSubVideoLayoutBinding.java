/*
 * Binds the three views of plvec_live_player_sub_video_layout, a countdown text, a tips linear
 * layout and an auxiliary video view from the imported business SDK, to final fields under a
 * RelativeLayout root. inflate feeds bind, and bind resolves the ids in order. It returns a
 * complete binding only when every view exists, otherwise it throws with the field name of the
 * first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.businesssdk.api.auxiliary.PolyvAuxiliaryVideoview;
import com.lorvizo.onlinehospital.R;

public final class PlvecLivePlayerSubVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auxiliaryTvCountDown;

  @NonNull
  public final LinearLayout polyvAuxiliaryControllerLlTips;

  @NonNull
  public final PolyvAuxiliaryVideoview subVideoView;

  private PlvecLivePlayerSubVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView auxiliaryTvCountDown, @NonNull LinearLayout polyvAuxiliaryControllerLlTips,
      @NonNull PolyvAuxiliaryVideoview subVideoView) {
    this.rootView = rootView;
    this.auxiliaryTvCountDown = auxiliaryTvCountDown;
    this.polyvAuxiliaryControllerLlTips = polyvAuxiliaryControllerLlTips;
    this.subVideoView = subVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePlayerSubVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes produce no LayoutParams and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePlayerSubVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams; the explicit addView below is the sole
    // attachment.
    View root = inflater.inflate(R.layout.plvec_live_player_sub_video_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. Otherwise
    // the root stays attached even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePlayerSubVideoLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is named in the exception.
    String missingId;
    missingId: {
      missingId = "auxiliaryTvCountDown";
      TextView auxiliaryTvCountDown = (TextView) rootView.findViewById(R.id.auxiliary_tv_count_down);
      if (auxiliaryTvCountDown == null) {
        break missingId;
      }

      missingId = "polyvAuxiliaryControllerLlTips";
      // Field names keep the id's words as they stand, so a missing
      // polyv_auxiliary_controller_ll_tips is reported as "polyvAuxiliaryControllerLlTips".
      LinearLayout polyvAuxiliaryControllerLlTips = (LinearLayout) rootView.findViewById(R.id.polyv_auxiliary_controller_ll_tips);
      if (polyvAuxiliaryControllerLlTips == null) {
        break missingId;
      }

      missingId = "subVideoView";
      PolyvAuxiliaryVideoview subVideoView = (PolyvAuxiliaryVideoview) rootView.findViewById(R.id.sub_video_view);
      if (subVideoView == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes after the three child lookups, so a wrongly
      // typed root fails with ClassCastException instead.
      return new PlvecLivePlayerSubVideoLayoutBinding((RelativeLayout) rootView,
          auxiliaryTvCountDown, polyvAuxiliaryControllerLlTips, subVideoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
