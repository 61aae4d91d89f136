/*
 * Binds the dialog_friend_circle_send_msg_face layout, a ConstraintLayout holding the face area
 * alone: a RelativeLayout, an ImageView and a LinearLayout. inflate builds the tree and hands it
 * to bind, which looks the three up in order and returns a binding only when all exist. Its ids
 * match the face-area fields of DialogFriendCircleSendMsgBinding, but each bind searches only the
 * tree it is given.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogFriendCircleSendMsgFaceBinding implements ViewBinding {
  /**
   * Required to be a ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout faceLay;

  @NonNull
  public final ImageView ivFriendCircleFace;

  @NonNull
  public final LinearLayout llFriendCircleFace;

  private DialogFriendCircleSendMsgFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout faceLay, @NonNull ImageView ivFriendCircleFace,
      @NonNull LinearLayout llFriendCircleFace) {
    this.rootView = rootView;
    this.faceLay = faceLay;
    this.ivFriendCircleFace = ivFriendCircleFace;
    this.llFriendCircleFace = llFriendCircleFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendCircleSendMsgFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendCircleSendMsgFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; adding to it is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_friend_circle_send_msg_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendCircleSendMsgFaceBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // face_lay is searched first, so its absence is reported even when the other two ids are
      // also missing.
      id = R.id.face_lay;
      missingId = "faceLay";
      RelativeLayout faceLay = rootView.findViewById(id);
      if (faceLay == null) {
        break missingId;
      }

      id = R.id.iv_friend_circle_face;
      missingId = "ivFriendCircleFace";
      ImageView ivFriendCircleFace = rootView.findViewById(id);
      if (ivFriendCircleFace == null) {
        break missingId;
      }

      id = R.id.ll_friend_circle_face;
      missingId = "llFriendCircleFace";
      LinearLayout llFriendCircleFace = rootView.findViewById(id);
      if (llFriendCircleFace == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views.
      return new DialogFriendCircleSendMsgFaceBinding((ConstraintLayout) rootView, faceLay,
          ivFriendCircleFace, llFriendCircleFace);
    }
    // The message ends in the binding field name, such as ivFriendCircleFace, not the layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
