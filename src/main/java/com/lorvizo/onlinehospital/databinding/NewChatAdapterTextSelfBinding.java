/*
 * Binds the new_chat_adapter_text_self layout to typed view references. Either inflate overload
 * builds the view tree and forwards its root to bind. Bind resolves ten views by id, including a
 * ProgressBar that the other text layout lacks, and keeps them with the root in one immutable
 * object. The root has to be a LinearLayout, since bind casts it. Code that already holds an
 * inflated copy of this layout can call bind directly. A missing view ends either path with a
 * NullPointerException that names it.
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
 * All view fields are final and are assigned only in the private constructor, so the references
 * never change after bind returns.
 */
public final class NewChatAdapterTextSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  /**
   * Resolved from the id ll_content_group, so an error for it says llContentGroup, not
   * contentGroup.
   */
  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  /**
   * The only ProgressBar in this binding, found through the id message_sending.
   */
  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvUserMsg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Kept private so that every instance passes through bind's null checks first.
   */
  private NewChatAdapterTextSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull LinearLayout contentGroup,
      @NonNull ImageView ivUserIcon, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvUserMsg, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.contentGroup = contentGroup;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvUserMsg = tvUserMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterTextSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterTextSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can compute layout parameters. Attaching is false
    // here so that the call returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.new_chat_adapter_text_self, parent, false);
    // If attachToParent is true and parent is null, this line throws, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterTextSelfBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String name;
    // A break from any check below jumps past the return to the throw. At that point name still
    // holds the label of the view that failed.
    missingId: {
      id = R.id.chat_info_content;
      name = "chatInfoContent";
      // findViewById also matches rootView itself, not only its children. The checks run in this
      // order and stop at the first null, so only one missing view is ever reported.
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_root;
      name = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      name = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      name = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      name = "llContentGroup";
      LinearLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      name = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      // The view type comes from the declared variable, so a view with this id that is not a
      // ProgressBar fails with ClassCastException rather than the null check.
      id = R.id.message_sending;
      name = "messageSending";
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      name = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      name = "tvUserMsg";
      TextView tvUserMsg = rootView.findViewById(id);
      if (tvUserMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      name = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top-level view to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new NewChatAdapterTextSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, contentGroup, ivUserIcon, llMsgDataGroup, messageSending,
          messageStatus, tvUserMsg, tvUserName);
    }
    // Reachable only through a break, so name is always set. For example, a layout lacking only
    // tv_user_name reports tvUserName.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
