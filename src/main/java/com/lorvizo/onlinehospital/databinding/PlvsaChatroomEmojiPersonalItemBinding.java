/*
 * Binds a layout made of an image and a name text under a linear-layout root. inflate builds the
 * view tree, optionally adds it to the given parent, and passes the root to bind. bind looks up
 * both children by ID before constructing the holder.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomEmojiPersonalItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView emotionIv;

  public final TextView emotionNameTv;

  private PlvsaChatroomEmojiPersonalItemBinding(LinearLayout rootView,
      ImageView emotionIv, TextView emotionNameTv) {
    this.rootView = rootView;
    this.emotionIv = emotionIv;
    this.emotionNameTv = emotionNameTv;
  }

  @Override
  public View getRoot() {
    return getRootLinearLayout();
  }

  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  public static PlvsaChatroomEmojiPersonalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlvsaChatroomEmojiPersonalItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout's own
    // root. With attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.plvsa_chatroom_emoji_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlvsaChatroomEmojiPersonalItemBinding bind(View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // The image is checked before the text, so if both are missing the message names emotionIv.
    missingId: {
      missingId = "emotionIv";
      ImageView emotionIv = (ImageView) rootView.findViewById(R.id.emotion_iv);
      if (emotionIv == null) {
        break missingId;
      }

      missingId = "emotionNameTv";
      TextView emotionNameTv = (TextView) rootView.findViewById(R.id.emotion_name_tv);
      if (emotionNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PlvsaChatroomEmojiPersonalItemBinding((LinearLayout) rootView, emotionIv,
          emotionNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
