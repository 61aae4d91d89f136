/*
 * Binds the new_chat_adapter_tip_confirm_self layout to typed view references. Inflation produces
 * the view tree, and its root is passed to bind. Bind resolves nine views by id and stores them
 * with the root in one immutable object. Two of those views are RLinearLayouts,
 * adapterChatRxLayout and llMsgDataGroup. This layout has adapterChatRxLayout where the non-self
 * tip layout has chatInfoContent. Bind casts the root to LinearLayout and throws
 * NullPointerException naming the first view it fails to find.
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
 * Every reference is final and set only by the private constructor, so the views a binding exposes
 * never change.
 */
public final class NewChatAdapterTipConfirmSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id adapter_chat_rx_layout and typed as an RLinearLayout. A plain
   * LinearLayout under that id would make bind throw ClassCastException.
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
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that every instance comes from bind, which has already verified each view is
   * present.
   */
  private NewChatAdapterTipConfirmSelfBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout adapterChatRxLayout, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView tipsTv, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.adapterChatRxLayout = adapterChatRxLayout;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tipsTv = tipsTv;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterTipConfirmSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterTipConfirmSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attach stays false so the call returns the
    // layout root, which bind must receive, instead of the parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_tip_confirm_self, parent, false);
    // addView is called on parent here, so asking to attach with a null parent throws at this
    // point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterTipConfirmSelfBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String name;
    // Breaking from this labeled block on any null result skips the return and leads straight to
    // the throw.
    missingId: {
      id = R.id.adapter_chat_rx_layout;
      name = "adapterChatRxLayout";
      // This is the first lookup, so when adapter_chat_rx_layout is missing it is reported even if
      // later views are missing too. findViewById searches rootView and its whole subtree.
      RLinearLayout adapterChatRxLayout = rootView.findViewById(id);
      if (adapterChatRxLayout == null) {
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

      // tipsTv is looked up after messageStatus and before tvUserName, so its position in this
      // chain decides when its absence is reported.
      id = R.id.tips_tv;
      name = "tipsTv";
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      name = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root has a
      // different type.
      return new NewChatAdapterTipConfirmSelfBinding((LinearLayout) rootView, adapterChatRxLayout,
          chatItemRoot, chatTime, ivUserIcon, llMsgDataGroup, messageSending, messageStatus, tipsTv,
          tvUserName);
    }
    // Only a break reaches this line, so name always holds the view whose lookup just returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
