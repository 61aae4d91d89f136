/*
 * Binds the landscape variant of a chat input row: an edit text, its surrounding layout, a send
 * text and two selector images under a relative-layout root. inflate creates the tree and defers
 * to bind, which resolves all five children by ID and builds the holder. Unlike the portrait
 * binding beside it, this one also requires the send text view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomChatMsgInputLayoutLandBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText chatMsgInputEt;

  public final RelativeLayout chatMsgInputLy;

  public final TextView chatMsgSendTvLand;

  public final ImageView selEmojiIv;

  public final ImageView selImgIv;

  private PlvsaChatroomChatMsgInputLayoutLandBinding(RelativeLayout rootView,
      EditText chatMsgInputEt, RelativeLayout chatMsgInputLy,
      TextView chatMsgSendTvLand, ImageView selEmojiIv,
      ImageView selImgIv) {
    this.rootView = rootView;
    this.chatMsgInputEt = chatMsgInputEt;
    this.chatMsgInputLy = chatMsgInputLy;
    this.chatMsgSendTvLand = chatMsgSendTvLand;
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

  public static PlvsaChatroomChatMsgInputLayoutLandBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlvsaChatroomChatMsgInputLayoutLandBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value the layout's
    // root. A null parent is fine here only when attachToParent is false.
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_msg_input_layout_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlvsaChatroomChatMsgInputLayoutLandBinding bind(View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // The names reported on failure follow the XML IDs with a plvsaChatroom prefix rather than the
    // shorter field names. For example, a missing edit text yields "Missing required view with ID:
    // plvsaChatroomChatMsgInputEt".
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

      missingId = "plvsaChatroomChatMsgSendTvLand";
      // The portrait binding has no lookup for this send view, so a landscape layout lacking it
      // fails here while the portrait binding would not.
      TextView chatMsgSendTvLand =
          (TextView) rootView.findViewById(R.id.plvsa_chatroom_chat_msg_send_tv_land);
      if (chatMsgSendTvLand == null) {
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

      // The root cast assumes the layout's top element is a RelativeLayout, and throws
      // ClassCastException otherwise.
      return new PlvsaChatroomChatMsgInputLayoutLandBinding((RelativeLayout) rootView,
          chatMsgInputEt, chatMsgInputLy, chatMsgSendTvLand, selEmojiIv, selImgIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
