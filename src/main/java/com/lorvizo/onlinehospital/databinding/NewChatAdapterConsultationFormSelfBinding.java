/*
 * Binds the row inflated from new_chat_adapter_consultation_form_self and exposes its seventeen
 * child views as typed final fields. Each inflate method inflates that layout and passes the
 * result to bind, which also accepts a row inflated elsewhere. bind resolves the children one at a
 * time in a fixed order and constructs the object only when none is absent. Otherwise it throws a
 * NullPointerException naming the first missing field. The ids and their order match the
 * consultation-form binding except that there is no awaitTv, so the same row layout cannot be
 * bound by both unless it also holds await_tv.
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

public final class NewChatAdapterConsultationFormSelfBinding implements ViewBinding {
  /**
   * The view handed to bind, kept under the LinearLayout type and exposed only by getRoot.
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

  /**
   * RLinearLayout here, so the layout must declare ll_msg_data_group with that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ImageView lodingGifIv;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Likewise typed RTextView, so a plain TextView under see_tv would make bind throw
   * ClassCastException instead of binding.
   */
  @NonNull
  public final RTextView seeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView sysTipsTv;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after checking every argument for null, so each public field is
   * guaranteed non-null once the object exists.
   */
  private NewChatAdapterConsultationFormSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView descriptionTv, @NonNull ImageView ivUserIcon,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ImageView lodingGifIv,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull RTextView seeTv, @NonNull TextView statusTv, @NonNull TextView sysTipsTv,
      @NonNull TextView tvEndTime, @NonNull TextView tvUserName, @NonNull ImageView typeIconIv,
      @NonNull TextView typeTitleTv, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.descriptionTv = descriptionTv;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.lodingGifIv = lodingGifIv;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.seeTv = seeTv;
    this.statusTv = statusTv;
    this.sysTipsTv = sysTipsTv;
    this.tvEndTime = tvEndTime;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout_ attributes are dropped and the caller
   * decides where and how the row is attached.
   */
  @NonNull
  public static NewChatAdapterConsultationFormSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding to parent happens before bind, so with attachToParent true a failed bind leaves an
   * unbound row already added to parent.
   */
  @NonNull
  public static NewChatAdapterConsultationFormSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the new row itself. With true it would
    // return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.new_chat_adapter_consultation_form_self, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree, so all seventeen ids may sit at any depth under
   * rootView.
   */
  @NonNull
  public static NewChatAdapterConsultationFormSelfBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is not found.
    String missingId;
    // missingId is set before each lookup. A break therefore carries the name of the view just
    // looked up, and falling through to the return means every lookup succeeded.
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

      missingId = "descriptionTv";
      TextView descriptionTv = rootView.findViewById(R.id.description_tv);
      if (descriptionTv == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "lodingGifIv";
      ImageView lodingGifIv = rootView.findViewById(R.id.loding_gif_iv);
      if (lodingGifIv == null) {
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
      RTextView seeTv = rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "sysTipsTv";
      TextView sysTipsTv = rootView.findViewById(R.id.sys_tips_tv);
      if (sysTipsTv == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      // Resolved through com.selrero.perfectdoctor.R instead of this package's R. That class must
      // hold the id used for tv_end_time in the layout.
      TextView tvEndTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_end_time);
      if (tvEndTime == null) {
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

      missingId = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(R.id.type_title_tv);
      if (typeTitleTv == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast is done only here, after all lookups, and throws ClassCastException if the
      // row's root is not a LinearLayout.
      return new NewChatAdapterConsultationFormSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, descriptionTv, ivUserIcon, llMsgDataGroup, lodingGifIv,
          messageSending, messageStatus, seeTv, statusTv, sysTipsTv, tvEndTime, tvUserName,
          typeIconIv, typeTitleTv, viewDivider);
    }
    // Example: if chat_info_content is absent, the very first check breaks, the message ends in
    // "chatInfoContent", and none of the remaining sixteen ids is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
