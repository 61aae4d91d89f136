/*
 * Inflates or wraps the adapter_post_header_layout view tree and exposes its one required child, a
 * CircleImageView, as a typed field. Both inflate overloads end in bind, which looks the child up
 * once and throws if it is absent, so a returned binding never holds a null view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterPostHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView inviteHeadPic;

  private AdapterPostHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView inviteHeadPic) {
    this.rootView = rootView;
    this.inviteHeadPic = inviteHeadPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while adding the view to the parent is left to attachToParent. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_post_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      CircleImageView inviteHeadPic = rootView.findViewById(R.id.civ_invite_head_pic);
      if (inviteHeadPic == null) {
        missingId = "civInviteHeadPic";
        break missingId;
      }
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though the child was found.
      return new AdapterPostHeaderLayoutBinding((ConstraintLayout) rootView, inviteHeadPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
