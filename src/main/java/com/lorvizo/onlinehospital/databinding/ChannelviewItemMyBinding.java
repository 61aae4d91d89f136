/*
 * Binds the channelview_item_my layout, whose root must be a RelativeLayout, to a channel name
 * TextView and an edit ImageView. inflate builds the tree from the resource, adds it to a parent
 * only when asked, and hands the root to bind. bind looks up channel_name and then img_edit, and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ChannelviewItemMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView imgEdit;

  private ChannelviewItemMyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelName, @NonNull ImageView imgEdit) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.imgEdit = imgEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelviewItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelviewItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item's own root for bind. The parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.channelview_item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelviewItemMyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      @SuppressLint("ResourceType")
      TextView channelName = rootView.findViewById(R.id.channel_name);
      if (channelName == null) {
        missingId = "channelName";
        break missingId;
      }

      @SuppressLint("ResourceType")
      ImageView imgEdit = rootView.findViewById(R.id.img_edit);
      if (imgEdit == null) {
        missingId = "imgEdit";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ChannelviewItemMyBinding((RelativeLayout) rootView, channelName, imgEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
