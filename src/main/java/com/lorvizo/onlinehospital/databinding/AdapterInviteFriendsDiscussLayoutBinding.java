/*
 * Gives typed access to the eight children of a row built on a ConstraintLayout: a plain View, a
 * round head image, an ellipsizing container, a second image and four text views, one of them a
 * MediumBoldTextView. inflate creates the row and delegates to bind, which walks the eight IDs in
 * a fixed order and either returns a fully populated holder or throws naming the first absent
 * view. Three fields use the project's own widget classes, so the view at each of those IDs must
 * be of that class or a subclass.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterInviteFriendsDiscussLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CircleImageView civDoctorHead;

  @NonNull
  public final EllipsizeLayout ellDoctorFriend;

  @NonNull
  public final ImageView ivHeadV;

  @NonNull
  public final TextView tvDoctorFriendHosAndClass;

  @NonNull
  public final MediumBoldTextView tvDoctorFriendName;

  @NonNull
  public final TextView tvDoctorFriendTitle;

  @NonNull
  public final TextView tvInviteFriend;

  private AdapterInviteFriendsDiscussLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull CircleImageView civDoctorHead,
      @NonNull EllipsizeLayout ellDoctorFriend, @NonNull ImageView ivHeadV,
      @NonNull TextView tvDoctorFriendHosAndClass,
      @NonNull MediumBoldTextView tvDoctorFriendName, @NonNull TextView tvDoctorFriendTitle,
      @NonNull TextView tvInviteFriend) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.civDoctorHead = civDoctorHead;
    this.ellDoctorFriend = ellDoctorFriend;
    this.ivHeadV = ivHeadV;
    this.tvDoctorFriendHosAndClass = tvDoctorFriendHosAndClass;
    this.tvDoctorFriendName = tvDoctorFriendName;
    this.tvDoctorFriendTitle = tvDoctorFriendTitle;
    this.tvInviteFriend = tvInviteFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteFriendsDiscussLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteFriendsDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; addView below attaches when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invite_friends_discuss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteFriendsDiscussLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    // Lookup order is field order, bottomLine first and tvInviteFriend last; the first miss
    // decides the message.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        missingId = "bottomLine";
        break missingId;
      }

      id = R.id.civ_doctor_head;
      // findViewById is generic, so a view of another class at this ID fails with a
      // ClassCastException on assignment, not with the missing-view exception.
      CircleImageView civDoctorHead = rootView.findViewById(id);
      if (civDoctorHead == null) {
        missingId = "civDoctorHead";
        break missingId;
      }

      id = R.id.ell_doctor_friend;
      EllipsizeLayout ellDoctorFriend = rootView.findViewById(id);
      if (ellDoctorFriend == null) {
        missingId = "ellDoctorFriend";
        break missingId;
      }

      id = R.id.iv_head_v;
      ImageView ivHeadV = rootView.findViewById(id);
      if (ivHeadV == null) {
        missingId = "ivHeadV";
        break missingId;
      }

      id = R.id.tv_doctor_friend_hos_and_class;
      TextView tvDoctorFriendHosAndClass = rootView.findViewById(id);
      if (tvDoctorFriendHosAndClass == null) {
        missingId = "tvDoctorFriendHosAndClass";
        break missingId;
      }

      id = R.id.tv_doctor_friend_name;
      MediumBoldTextView tvDoctorFriendName = rootView.findViewById(id);
      if (tvDoctorFriendName == null) {
        missingId = "tvDoctorFriendName";
        break missingId;
      }

      id = R.id.tv_doctor_friend_title;
      TextView tvDoctorFriendTitle = rootView.findViewById(id);
      if (tvDoctorFriendTitle == null) {
        missingId = "tvDoctorFriendTitle";
        break missingId;
      }

      id = R.id.tv_invite_friend;
      TextView tvInviteFriend = rootView.findViewById(id);
      if (tvInviteFriend == null) {
        missingId = "tvInviteFriend";
        break missingId;
      }

      // Reached only with all eight views found; the root must be a ConstraintLayout or the cast
      // throws.
      return new AdapterInviteFriendsDiscussLayoutBinding((ConstraintLayout) rootView, bottomLine,
          civDoctorHead, ellDoctorFriend, ivHeadV, tvDoctorFriendHosAndClass, tvDoctorFriendName,
          tvDoctorFriendTitle, tvInviteFriend);
    }
    // Example: a row lacking only the name view exits after five successful lookups and reports
    // tvDoctorFriendName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
