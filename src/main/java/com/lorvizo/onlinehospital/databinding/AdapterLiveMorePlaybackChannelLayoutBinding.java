/*
 * Binds the adapter_live_more_playback_channel_layout views: a stripe view and a channel text
 * under a RelativeLayout root. inflate hands the inflated root to bind, which resolves the two
 * views in order and throws naming the first one absent.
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

public final class AdapterLiveMorePlaybackChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View stripeView;

  @NonNull
  public final TextView channelText;

  private AdapterLiveMorePlaybackChannelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View stripeView, @NonNull TextView channelText) {
    this.rootView = rootView;
    this.stripeView = stripeView;
    this.channelText = channelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveMorePlaybackChannelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveMorePlaybackChannelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attaching waits for the flag.
    View root = inflater.inflate(R.layout.adapter_live_more_playback_channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveMorePlaybackChannelLayoutBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, so a missing one can be reported.
    String idName;
    missingId: {
      idName = "itemStripeView";
      // Held as a plain View, so any view type under this id is accepted.
      View stripeView = rootView.findViewById(R.id.item_stripe_view);
      if (stripeView == null) {
        break missingId;
      }

      idName = "playbackChannelTv";
      TextView channelText = rootView.findViewById(R.id.playback_channel_tv);
      if (channelText == null) {
        break missingId;
      }

      // Both lookups succeeded, so the root is cast to RelativeLayout and wrapped.
      return new AdapterLiveMorePlaybackChannelLayoutBinding((RelativeLayout) rootView, stripeView,
          channelText);
    }
    // A missing item_stripe_view reports itemStripeView; the text view is then not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
