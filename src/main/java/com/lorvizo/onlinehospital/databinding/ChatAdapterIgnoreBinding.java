/*
 * Binds R.layout.chat_adapter_ignore, whose root is itself a TextView, and finds one further
 * TextView by the id tv_chat_tips. bind throws a NullPointerException when that id is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ChatAdapterIgnoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatTips;

  private ChatAdapterIgnoreBinding(@NonNull TextView rootView, @NonNull TextView chatTips) {
    this.rootView = rootView;
    this.chatTips = chatTips;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it by
    // hand.
    View root = inflater.inflate(R.layout.chat_adapter_ignore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterIgnoreBinding bind(@NonNull View rootView) {
    // findViewById also checks the root's own id, so chatTips may be the same object as rootView.
    TextView chatTips = rootView.findViewById(R.id.tv_chat_tips);
    if (chatTips == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvChatTips"));
    }

    // Throws a ClassCastException if the root is not a TextView.
    return new ChatAdapterIgnoreBinding((TextView) rootView, chatTips);
  }
}
