/*
 * Binds a layout holding one image child under a linear-layout root. The inflate overloads build
 * the tree from the layout resource and pass its root to bind, which finds the image by ID and
 * wraps it together with the root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomChatEmojiGridviewItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView emojiIv;

  private PlvsaChatroomChatEmojiGridviewItemBinding(LinearLayout rootView,
      ImageView emojiIv) {
    this.rootView = rootView;
    this.emojiIv = emojiIv;
  }

  @Override
  public View getRoot() {
    return getRootLinearLayout();
  }

  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  public static PlvsaChatroomChatEmojiGridviewItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlvsaChatroomChatEmojiGridviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then attaching by hand keeps the returned view the layout's
    // own root, which bind casts to LinearLayout. A root of any other type causes a
    // ClassCastException.
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_emoji_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlvsaChatroomChatEmojiGridviewItemBinding bind(View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "emojiIv";
      ImageView emojiIv = (ImageView) rootView.findViewById(R.id.emoji_iv);
      // A missing image child ends in the NullPointerException below, which names emojiIv.
      if (emojiIv == null) {
        break missingId;
      }

      return new PlvsaChatroomChatEmojiGridviewItemBinding((LinearLayout) rootView, emojiIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
