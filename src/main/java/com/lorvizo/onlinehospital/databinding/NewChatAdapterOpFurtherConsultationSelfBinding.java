/*
 * Binds the views of one chat row for a further-consultation message laid out with an
 * RLinearLayout container, giving an adapter direct typed access to time, user name, icons,
 * sending progress, status image and the title, address and content texts. Callers obtain an
 * instance through either inflate overload or by calling bind on an existing root. bind checks
 * fifteen child ids in a fixed order, starting with the RLinearLayout, and stops at the first one
 * it cannot find. The root is kept as a LinearLayout and returned by getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class NewChatAdapterOpFurtherConsultationSelfBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind and cast to LinearLayout; getRoot and getRootLayout both
   * return it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * First view bind looks for, so a layout lacking it fails before any other child is checked.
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
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final DTextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  /**
   * Unreachable except through bind, which supplies only views that passed a null check; all
   * fields are therefore non-null and never reassigned.
   */
  private NewChatAdapterOpFurtherConsultationSelfBinding(@NonNull LinearLayout rootLayout,
      @NonNull RLinearLayout adapterChatRxLayout, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivUserIcon, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull DTextView tipsTv, @NonNull TextView title,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv) {
    this.rootLayout = rootLayout;
    this.adapterChatRxLayout = adapterChatRxLayout;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContent = llContent;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tipsTv = tipsTv;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both root getters resolve to the same stored reference.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static NewChatAdapterOpFurtherConsultationSelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so no container-based layout params are set on the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterOpFurtherConsultationSelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns this layout's root, which bind
    // must receive; the parent is passed only so suitable layout params are generated.
    View root = inflater.inflate(R.layout.new_chat_adapter_op_further_consultation_self, parent, false);
    // Attaching is done separately here, which means attachToParent true requires a non-null
    // parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterOpFurtherConsultationSelfBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labelled block used as an early exit: the field name is set before each findViewById, and a
    // null result jumps straight to the throw, leaving later ids unchecked.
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

      missingId = "llContent";
      RelativeLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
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

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvContentTitle";
      TextView tvContentTitle = rootView.findViewById(R.id.tv_content_title);
      if (tvContentTitle == null) {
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

      // Only reached once all fifteen children exist; if the passed root is not a LinearLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new NewChatAdapterOpFurtherConsultationSelfBinding((LinearLayout) rootView,
          adapterChatRxLayout, chatItemRoot, chatTime, ivUserIcon, llContent, llMsgDataGroup,
          messageSending, messageStatus, tipsTv, title, tvAddress, tvContent, tvContentTitle,
          tvUserName, typeIconIv);
    }
    // Example: a layout with adapter_chat_rx_layout and chat_item_root but no chat_time fails with
    // a message ending in chatTime, the field-style name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
