/*
 * Binds the chat_adapter_close layout, whose RelativeLayout root holds an ImageView and a
 * TextView, to typed fields. The three-argument inflate creates the views and passes the new root
 * to bind. bind looks up both children and builds the instance, or throws with the name recorded
 * for the first one not found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ChatAdapterCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageStatus;

  @NonNull
  public final TextView tvChatTipText;

  private ChatAdapterCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageStatus, @NonNull TextView tvChatTipText) {
    this.rootView = rootView;
    this.messageStatus = messageStatus;
    this.tvChatTipText = tvChatTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_adapter_close, parent, false);
    // The root is attached here rather than by the inflater so that bind gets the layout root.
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterCloseBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.message_status;
      ImageView messageStatus = rootView.findViewById(id);
      if (messageStatus == null) {
        missingId = "messageStatus";
        break missingId;
      }

      // Looked up only after message_status was found, because a missing first view breaks out
      // before this point.
      id = R.id.tv_chat_tip_text_tv;
      TextView tvChatTipText = rootView.findViewById(id);
      if (tvChatTipText == null) {
        missingId = "tvChatTipTextTv";
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a view of any other type makes the cast throw.
      return new ChatAdapterCloseBinding((RelativeLayout) rootView, messageStatus, tvChatTipText);
    }
    // Thrown as a NullPointerException whose message ends with the string recorded at the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
