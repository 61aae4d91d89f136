/*
 * Binds the dialog_friend_circle_send_msg layout, rooted at a ConstraintLayout, to five typed
 * views: an REditText, a confirm TextView and a face area made of a RelativeLayout, an ImageView
 * and a LinearLayout. inflate creates the tree and passes it to bind, which checks the ids in a
 * fixed order and builds the binding only when all five exist. The face-area ids match those used
 * by DialogFriendCircleSendMsgFaceBinding; each bind searches only its own tree, so the two do not
 * interfere.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.REditText;

public final class DialogFriendCircleSendMsgBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so any other top element makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with edit_friend_circle_content must be an REditText or subclass, since the lookup
   * result is assigned to that type.
   */
  @NonNull
  public final REditText editFriendCircleContent;

  @NonNull
  public final RelativeLayout faceLay;

  @NonNull
  public final ImageView ivFriendCircleFace;

  @NonNull
  public final LinearLayout llFriendCircleFace;

  @NonNull
  public final TextView tvFriendCircleConfirm;

  private DialogFriendCircleSendMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText editFriendCircleContent, @NonNull RelativeLayout faceLay,
      @NonNull ImageView ivFriendCircleFace, @NonNull LinearLayout llFriendCircleFace,
      @NonNull TextView tvFriendCircleConfirm) {
    this.rootView = rootView;
    this.editFriendCircleContent = editFriendCircleContent;
    this.faceLay = faceLay;
    this.ivFriendCircleFace = ivFriendCircleFace;
    this.llFriendCircleFace = llFriendCircleFace;
    this.tvFriendCircleConfirm = tvFriendCircleConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendCircleSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; no parent supplies layout params and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendCircleSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it is dereferenced by
    // addView and must be non-null.
    View root = inflater.inflate(R.layout.dialog_friend_circle_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendCircleSendMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // The chain stops at the first null result, so later ids are not searched once one is
      // missing.
      id = R.id.edit_friend_circle_content;
      missingId = "editFriendCircleContent";
      REditText editFriendCircleContent = rootView.findViewById(id);
      if (editFriendCircleContent == null) {
        break missingId;
      }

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

      id = R.id.tv_friend_circle_confirm;
      missingId = "tvFriendCircleConfirm";
      TextView tvFriendCircleConfirm = rootView.findViewById(id);
      if (tvFriendCircleConfirm == null) {
        break missingId;
      }

      // All five views were found; the root cast is the last point where bind can fail.
      return new DialogFriendCircleSendMsgBinding((ConstraintLayout) rootView, editFriendCircleContent,
          faceLay, ivFriendCircleFace, llFriendCircleFace, tvFriendCircleConfirm);
    }
    // For example, a layout lacking ll_friend_circle_face reports llFriendCircleFace, whatever
    // happens with tv_friend_circle_confirm after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
