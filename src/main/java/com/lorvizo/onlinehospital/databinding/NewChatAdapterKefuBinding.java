/*
 * Binds the eight child views of the new_chat_adapter_kefu layout to final fields. inflate
 * produces a detached tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * each id in order, throws on the first absent one, and otherwise builds the instance through the
 * private constructor. Unlike the image-text bindings, this one has no sending or status views,
 * and its message group is a plain LinearLayout.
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

public final class NewChatAdapterKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatInfoContent;

  @NonNull
  public final LinearLayout chatItemRoot;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout llContentGroup;

  /**
   * Typed LinearLayout, so any LinearLayout or subclass at ll_msg_data_group passes bind.
   */
  @NonNull
  public final LinearLayout llMsgDataGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userName;

  private NewChatAdapterKefuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot,
      @NonNull TextView chatTime, @NonNull ImageView userIcon, @NonNull LinearLayout llContentGroup,
      @NonNull LinearLayout llMsgDataGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatInfoContent = chatInfoContent;
    this.chatItemRoot = chatItemRoot;
    this.chatTime = chatTime;
    this.userIcon = userIcon;
    this.llContentGroup = llContentGroup;
    this.llMsgDataGroup = llMsgDataGroup;
    this.recyclerView = recyclerView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatAdapterKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatAdapterKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.new_chat_adapter_kefu, parent, false);
    // A null parent here with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatAdapterKefuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Holds the camel-case id name of the current lookup. Example: if iv_user_icon is absent, the
    // message ends in ivUserIcon, not userIcon.
    String missingId;
    missingId: {
      id = R.id.chat_info_content;
      missingId = "chatInfoContent";
      // The result is cast to LinearLayout on assignment, so a view of another class under
      // chat_info_content throws ClassCastException before the null check.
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
      LinearLayout llMsgDataGroup = rootView.findViewById(id);
      if (llMsgDataGroup == null) {
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not the app's R. The layout must use that
      // same recycler_view id, or this lookup returns null.
      id = com.selrero.perfectdoctor.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all seven earlier views exist.
      id = R.id.tv_user_name;
      missingId = "tvUserName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, and it is made only after every
      // child lookup has succeeded.
      return new NewChatAdapterKefuBinding((LinearLayout) rootView, chatInfoContent, chatItemRoot,
          chatTime, userIcon, llContentGroup, llMsgDataGroup, recyclerView, userName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
