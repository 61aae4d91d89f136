/*
 * Binds the new_chat_adapter_health_report_self layout to typed fields: a LinearLayout root and
 * thirteen children, among them text views, image views, a ProgressBar and an RLinearLayout.
 * Instances come only from bind, which is reached either directly on an existing view or through
 * the two inflate overloads after they inflate the layout. Because bind checks each ID for null
 * before it calls the private constructor, callers can use every field without null checks. A
 * layout that lacks any of the IDs makes bind throw instead of returning.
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

public final class NewChatAdapterHealthReportSelfBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type, so callers need no cast.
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
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * The lookup result is assigned to RLinearLayout from the com.ruffian widget library, so a view
   * of any other class under ll_msg_data_group fails with ClassCastException inside bind.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no validation is repeated
   * here.
   */
  private NewChatAdapterHealthReportSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView seeTv, @NonNull TextView tipsTv, @NonNull TextView titleTv,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.seeTv = seeTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterHealthReportSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterHealthReportSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, because inflating with true would return
    // the parent rather than the inflated root, and bind would then look up IDs in the wrong view.
    View root = inflater.inflate(R.layout.new_chat_adapter_health_report_self, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. A root that is not a LinearLayout passes every lookup and
   * then fails at the cast in the constructor call.
   */
  @NonNull
  public static NewChatAdapterHealthReportSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Any null result jumps out of the block with break, so the return is skipped and missingId
    // names the missing view. If tips_tv were missing, the first nine checks would pass, the
    // message would become "Missing required view with ID: tipsTv", and titleTv, tvUserName and
    // typeIconIv would not be checked.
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

      missingId = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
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

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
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

      return new NewChatAdapterHealthReportSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, llContentGroup, llMsgDataGroup, messageSending,
          messageStatus, seeTv, tipsTv, titleTv, tvUserName, typeIconIv);
    }
    // Only a break leads here, since the labeled block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
