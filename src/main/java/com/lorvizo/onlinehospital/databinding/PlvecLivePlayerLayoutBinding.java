/*
 * Binds the eight child views of plvec_live_player_layout to final fields under a FrameLayout
 * root, mixing platform widgets with video, logo, audio-mode and no-stream widget classes from the
 * imported packages. Creation always goes inflate, then bind, then the private constructor. bind
 * resolves every id in declaration order and either returns a fully populated instance or throws
 * for the first id it cannot find. The fields are final, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVPlayerLogoView;
import com.easefun.polyv.livescenes.video.PolyvLiveVideoView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.polvywatch.modules.player.widget.PLVECLiveAudioModeView;
import com.lorvizo.onlinehospital.polvywatch.modules.player.widget.PLVECLiveNoStreamView;

public final class PlvecLivePlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PLVECLiveAudioModeView audioModeLy;

  @NonNull
  public final ImageView closeFloatingIv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final PLVPlayerLogoView logoView;

  @NonNull
  public final PLVECLiveNoStreamView nostreamLy;

  @NonNull
  public final ImageView playCenter;

  @NonNull
  public final PolyvLiveVideoView plvecLiveVideoView;

  @NonNull
  public final FrameLayout videoLy;

  /**
   * Private, so bind is the only way in, and every argument it passes has already been checked for
   * null.
   */
  private PlvecLivePlayerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PLVECLiveAudioModeView audioModeLy, @NonNull ImageView closeFloatingIv,
      @NonNull ProgressBar loadingPb, @NonNull PLVPlayerLogoView logoView,
      @NonNull PLVECLiveNoStreamView nostreamLy, @NonNull ImageView playCenter,
      @NonNull PolyvLiveVideoView plvecLiveVideoView, @NonNull FrameLayout videoLy) {
    this.rootView = rootView;
    this.audioModeLy = audioModeLy;
    this.closeFloatingIv = closeFloatingIv;
    this.loadingPb = loadingPb;
    this.logoView = logoView;
    this.nostreamLy = nostreamLy;
    this.playCenter = playCenter;
    this.plvecLiveVideoView = plvecLiveVideoView;
    this.videoLy = videoLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in XML are ignored and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; attaching is done separately below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.plvec_live_player_layout, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException. A
    // successful addView leaves the view attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePlayerLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is named in the exception.
    String missingId;
    // The block label and missingId work together: each null lookup breaks out, and missingId
    // still holds that view's field name for the message.
    missingId: {
      missingId = "audioModeLy";
      PLVECLiveAudioModeView audioModeLy = (PLVECLiveAudioModeView) rootView.findViewById(R.id.audio_mode_ly);
      if (audioModeLy == null) {
        break missingId;
      }

      missingId = "closeFloatingIv";
      ImageView closeFloatingIv = (ImageView) rootView.findViewById(R.id.close_floating_iv);
      if (closeFloatingIv == null) {
        break missingId;
      }

      missingId = "loadingPb";
      ProgressBar loadingPb = (ProgressBar) rootView.findViewById(R.id.loading_pb);
      if (loadingPb == null) {
        break missingId;
      }

      missingId = "logoView";
      PLVPlayerLogoView logoView = (PLVPlayerLogoView) rootView.findViewById(R.id.logo_view);
      if (logoView == null) {
        break missingId;
      }

      missingId = "nostreamLy";
      PLVECLiveNoStreamView nostreamLy = (PLVECLiveNoStreamView) rootView.findViewById(R.id.nostream_ly);
      if (nostreamLy == null) {
        break missingId;
      }

      missingId = "playCenter";
      ImageView playCenter = (ImageView) rootView.findViewById(R.id.play_center);
      if (playCenter == null) {
        break missingId;
      }

      missingId = "plvecLiveVideoView";
      // The field name follows the id plvec_live_video_view, so a message for this step reads
      // "Missing required view with ID: plvecLiveVideoView".
      PolyvLiveVideoView plvecLiveVideoView = (PolyvLiveVideoView) rootView.findViewById(R.id.plvec_live_video_view);
      if (plvecLiveVideoView == null) {
        break missingId;
      }

      missingId = "videoLy";
      // The last lookup. A layout missing only video_ly still runs all seven lookups above before
      // failing here.
      FrameLayout videoLy = (FrameLayout) rootView.findViewById(R.id.video_ly);
      if (videoLy == null) {
        break missingId;
      }

      // The FrameLayout cast on the root is done only at this point, after all children are
      // resolved.
      return new PlvecLivePlayerLayoutBinding((FrameLayout) rootView, audioModeLy, closeFloatingIv,
          loadingPb, logoView, nostreamLy, playCenter, plvecLiveVideoView, videoLy);
    }
    // Only reachable by a break, since a successful run returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
