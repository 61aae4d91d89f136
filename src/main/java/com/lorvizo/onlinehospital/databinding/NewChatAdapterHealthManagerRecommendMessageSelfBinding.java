/*
 * Inflates or wraps the new_chat_adapter_health_manager_recommend_message_self layout and keeps
 * typed references to the same twelve views as the non-self health-manager binding, plus the root.
 * The two classes differ only in the layout resource they inflate. Both inflate overloads route
 * through bind, which checks each id in order and builds the binding only when all are present.
 * Because the fields and lookups match, either layout must define every listed id with the same
 * view types for its binding to succeed.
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
import com.ruffian.library.widget.RLinearLayout;

public final class NewChatAdapterHealthManagerRecommendMessageSelfBinding implements ViewBinding {
  /**
   * Available outside only through getRoot, and it is the exact view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivMsgHealthManager;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * Declared as RLinearLayout, so the self layout must use that class for ll_msg_data_group, just
   * as the non-self layout must.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvMsgHealthManagerDesc;

  @NonNull
  public final TextView tvMsgHealthManagerTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind constructs it only after confirming that all twelve views exist.
   */
  private NewChatAdapterHealthManagerRecommendMessageSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivMsgHealthManager,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llContentGroup,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView tvMsgHealthManagerDesc,
      @NonNull TextView tvMsgHealthManagerTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivMsgHealthManager = ivMsgHealthManager;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvMsgHealthManagerDesc = tvMsgHealthManagerDesc;
    this.tvMsgHealthManagerTitle = tvMsgHealthManagerTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same root instance is returned on every call, so callers may attach or measure it
    // directly.
    return rootView;
  }

  @NonNull
  public static NewChatAdapterHealthManagerRecommendMessageSelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so attaching getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterHealthManagerRecommendMessageSelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams here; attach is false, and attaching is
    // handled by the branch below.
    View root = inflater.inflate(R.layout.new_chat_adapter_health_manager_recommend_message_self, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root added above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterHealthManagerRecommendMessageSelfBinding bind(
      @NonNull View rootView) {
    // Each lookup records its binding name first, so a missing view is reported by that name.
    String missingId;
    // Lookups stop at the first missing view, so only that view's name is reported even when
    // several are absent.
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      missingId = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "ivMsgHealthManager";
      ImageView ivMsgHealthManager = (ImageView) rootView.findViewById(R.id.iv_msg_health_manager);
      if (ivMsgHealthManager == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      LinearLayout llContentGroup = (LinearLayout) rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      // A view under this id that is not an RLinearLayout throws ClassCastException here instead
      // of reaching the missing-view message.
      RLinearLayout llMsgDataGroup = (RLinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "messageSending";
      ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "tvMsgHealthManagerDesc";
      TextView tvMsgHealthManagerDesc = (TextView) rootView.findViewById(R.id.tv_msg_health_manager_desc);
      if (tvMsgHealthManagerDesc == null) {
        break missingId;
      }

      missingId = "tvMsgHealthManagerTitle";
      TextView tvMsgHealthManagerTitle = (TextView) rootView.findViewById(R.id.tv_msg_health_manager_title);
      if (tvMsgHealthManagerTitle == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewChatAdapterHealthManagerRecommendMessageSelfBinding((LinearLayout) rootView,
          chatInfoContent, chatItemRoot, chatTime, ivMsgHealthManager, ivUserIcon, llContentGroup,
          llMsgDataGroup, messageSending, messageStatus, tvMsgHealthManagerDesc,
          tvMsgHealthManagerTitle, tvUserName);
    }
    // For instance, a missing ll_content_group gives the message "Missing required view with ID:
    // llContentGroup", using the field name and not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
