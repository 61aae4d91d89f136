/*
 * Wraps one inflated chat-row layout and exposes fifteen of its child views, plus the root, as
 * typed final fields so callers can reach them without repeated lookups. Instances come only from
 * bind, which both inflate overloads call after inflating the layout. bind resolves each view by
 * id in a fixed order and stops at the first one that is absent. Once built, the object holds
 * plain references to the views found at bind time and does no further lookups.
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
import com.lorvizo.onlinehospital.widget.MzRatingBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class NewChatAdapterNoEvaluateBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind fills it by casting the passed root to
   * LinearLayout, and getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final TextView chatTime2;

  @NonNull
  public final TextView evaluateContentTv;

  @NonNull
  public final RecyclerView evaluateTagList2;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivUserIcon2;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final MzRatingBar ratingBar2;

  @NonNull
  public final TextView seeOrderTv;

  @NonNull
  public final RTextView tvUserMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private, so bind is the only way to build an instance; because bind passes only views it has
   * checked against null, every field is non-null once construction finishes.
   */
  private NewChatAdapterNoEvaluateBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout chatInfoContent, @NonNull TextView chatTime2,
      @NonNull TextView evaluateContentTv, @NonNull RecyclerView evaluateTagList2,
      @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserIcon2,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull MzRatingBar ratingBar2,
      @NonNull TextView seeOrderTv, @NonNull RTextView tvUserMsg, @NonNull TextView tvUserName,
      @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootLayout = rootLayout;
    this.chatInfoContent = chatInfoContent;
    this.chatTime2 = chatTime2;
    this.evaluateContentTv = evaluateContentTv;
    this.evaluateTagList2 = evaluateTagList2;
    this.ivUserIcon = ivUserIcon;
    this.ivUserIcon2 = ivUserIcon2;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.ratingBar2 = ratingBar2;
    this.seeOrderTv = seeOrderTv;
    this.tvUserMsg = tvUserMsg;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so that the ViewBinding contract and the typed getter always hand back one and the
    // same object.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static NewChatAdapterNoEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the layout's root element are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterNoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so that the layout's own root comes back rather than
    // the parent, which bind needs; the parent is still passed so the root gets layout params that
    // suit it.
    View root = inflater.inflate(R.layout.new_chat_adapter_no_evaluate, parent, false);
    // Attaching happens by hand afterwards, so a caller that asks for it must also pass a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterNoEvaluateBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labelled block: each step records the field name before its lookup, and the first null
    // result breaks out to the throw below, so later views are never searched and only one missing
    // name is ever reported.
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatTime2";
      TextView chatTime2 = rootView.findViewById(R.id.chat_time2);
      if (chatTime2 == null) {
        break missingId;
      }

      missingId = "evaluateContentTv";
      TextView evaluateContentTv = rootView.findViewById(R.id.evaluate_content_tv);
      if (evaluateContentTv == null) {
        break missingId;
      }

      missingId = "evaluateTagList2";
      // Only located here; bind sets no adapter or layout manager on this list.
      RecyclerView evaluateTagList2 = rootView.findViewById(R.id.evaluate_tag_list2);
      if (evaluateTagList2 == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "ivUserIcon2";
      ImageView ivUserIcon2 = rootView.findViewById(R.id.iv_user_icon2);
      if (ivUserIcon2 == null) {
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

      missingId = "ratingBar2";
      MzRatingBar ratingBar2 = rootView.findViewById(R.id.ratingBar2);
      if (ratingBar2 == null) {
        break missingId;
      }

      missingId = "seeOrderTv";
      TextView seeOrderTv = rootView.findViewById(R.id.see_order_tv);
      if (seeOrderTv == null) {
        break missingId;
      }

      missingId = "tvUserMsg";
      RTextView tvUserMsg = rootView.findViewById(R.id.tv_user_msg);
      if (tvUserMsg == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast requires the passed root itself
      // to be a LinearLayout; any other type fails here with ClassCastException, even though every
      // child was found.
      return new NewChatAdapterNoEvaluateBinding((LinearLayout) rootView, chatInfoContent,
          chatTime2, evaluateContentTv, evaluateTagList2, ivUserIcon, ivUserIcon2, llMsgDataGroup,
          messageSending, messageStatus, ratingBar2, seeOrderTv, tvUserMsg, tvUserName, typeIconIv,
          typeTitleTv);
    }
    // The message carries the field-style name, not the resource id name: if chat_time2 is absent
    // but chat_info_content exists, the text ends in chatTime2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
