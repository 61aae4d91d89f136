/*
 * Gives typed access to ten child views of one inflated layout, each checked as present. Both
 * inflate overloads end in bind, and bind also works on a view inflated elsewhere. bind looks the
 * views up by ID in a fixed order and stops at the first one it cannot find, throwing with that
 * view's field name. Only after every lookup succeeds does it call the private constructor, so no
 * field of an instance is ever null.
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

/**
 * View binding for R.layout.new_chat_adapter_health_manager_text_link_message.
 */
public final class NewChatAdapterHealthManagerTextLinkMessageBinding implements ViewBinding {
  /**
   * The view bind was given, not one found by ID; getRoot and getRootLayout both return it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * Typed as RLinearLayout, so the view with this ID must be of that class, or the lookup in bind
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvMsgHealthManagerTextLink;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances, and only with views it has already checked.
   */
  private NewChatAdapterHealthManagerTextLinkMessageBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvMsgHealthManagerTextLink, @NonNull TextView tvUserName) {
    this.rootLayout = rootLayout;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvMsgHealthManagerTextLink = tvMsgHealthManagerTextLink;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root element are not turned into
   * layout params, and the root is not attached.
   */
  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but attaching is left to the next step so
    // that inflate returns the inflated root, not the parent, for bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_health_manager_text_link_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    int id;
    String missingId;
    // Any break skips the return and lands on the throw, so the constructor runs only when all ten
    // lookups succeed.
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

      id = R.id.iv_user_icon;
      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      missingId = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(id);
      if (llContentGroup == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      missingId = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      id = R.id.message_sending;
      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.tv_msg_health_manager_text_link;
      missingId = "tvMsgHealthManagerTextLink";
      TextView tvMsgHealthManagerTextLink = rootView.findViewById(id);
      if (tvMsgHealthManagerTextLink == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; if every ID is present but the root is of another
      // type, this cast throws ClassCastException.
      return new NewChatAdapterHealthManagerTextLinkMessageBinding((LinearLayout) rootView,
          chatInfoContent, chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup,
          messageSending, messageStatus, tvMsgHealthManagerTextLink, tvUserName);
    }
    // Example: if chat_time is absent, the first two lookups pass, missingId is "chatTime" at the
    // break, and the message ends in "chatTime", the field name rather than the ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
