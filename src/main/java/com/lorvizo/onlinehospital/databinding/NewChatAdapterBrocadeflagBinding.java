/*
 * Binds R.layout.new_chat_adapter_brocadeflag, rooted in a LinearLayout, to seven required child
 * views held in public final fields. Inflation leads to bind, which searches the tree once per
 * child. bind either returns a complete binding or throws a NullPointerException naming the first
 * absent field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class NewChatAdapterBrocadeflagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  /**
   * ivUserIcon and ivUserImage are separate lookups under distinct ids, and both must be present.
   */
  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserName;

  private NewChatAdapterBrocadeflagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserImage,
      @NonNull TextView titleTv, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.ivUserImage = ivUserImage;
    this.titleTv = titleTv;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterBrocadeflagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterBrocadeflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached here, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.new_chat_adapter_brocadeflag, parent, false);
    // With a null parent this branch throws NullPointerException. The single-argument inflate
    // always passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterBrocadeflagBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // There are seven lookups, in the order chatInfoContent, chatItemRoot, chatTime, ivUserIcon,
    // ivUserImage, titleTv, tvUserName. missingId is set before each one, so a break reports the
    // first failure; for example, it reports titleTv when title_tv is absent, even if tv_user_name
    // is also missing.
    missingId: {
      id = R.id.chat_info_content;
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_root;
      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      missingId = "ivUserImage";
      ImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new NewChatAdapterBrocadeflagBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, ivUserImage, titleTv, tvUserName);
    }
    // Thrown before any instance exists, so a partially bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
