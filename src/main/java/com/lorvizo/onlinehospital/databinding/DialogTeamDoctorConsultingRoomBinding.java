/*
 * Binds the dialog_team_doctor_consulting_room layout: a ConstraintLayout root with an ImageView,
 * a MaxHeightNestedScrollView, a RecyclerView and a TextView. inflate creates the tree and always
 * routes it through bind. bind resolves the four children in a fixed order and constructs the
 * binding only when all are present, so every public field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.team.dialog.MaxHeightNestedScrollView;

public final class DialogTeamDoctorConsultingRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamCancel;

  @NonNull
  public final MaxHeightNestedScrollView nsTeam;

  @NonNull
  public final RecyclerView rvTeamAll;

  @NonNull
  public final TextView tvTeamTitle;

  private DialogTeamDoctorConsultingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamCancel, @NonNull MaxHeightNestedScrollView nsTeam,
      @NonNull RecyclerView rvTeamAll, @NonNull TextView tvTeamTitle) {
    this.rootView = rootView;
    this.ivTeamCancel = ivTeamCancel;
    this.nsTeam = nsTeam;
    this.rvTeamAll = rvTeamAll;
    this.tvTeamTitle = tvTeamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamDoctorConsultingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from its XML layout_ attributes.
    // The container that later receives it decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamDoctorConsultingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only supplies layout params here,
    // and the addView below performs the attach.
    View root = inflater.inflate(R.layout.dialog_team_doctor_consulting_room, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamDoctorConsultingRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The lookups run in this order, and the first failure ends the block. If both
      // iv_team_cancel and rv_team_all are absent, only "ivTeamCancel" is reported.
      id = R.id.iv_team_cancel;
      ImageView ivTeamCancel = rootView.findViewById(id);
      if (ivTeamCancel == null) {
        missingId = "ivTeamCancel";
        break missingId;
      }

      id = R.id.ns_team;
      MaxHeightNestedScrollView nsTeam = rootView.findViewById(id);
      if (nsTeam == null) {
        missingId = "nsTeam";
        break missingId;
      }

      id = R.id.rv_team_all;
      RecyclerView rvTeamAll = rootView.findViewById(id);
      if (rvTeamAll == null) {
        missingId = "rvTeamAll";
        break missingId;
      }

      id = R.id.tv_team_title;
      TextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        missingId = "tvTeamTitle";
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogTeamDoctorConsultingRoomBinding((ConstraintLayout) rootView, ivTeamCancel,
          nsTeam, rvTeamAll, tvTeamTitle);
    }
    // Only a break reaches this line, and every break is preceded by an assignment to missingId,
    // so the message always names one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
