/*
 * Binds the eclassroom_chat_adapter_me_layout resource, exposing a CircleImageView and a TextView
 * found under a ConstraintLayout root. bind checks the image first and the text second, throwing
 * with the name of the first one not found, so any returned binding holds both. Both inflate
 * overloads inflate the layout and then hand the root to bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class EclassroomChatAdapterMeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView eclassroomChatMeHeadImg;

  @NonNull
  public final TextView eclassroomChatMeMsgNicknameTv;

  private EclassroomChatAdapterMeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView eclassroomChatMeHeadImg,
      @NonNull TextView eclassroomChatMeMsgNicknameTv) {
    // Stored as given; bind has already cast it to ConstraintLayout and checked both children.
    this.rootView = rootView;
    this.eclassroomChatMeHeadImg = eclassroomChatMeHeadImg;
    this.eclassroomChatMeMsgNicknameTv = eclassroomChatMeMsgNicknameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EclassroomChatAdapterMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment; callers add getRoot() to a
    // view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EclassroomChatAdapterMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the result, whether or not a parent is
    // passed.
    View root = inflater.inflate(R.layout.eclassroom_chat_adapter_me_layout, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EclassroomChatAdapterMeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.eclassroom_chat_me_head_img;
      missingId = "eclassroomChatMeHeadImg";
      // If both views are missing, this earlier lookup decides the message, which then names
      // eclassroomChatMeHeadImg.
      CircleImageView eclassroomChatMeHeadImg = rootView.findViewById(id);
      if (eclassroomChatMeHeadImg == null) {
        break missingId;
      }

      id = R.id.eclassroom_chat_me_msg_nickname_tv;
      missingId = "eclassroomChatMeMsgNicknameTv";
      // The generic lookup casts to TextView, so a view with this id of an unrelated type throws
      // ClassCastException rather than breaking out.
      TextView eclassroomChatMeMsgNicknameTv = rootView.findViewById(id);
      if (eclassroomChatMeMsgNicknameTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root handed to bind is not a ConstraintLayout.
      return new EclassroomChatAdapterMeLayoutBinding((ConstraintLayout) rootView,
          eclassroomChatMeHeadImg, eclassroomChatMeMsgNicknameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
