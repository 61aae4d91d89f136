/*
 * Binds the eleven child views of the new_chat_adapter_image_text_message_self layout to public
 * final fields of one object. inflate turns that resource into a view tree and passes its root on.
 * bind walks a fixed list of ids, throws a NullPointerException at the first absent one, and
 * otherwise hands every view to the private constructor. The fields and lookup order match those
 * of NewChatAdapterImageTextMessageBinding, so both layouts must declare the same eleven ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

public final class NewChatAdapterImageTextMessageSelfBinding implements ViewBinding {
  /**
   * Kept as the declared LinearLayout type so getRoot needs no cast; bind performs the single cast
   * when building the instance.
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
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Looked up under recyclerViewImages, and an error for this view names that id, not imageList.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView userName;

  private NewChatAdapterImageTextMessageSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView userIcon, @NonNull LinearLayout llContentGroup,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull RecyclerView imageList,
      @NonNull TextView messageText, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.userIcon = userIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.imageList = imageList;
    this.messageText = messageText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterImageTextMessageSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterImageTextMessageSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_chat_adapter_image_text_message_self, parent, false);
    if (attachToParent) {
      // The attach happens only after inflation, so the returned root is the layout's own view; a
      // null parent with attachToParent true throws at addView.
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterImageTextMessageSelfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Reassigned before each findViewById, so at a break it holds the name for the lookup that
    // just returned null. Example: if message_status is absent, the message ends in messageStatus
    // and the three later ids are never checked.
    String missingId;
    missingId: {
      id = R.id.chat_info_content;
      missingId = "chatInfoContent";
      // findViewById also matches rootView itself and descendants at any depth. The result is cast
      // to the declared type on assignment, so a view of the wrong class throws ClassCastException
      // before the null check.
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
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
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

      id = R.id.recyclerViewImages;
      missingId = "recyclerViewImages";
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tvMessageText;
      missingId = "tvMessageText";
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new NewChatAdapterImageTextMessageSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, userIcon, llContentGroup, llMsgDataGroup, messageSending,
          messageStatus, imageList, messageText, userName);
    }
    // Reached only through a break, and the message names one view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
