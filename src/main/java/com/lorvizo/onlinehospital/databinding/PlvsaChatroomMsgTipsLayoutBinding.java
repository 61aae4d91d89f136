/*
 * Binds a tips layout holding one TextView and one plain View. inflate creates the tree from its
 * layout resource, optionally adds it to a parent and hands the root to bind, which resolves both
 * children and wraps them with the LinearLayout root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaChatroomMsgTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsText;

  /**
   * Typed as a plain View, so callers get only View methods on it, such as visibility and layout
   * params.
   */
  @NonNull
  public final View orientedView;

  private PlvsaChatroomMsgTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsText, @NonNull View orientedView) {
    this.rootView = rootView;
    this.tipsText = tipsText;
    this.orientedView = orientedView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PlvsaChatroomMsgTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvsaChatroomMsgTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added by hand below rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.plvsa_chatroom_msg_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvsaChatroomMsgTipsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception can report which view is missing.
    String missingId;
    missingId: {
      missingId = "plvsaChatroomTipsMsgTv";
      TextView tipsText = rootView.findViewById(R.id.plvsa_chatroom_tips_msg_tv);
      if (tipsText == null) {
        break missingId;
      }

      missingId = "plvsaOrientedView";
      View orientedView = rootView.findViewById(R.id.plvsa_oriented_view);
      if (orientedView == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; a root that is not a LinearLayout would fail
      // the cast.
      return new PlvsaChatroomMsgTipsLayoutBinding((LinearLayout) rootView, tipsText, orientedView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
