/*
 * Binds R.layout.new_chat_adapter_base_right, a ConstraintLayout-rooted layout with seven required
 * children: the five of the left layout's binding plus a ProgressBar and a status ImageView. Both
 * inflate overloads delegate to bind, which resolves the children in field order and throws before
 * constructing anything if one is absent. A returned binding therefore has every field non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class NewChatAdapterBaseRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout llContentGroup;

  /**
   * If the view under message_sending is not a ProgressBar, bind throws ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserName;

  private NewChatAdapterBaseRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatItemRoot, @NonNull TextView chatTime,
      @NonNull ImageView ivUserIcon, @NonNull ConstraintLayout llContentGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterBaseRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterBaseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment is done by the explicit addView, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.new_chat_adapter_base_right, parent, false);
    // Requires a non-null parent when true. A null parent leads to a NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterBaseRightBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are overwritten before every lookup, so after a break they describe the
    // failed one. With seven lookups in order, a layout missing only tv_user_name runs six
    // successful searches before reporting "tvUserName".
    missingId: {
      id = R.id.chat_item_root;
      missingId = "chatItemRoot";
      ConstraintLayout chatItemRoot = rootView.findViewById(id);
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
      ConstraintLayout llContentGroup = rootView.findViewById(id);
      if (llContentGroup == null) {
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

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All seven children were found. The cast requires the root view passed in to be a
      // ConstraintLayout.
      return new NewChatAdapterBaseRightBinding((ConstraintLayout) rootView, chatItemRoot, chatTime,
          ivUserIcon, llContentGroup, messageSending, messageStatus, tvUserName);
    }
    // Reports the binding field name, for example "Missing required view with ID: messageStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
