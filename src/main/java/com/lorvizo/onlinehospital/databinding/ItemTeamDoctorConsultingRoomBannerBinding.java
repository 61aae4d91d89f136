/*
 * Binds the item_team_doctor_consulting_room_banner layout, a ConstraintLayout root with a
 * CircleImageView and three text views. inflate builds the tree and delegates to bind, which finds
 * the four children in a fixed order and either wraps them in a binding or throws naming the first
 * one missing. The same bind call works for a tree inflated by other code, as long as it carries
 * these ids.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ItemTeamDoctorConsultingRoomBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Must be a CircleImageView or subclass in the layout, since the typed lookup in bind casts to
   * it.
   */
  public final CircleImageView ivTeamBannerHead;

  public final TextView tvTeamBannerContent;

  public final TextView tvTeamBannerDoctorTeam;

  public final TextView tvTeamMsgUnreadPoint;

  private ItemTeamDoctorConsultingRoomBannerBinding(ConstraintLayout rootView,
      CircleImageView ivTeamBannerHead, TextView tvTeamBannerContent,
      TextView tvTeamBannerDoctorTeam, TextView tvTeamMsgUnreadPoint) {
    this.rootView = rootView;
    this.ivTeamBannerHead = ivTeamBannerHead;
    this.tvTeamBannerContent = tvTeamBannerContent;
    this.tvTeamBannerDoctorTeam = tvTeamBannerDoctorTeam;
    this.tvTeamMsgUnreadPoint = tvTeamMsgUnreadPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTeamDoctorConsultingRoomBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeamDoctorConsultingRoomBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still using the parent for layout params; the
    // addView below attaches when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.item_team_doctor_consulting_room_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeamDoctorConsultingRoomBannerBinding bind(View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Checks run in field order; with tv_team_banner_content and tv_team_msg_unread_point both
      // absent, the head image is found, then the break at tvTeamBannerContent reports that name
      // alone.
      id = R.id.iv_team_banner_head;
      CircleImageView ivTeamBannerHead = rootView.findViewById(id);
      if (ivTeamBannerHead == null) {
        missingId = "ivTeamBannerHead";
        break missingId;
      }

      id = R.id.tv_team_banner_content;
      TextView tvTeamBannerContent = rootView.findViewById(id);
      if (tvTeamBannerContent == null) {
        missingId = "tvTeamBannerContent";
        break missingId;
      }

      id = R.id.tv_team_banner_doctor_team;
      TextView tvTeamBannerDoctorTeam = rootView.findViewById(id);
      if (tvTeamBannerDoctorTeam == null) {
        missingId = "tvTeamBannerDoctorTeam";
        break missingId;
      }

      // Last lookup; passing it means all four children exist.
      id = R.id.tv_team_msg_unread_point;
      TextView tvTeamMsgUnreadPoint = rootView.findViewById(id);
      if (tvTeamMsgUnreadPoint == null) {
        missingId = "tvTeamMsgUnreadPoint";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTeamDoctorConsultingRoomBannerBinding((ConstraintLayout) rootView,
          ivTeamBannerHead, tvTeamBannerContent, tvTeamBannerDoctorTeam, tvTeamMsgUnreadPoint);
    }
    // The message names the field recorded before the break, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
