/*
 * Binds a chat item layout holding an ImageView, an inner LinearLayout and a message TextView.
 * inflate creates the tree, optionally attaches it to a parent and passes the root to bind, which
 * finds the three views by ID and keeps them in final fields. The root must be a LinearLayout.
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

public final class PlvsaChatroomMessageCustomGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout chatItem;

  @NonNull
  public final TextView msgText;

  private PlvsaChatroomMessageCustomGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout chatItem, @NonNull TextView msgText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.chatItem = chatItem;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomMessageCustomGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomMessageCustomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens in the next step when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.plvsa_chatroom_message_custom_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomMessageCustomGiftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception can report which view is missing.
    String missingId;
    // A break from this labeled block skips the constructor and goes to the throw below, with
    // missingId holding the name of the first view not found.
    missingId: {
      missingId = "chatImgIv";
      ImageView imageView = rootView.findViewById(R.id.chat_img_iv);
      if (imageView == null) {
        break missingId;
      }

      missingId = "chatItem";
      LinearLayout chatItem = rootView.findViewById(R.id.chat_item);
      if (chatItem == null) {
        break missingId;
      }

      missingId = "chatMsgTv";
      TextView msgText = rootView.findViewById(R.id.chat_msg_tv);
      if (msgText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new PlvsaChatroomMessageCustomGiftItemBinding((LinearLayout) rootView, imageView,
          chatItem, msgText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
