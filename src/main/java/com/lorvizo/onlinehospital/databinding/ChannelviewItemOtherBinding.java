/*
 * Binds the channelview_item_other layout with the same field names and ids (channel_name,
 * img_edit) as ChannelviewItemMyBinding; only the inflated layout resource differs. bind looks up
 * both ids in order, throws a NullPointerException naming the first missing one, and casts the
 * root to RelativeLayout.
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

public final class ChannelviewItemOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView imgEdit;

  private ChannelviewItemOtherBinding(@NonNull RelativeLayout rootView,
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
  public static ChannelviewItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelviewItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind inspects, not the
    // parent.
    View root = inflater.inflate(R.layout.channelview_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelviewItemOtherBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      @SuppressLint("ResourceType")
      TextView channelName = rootView.findViewById(R.id.channel_name);
      // These checks are identical to those in ChannelviewItemMyBinding.bind, so any root that
      // method accepts also passes here. The layout resource chosen in inflate is what tells the
      // two bindings apart.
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

      return new ChannelviewItemOtherBinding((RelativeLayout) rootView, channelName, imgEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
