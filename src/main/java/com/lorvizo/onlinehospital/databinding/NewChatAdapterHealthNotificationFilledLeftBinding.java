/*
 * Exposes ten views of one inflated layout as final typed fields, among them a RecyclerView and a
 * MediumBoldTextView. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each ID in order; on the first miss it jumps to a NullPointerException naming that
 * field, and otherwise it constructs the binding. The root must be a ConstraintLayout, and the
 * binding holds nothing but these references.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * View binding for R.layout.new_chat_adapter_health_notification_filled_left.
 */
public final class NewChatAdapterHealthNotificationFilledLeftBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind; getRoot returns it as a View and getRootLayout as a
   * ConstraintLayout.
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
   * Only the RecyclerView itself is bound; no adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so any view class under this ID is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; bind calls it once all ten views are known to exist.
   */
  private NewChatAdapterHealthNotificationFilledLeftBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView ivHNLogo,
      @NonNull MediumBoldTextView ivHNTitle, @NonNull ImageView ivUserIcon,
      @NonNull ConstraintLayout llContentGroup, @NonNull RecyclerView rvContent,
      @NonNull TextView tvPrompt, @NonNull TextView tvUserName, @NonNull View viewDivider) {
    this.rootLayout = rootLayout;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivHNLogo = ivHNLogo;
    this.ivHNTitle = ivHNTitle;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.rvContent = rvContent;
    this.tvPrompt = tvPrompt;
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
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * produce layout params.
   */
  @NonNull
  public static NewChatAdapterHealthNotificationFilledLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterHealthNotificationFilledLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root; attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_chat_adapter_health_notification_filled_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterHealthNotificationFilledLeftBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    int id;
    String missingId;
    // The label ties every failed lookup to the throw below, skipping construction.
    missingId: {
      id = R.id.chat_item_root;
      missingId = "chatItemRoot";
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

      id = R.id.rvContent;
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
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

      // This cast fails with ClassCastException if rootView is not a ConstraintLayout, even when
      // every ID is found.
      return new NewChatAdapterHealthNotificationFilledLeftBinding((ConstraintLayout) rootView,
          chatItemRoot, chatTime, ivHNLogo, ivHNTitle, ivUserIcon, llContentGroup, rvContent,
          tvPrompt, tvUserName, viewDivider);
    }
    // Example: with tvPrompt absent, seven lookups pass, the break leaves missingId as "tvPrompt",
    // and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
