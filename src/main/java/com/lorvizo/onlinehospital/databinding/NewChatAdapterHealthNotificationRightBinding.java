/*
 * Provides typed, non-null references to eleven child views of one inflated layout, including a
 * ProgressBar and several ImageViews alongside the text and divider views. Either inflate overload
 * creates the tree and passes its root to bind, which checks every ID in order before constructing
 * anything. The first missing view aborts with a NullPointerException carrying its field name. The
 * root must be a ConstraintLayout, and the object keeps nothing but the view references.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * View binding for R.layout.new_chat_adapter_health_notification_right.
 */
public final class NewChatAdapterHealthNotificationRightBinding implements ViewBinding {
  /**
   * Set from bind's argument; getRoot and getRootLayout both return this same view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivHNLogo;

  @NonNull
  public final MediumBoldTextView ivHNTitle;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout llContentGroup;

  /**
   * messageSending is typed ProgressBar and messageStatus ImageView; each must match its class in
   * the layout, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvHNContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Plain View type: any class passes, and only absence fails.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; its eleven view arguments are always the ones bind has found.
   */
  private NewChatAdapterHealthNotificationRightBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout chatItemRoot, @NonNull TextView chatTime,
      @NonNull ImageView ivHNLogo, @NonNull MediumBoldTextView ivHNTitle,
      @NonNull ImageView ivUserIcon, @NonNull ConstraintLayout llContentGroup,
      @NonNull ProgressBar messageSending, @NonNull ImageView messageStatus,
      @NonNull TextView tvHNContent, @NonNull TextView tvUserName, @NonNull View viewDivider) {
    this.rootLayout = rootLayout;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivHNLogo = ivHNLogo;
    this.ivHNTitle = ivHNTitle;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.tvHNContent = tvHNContent;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates detached and with no parent, so no layout params come from a container.
   */
  @NonNull
  public static NewChatAdapterHealthNotificationRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterHealthNotificationRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets layout params be built while still returning the
    // inflated root. A true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_health_notification_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterHealthNotificationRightBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    int id;
    String missingId;
    // Each failed lookup breaks out of this block, bypassing the return, so the throw is the only
    // other way out.
    missingId: {
      id = R.id.chat_item_root;
      missingId = "chatItemRoot";
      // findViewById also matches rootView itself, so an ID on the root element is found too.
      ConstraintLayout chatItemRoot = rootView.findViewById(id);
      if (chatItemRoot == null) {
        break missingId;
      }

      id = R.id.chat_time;
      missingId = "chatTime";
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.ivHNLogo;
      missingId = "ivHNLogo";
      ImageView ivHNLogo = rootView.findViewById(id);
      if (ivHNLogo == null) {
        break missingId;
      }

      id = R.id.ivHNTitle;
      missingId = "ivHNTitle";
      MediumBoldTextView ivHNTitle = rootView.findViewById(id);
      if (ivHNTitle == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      missingId = "ivUserIcon";
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      missingId = "llContentGroup";
      ConstraintLayout llContentGroup = rootView.findViewById(id);
      if (llContentGroup == null) {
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

      id = R.id.tvHNContent;
      missingId = "tvHNContent";
      TextView tvHNContent = rootView.findViewById(id);
      if (tvHNContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even with every ID present.
      return new NewChatAdapterHealthNotificationRightBinding((ConstraintLayout) rootView,
          chatItemRoot, chatTime, ivHNLogo, ivHNTitle, ivUserIcon, llContentGroup, messageSending,
          messageStatus, tvHNContent, tvUserName, viewDivider);
    }
    // Example: with tvHNContent absent, eight lookups pass, missingId is "tvHNContent", and the
    // message reads "Missing required view with ID: tvHNContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
