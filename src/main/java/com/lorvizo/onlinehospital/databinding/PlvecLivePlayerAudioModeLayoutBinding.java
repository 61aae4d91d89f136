/*
 * Binds the three views of plvec_live_player_audio_mode_layout, an image, a text and a linear
 * layout, to final fields under a FrameLayout root. inflate hands the inflated tree to bind, which
 * looks up each id in a fixed order and builds the object only when all three are found, or throws
 * naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvecLivePlayerAudioModeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView audioModeIv;

  @NonNull
  public final TextView audioModeTv;

  @NonNull
  public final LinearLayout parentLy;

  private PlvecLivePlayerAudioModeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView audioModeIv, @NonNull TextView audioModeTv,
      @NonNull LinearLayout parentLy) {
    this.rootView = rootView;
    this.audioModeIv = audioModeIv;
    this.audioModeTv = audioModeTv;
    this.parentLy = parentLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePlayerAudioModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the FrameLayout root's layout_ attributes are not turned into
    // LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePlayerAudioModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plvec_live_player_audio_mode_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is attached before bind
      // checks its children, so it stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePlayerAudioModeLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is named in the exception.
    String missingId;
    // Lookups run in the order audioModeIv, audioModeTv, parentLy. If only parentLy is missing,
    // the first two succeed and the message ends with "parentLy".
    missingId: {
      missingId = "audioModeIv";
      ImageView audioModeIv = (ImageView) rootView.findViewById(R.id.audio_mode_iv);
      if (audioModeIv == null) {
        break missingId;
      }

      missingId = "audioModeTv";
      TextView audioModeTv = (TextView) rootView.findViewById(R.id.audio_mode_tv);
      if (audioModeTv == null) {
        break missingId;
      }

      missingId = "parentLy";
      LinearLayout parentLy = (LinearLayout) rootView.findViewById(R.id.parent_ly);
      if (parentLy == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens last, so a root of another type is reported as
      // ClassCastException only after all three children were found.
      return new PlvecLivePlayerAudioModeLayoutBinding((FrameLayout) rootView, audioModeIv,
          audioModeTv, parentLy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
