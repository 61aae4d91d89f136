/*
 * Binds the plvec_playback_player_layout, exposing its FrameLayout root, two ImageViews, a library
 * logo view and a PolyvPlaybackVideoView. Either inflate overload passes the new root to bind.
 * bind checks all four children by ID and builds the instance only when every one exists;
 * otherwise it throws naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVPlayerLogoView;
import com.easefun.polyv.livescenes.playback.video.PolyvPlaybackVideoView;
import com.lorvizo.onlinehospital.R;

/**
 * 回放的播放器
 */
public final class PlvecPlaybackPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept apart from playCenter; both are ImageViews found by separate IDs.
   */
  @NonNull
  public final ImageView closeFloatingIv;

  @NonNull
  public final PLVPlayerLogoView logoView;

  @NonNull
  public final ImageView playCenter;

  /**
   * Found by the ID plvec_playback_video_item, whose name differs from this field's name.
   */
  @NonNull
  public final PolyvPlaybackVideoView playbackVideoView;

  /**
   * The two ImageView parameters are positional, so swapping closeFloatingIv and playCenter still
   * compiles but binds each to the other's view.
   */
  private PlvecPlaybackPlayerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeFloatingIv, @NonNull PLVPlayerLogoView logoView,
      @NonNull ImageView playCenter, @NonNull PolyvPlaybackVideoView playbackVideoView) {
    this.rootView = rootView;
    this.closeFloatingIv = closeFloatingIv;
    this.logoView = logoView;
    this.playCenter = playCenter;
    this.playbackVideoView = playbackVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecPlaybackPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecPlaybackPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.plvec_playback_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecPlaybackPlayerLayoutBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so a break leaves it naming the view that was not
    // found.
    String missingId;
    missingId: {
      missingId = "closeFloatingIv";
      ImageView closeFloatingIv = rootView.findViewById(R.id.close_floating_iv);
      if (closeFloatingIv == null) {
        break missingId;
      }

      missingId = "logoView";
      PLVPlayerLogoView logoView = rootView.findViewById(R.id.logo_view);
      if (logoView == null) {
        break missingId;
      }

      missingId = "playCenter";
      ImageView playCenter = rootView.findViewById(R.id.play_center);
      if (playCenter == null) {
        break missingId;
      }

      // The name reported here is "plvecPlaybackVideoItem", taken from the ID and not the field,
      // so an error with that name refers to playbackVideoView.
      missingId = "plvecPlaybackVideoItem";
      PolyvPlaybackVideoView playbackVideoView = rootView.findViewById(R.id.plvec_playback_video_item);
      if (playbackVideoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new PlvecPlaybackPlayerLayoutBinding((FrameLayout) rootView, closeFloatingIv, logoView,
          playCenter, playbackVideoView);
    }
    // For example, with close_floating_iv, logo_view and play_center present but the video view
    // absent, the message ends in "plvecPlaybackVideoItem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
