/*
 * Binds the row inflated from new_chat_adapter_follow_up_20 and gives typed access to its twelve
 * child views. inflate creates the row, optionally adds it to a parent, and then calls bind. bind
 * looks up each id in a fixed order and either constructs the object or throws a
 * NullPointerException naming the first absent field. Every lookup uses this package's ids, and
 * the fields hold only view references with no other state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class NewChatAdapterFollowUp20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * A plain LinearLayout here, so any LinearLayout or subclass under ll_msg_data_group passes the
   * lookup.
   */
  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Typed as plain TextView, so any TextView subclass declared for see_tv satisfies bind.
   */
  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  /**
   * Private. bind calls it only after every lookup returned non-null, so no field is ever null.
   */
  private NewChatAdapterFollowUp20Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView seeTv, @NonNull TextView text1,
      @NonNull TextView tipsTv, @NonNull TextView tvUserName, @NonNull ImageView typeIconIv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.seeTv = seeTv;
    this.text1 = text1;
    this.tipsTv = tipsTv;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterFollowUp20Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the returned row is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterFollowUp20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the new row rather than parent. Otherwise bind
    // would search and cast the parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_follow_up_20, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The add happens before bind, so
    // a bind failure leaves the row already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids may appear anywhere under rootView, because findViewById walks the full subtree.
   */
  @NonNull
  public static NewChatAdapterFollowUp20Binding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is not found.
    String missingId;
    // Recording the name before each lookup lets a single throw after the block report whichever
    // view failed.
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "seeTv";
      TextView seeTv = rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missingId;
      }

      // rootView is cast only after all twelve lookups succeed, so a non-LinearLayout root still
      // throws ClassCastException here.
      return new NewChatAdapterFollowUp20Binding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, llMsgDataGroup, messageSending, messageStatus, seeTv,
          text1, tipsTv, tvUserName, typeIconIv);
    }
    // Example: if tips_tv is missing but the nine earlier ids are found, the message ends in
    // "tipsTv" and tv_user_name and type_icon_iv are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
