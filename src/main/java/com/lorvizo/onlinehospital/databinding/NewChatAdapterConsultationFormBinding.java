/*
 * Wraps the consultation-form chat row so callers reach its eighteen child views through typed
 * final fields instead of repeated lookups. Both inflate methods create the row and end in bind,
 * and bind can also be given a row that was inflated elsewhere. bind looks up every child in a
 * fixed order and builds the instance only when all of them are present. The first absent view
 * stops it with a NullPointerException that names that field. Once built, the object holds nothing
 * but these view references, and getRoot returns the row's top-level LinearLayout.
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

public final class NewChatAdapterConsultationFormBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to LinearLayout. It stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awaitTv;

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
   * Declared as RLinearLayout, so if the layout gives ll_msg_data_group another class, bind throws
   * ClassCastException at that lookup instead of returning null.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ImageView lodingGifIv;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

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
   * Private, so every instance comes from bind, which has already rejected each null before
   * calling it. The fields therefore never hold null.
   */
  private NewChatAdapterConsultationFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awaitTv, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime,
      @NonNull TextView descriptionTv, @NonNull ImageView ivUserIcon,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ImageView lodingGifIv,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull RTextView seeTv, @NonNull TextView statusTv, @NonNull TextView sysTipsTv,
      @NonNull TextView tvEndTime, @NonNull TextView tvUserName, @NonNull ImageView typeIconIv,
      @NonNull TextView typeTitleTv, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.awaitTv = awaitTv;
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

  /**
   * Returns the stored reference itself, so changes made through it show on the displayed row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and does not attach. The root's layout_ attributes are therefore
   * not turned into LayoutParams, and the caller must attach the returned row itself.
   */
  @NonNull
  public static NewChatAdapterConsultationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The steps run in a fixed order: inflate against parent, add to it if requested, then bind.
   * When attachToParent is true, a missing child throws only after the row is already inside
   * parent.
   */
  @NonNull
  public static NewChatAdapterConsultationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here because with true the inflater would return parent instead of the new
    // row, and bind would then search and cast the wrong view. Passing parent still gives the root
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.new_chat_adapter_consultation_form, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eighteen ids, since findViewById searches the view
   * and all its descendants. The ids do not have to belong to direct children.
   */
  @NonNull
  public static NewChatAdapterConsultationFormBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is not found.
    String missingId;
    // Each step stores the field name before its lookup, so a break leaves missingId naming the
    // view that failed. Only a complete pass reaches the return and skips the throw.
    missingId: {
      missingId = "awaitTv";
      TextView awaitTv = rootView.findViewById(R.id.await_tv);
      if (awaitTv == null) {
        break missingId;
      }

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
      // This id is taken from com.selrero.perfectdoctor.R rather than this package's R. The lookup
      // works only if that class holds the id the layout gives tv_end_time.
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

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // even after every child was found.
      return new NewChatAdapterConsultationFormBinding((LinearLayout) rootView, awaitTv,
          chatInfoContent, chatItemRoot, chatTime, descriptionTv, ivUserIcon, llMsgDataGroup,
          lodingGifIv, messageSending, messageStatus, seeTv, statusTv, sysTipsTv, tvEndTime,
          tvUserName, typeIconIv, typeTitleTv, viewDivider);
    }
    // Reached only through a break. Example: if await_tv, chat_info_content and chat_item_root are
    // found but chat_time is not, the message is "Missing required view with ID: chatTime".
    // descriptionTv and the views after it are never checked, so a second missing view goes
    // unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
