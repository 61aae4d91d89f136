/*
 * Binds the views of the new_chat_adapter_request_rx_remind layout to typed fields. inflate builds
 * the tree from that layout and passes its root to bind. bind checks seventeen required ids, then
 * either constructs one immutable binding or throws naming the first id it could not find. Only
 * bind reaches the private constructor, so every field of an existing binding is non-null. The
 * class sets no view state; callers fill in text and handle clicks through the exposed fields.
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
 * getRoot satisfies ViewBinding; every other member is a public final view reference or a static
 * factory.
 */
public final class NewChatAdapterRequestRxRemindBinding implements ViewBinding {
  /**
   * The cast to LinearLayout in bind means the layout's root element must be that class or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final LinearLayout medicalsLay;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sexTv;

  /**
   * An RTextView from the ruffian library, looked up by tv_request_rx_apply; a plain TextView at
   * that id would make the cast in bind throw ClassCastException.
   */
  @NonNull
  public final RTextView tvRequestRxApply;

  @NonNull
  public final TextView tvRequestRxTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private, so instances come only from bind, which null-checks each of the seventeen views
   * before passing them in.
   */
  private NewChatAdapterRequestRxRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageTv, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull TextView descTv,
      @NonNull ImageView ivUserIcon, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull LinearLayout medicalsLay, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView nameTv, @NonNull TextView sexTv,
      @NonNull RTextView tvRequestRxApply, @NonNull TextView tvRequestRxTitle,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.descTv = descTv;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.medicalsLay = medicalsLay;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.nameTv = nameTv;
    this.sexTv = sexTv;
    this.tvRequestRxApply = tvRequestRxApply;
    this.tvRequestRxTitle = tvRequestRxTitle;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  /**
   * Hands back the root stored at construction, with no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller is responsible for adding the returned root to
   * a hierarchy.
   */
  @NonNull
  public static NewChatAdapterRequestRxRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, but attaching is done here with addView and
   * only when requested; a null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static NewChatAdapterRequestRxRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_chat_adapter_request_rx_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing id throws while the new view stays in the parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. Lookups cover rootView and its descendants.
   */
  @NonNull
  public static NewChatAdapterRequestRxRemindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // Any failed lookup breaks to the throw below. Only when all checks pass does control reach
    // the return inside the block.
    missingId: {
      // Checks follow alphabetical field order, from ageTv to typeTitleTv. Example: with chat_time
      // and name_tv both absent, chatTime is checked first and is the name reported.
      missingId = "ageTv";
      TextView ageTv = (TextView) rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingId;
      }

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

      missingId = "descTv";
      TextView descTv = (TextView) rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = (RLinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "medicalsLay";
      LinearLayout medicalsLay = (LinearLayout) rootView.findViewById(R.id.medicals_lay);
      if (medicalsLay == null) {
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

      missingId = "nameTv";
      TextView nameTv = (TextView) rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "sexTv";
      TextView sexTv = (TextView) rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      missingId = "tvRequestRxApply";
      // If tv_request_rx_apply is absent, the twelve earlier lookups have already run, missingId
      // holds tvRequestRxApply, and the lookups for the remaining four ids are skipped.
      RTextView tvRequestRxApply = (RTextView) rootView.findViewById(R.id.tv_request_rx_apply);
      if (tvRequestRxApply == null) {
        break missingId;
      }

      missingId = "tvRequestRxTitle";
      TextView tvRequestRxTitle = (TextView) rootView.findViewById(R.id.tv_request_rx_title);
      if (tvRequestRxTitle == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "typeIconIv";
      ImageView typeIconIv = (ImageView) rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missingId;
      }

      missingId = "typeTitleTv";
      TextView typeTitleTv = (TextView) rootView.findViewById(R.id.type_title_tv);
      if (typeTitleTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. Argument order must match the
      // constructor, since many parameters share the TextView type.
      return new NewChatAdapterRequestRxRemindBinding((LinearLayout) rootView, ageTv,
          chatInfoContent, chatItemRoot, chatTime, descTv, ivUserIcon, llMsgDataGroup, medicalsLay,
          messageSending, messageStatus, nameTv, sexTv, tvRequestRxApply, tvRequestRxTitle,
          tvUserName, typeIconIv, typeTitleTv);
    }
    // The message uses the Java field name, such as tvRequestRxApply, not the layout id
    // tv_request_rx_apply.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
