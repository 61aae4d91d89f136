/*
 * Binds the views of the new_chat_adapter_recommend_doctor_self layout to typed fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads end in bind. bind looks
 * up every required id under the given root and then either builds one immutable binding or
 * throws. Only bind calls the private constructor, so any instance that exists holds a non-null
 * reference in each field. getRoot hands back the same root view that was inflated or passed in.
 * Nothing here sets text, images or visibility; that is left to whoever holds the binding.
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

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class NewChatAdapterRecommendDoctorSelfBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout. bind casts the given root to this type only after every
   * lookup has succeeded, so a root of another class fails with ClassCastException at that point.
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

  /**
   * Typed as the app's own EllipsizeLayout, so the layout must declare that class or a subclass at
   * this id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EllipsizeLayout layoutDoctorName;

  /**
   * RLinearLayout comes from the ruffian widget library; like every field here it is final and set
   * once, by the constructor.
   */
  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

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

  private NewChatAdapterRecommendDoctorSelfBinding(@NonNull LinearLayout rootView,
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
   * Returns the stored root rather than looking anything up, so repeated calls yield the same
   * instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_* attributes get no container to resolve
   * against and the view is not attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static NewChatAdapterRecommendDoctorSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only to supply layout params for the root; attaching, if
   * asked, is done separately by addView. parent must be non-null when attachToParent is true,
   * since addView is called on it directly.
   */
  @NonNull
  public static NewChatAdapterRecommendDoctorSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_chat_adapter_recommend_doctor_self, parent, false);
    // Attaching happens before bind, so the view is already inside the parent even if bind then
    // throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout. Lookups search rootView and its
   * descendants, and the root itself must be a LinearLayout.
   */
  @NonNull
  public static NewChatAdapterRecommendDoctorSelfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // A labeled block replaces a chain of nested ifs. Each failed lookup breaks out to the throw
    // below, with missingId still naming the view that was not found, while full success returns
    // from inside the block.
    missingId: {
      missingId = "chatInfoContent";
      LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
      if (chatInfoContent == null) {
        break missingId;
      }

      missingId = "chatItemRoot";
      LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
      if (chatItemRoot == null) {
        break missingId;
      }

      // Example: a layout with no chat_time view passes the first two checks, sets missingId to
      // chatTime, finds null and breaks. The caller gets a NullPointerException reading Missing
      // required view with ID: chatTime, and doctorGoodTv and every later id are never looked up.
      missingId = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "doctorGoodTv";
      TextView doctorGoodTv = (TextView) rootView.findViewById(R.id.doctor_good_tv);
      if (doctorGoodTv == null) {
        break missingId;
      }

      missingId = "doctorImg";
      // Each cast is checked only at runtime. If a view exists at doctor_img but is not an
      // ImageView, ClassCastException is thrown instead of the NullPointerException below.
      ImageView doctorImg = (ImageView) rootView.findViewById(R.id.doctor_img);
      if (doctorImg == null) {
        break missingId;
      }

      missingId = "doctorNameTv";
      // This id and the next come from the com.selrero.perfectdoctor R class, not the app's own.
      // The layout's views must carry those ids for these lookups to succeed.
      TextView doctorNameTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.doctor_name_tv);
      if (doctorNameTv == null) {
        break missingId;
      }

      missingId = "doctorTitleTv";
      TextView doctorTitleTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.doctor_title_tv);
      if (doctorTitleTv == null) {
        break missingId;
      }

      missingId = "hospitalKeshiTv";
      TextView hospitalKeshiTv = (TextView) rootView.findViewById(R.id.hospital_keshi_tv);
      if (hospitalKeshiTv == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "layoutDoctorName";
      EllipsizeLayout layoutDoctorName = (EllipsizeLayout) rootView.findViewById(R.id.layout_doctor_name);
      if (layoutDoctorName == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = (RLinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "messageSending";
      ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
      if (messageSending == null) {
        break missingId;
      }

      missingId = "messageStatus";
      ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      missingId = "seeTv";
      LinearLayout seeTv = (LinearLayout) rootView.findViewById(R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = (TextView) rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "toDetail";
      TextView toDetail = (TextView) rootView.findViewById(R.id.to_detail);
      if (toDetail == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "typeIconIv";
      ImageView typeIconIv = (ImageView) rootView.findViewById(R.id.type_icon_iv);
      if (typeIconIv == null) {
        break missingId;
      }

      missingId = "typeTitleTv";
      TextView typeTitleTv = (TextView) rootView.findViewById(R.id.type_title_tv);
      if (typeTitleTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. Arguments must follow the
      // constructor's parameter order, because many parameters share a type and a swap would still
      // compile.
      return new NewChatAdapterRecommendDoctorSelfBinding((LinearLayout) rootView, chatInfoContent,
          chatItemRoot, chatTime, doctorGoodTv, doctorImg, doctorNameTv, doctorTitleTv,
          hospitalKeshiTv, ivUserIcon, layoutDoctorName, llMsgDataGroup, messageSending,
          messageStatus, seeTv, tipsTv, toDetail, tvUserName, typeIconIv, typeTitleTv);
    }
    // Reached only through a break. The reported name is the Java field name, not the XML id: for
    // example chatInfoContent rather than chat_info_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
