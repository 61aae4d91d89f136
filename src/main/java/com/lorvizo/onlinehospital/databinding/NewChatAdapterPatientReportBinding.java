/*
 * Wraps the new_chat_adapter_patient_report layout and offers typed references to its child views,
 * among them a RecyclerView for a grid of images. inflate builds the tree and passes its root to
 * bind, which can also be called on an existing tree. bind looks each child up in turn, throws
 * naming the first that is absent, and otherwise passes all of them to the private constructor.
 * The binding only holds references; filling the views, including giving the RecyclerView its
 * adapter, is left to the caller.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

/**
 * Instances come only from bind, so every public field is non-null and belongs to the tree
 * returned by getRoot.
 */
public final class NewChatAdapterPatientReportBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout.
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
  public final TextView descriptionTv;

  /**
   * Typed as RTextView, so the view at gorx_tv must be one; any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RTextView gorxTv;

  /**
   * Bound exactly as inflated; bind sets no adapter or layout manager, so the caller must supply
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView imggridRecyclerview;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvRequestRxTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind calls it only after every lookup succeeded, and each argument is stored
   * unchanged.
   */
  private NewChatAdapterPatientReportBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull TextView descriptionTv, @NonNull RTextView gorxTv,
      @NonNull RecyclerView imggridRecyclerview, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llContentGroup, @NonNull LinearLayout llDescription,
      @NonNull ImageView messageStatus, @NonNull TextView nameTv, @NonNull TextView sexTv,
      @NonNull TextView timeTv, @NonNull TextView tipsTv, @NonNull TextView tvRequestRxTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.descriptionTv = descriptionTv;
    this.gorxTv = gorxTv;
    this.imggridRecyclerview = imggridRecyclerview;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.llDescription = llDescription;
    this.messageStatus = messageStatus;
    this.nameTv = nameTv;
    this.sexTv = sexTv;
    this.timeTv = timeTv;
    this.tipsTv = tipsTv;
    this.tvRequestRxTitle = tvRequestRxTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the LinearLayout root for the host or adapter to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-supplied layout params.
   */
  @NonNull
  public static NewChatAdapterPatientReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, as parent.addView is called without a
   * check.
   */
  @NonNull
  public static NewChatAdapterPatientReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.new_chat_adapter_patient_report, parent, false);
    // The root is added before bind runs, so if bind throws it stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Repeats every lookup on each call and caches nothing, so it can be used again on a reused row.
   */
  @NonNull
  public static NewChatAdapterPatientReportBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first one missing leaves the block with its name set.
    String missingId;
    // A failed lookup breaks out of this block past the return, reaching the throw with missingId
    // naming that view.
    missingId: {
      missingId = "ageTv";
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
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

      missingId = "gorxTv";
      RTextView gorxTv = rootView.findViewById(R.id.gorx_tv);
      if (gorxTv == null) {
        break missingId;
      }

      missingId = "imggridRecyclerview";
      // Found like any other view; if the layout gives imggrid_recyclerview a non-RecyclerView
      // view, this assignment throws ClassCastException.
      RecyclerView imggridRecyclerview = rootView.findViewById(R.id.imggrid_recyclerview);
      if (imggridRecyclerview == null) {
        break missingId;
      }

      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      missingId = "llContentGroup";
      LinearLayout llContentGroup = rootView.findViewById(R.id.ll_content_group);
      if (llContentGroup == null) {
        break missingId;
      }

      missingId = "llDescription";
      LinearLayout llDescription = rootView.findViewById(R.id.ll_description);
      if (llDescription == null) {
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

      missingId = "sexTv";
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      // Resolved through the com.selrero.perfectdoctor R class; it matches only if that constant
      // equals the id the layout gives this view.
      TextView timeTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      missingId = "tvRequestRxTitle";
      TextView tvRequestRxTitle = rootView.findViewById(R.id.tv_request_rx_title);
      if (tvRequestRxTitle == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new NewChatAdapterPatientReportBinding((LinearLayout) rootView, ageTv, chatInfoContent,
          chatItemRoot, chatTime, descriptionTv, gorxTv, imggridRecyclerview, ivUserIcon,
          llContentGroup, llDescription, messageStatus, nameTv, sexTv, timeTv, tipsTv,
          tvRequestRxTitle, tvUserName);
    }
    // Reached only through a break; the message carries the field name, e.g. with description_tv
    // absent it reads "Missing required view with ID: descriptionTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
