/*
 * Gives typed access to the activity_channel layout, whose LinearLayout root holds one required
 * ChannelView. Both inflate methods end in bind, which throws if that view is absent and otherwise
 * wraps the root and the ChannelView.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.channel.ChannelView;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChannelView channelView;

  private ActivityChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ChannelView channelView) {
    this.rootView = rootView;
    this.channelView = channelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // This is the only lookup. With one view there is no labelled block, and the name is passed
    // straight to the exception.
    ChannelView channelView = (ChannelView) rootView.findViewById(R.id.channel_view);
    if (channelView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("channelView"));
    }
    // The cast fails with ClassCastException if the root of the tree is not a LinearLayout.
    return new ActivityChannelBinding((LinearLayout) rootView, channelView);
  }
}
