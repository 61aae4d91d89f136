/*
 * Binds the row inflated from new_chat_adapter_follow_up_20_self and exposes its thirteen child
 * views as typed final fields, including a RecyclerView and a DTextView. Both inflate paths create
 * the row and hand it to bind, and bind also serves rows inflated elsewhere. bind resolves each id
 * in a fixed order and builds the object only if every view is present. The first absent one
 * raises a NullPointerException naming its field. This row has no chatInfoContent or text1 and
 * adds adapterChatRxLayout, recyclerView and title instead.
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

public final class NewChatAdapterFollowUp20SelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an RLinearLayout, or a subclass of it, under adapter_chat_rx_layout, or bind throws
   * ClassCastException at this lookup.
   */
  @NonNull
  public final RLinearLayout adapterChatRxLayout;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Only located by this class. Nothing here sets an adapter or layout manager, so the caller must
   * supply both before the list shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeTv;

  /**
   * Typed DTextView, so tips_tv must be declared with that class or a subclass, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final DTextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  /**
   * Reached only from bind once all thirteen lookups returned non-null, which is what makes every
   * field non-null.
   */
  private NewChatAdapterFollowUp20SelfBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout adapterChatRxLayout, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull RecyclerView recyclerView,
      @NonNull TextView seeTv, @NonNull DTextView tipsTv, @NonNull TextView title,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv) {
    this.rootView = rootView;
    this.adapterChatRxLayout = adapterChatRxLayout;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.recyclerView = recyclerView;
    this.seeTv = seeTv;
    this.tipsTv = tipsTv;
    this.title = title;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not applied and
   * attaching is left to the caller.
   */
  @NonNull
  public static NewChatAdapterFollowUp20SelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterFollowUp20SelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new row instead of parent. Passing parent still gives
    // the root LayoutParams suited to it.
    View root = inflater.inflate(R.layout.new_chat_adapter_follow_up_20_self, parent, false);
    // parent must be non-null when attachToParent is true. Because the add precedes bind, a bind
    // failure leaves the row already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches all of rootView's descendants, so each id may be nested at any depth.
   */
  @NonNull
  public static NewChatAdapterFollowUp20SelfBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is not found.
    String missingId;
    // Each name is assigned just before its lookup, so the value after a break identifies the
    // failing view and the single throw can report it.
    missingId: {
      missingId = "adapterChatRxLayout";
      RLinearLayout adapterChatRxLayout = rootView.findViewById(R.id.adapter_chat_rx_layout);
      if (adapterChatRxLayout == null) {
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

      missingId = "llMsgDataGroup";
      LinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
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

      missingId = "recyclerView";
      // The id comes from com.selrero.perfectdoctor.R rather than this package's R. That class
      // must hold the id the layout uses for recycler_view.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "seeTv";
      TextView seeTv = rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      missingId = "tipsTv";
      DTextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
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

      // The root cast is the final step, so a root that is not a LinearLayout throws
      // ClassCastException even after every child was found.
      return new NewChatAdapterFollowUp20SelfBinding((LinearLayout) rootView, adapterChatRxLayout,
          chatItemRoot, chatTime, ivUserIcon, llMsgDataGroup, messageSending, messageStatus,
          recyclerView, seeTv, tipsTv, title, tvUserName, typeIconIv);
    }
    // Example: if adapter_chat_rx_layout is absent, the first check breaks, the message ends in
    // "adapterChatRxLayout", and none of the other twelve ids is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
