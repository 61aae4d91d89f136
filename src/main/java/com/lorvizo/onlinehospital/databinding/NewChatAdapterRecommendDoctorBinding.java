/*
 * Holds typed references to the views of the new_chat_adapter_recommend_doctor layout, whose root
 * is a LinearLayout. Callers obtain an instance from inflate, which inflates the layout and then
 * calls bind, or from bind on a view they already hold. bind checks each required view in a fixed
 * order and throws on the first absent one, so every field of a returned binding is non-null. Two
 * lookups in bind use IDs from a separate R class, so binding depends on both resource sets. The
 * fields are final and set once by the private constructor.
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
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;

public final class NewChatAdapterRecommendDoctorBinding implements ViewBinding {
  /**
   * Top view of the layout: the view given to bind, cast to LinearLayout, and the value getRoot
   * returns. chatItemRoot is a separate field found by ID.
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
  public final TextView doctorGoodTv;

  @NonNull
  public final ImageView doctorImg;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final TextView hospitalKeshiTv;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final EllipsizeLayout layoutDoctorName;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  /**
   * Typed as LinearLayout, so the view under see_tv must be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout seeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView toDetail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Parameters, fields and lookups in bind share one order. bind passes its locals by position,
   * and many of them are TextViews, so any reordering here must be mirrored in bind's return or
   * views end up in the wrong fields.
   */
  private NewChatAdapterRecommendDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView doctorGoodTv, @NonNull ImageView doctorImg,
      @NonNull TextView doctorNameTv, @NonNull TextView doctorTitleTv,
      @NonNull TextView hospitalKeshiTv, @NonNull ImageView ivUserIcon,
      @NonNull EllipsizeLayout layoutDoctorName, @NonNull RLinearLayout llMsgDataGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull LinearLayout seeTv, @NonNull TextView tipsTv, @NonNull TextView toDetail,
      @NonNull TextView tvUserName, @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.doctorGoodTv = doctorGoodTv;
    this.doctorImg = doctorImg;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.hospitalKeshiTv = hospitalKeshiTv;
    this.ivUserIcon = ivUserIcon;
    this.layoutDoctorName = layoutDoctorName;
    this.llMsgDataGroup = llMsgDataGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.seeTv = seeTv;
    this.tipsTv = tipsTv;
    this.toDetail = toDetail;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  /**
   * Returns the LinearLayout that bind received, so getRoot().findViewById reaches the same
   * children as the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so it gets no container layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static NewChatAdapterRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so it can supply layout
    // params; attaching happens below only on request. attachToParent set to true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.new_chat_adapter_recommend_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterRecommendDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String viewName;
    // A null result from any lookup breaks to the throw after this block; the return inside runs
    // only when every lookup has succeeded.
    missingId: {
      id = R.id.chat_info_content;
      viewName = "chatInfoContent";
      LinearLayout chatInfoContent = rootView.findViewById(id);
      if (chatInfoContent == null) {
        break missingId;
      }

      id = R.id.chat_item_root;
      viewName = "chatItemRoot";
      LinearLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      viewName = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.doctor_good_tv;
      viewName = "doctorGoodTv";
      TextView doctorGoodTv = rootView.findViewById(id);
      if (doctorGoodTv == null) {
        break missingId;
      }

      id = R.id.doctor_img;
      viewName = "doctorImg";
      ImageView doctorImg = rootView.findViewById(id);
      if (doctorImg == null) {
        break missingId;
      }

      // This ID and the next one come from com.selrero.perfectdoctor.R, not the app's R. The
      // layout must use those IDs for these two text views, or binding fails here.
      id = com.selrero.perfectdoctor.R.id.doctor_name_tv;
      viewName = "doctorNameTv";
      TextView doctorNameTv = rootView.findViewById(id);
      if (doctorNameTv == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.doctor_title_tv;
      viewName = "doctorTitleTv";
      TextView doctorTitleTv = rootView.findViewById(id);
      if (doctorTitleTv == null) {
        break missingId;
      }

      id = R.id.hospital_keshi_tv;
      viewName = "hospitalKeshiTv";
      TextView hospitalKeshiTv = rootView.findViewById(id);
      if (hospitalKeshiTv == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      viewName = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_doctor_name;
      viewName = "layoutDoctorName";
      // EllipsizeLayout is a custom class; a view with this ID of any other class throws
      // ClassCastException at this assignment instead of reaching the missing-view throw.
      EllipsizeLayout layoutDoctorName = rootView.findViewById(id);
      if (layoutDoctorName == null) {
        break missingId;
      }

      id = R.id.ll_msg_data_group;
      viewName = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      id = R.id.message_sending;
      viewName = "messageSending";
      ProgressBar messageSending = rootView.findViewById(id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.message_status;
      viewName = "messageStatus";
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.see_tv;
      viewName = "seeTv";
      LinearLayout seeTv = rootView.findViewById(id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      viewName = "tipsTv";
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.to_detail;
      viewName = "toDetail";
      TextView toDetail = rootView.findViewById(id);
      if (toDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      viewName = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.type_icon_iv;
      viewName = "typeIconIv";
      ImageView typeIconIv = rootView.findViewById(id);
      if (typeIconIv == null) {
        break missingId;
      }

      id = R.id.type_title_tv;
      viewName = "typeTitleTv";
      TextView typeTitleTv = rootView.findViewById(id);
      if (typeTitleTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException
      // after all children were found.
      return new NewChatAdapterRecommendDoctorBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, doctorGoodTv, doctorImg, doctorNameTv, doctorTitleTv,
          hospitalKeshiTv, ivUserIcon, layoutDoctorName, llMsgDataGroup, messageSending,
          messageStatus, seeTv, tipsTv, toDetail, tvUserName, typeIconIv, typeTitleTv);
    }
    // viewName holds the name set before the failed lookup. For example, if the view for the
    // doctor_title_tv ID is absent, the message reads "Missing required view with ID:
    // doctorTitleTv". Later lookups are skipped, so one call reports at most one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
