/*
 * Ties item_intelligent_reply to code. inflate creates the single TextView, and bind checks that
 * it carries tv_reply before wrapping it, so a reply row's text is set through tvReply.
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

/**
 * Binds item_intelligent_reply, one reply row of IntelligentReplyAdapter. The root is the
 * TextView itself and carries tv_reply.
 */
public final class ItemIntelligentReplyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReply;

  private ItemIntelligentReplyBinding(@NonNull TextView rootView, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligent_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentReplyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvReply";
      // findViewById matches the view it is called on, so tvReply is rootView itself. getRoot and
      // tvReply return the same TextView.
      TextView tvReply = rootView.findViewById(R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a TextView. The null check
      // above throws NullPointerException naming tvReply if the id is missing.
      return new ItemIntelligentReplyBinding((TextView) rootView, tvReply);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
