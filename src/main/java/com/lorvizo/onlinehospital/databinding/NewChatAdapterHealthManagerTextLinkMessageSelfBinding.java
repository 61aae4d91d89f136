/*
 * Wraps an inflated layout and exposes ten of its descendants as typed, non-null public fields.
 * inflate creates the view from its layout resource and hands it to bind. bind alone checks each
 * ID in turn, reports the first one absent by its field name, and builds the binding only when
 * nothing is missing. The resulting object holds no state beyond these view references, which are
 * final and fixed at bind time.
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
 * View binding for R.layout.new_chat_adapter_health_manager_text_link_message_self.
 */
public final class NewChatAdapterHealthManagerTextLinkMessageSelfBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it as a View and getRootLayout
   * returns it with its own type.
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
   * The RLinearLayout type is enforced when bind assigns the lookup result, so a different view
   * class under this ID ends in ClassCastException.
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

  private NewChatAdapterHealthManagerTextLinkMessageSelfBinding(@NonNull LinearLayout rootLayout,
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
   * Same as the three-argument form with a null parent and no attaching; the caller must add the
   * returned root itself.
   */
  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageSelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageSelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so it returns the new root. The parent only
    // supplies layout params, and addView below attaches when asked. A true attachToParent with a
    // null parent throws.
    View root = inflater.inflate(R.layout.new_chat_adapter_health_manager_text_link_message_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterHealthManagerTextLinkMessageSelfBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    int id;
    String missingId;
    // Breaking out of this labeled block is how each failed lookup reaches the single throw at its
    // end, past the return.
    missingId: {
      id = R.id.chat_info_content;
      missingId = "chatInfoContent";
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // is found.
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

      // The cast requires that rootView be a LinearLayout, even when all ten IDs are found beneath
      // it.
      return new NewChatAdapterHealthManagerTextLinkMessageSelfBinding((LinearLayout) rootView,
          chatInfoContent, chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup,
          messageSending, messageStatus, tvMsgHealthManagerTextLink, tvUserName);
    }
    // For instance, with message_status absent, seven lookups pass, missingId holds
    // "messageStatus", and the exception message names that field rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
