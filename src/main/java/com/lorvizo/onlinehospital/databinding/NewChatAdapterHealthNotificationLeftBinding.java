/*
 * Maps nine child views of one inflated layout onto final typed fields, with a ConstraintLayout as
 * the root. Creation always goes through bind, which is reached from either inflate overload or
 * called directly. bind checks the nine IDs in a fixed order and throws on the first one absent,
 * naming its field, so a constructed binding never holds null.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * View binding for R.layout.new_chat_adapter_health_notification_left.
 */
public final class NewChatAdapterHealthNotificationLeftBinding implements ViewBinding {
  /**
   * The root view itself, exposed as a View through getRoot and as a ConstraintLayout through
   * getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivHNLogo;

  /**
   * Typed as MediumBoldTextView, so the view under this ID must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final MediumBoldTextView ivHNTitle;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout llContentGroup;

  @NonNull
  public final TextView tvHNContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only presence is checked for this plain View; its class does not matter.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Called by bind alone, with all nine arguments already checked.
   */
  private NewChatAdapterHealthNotificationLeftBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout chatItemRoot, @NonNull TextView chatTime,
      @NonNull ImageView ivHNLogo, @NonNull MediumBoldTextView ivHNTitle,
      @NonNull ImageView ivUserIcon, @NonNull ConstraintLayout llContentGroup,
      @NonNull TextView tvHNContent, @NonNull TextView tvUserName, @NonNull View viewDivider) {
    this.rootLayout = rootLayout;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivHNLogo = ivHNLogo;
    this.ivHNTitle = ivHNTitle;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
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
   * Convenience form with a null parent and no attaching, which leaves the root detached and
   * without parent-derived layout params.
   */
  @NonNull
  public static NewChatAdapterHealthNotificationLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterHealthNotificationLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the new root, not the parent, is returned for bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.new_chat_adapter_health_notification_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterHealthNotificationLeftBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    int id;
    String missingId;
    // A break from this block skips the return and reaches the throw.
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewChatAdapterHealthNotificationLeftBinding((ConstraintLayout) rootView,
          chatItemRoot, chatTime, ivHNLogo, ivHNTitle, ivUserIcon, llContentGroup, tvHNContent,
          tvUserName, viewDivider);
    }
    // Example: if viewDivider is missing, all eight earlier lookups succeed, missingId is
    // "viewDivider" at the break, and the message ends with that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
