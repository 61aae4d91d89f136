/*
 * Binds the channelview_item_my_channel_header layout, whose root must be a RelativeLayout, to
 * three TextView fields. inflate builds the tree from the resource, optionally adds it to a
 * parent, and passes the root to bind. bind checks my_channel_sub_title_tv, my_channel_title_tv
 * and tv_btn_edit in that order and throws on the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ChannelviewItemMyChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myChannelSubTitleTv;

  @NonNull
  public final TextView myChannelTitleTv;

  @NonNull
  public final TextView tvBtnEdit;

  /**
   * All three references are TextView and passed positionally, so the order here must match the
   * call in bind or the fields would silently swap.
   */
  private ChannelviewItemMyChannelHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView myChannelSubTitleTv, @NonNull TextView myChannelTitleTv,
      @NonNull TextView tvBtnEdit) {
    this.rootView = rootView;
    this.myChannelSubTitleTv = myChannelSubTitleTv;
    this.myChannelTitleTv = myChannelTitleTv;
    this.tvBtnEdit = tvBtnEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelviewItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelviewItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channelview_item_my_channel_header, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelviewItemMyChannelHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      @SuppressLint("ResourceType")
      TextView myChannelSubTitleTv = rootView.findViewById(R.id.my_channel_sub_title_tv);
      // For example, a header layout lacking my_channel_sub_title_tv yields the message "Missing
      // required view with ID: myChannelSubTitleTv", even if the other two ids are also absent.
      if (myChannelSubTitleTv == null) {
        missingId = "myChannelSubTitleTv";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView myChannelTitleTv = rootView.findViewById(R.id.my_channel_title_tv);
      if (myChannelTitleTv == null) {
        missingId = "myChannelTitleTv";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView tvBtnEdit = rootView.findViewById(R.id.tv_btn_edit);
      if (tvBtnEdit == null) {
        missingId = "tvBtnEdit";
        break missingId;
      }

      return new ChannelviewItemMyChannelHeaderBinding((RelativeLayout) rootView, myChannelSubTitleTv,
          myChannelTitleTv, tvBtnEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
