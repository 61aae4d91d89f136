/*
 * Binds the item_team_doctor_consulting_room_conversation layout, whose root is a
 * ConstraintLayout, to seven child views: a CircleImageView, four TextViews, an RTextView and a
 * plain View. inflate builds the view tree from the layout resource and hands it to bind. bind
 * resolves each child by ID in a fixed order, then either constructs the binding or throws an
 * exception naming the first view it could not find. Callers reach the row through getRoot and the
 * public final fields, which never change after construction.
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
import com.ruffian.library.widget.RTextView;

public final class ItemTeamDoctorConsultingRoomConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivTeamMsgUserHead;

  @NonNull
  public final TextView tvTeamMsgContent;

  @NonNull
  public final TextView tvTeamMsgTime;

  @NonNull
  public final TextView tvTeamMsgUnreadCount;

  @NonNull
  public final TextView tvTeamMsgUserName;

  @NonNull
  public final RTextView tvTeamMsgUserTeam;

  @NonNull
  public final View viewLine;

  private ItemTeamDoctorConsultingRoomConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivTeamMsgUserHead, @NonNull TextView tvTeamMsgContent,
      @NonNull TextView tvTeamMsgTime, @NonNull TextView tvTeamMsgUnreadCount,
      @NonNull TextView tvTeamMsgUserName, @NonNull RTextView tvTeamMsgUserTeam,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTeamMsgUserHead = ivTeamMsgUserHead;
    this.tvTeamMsgContent = tvTeamMsgContent;
    this.tvTeamMsgTime = tvTeamMsgTime;
    this.tvTeamMsgUnreadCount = tvTeamMsgUnreadCount;
    this.tvTeamMsgUserName = tvTeamMsgUserName;
    this.tvTeamMsgUserTeam = tvTeamMsgUserTeam;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDoctorConsultingRoomConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamDoctorConsultingRoomConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and is applied by addView below, so
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_doctor_consulting_room_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDoctorConsultingRoomConversationBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, so a break out of the labelled block
    // reports exactly which ID was absent. For example, if only tv_team_msg_time is missing, the
    // first two lookups succeed and the exception names tvTeamMsgTime.
    String missingId;
    missingId: {
      missingId = "ivTeamMsgUserHead";
      CircleImageView ivTeamMsgUserHead = rootView.findViewById(R.id.iv_team_msg_user_head);
      if (ivTeamMsgUserHead == null) {
        break missingId;
      }

      missingId = "tvTeamMsgContent";
      TextView tvTeamMsgContent = rootView.findViewById(R.id.tv_team_msg_content);
      if (tvTeamMsgContent == null) {
        break missingId;
      }

      missingId = "tvTeamMsgTime";
      TextView tvTeamMsgTime = rootView.findViewById(R.id.tv_team_msg_time);
      if (tvTeamMsgTime == null) {
        break missingId;
      }

      missingId = "tvTeamMsgUnreadCount";
      TextView tvTeamMsgUnreadCount = rootView.findViewById(R.id.tv_team_msg_unread_count);
      if (tvTeamMsgUnreadCount == null) {
        break missingId;
      }

      missingId = "tvTeamMsgUserName";
      TextView tvTeamMsgUserName = rootView.findViewById(R.id.tv_team_msg_user_name);
      if (tvTeamMsgUserName == null) {
        break missingId;
      }

      missingId = "tvTeamMsgUserTeam";
      RTextView tvTeamMsgUserTeam = rootView.findViewById(R.id.tv_team_msg_user_team);
      if (tvTeamMsgUserTeam == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast assumes the layout's root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemTeamDoctorConsultingRoomConversationBinding((ConstraintLayout) rootView,
          ivTeamMsgUserHead, tvTeamMsgContent, tvTeamMsgTime, tvTeamMsgUnreadCount,
          tvTeamMsgUserName, tvTeamMsgUserTeam, viewLine);
    }
    // Only a break reaches this line, so missingId is the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
