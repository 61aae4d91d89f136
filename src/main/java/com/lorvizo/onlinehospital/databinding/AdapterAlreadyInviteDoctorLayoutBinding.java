/*
 * Binds the adapter_already_invite_doctor_layout layout: a ConstraintLayout holding a
 * CircleImageView, an EllipsizeLayout and three text views. Both inflate overloads create the view
 * tree and delegate to bind, which searches the root's tree for each child in a fixed order. The
 * private constructor runs only when all five children are present. Otherwise bind throws a
 * NullPointerException naming the first absent one, so code holding an instance can use every
 * field without null checks.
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
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;

public final class AdapterAlreadyInviteDoctorLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class. A root of another class
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDoctorHead;

  @NonNull
  public final EllipsizeLayout ellDoctorFriend;

  @NonNull
  public final TextView tvDoctorFriendHosAndClass;

  @NonNull
  public final TextView tvDoctorFriendName;

  @NonNull
  public final TextView tvDoctorFriendTitle;

  /**
   * Fields are assigned once here and are final, so each binding stays tied to the views found in
   * one bind call.
   */
  private AdapterAlreadyInviteDoctorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDoctorHead, @NonNull EllipsizeLayout ellDoctorFriend,
      @NonNull TextView tvDoctorFriendHosAndClass, @NonNull TextView tvDoctorFriendName,
      @NonNull TextView tvDoctorFriendTitle) {
    this.rootView = rootView;
    this.civDoctorHead = civDoctorHead;
    this.ellDoctorFriend = ellDoctorFriend;
    this.tvDoctorFriendHosAndClass = tvDoctorFriendHosAndClass;
    this.tvDoctorFriendName = tvDoctorFriendName;
    this.tvDoctorFriendTitle = tvDoctorFriendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlreadyInviteDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlreadyInviteDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the inflated root, rather than the parent, is returned
    // and bound. addView below throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.adapter_already_invite_doctor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlreadyInviteDoctorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "civDoctorHead";
      CircleImageView civDoctorHead = rootView.findViewById(R.id.civ_doctor_head);
      if (civDoctorHead == null) {
        break missingId;
      }

      missingId = "ellDoctorFriend";
      // findViewById takes its type from the assignment. If a view with this id has another class,
      // the result is a ClassCastException rather than the missing-view message.
      EllipsizeLayout ellDoctorFriend = rootView.findViewById(R.id.ell_doctor_friend);
      if (ellDoctorFriend == null) {
        break missingId;
      }

      missingId = "tvDoctorFriendHosAndClass";
      TextView tvDoctorFriendHosAndClass = rootView.findViewById(R.id.tv_doctor_friend_hos_and_class);
      if (tvDoctorFriendHosAndClass == null) {
        break missingId;
      }

      missingId = "tvDoctorFriendName";
      TextView tvDoctorFriendName = rootView.findViewById(R.id.tv_doctor_friend_name);
      if (tvDoctorFriendName == null) {
        break missingId;
      }

      missingId = "tvDoctorFriendTitle";
      TextView tvDoctorFriendTitle = rootView.findViewById(R.id.tv_doctor_friend_title);
      if (tvDoctorFriendTitle == null) {
        break missingId;
      }

      // Arguments match the constructor's order, which is also the lookup order above. Three of
      // them are TextView, so a swap among those would compile unnoticed.
      return new AdapterAlreadyInviteDoctorLayoutBinding((ConstraintLayout) rootView, civDoctorHead,
          ellDoctorFriend, tvDoctorFriendHosAndClass, tvDoctorFriendName, tvDoctorFriendTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
