/*
 * Binds the portrait variant of the chat input row: an edit text, its surrounding relative layout
 * and two selector images. bind finds these four children by ID and wraps them together with the
 * root, and the inflate overloads just build the tree first. It uses the same R.id values as the
 * landscape binding but requires no send view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomChatMsgInputLayoutPortBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText chatMsgInputEt;

  public final RelativeLayout chatMsgInputLy;

  public final ImageView selEmojiIv;

  public final ImageView selImgIv;

  private PlvsaChatroomChatMsgInputLayoutPortBinding(RelativeLayout rootView,
      EditText chatMsgInputEt, RelativeLayout chatMsgInputLy,
      ImageView selEmojiIv, ImageView selImgIv) {
    this.rootView = rootView;
    this.chatMsgInputEt = chatMsgInputEt;
    this.chatMsgInputLy = chatMsgInputLy;
    this.selEmojiIv = selEmojiIv;
    this.selImgIv = selImgIv;
  }

  @Override
  public View getRoot() {
    return getRootRelativeLayout();
  }

  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }

  public static PlvsaChatroomChatMsgInputLayoutPortBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are ignored and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  public static PlvsaChatroomChatMsgInputLayoutPortBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_msg_input_layout_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlvsaChatroomChatMsgInputLayoutPortBinding bind(View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each lookup overwrites missingId before searching, so on a break it still holds the name of
    // the view just tried. For example, a missing emoji selector image ends with the message
    // naming plvsaChatroomSelEmojiIv.
    missingId: {
      missingId = "plvsaChatroomChatMsgInputEt";
      EditText chatMsgInputEt = (EditText) rootView.findViewById(R.id.plvsa_chatroom_chat_msg_input_et);
      if (chatMsgInputEt == null) {
        break missingId;
      }

      missingId = "plvsaChatroomChatMsgInputLy";
      RelativeLayout chatMsgInputLy =
          (RelativeLayout) rootView.findViewById(R.id.plvsa_chatroom_chat_msg_input_ly);
      if (chatMsgInputLy == null) {
        break missingId;
      }

      missingId = "plvsaChatroomSelEmojiIv";
      ImageView selEmojiIv = (ImageView) rootView.findViewById(R.id.plvsa_chatroom_sel_emoji_iv);
      if (selEmojiIv == null) {
        break missingId;
      }

      missingId = "plvsaChatroomSelImgIv";
      ImageView selImgIv = (ImageView) rootView.findViewById(R.id.plvsa_chatroom_sel_img_iv);
      if (selImgIv == null) {
        break missingId;
      }

      // This line is only reached after four successful lookups, so every public field is
      // non-null.
      return new PlvsaChatroomChatMsgInputLayoutPortBinding((RelativeLayout) rootView, chatMsgInputEt,
          chatMsgInputLy, selEmojiIv, selImgIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
