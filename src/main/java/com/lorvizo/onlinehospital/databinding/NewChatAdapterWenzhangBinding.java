/*
 * Binds the new_chat_adapter_wenzhang layout to typed view references. Inflating the layout yields
 * a view tree whose root goes to bind. Bind resolves twelve views by id and stores them, with the
 * root, in one immutable object. Besides the shared chat row views, it resolves a description
 * text, an RTextView named seeTv, a type icon and a type title. The root must be a LinearLayout,
 * since bind casts it. Bind throws NullPointerException naming the first view, in lookup order,
 * that is absent.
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
import com.ruffian.library.widget.RTextView;

/**
 * All twelve view fields and the root are final and set once in the private constructor, so the
 * binding's references never change.
 */
public final class NewChatAdapterWenzhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Typed as an RTextView, so a plain TextView with the id see_tv would make bind throw
   * ClassCastException rather than reach the null check.
   */
  @NonNull
  public final RTextView seeTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private so that instances come only from bind, after each of the twelve views has passed its
   * null check.
   */
  private NewChatAdapterWenzhangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView descriptionTv, @NonNull ImageView ivUserIcon,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull RTextView seeTv, @NonNull TextView tvUserName,
      @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.descriptionTv = descriptionTv;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.seeTv = seeTv;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterWenzhangBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent with attaching off, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterWenzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while attach is false gives the root layout parameters from the parent.
    // It also keeps the return value as the root view that bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_wenzhang, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterWenzhangBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String name;
    // A break from any lookup below exits this block, skips the return and reaches the throw with
    // name set.
    missingId: {
      id = R.id.chat_info_content;
      name = "chatInfoContent";
      // findViewById searches rootView and all its descendants. Lookups follow this order, so a
      // layout missing both description_tv and type_title_tv reports only descriptionTv.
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

      id = R.id.description_tv;
      name = "descriptionTv";
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      name = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      name = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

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

      id = R.id.see_tv;
      name = "seeTv";
      RTextView seeTv = rootView.findViewById(id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      name = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The last two lookups are the type icon and the type title. A layout lacking only
      // type_icon_iv reports typeIconIv, and one lacking only type_title_tv reports typeTitleTv.
      id = R.id.type_icon_iv;
      name = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(id);
      if (typeIconIv == null) {
        break missingId;
      }

      id = R.id.type_title_tv;
      name = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(id);
      if (typeTitleTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout whose root has another type fails with
      // ClassCastException.
      return new NewChatAdapterWenzhangBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot,
          chatTime, descriptionTv, ivUserIcon, llMsgDataGroup, messageSending, messageStatus,
          seeTv, tvUserName, typeIconIv, typeTitleTv);
    }
    // Only reached through a break, so name always names the lookup that found nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
