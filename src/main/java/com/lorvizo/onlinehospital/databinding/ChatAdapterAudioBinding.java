/*
 * Gives typed, non-null access to ten views inside the chat_adapter_audio layout, including a
 * RangeSeekBar and the library widgets RLinearLayout and RView. Both inflate overloads build the
 * tree from that layout and pass its root to bind. bind resolves every child by ID before the
 * private constructor stores them. A caller gets an instance only after all ten views are found;
 * otherwise bind throws, so no field is null. Nothing is shared between instances, and each
 * binding holds references into its own view tree.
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
import com.ruffian.library.widget.RView;

public final class ChatAdapterAudioBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RView unreadFlag;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ChatAdapterAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivPlayVoice, @NonNull ImageView ivUserIcon,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull RangeSeekBar rangeSeekBar,
      @NonNull TextView tvAudioTime, @NonNull TextView tvUserName, @NonNull RView unreadFlag) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivPlayVoice = ivPlayVoice;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.rangeSeekBar = rangeSeekBar;
    this.tvAudioTime = tvAudioTime;
    this.tvUserName = tvUserName;
    this.unreadFlag = unreadFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root is left without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, and the root is added by hand below. This way
    // bind receives the layout root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.chat_adapter_audio, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so a caller who wants
    // the root attached must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterAudioBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below with its name
    // recorded, skipping the lookups that remain. For example, if range_seek_bar is absent, the
    // three lookups after it never run.
    missingId: {
      id = R.id.chat_info_content;
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        missingId = "chatInfoContent";
        break missingId;
      }

      id = R.id.chat_item_root;
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        missingId = "chatItemRoot";
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        missingId = "chatTime";
        break missingId;
      }

      id = R.id.iv_play_voice;
      ImageView ivPlayVoice = rootView.findViewById(id);
      if (ivPlayVoice == null) {
        missingId = "ivPlayVoice";
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        missingId = "ivUserIcon";
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        missingId = "llMsgDataGroup";
        break missingId;
      }

      id = R.id.range_seek_bar;
      // findViewById casts to the declared type. If the view at this ID is not a RangeSeekBar, the
      // assignment throws ClassCastException rather than taking the null branch.
      RangeSeekBar rangeSeekBar = rootView.findViewById(id);
      if (rangeSeekBar == null) {
        missingId = "rangeSeekBar";
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        missingId = "tvAudioTime";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      id = R.id.unread_flag;
      RView unreadFlag = rootView.findViewById(id);
      if (unreadFlag == null) {
        missingId = "unreadFlag";
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type.
      return new ChatAdapterAudioBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot,
          chatTime, ivPlayVoice, ivUserIcon, llMsgDataGroup, rangeSeekBar, tvAudioTime, tvUserName,
          unreadFlag);
    }
    // The message carries the recorded field name, not the numeric resource ID held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
