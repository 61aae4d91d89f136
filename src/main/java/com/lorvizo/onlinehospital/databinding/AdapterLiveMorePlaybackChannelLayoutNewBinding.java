/*
 * Wraps the adapter_live_more_playback_channel_layout_new layout, whose only bound child is a
 * channel RTextView under a RelativeLayout root. inflate and bind work as in the other bindings:
 * bind looks the one view up and throws when it is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterLiveMorePlaybackChannelLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView channelText;

  private AdapterLiveMorePlaybackChannelLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView channelText) {
    this.rootView = rootView;
    this.channelText = channelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveMorePlaybackChannelLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveMorePlaybackChannelLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the flag below; the parent is passed for layout params.
    View root = inflater.inflate(R.layout.adapter_live_more_playback_channel_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveMorePlaybackChannelLayoutNewBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, so a missing one can be reported.
    String idName;
    // With one lookup, the throw can only ever report playbackChannelTv.
    missingId: {
      idName = "playbackChannelTv";
      // Same id as the channel text in the older channel layout, but typed here as RTextView, so a
      // plain TextView under it throws ClassCastException.
      RTextView channelText = rootView.findViewById(R.id.playback_channel_tv);
      if (channelText == null) {
        break missingId;
      }

      return new AdapterLiveMorePlaybackChannelLayoutNewBinding((RelativeLayout) rootView,
          channelText);
    }
    // Thrown when playback_channel_tv is not found in the root or its descendants.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
