/*
 * Binds R.layout.new_chat_adapter_base_left, rooted in a ConstraintLayout, to five required
 * children. inflate builds the tree and hands it to bind, which resolves each child by id in
 * declaration order. The binding is constructed only after every child is found.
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

public final class NewChatAdapterBaseLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also matches the view it is called on, so this may be the same object as rootView
   * if the root carries the chat_item_root id.
   */
  @NonNull
  public final ConstraintLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout llContentGroup;

  @NonNull
  public final TextView tvUserName;

  private NewChatAdapterBaseLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatItemRoot, @NonNull TextView chatTime,
      @NonNull ImageView ivUserIcon, @NonNull ConstraintLayout llContentGroup,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.ivUserIcon = ivUserIcon;
    this.llContentGroup = llContentGroup;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterBaseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterBaseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.new_chat_adapter_base_left, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterBaseLeftBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // In this labeled block, each failed lookup breaks out with missingId holding that field's
    // name and skips the constructor. For example, a layout lacking ll_content_group reports
    // "llContentGroup" after the three earlier lookups succeed.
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

      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NewChatAdapterBaseLeftBinding((ConstraintLayout) rootView, chatItemRoot, chatTime,
          ivUserIcon, llContentGroup, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
