/*
 * Binds R.layout.new_chat_adapter_audio_self, a LinearLayout-rooted layout, and exposes eight
 * required children, including a RangeSeekBar and an RLinearLayout from outside libraries. Callers
 * either inflate a fresh tree, optionally adding it to a parent, or pass an existing tree to bind.
 * Both paths end in one lookup pass that either yields a fully populated binding or throws before
 * any instance exists. All fields are final and set only in the private constructor.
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

import com.jaygoo.widget.RangeSeekBar;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

public final class NewChatAdapterAudioSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView tvAudioTime;

  private NewChatAdapterAudioSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivPlayVoice, @NonNull ImageView ivUserIcon,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull RangeSeekBar rangeSeekBar,
      @NonNull TextView tvAudioTime) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivPlayVoice = ivPlayVoice;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.rangeSeekBar = rangeSeekBar;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterAudioSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterAudioSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater uses parent only for layout parameters. The
    // explicit addView below performs any attachment.
    View root = inflater.inflate(R.layout.new_chat_adapter_audio_self, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterAudioSelfBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order chatInfoContent, chatItemRoot, chatTime, ivPlayVoice, ivUserIcon,
    // llMsgDataGroup, rangeSeekBar, tvAudioTime. The first null result breaks out with missingId
    // already set, so if both ivPlayVoice and tvAudioTime are absent, the exception names only
    // ivPlayVoice.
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

      id = R.id.iv_play_voice;
      missingId = "ivPlayVoice";
      ImageView ivPlayVoice = rootView.findViewById(id);
      if (ivPlayVoice == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      missingId = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      missingId = "rangeSeekBar";
      // findViewById is generic, so an id pointing at a view of a different type fails here with
      // ClassCastException instead of returning null.
      RangeSeekBar rangeSeekBar = rootView.findViewById(id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      missingId = "tvAudioTime";
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new NewChatAdapterAudioSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivPlayVoice, ivUserIcon, llMsgDataGroup, rangeSeekBar,
          tvAudioTime);
    }
    // The message carries the field name, not the resource id name, for example "Missing required
    // view with ID: rangeSeekBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
