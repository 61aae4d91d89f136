/*
 * Binds the plvec_playback_player_sub_video_layout, holding its FrameLayout root with a TextView,
 * a LinearLayout and a PolyvAuxiliaryVideoview. Either inflate overload passes the inflated root
 * to bind. bind resolves the three children by ID in field order and returns an instance only if
 * all three exist, otherwise it throws naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.businesssdk.api.auxiliary.PolyvAuxiliaryVideoview;
import com.lorvizo.onlinehospital.R;

public final class PlvecPlaybackPlayerSubVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain TextView found by the ID auxiliary_tv_count_down.
   */
  @NonNull
  public final TextView auxiliaryTvCountDown;

  @NonNull
  public final LinearLayout polyvAuxiliaryControllerLlTips;

  /**
   * Typed as the library's PolyvAuxiliaryVideoview, so the view with sub_video_view must be that
   * class or a subclass.
   */
  @NonNull
  public final PolyvAuxiliaryVideoview subVideoView;

  /**
   * Private, so only bind builds instances, after checking each argument for null.
   */
  private PlvecPlaybackPlayerSubVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView auxiliaryTvCountDown, @NonNull LinearLayout polyvAuxiliaryControllerLlTips,
      @NonNull PolyvAuxiliaryVideoview subVideoView) {
    this.rootView = rootView;
    this.auxiliaryTvCountDown = auxiliaryTvCountDown;
    this.polyvAuxiliaryControllerLlTips = polyvAuxiliaryControllerLlTips;
    this.subVideoView = subVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecPlaybackPlayerSubVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecPlaybackPlayerSubVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which throws
    // NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.plvec_playback_player_sub_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecPlaybackPlayerSubVideoLayoutBinding bind(@NonNull View rootView) {
    // missingId names the lookup in progress, so the first null result decides the message.
    String missingId;
    missingId: {
      missingId = "auxiliaryTvCountDown";
      TextView auxiliaryTvCountDown = rootView.findViewById(R.id.auxiliary_tv_count_down);
      if (auxiliaryTvCountDown == null) {
        break missingId;
      }

      missingId = "polyvAuxiliaryControllerLlTips";
      // The field name is reported as given if this view is absent:
      // "polyvAuxiliaryControllerLlTips".
      LinearLayout polyvAuxiliaryControllerLlTips =
          rootView.findViewById(R.id.polyv_auxiliary_controller_ll_tips);
      if (polyvAuxiliaryControllerLlTips == null) {
        break missingId;
      }

      missingId = "subVideoView";
      PolyvAuxiliaryVideoview subVideoView = rootView.findViewById(R.id.sub_video_view);
      if (subVideoView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root, or ClassCastException is thrown.
      return new PlvecPlaybackPlayerSubVideoLayoutBinding((FrameLayout) rootView,
          auxiliaryTvCountDown, polyvAuxiliaryControllerLlTips, subVideoView);
    }
    // For example, a layout missing only sub_video_view passes the first two lookups and throws
    // "Missing required view with ID: subVideoView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
