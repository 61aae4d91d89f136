/*
 * Gives typed access to the twenty-four child views of the new_chat_adapter_image_text_self
 * layout. It reuses nine ids of the image-text message bindings and adds further text views, an
 * image grid, a type icon and title, and a plain View. inflate creates the tree detached,
 * optionally adds it to a parent, then calls bind. bind checks all twenty-four ids one after
 * another, throws on the first absent one, and otherwise passes the views in parameter order to
 * the private constructor. A new view in the layout needs a field, a lookup and a constructor
 * argument, all in matching positions.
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
import com.ruffian.library.widget.RLinearLayout;

public final class NewChatAdapterImageTextSelfBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot; every field below is found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView createRxTv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Looked up under imggrid_recyclerview, so a missing-view error reports imggridRecyclerview
   * rather than imageGrid.
   */
  @NonNull
  public final RecyclerView imageGrid;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * Must be an RLinearLayout in the layout; another class at ll_msg_data_group makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout noTypeLay;

  @NonNull
  public final TextView patientTitleTv;

  @NonNull
  public final TextView seeOrderTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView sysTipsTv;

  @NonNull
  public final TextView tipsTv;

  /**
   * Comes from tv_user_msg, and failures name it tvUserMsg.
   */
  @NonNull
  public final TextView userMsgTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Declared as plain View, so any widget class at view_line satisfies bind; only its absence can
   * fail.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters are positional and many share the TextView type, so swapping two arguments at
   * the call in bind still compiles and puts each view into the other's field.
   */
  private NewChatAdapterImageTextSelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageTv, @NonNull LinearLayout chatInfoContent,
      @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime, @NonNull TextView createRxTv,
      @NonNull TextView descriptionTv, @NonNull RecyclerView imageGrid,
      @NonNull ImageView userIcon, @NonNull LinearLayout llContentGroup,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
      @NonNull ImageView messageStatus, @NonNull TextView nameTv,
      @NonNull LinearLayout noTypeLay, @NonNull TextView patientTitleTv,
      @NonNull TextView seeOrderTv, @NonNull TextView sexTv, @NonNull TextView sysTipsTv,
      @NonNull TextView tipsTv, @NonNull TextView userMsgTv, @NonNull TextView userName,
      @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.createRxTv = createRxTv;
    this.descriptionTv = descriptionTv;
    this.imageGrid = imageGrid;
    this.userIcon = userIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.nameTv = nameTv;
    this.noTypeLay = noTypeLay;
    this.patientTitleTv = patientTitleTv;
    this.seeOrderTv = seeOrderTv;
    this.sexTv = sexTv;
    this.sysTipsTv = sysTipsTv;
    this.tipsTv = tipsTv;
    this.userMsgTv = userMsgTv;
    this.userName = userName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterImageTextSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterImageTextSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects,
    // never the parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.new_chat_adapter_image_text_self, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterImageTextSelfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Set just before each lookup, so at a break it names the failed id. Example: if sex_tv and
    // view_line are both absent, the message ends in sexTv and view_line is never checked.
    String missingId;
    // Each break skips the rest of the block, including the return, and lands on the throw.
    missingId: {
      id = R.id.age_tv;
      missingId = "ageTv";
      // The search covers rootView and all its descendants. The result is cast to TextView on
      // assignment, so a different view class under age_tv throws ClassCastException rather than
      // reaching the null check.
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.chat_info_content;
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_root;
      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.create_rx_tv;
      missingId = "createRxTv";
      TextView createRxTv = rootView.findViewById(id);
      if (createRxTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      missingId = "descriptionTv";
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.imggrid_recyclerview;
      missingId = "imggridRecyclerview";
      RecyclerView imageGrid = rootView.findViewById(id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      missingId = "ivUserIcon";
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      missingId = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(id);
      if (llContentGroup == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      missingId = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      id = R.id.message_sending;
      missingId = "messageSending";
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      missingId = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.name_tv;
      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_type_lay;
      missingId = "noTypeLay";
      LinearLayout noTypeLay = rootView.findViewById(id);
      if (noTypeLay == null) {
        break missingId;
      }

      id = R.id.patient_title_tv;
      missingId = "patientTitleTv";
      TextView patientTitleTv = rootView.findViewById(id);
      if (patientTitleTv == null) {
        break missingId;
      }

      id = R.id.see_order_tv;
      missingId = "seeOrderTv";
      TextView seeOrderTv = rootView.findViewById(id);
      if (seeOrderTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      missingId = "sexTv";
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.sys_tips_tv;
      missingId = "sysTipsTv";
      TextView sysTipsTv = rootView.findViewById(id);
      if (sysTipsTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      missingId = "tvUserMsg";
      TextView userMsgTv = rootView.findViewById(id);
      if (userMsgTv == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.type_icon_iv;
      missingId = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(id);
      if (typeIconIv == null) {
        break missingId;
      }

      id = R.id.type_title_tv;
      missingId = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(id);
      if (typeTitleTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and the arguments must follow the constructor's
      // order exactly, since same-typed views would silently land in the wrong fields.
      return new NewChatAdapterImageTextSelfBinding((LinearLayout) rootView, ageTv, chatInfoContent,
          chatItemRoot, chatTime, createRxTv, descriptionTv, imageGrid, userIcon, llContentGroup,
          llMsgDataGroup, messageSending, messageStatus, nameTv, noTypeLay, patientTitleTv,
          seeOrderTv, sexTv, sysTipsTv, tipsTv, userMsgTv, userName, typeIconIv, typeTitleTv,
          viewLine);
    }
    // Only one missing view is ever reported, the earliest in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
