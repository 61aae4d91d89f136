/*
 * Inflates or wraps the new_chat_adapter_follow_up_21_self layout and keeps typed references to
 * fifteen of its views and the root. The view set matches the follow-up binding above, except that
 * adapterChatRxLayout replaces chatInfoContent and tvDiscontinue is added. Both inflate overloads
 * delegate to bind, which resolves each id in declaration order. bind returns a binding only when
 * all ids resolve and throws otherwise. Fields are final and set once, so a binding stays tied to
 * one view tree.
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
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class NewChatAdapterFollowUp21SelfBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the view it was given here after casting it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RLinearLayout from the ruffian widget library, so the view found under
   * adapter_chat_rx_layout must be an instance of that class. Otherwise the cast in bind fails.
   */
  @NonNull
  public final RLinearLayout adapterChatRxLayout;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dtvStatus;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final DTextView tipsTv;

  @NonNull
  public final TextView title;

  /**
   * This view has no counterpart in the non-self follow-up binding, so code shared between the two
   * bindings cannot assume it exists.
   */
  @NonNull
  public final TextView tvDiscontinue;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private NewChatAdapterFollowUp21SelfBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout adapterChatRxLayout, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView dtvStatus, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull RecyclerView recyclerView, @NonNull TextView seeTv,
      @NonNull DTextView tipsTv, @NonNull TextView title, @NonNull TextView tvDiscontinue,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv) {
    this.rootView = rootView;
    this.adapterChatRxLayout = adapterChatRxLayout;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.dtvStatus = dtvStatus;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.recyclerView = recyclerView;
    this.seeTv = seeTv;
    this.tipsTv = tipsTv;
    this.title = title;
    this.tvDiscontinue = tvDiscontinue;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; no new view is created.
    return rootView;
  }

  @NonNull
  public static NewChatAdapterFollowUp21SelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterFollowUp21SelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutParams be generated from the parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.new_chat_adapter_follow_up_21_self, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, a root attached just above remains in the parent.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterFollowUp21SelfBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a missing view is reported by that name.
    String missingId;
    // Lookups run in this order and stop at the first miss. For example, if both tv_discontinue
    // and type_icon_iv are absent, the message names only tvDiscontinue, because its check comes
    // first.
    missingId: {
      missingId = "adapterChatRxLayout";
      // This lookup comes first here. A layout without adapter_chat_rx_layout therefore fails on
      // this name before chatItemRoot or any later view is even searched.
      RLinearLayout adapterChatRxLayout = (RLinearLayout) rootView.findViewById(R.id.adapter_chat_rx_layout);
      if (adapterChatRxLayout == null) {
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

      missingId = "dtvStatus";
      TextView dtvStatus = (TextView) rootView.findViewById(R.id.dtv_status);
      if (dtvStatus == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = (LinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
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

      missingId = "recyclerView";
      // Resolved through com.selrero.perfectdoctor.R rather than this package's R. The layout must
      // use the id defined there.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "seeTv";
      TextView seeTv = (TextView) rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      missingId = "tipsTv";
      DTextView tipsTv = (DTextView) rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvDiscontinue";
      // This lookup is needed only in this self variant. Removing tv_discontinue from the layout
      // makes every bind of it throw.
      TextView tvDiscontinue = (TextView) rootView.findViewById(R.id.tv_discontinue);
      if (tvDiscontinue == null) {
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

      // The unchecked cast of rootView raises ClassCastException when bind receives a root that is
      // not a LinearLayout. The view lookups above carry the same risk for their own types.
      return new NewChatAdapterFollowUp21SelfBinding((LinearLayout) rootView, adapterChatRxLayout,
          chatItemRoot, chatTime, dtvStatus, ivUserIcon, llMsgDataGroup, messageSending,
          messageStatus, recyclerView, seeTv, tipsTv, title, tvDiscontinue, tvUserName, typeIconIv);
    }
    // The thrown text uses the field name held in missingId. For example, a missing message_status
    // yields "Missing required view with ID: messageStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
