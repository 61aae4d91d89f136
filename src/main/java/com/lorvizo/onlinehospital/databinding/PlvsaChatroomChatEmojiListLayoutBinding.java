/*
 * Holds typed references to seven children of a relative-layout root: two recycler lists, a tab
 * row with two tab images, a delete image and a send text. bind resolves them by ID one after
 * another and hands them to the private constructor, and the inflate overloads only create the
 * view tree first. The input-window binding in this package reuses this bind on the view it finds
 * under plvsa_emoji_list_layout, so a failure here surfaces through that binding too.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomChatEmojiListLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView deleteMsgIv;

  public final RecyclerView emojiPersonalRv;

  public final RecyclerView emojiRv;

  public final ImageView plvsaEmojiTabEmojiIv;

  public final LinearLayout plvsaEmojiTabLl;

  public final ImageView plvsaEmojiTabPersonalIv;

  public final TextView sendMsgTv;

  private PlvsaChatroomChatEmojiListLayoutBinding(RelativeLayout rootView,
      ImageView deleteMsgIv, RecyclerView emojiPersonalRv,
      RecyclerView emojiRv, ImageView plvsaEmojiTabEmojiIv,
      LinearLayout plvsaEmojiTabLl, ImageView plvsaEmojiTabPersonalIv,
      TextView sendMsgTv) {
    this.rootView = rootView;
    this.deleteMsgIv = deleteMsgIv;
    this.emojiPersonalRv = emojiPersonalRv;
    this.emojiRv = emojiRv;
    this.plvsaEmojiTabEmojiIv = plvsaEmojiTabEmojiIv;
    this.plvsaEmojiTabLl = plvsaEmojiTabLl;
    this.plvsaEmojiTabPersonalIv = plvsaEmojiTabPersonalIv;
    this.sendMsgTv = sendMsgTv;
  }

  @Override
  public View getRoot() {
    return getRootRelativeLayout();
  }

  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }

  public static PlvsaChatroomChatEmojiListLayoutBinding inflate(LayoutInflater inflater) {
    // This form is for callers without a container: the root gets no parent and no layout
    // parameters derived from a container.
    return inflate(inflater, null, false);
  }

  public static PlvsaChatroomChatEmojiListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here. When attachToParent is true it must
    // be non-null, otherwise addView throws.
    View root = inflater.inflate(R.layout.plvsa_chatroom_chat_emoji_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlvsaChatroomChatEmojiListLayoutBinding bind(View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Lookups run in field-declaration order and the first null exits the block, so the exception
    // names only that view and later views are not searched.
    missingId: {
      missingId = "deleteMsgIv";
      ImageView deleteMsgIv = (ImageView) rootView.findViewById(R.id.delete_msg_iv);
      if (deleteMsgIv == null) {
        break missingId;
      }

      missingId = "emojiPersonalRv";
      // These casts need the layout to hold a RecyclerView at these IDs. Any other view type there
      // causes a ClassCastException rather than the missing-view message.
      RecyclerView emojiPersonalRv = (RecyclerView) rootView.findViewById(R.id.emoji_personal_rv);
      if (emojiPersonalRv == null) {
        break missingId;
      }

      missingId = "emojiRv";
      RecyclerView emojiRv = (RecyclerView) rootView.findViewById(R.id.emoji_rv);
      if (emojiRv == null) {
        break missingId;
      }

      missingId = "plvsaEmojiTabEmojiIv";
      ImageView plvsaEmojiTabEmojiIv = (ImageView) rootView.findViewById(R.id.plvsa_emoji_tab_emoji_iv);
      if (plvsaEmojiTabEmojiIv == null) {
        break missingId;
      }

      missingId = "plvsaEmojiTabLl";
      LinearLayout plvsaEmojiTabLl = (LinearLayout) rootView.findViewById(R.id.plvsa_emoji_tab_ll);
      if (plvsaEmojiTabLl == null) {
        break missingId;
      }

      missingId = "plvsaEmojiTabPersonalIv";
      ImageView plvsaEmojiTabPersonalIv =
          (ImageView) rootView.findViewById(R.id.plvsa_emoji_tab_personal_iv);
      if (plvsaEmojiTabPersonalIv == null) {
        break missingId;
      }

      missingId = "sendMsgTv";
      TextView sendMsgTv = (TextView) rootView.findViewById(R.id.send_msg_tv);
      if (sendMsgTv == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded, so every field of the new
      // binding is non-null.
      return new PlvsaChatroomChatEmojiListLayoutBinding((RelativeLayout) rootView, deleteMsgIv,
          emojiPersonalRv, emojiRv, plvsaEmojiTabEmojiIv, plvsaEmojiTabLl, plvsaEmojiTabPersonalIv,
          sendMsgTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
