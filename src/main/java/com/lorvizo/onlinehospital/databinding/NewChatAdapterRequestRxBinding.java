/*
 * Binds the views of the new_chat_adapter_request_rx layout to typed fields. inflate creates the
 * view tree from that layout, and bind checks twenty-four required ids under its root before one
 * immutable binding is built. Both inflate overloads funnel into bind, and bind alone calls the
 * private constructor, so a binding never exists with a missing view. Every id here comes from the
 * app's own R class. The binding only holds references; it configures none of the views, including
 * the RecyclerView, which is returned exactly as inflated.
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
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding, so getRoot is the one member generic callers rely on; the public final
 * fields give direct typed access to each child.
 */
public final class NewChatAdapterRequestRxBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class; a root of another type
   * ends in ClassCastException once all lookups have passed.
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

  /**
   * RTextView is the ruffian library's TextView variant; the layout must use that class at
   * create_rx_tv or the cast in bind fails.
   */
  @NonNull
  public final RTextView createRxTv;

  @NonNull
  public final TextView descTv;

  /**
   * Handed over as inflated, with no adapter or layout manager set in this class.
   */
  @NonNull
  public final RecyclerView imggridRecyclerview;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout layoutDesc;

  /**
   * Looked up by layout_medicals_lay and kept separate from medicalsLay below, which is bound to
   * the medicals_lay id. The two fields refer to different views and are not interchangeable.
   */
  @NonNull
  public final LinearLayout layoutMedicalsLay;

  @NonNull
  public final RLinearLayout llMsgDataGroup;

  @NonNull
  public final LinearLayout medicalsLay;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RTextView refuseRxTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView sysTipsTv;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvPatientTitle;

  @NonNull
  public final TextView tvRequestRxTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView typeIconIv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private, and called only from bind after every argument has been null-checked, so all
   * twenty-four fields are guaranteed non-null.
   */
  private NewChatAdapterRequestRxBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull RTextView createRxTv, @NonNull TextView descTv,
      @NonNull RecyclerView imggridRecyclerview, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout layoutDesc, @NonNull LinearLayout layoutMedicalsLay,
      @NonNull RLinearLayout llMsgDataGroup, @NonNull LinearLayout medicalsLay,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView nameTv, @NonNull RTextView refuseRxTv, @NonNull TextView sexTv,
      @NonNull TextView sysTipsTv, @NonNull TextView tvDescTitle, @NonNull TextView tvPatientTitle,
      @NonNull TextView tvRequestRxTitle, @NonNull TextView tvUserName,
      @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.createRxTv = createRxTv;
    this.descTv = descTv;
    this.imggridRecyclerview = imggridRecyclerview;
    this.ivUserIcon = ivUserIcon;
    this.layoutDesc = layoutDesc;
    this.layoutMedicalsLay = layoutMedicalsLay;
    this.llMsgDataGroup = llMsgDataGroup;
    this.medicalsLay = medicalsLay;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.nameTv = nameTv;
    this.refuseRxTv = refuseRxTv;
    this.sexTv = sexTv;
    this.sysTipsTv = sysTipsTv;
    this.tvDescTitle = tvDescTitle;
    this.tvPatientTitle = tvPatientTitle;
    this.tvRequestRxTitle = tvRequestRxTitle;
    this.tvUserName = tvUserName;
    this.typeIconIv = typeIconIv;
    this.typeTitleTv = typeTitleTv;
  }

  /**
   * Returns the root captured at construction; it is the same object inflate created or bind was
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then carries no layout
   * params from a container until the caller adds it to one.
   */
  @NonNull
  public static NewChatAdapterRequestRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so the parent only lends layout params; the real
   * attach happens below through addView, and only when asked.
   */
  @NonNull
  public static NewChatAdapterRequestRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_chat_adapter_request_rx, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup still leaves the new view inside the
    // parent.
    return bind(root);
  }

  /**
   * Needs a view inflated from this layout, or any tree whose root is a LinearLayout and that
   * holds every id below. Lookups search rootView and all its descendants.
   */
  @NonNull
  public static NewChatAdapterRequestRxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // Each break jumps past the return to the throw, carrying the name of the first view found
    // missing; reaching the end of the block means every view was present.
    missingId: {
      // Checks run in alphabetical order of field name, which decides the report when several
      // views are missing. Example: if both desc_tv and sex_tv are absent, descTv is checked
      // first, so the message names descTv and sexTv is never reached.
      missingId = "ageTv";
      TextView ageTv = (TextView) rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingId;
      }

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

      missingId = "chatTime";
      TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      missingId = "createRxTv";
      RTextView createRxTv = (RTextView) rootView.findViewById(R.id.create_rx_tv);
      if (createRxTv == null) {
        break missingId;
      }

      missingId = "descTv";
      TextView descTv = (TextView) rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "imggridRecyclerview";
      // Example: if imggrid_recyclerview is missing, the six earlier lookups succeed, missingId is
      // imggridRecyclerview, and bind throws with that name without looking up ivUserIcon or any
      // later id.
      RecyclerView imggridRecyclerview = (RecyclerView) rootView.findViewById(R.id.imggrid_recyclerview);
      if (imggridRecyclerview == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "layoutDesc";
      LinearLayout layoutDesc = (LinearLayout) rootView.findViewById(R.id.layout_desc);
      if (layoutDesc == null) {
        break missingId;
      }

      missingId = "layoutMedicalsLay";
      LinearLayout layoutMedicalsLay = (LinearLayout) rootView.findViewById(R.id.layout_medicals_lay);
      if (layoutMedicalsLay == null) {
        break missingId;
      }

      missingId = "llMsgDataGroup";
      RLinearLayout llMsgDataGroup = (RLinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      missingId = "medicalsLay";
      LinearLayout medicalsLay = (LinearLayout) rootView.findViewById(R.id.medicals_lay);
      if (medicalsLay == null) {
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

      missingId = "nameTv";
      TextView nameTv = (TextView) rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "refuseRxTv";
      RTextView refuseRxTv = (RTextView) rootView.findViewById(R.id.refuse_rx_tv);
      if (refuseRxTv == null) {
        break missingId;
      }

      missingId = "sexTv";
      TextView sexTv = (TextView) rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      missingId = "sysTipsTv";
      TextView sysTipsTv = (TextView) rootView.findViewById(R.id.sys_tips_tv);
      if (sysTipsTv == null) {
        break missingId;
      }

      missingId = "tvDescTitle";
      TextView tvDescTitle = (TextView) rootView.findViewById(R.id.tv_desc_title);
      if (tvDescTitle == null) {
        break missingId;
      }

      missingId = "tvPatientTitle";
      TextView tvPatientTitle = (TextView) rootView.findViewById(R.id.tv_patient_title);
      if (tvPatientTitle == null) {
        break missingId;
      }

      missingId = "tvRequestRxTitle";
      TextView tvRequestRxTitle = (TextView) rootView.findViewById(R.id.tv_request_rx_title);
      if (tvRequestRxTitle == null) {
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

      // Reached only after all twenty-four non-null checks. Argument order must match the
      // constructor exactly, because most parameters are TextView or LinearLayout and a swap would
      // still compile.
      return new NewChatAdapterRequestRxBinding((LinearLayout) rootView, ageTv, chatInfoContent,
          chatItemRoot, chatTime, createRxTv, descTv, imggridRecyclerview, ivUserIcon, layoutDesc,
          layoutMedicalsLay, llMsgDataGroup, medicalsLay, messageSending, messageStatus, nameTv,
          refuseRxTv, sexTv, sysTipsTv, tvDescTitle, tvPatientTitle, tvRequestRxTitle, tvUserName,
          typeIconIv, typeTitleTv);
    }
    // Reached only through a break, so missingId always names a field whose lookup returned null.
    // A wrong view type is reported separately, as a ClassCastException from the cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
