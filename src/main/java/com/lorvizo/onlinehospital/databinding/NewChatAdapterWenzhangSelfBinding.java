/*
 * Gives typed access to the twelve named views of the new_chat_adapter_wenzhang_self layout so
 * callers look each one up only once. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up every view in a fixed order and stops at the first one that is absent. It
 * calls the private constructor only when all twelve are found, so every public field of a
 * returned object is non-null. An instance holds only the view references it was given.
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

public final class NewChatAdapterWenzhangSelfBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts it to LinearLayout, so a root of any other class fails
   * there with a ClassCastException.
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
  public final TextView descriptionTv;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final RTextView seeTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private, so instances come only from bind after each argument has been checked for null; it
   * only stores the references.
   */
  private NewChatAdapterWenzhangSelfBinding(@NonNull LinearLayout rootView,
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
    // Returns the same view that was passed to bind, which is what a caller adds to the screen or
    // hands to a list as the item view.
    return rootView;
  }

  @NonNull
  public static NewChatAdapterWenzhangSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so layout_ attributes
    // on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterWenzhangSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent only supplies layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.new_chat_adapter_wenzhang_self, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterWenzhangSelfBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup, so a missing one can be reported.
    String missingId;
    // The block has one normal exit, the return at its end; each break jumps past that return to
    // the throw below.
    missing: {
      missingId = "chatInfoContent";
      // A view that exists under this ID but has another class fails this cast with a
      // ClassCastException instead of the missing-view report.
      LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missing;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missing;
      }

      missingId = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missing;
      }

      missingId = "descriptionTv";
      TextView descriptionTv = (TextView) rootView.findViewById(R.id.description_tv);
      if (descriptionTv == null) {
        break missing;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missing;
      }

      missingId = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = (RLinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missing;
      }

      missingId = "messageSending";
      ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missing;
      }

      missingId = "messageStatus";
      ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missing;
      }

      missingId = "seeTv";
      RTextView seeTv = (RTextView) rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missing;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missing;
      }

      missingId = "typeIconIv";
      ImageView typeIconIv = (ImageView) rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missing;
      }

      missingId = "typeTitleTv";
      TextView typeTitleTv = (TextView) rootView.findViewById(R.id.type_title_tv);
      if (typeTitleTv == null) {
        break missing;
      }

      // Reached only after all twelve lookups succeed, in the same order as the constructor's
      // parameters.
      return new NewChatAdapterWenzhangSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, descriptionTv, ivUserIcon, llMsgDataGroup, messageSending,
          messageStatus, seeTv, tvUserName, typeIconIv, typeTitleTv);
    }
    // missingId still names the lookup that failed; for example, if chat_time is absent, the first
    // two lookups pass, missingId is "chatTime", and the message reads "Missing required view with
    // ID: chatTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
