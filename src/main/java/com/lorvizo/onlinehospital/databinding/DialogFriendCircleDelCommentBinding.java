/*
 * Binds the dialog_friend_circle_del_comment layout, a LinearLayout holding two TextViews: inflate
 * builds the tree, and bind looks both up in order and either returns them together or throws
 * naming the first one missing.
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

public final class DialogFriendCircleDelCommentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFriendCircleActionName;

  @NonNull
  public final TextView tvFriendCircleCancel;

  private DialogFriendCircleDelCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFriendCircleActionName, @NonNull TextView tvFriendCircleCancel) {
    this.rootView = rootView;
    this.tvFriendCircleActionName = tvFriendCircleActionName;
    this.tvFriendCircleCancel = tvFriendCircleCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendCircleDelCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendCircleDelCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets the parent supply layout params only; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_friend_circle_del_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendCircleDelCommentBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_friend_circle_action_name;
      missingId = "tvFriendCircleActionName";
      TextView tvFriendCircleActionName = rootView.findViewById(id);
      if (tvFriendCircleActionName == null) {
        break missingId;
      }

      id = R.id.tv_friend_circle_cancel;
      missingId = "tvFriendCircleCancel";
      TextView tvFriendCircleCancel = rootView.findViewById(id);
      if (tvFriendCircleCancel == null) {
        break missingId;
      }

      // Both lookups succeeded; if tv_friend_circle_action_name had been absent,
      // tv_friend_circle_cancel would never have been searched.
      return new DialogFriendCircleDelCommentBinding((LinearLayout) rootView,
          tvFriendCircleActionName, tvFriendCircleCancel);
    }
    // The message carries the binding field name, for example tvFriendCircleCancel, rather than
    // the layout id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
