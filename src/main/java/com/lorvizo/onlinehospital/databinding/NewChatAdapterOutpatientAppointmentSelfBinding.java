/*
 * Wraps the new_chat_adapter_outpatient_appointment_self layout and hands callers typed references
 * to its child views. inflate builds the tree and passes its root to bind; bind can also be called
 * on a tree built elsewhere. bind looks the children up one after another, throws naming the first
 * one it cannot find, and otherwise gives all of them to the private constructor. Compared with
 * NewChatAdapterOutpatientAppointmentBinding, it binds no bottomSeeLay or lodingGifIv, and
 * awaitTv, enterTv and llMsgDataGroup are plain TextView and LinearLayout types.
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

/**
 * Only bind creates instances, so a binding that exists always has every field set to a view from
 * the same tree.
 */
public final class NewChatAdapterOutpatientAppointmentSelfBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrTv;

  @NonNull
  public final TextView ageTv;

  /**
   * Declared as plain TextView, so any TextView or subclass at await_tv satisfies the lookup; a
   * view of some other type still throws ClassCastException in bind.
   */
  @NonNull
  public final TextView awaitTv;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * A plain LinearLayout here, so any LinearLayout or subclass found at ll_msg_data_group is
   * accepted.
   */
  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView seeOrganizationTv;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView sysTipsTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private constructor; each argument is stored as is, and bind calls it only after all lookups
   * returned non-null.
   */
  private NewChatAdapterOutpatientAppointmentSelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addrTv, @NonNull TextView ageTv, @NonNull TextView awaitTv,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView dateTv, @NonNull TextView enterTv,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView nameTv, @NonNull TextView seeOrganizationTv, @NonNull TextView seeTv,
      @NonNull TextView sexTv, @NonNull TextView statusTv, @NonNull TextView sysTipsTv,
      @NonNull TextView timeTv, @NonNull TextView tipsTv, @NonNull TextView tvUserName,
      @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.addrTv = addrTv;
    this.ageTv = ageTv;
    this.awaitTv = awaitTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.dateTv = dateTv;
    this.enterTv = enterTv;
    this.ivUserIcon = ivUserIcon;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.nameTv = nameTv;
    this.seeOrganizationTv = seeOrganizationTv;
    this.seeTv = seeTv;
    this.sexTv = sexTv;
    this.statusTv = statusTv;
    this.sysTipsTv = sysTipsTv;
    this.timeTv = timeTv;
    this.tipsTv = tipsTv;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  /**
   * Hands back the LinearLayout root, which a list adapter or host attaches to its parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root has no
   * parent-supplied layout params.
   */
  @NonNull
  public static NewChatAdapterOutpatientAppointmentSelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it with no
   * check.
   */
  @NonNull
  public static NewChatAdapterOutpatientAppointmentSelfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's root, not the parent; parent, when
    // given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.new_chat_adapter_outpatient_appointment_self, parent, false);
    // The root is added before bind, so an exception from bind leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks one of the expected ids fails here with a NullPointerException naming
    // it.
    return bind(root);
  }

  /**
   * Each call repeats all lookups on the given tree and keeps nothing between calls, so it can
   * rebind a reused row.
   */
  @NonNull
  public static NewChatAdapterOutpatientAppointmentSelfBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first one missing leaves the block with its name set.
    String missingId;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with
    // missingId set.
    missingId: {
      missingId = "addrTv";
      // Searches the root and then its descendants for the first view with this id; a duplicate id
      // deeper in the tree would not be reached.
      TextView addrTv = rootView.findViewById(R.id.addr_tv);
      if (addrTv == null) {
        // Leaving here means no later id is checked, so when several views are absent only the
        // first in this order is named.
        break missingId;
      }

      missingId = "ageTv";
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingId;
      }

      missingId = "awaitTv";
      // Any TextView at await_tv satisfies this lookup, unlike the RTextView the other outpatient
      // binding requires.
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

      missingId = "dateTv";
      TextView dateTv = rootView.findViewById(R.id.date_tv);
      if (dateTv == null) {
        break missingId;
      }

      missingId = "enterTv";
      TextView enterTv = rootView.findViewById(R.id.enter_tv);
      if (enterTv == null) {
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

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "seeOrganizationTv";
      TextView seeOrganizationTv = rootView.findViewById(R.id.see_organization_tv);
      if (seeOrganizationTv == null) {
        break missingId;
      }

      missingId = "seeTv";
      TextView seeTv = rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      missingId = "sexTv";
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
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

      missingId = "timeTv";
      // This id is taken from the com.selrero.perfectdoctor R class rather than this module's R.
      // The view is found only if that constant matches the id in the layout.
      TextView timeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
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

      // Runs only when every lookup succeeded; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new NewChatAdapterOutpatientAppointmentSelfBinding((LinearLayout) rootView, addrTv,
          ageTv, awaitTv, chatInfoContent, chatItemRoot, chatTime, dateTv, enterTv, ivUserIcon,
          llMsgDataGroup, messageSending, messageStatus, nameTv, seeOrganizationTv, seeTv, sexTv,
          statusTv, sysTipsTv, timeTv, tipsTv, tvUserName, typeIconIv, typeTitleTv);
    }
    // Reached only via a break; the message names the Java field, e.g. a missing chat_time after
    // the earlier views were found gives "Missing required view with ID: chatTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
