/*
 * Binds item_doctor_friend_circle_send, whose LinearLayout root must hold one RLinearLayout under
 * ll_doctor_friend_circle_send. inflate creates the tree and bind checks for that single child
 * before building the instance.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemDoctorFriendCircleSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout sendLayout;

  private ItemDoctorFriendCircleSendBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout sendLayout) {
    this.rootView = rootView;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorFriendCircleSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorFriendCircleSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root that bind searches; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_doctor_friend_circle_send, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorFriendCircleSendBinding bind(@NonNull View rootView) {
    // The view is required; its name is reported when missing.
    String missingId;
    missingId: {
      missingId = "llDoctorFriendCircleSend";
      // If the id exists on a view that is not an RLinearLayout, the cast throws
      // ClassCastException instead of the message below.
      RLinearLayout sendLayout = (RLinearLayout) rootView.findViewById(R.id.ll_doctor_friend_circle_send);
      if (sendLayout == null) {
        break missingId;
      }

      // Cast only after the child is found, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new ItemDoctorFriendCircleSendBinding((LinearLayout) rootView, sendLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
