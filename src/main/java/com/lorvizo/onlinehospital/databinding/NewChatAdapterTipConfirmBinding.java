/*
 * Binds the new_chat_adapter_tip_confirm layout to typed view references. Inflating turns the
 * layout into a view tree whose root goes to bind. Bind resolves nine views by id, including the
 * TextView tipsTv and a ProgressBar, and stores them beside the root in one immutable object.
 * Unlike the text layouts, it looks up no content group. The root view must be a LinearLayout
 * because of the cast in bind. Any view that cannot be found makes bind throw NullPointerException
 * with that view's name.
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
 * Fields are final and assigned only in the private constructor, so each one refers to the view
 * found when the binding was made.
 */
public final class NewChatAdapterTipConfirmBinding implements ViewBinding {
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
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Resolved from the id tips_tv. It is declared as a TextView, so a view of another type under
   * that id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that construction goes only through bind, after every reference has been checked
   * for null.
   */
  private NewChatAdapterTipConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView tipsTv, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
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
  public static NewChatAdapterTipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterTipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false while still passing the parent gives the root layout parameters from
    // the parent. It also makes the call return the root view that bind expects, rather than the
    // parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_tip_confirm, parent, false);
    // A true attachToParent calls addView on parent, so parent may be null only when this flag is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterTipConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String name;
    // A failed check breaks out of this block, skipping the return and falling through to the
    // throw below.
    missingId: {
      id = R.id.chat_info_content;
      name = "chatInfoContent";
      // findViewById looks in rootView and every descendant. Because the checks run in this order,
      // with chat_time and tips_tv both missing, only chatTime is named.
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

      // This layout has no ll_content_group lookup, so the next check after the icon is the
      // message data group.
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

      // The explicit cast fails with ClassCastException if the inflated root is anything other
      // than a LinearLayout.
      return new NewChatAdapterTipConfirmBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, ivUserIcon, llMsgDataGroup, messageSending, messageStatus, tipsTv,
          tvUserName);
    }
    // Only a break leads here, so name holds the label assigned just before the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
