/*
 * Connects the dialog_eclassroom_channel_manager_layout layout to a close container and a
 * ChannelView under a LinearLayout root. The inflate overloads create the tree and delegate to
 * bind, or bind is called on an existing tree. bind finds the two views in order and either
 * returns a holder or throws, naming the first one missing.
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

public final class DialogEclassroomChannelManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChannelView channelView;

  @NonNull
  public final LinearLayout closeLayout;

  /**
   * Takes closeLayout before channelView, which is the order bind looks them up, not the order the
   * fields are declared.
   */
  private DialogEclassroomChannelManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLayout, @NonNull ChannelView channelView) {
    this.rootView = rootView;
    this.channelView = channelView;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEclassroomChannelManagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEclassroomChannelManagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. The addView below attaches it only
    // on request.
    View root = inflater.inflate(R.layout.dialog_eclassroom_channel_manager_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEclassroomChannelManagerLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // When both views are missing, only channelClose is reported, because the first break ends the
    // block.
    missingId: {
      missingId = "channelClose";
      LinearLayout closeLayout = rootView.findViewById(R.id.channel_close);
      if (closeLayout == null) {
        break missingId;
      }

      missingId = "channelView";
      ChannelView channelView = rootView.findViewById(R.id.channel_view);
      if (channelView == null) {
        break missingId;
      }

      return new DialogEclassroomChannelManagerLayoutBinding((LinearLayout) rootView, closeLayout,
          channelView);
    }
    // Reached only through a break, so missingId always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
