/*
 * Binds the dialog_team_set_permission layout: a LinearLayout root holding a
 * MaxHeightNestedScrollView and three TextViews. inflate builds the tree and passes it to bind.
 * bind looks the four children up in a fixed order and constructs the binding only when each one
 * exists, so the public fields of any instance are never null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.team.dialog.MaxHeightNestedScrollView;

public final class DialogTeamSetPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightNestedScrollView nsTeam;

  @NonNull
  public final TextView tvTeamAgree;

  @NonNull
  public final TextView tvTeamContent;

  @NonNull
  public final TextView tvTeamTitle;

  private DialogTeamSetPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightNestedScrollView nsTeam, @NonNull TextView tvTeamAgree,
      @NonNull TextView tvTeamContent, @NonNull TextView tvTeamTitle) {
    this.rootView = rootView;
    this.nsTeam = nsTeam;
    this.tvTeamAgree = tvTeamAgree;
    this.tvTeamContent = tvTeamContent;
    this.tvTeamTitle = tvTeamTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamSetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamSetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. A non-null parent still shapes the root's layout
    // params, and attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_team_set_permission, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamSetPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // The first child that cannot be found stops the block. If ns_team and tv_team_title are
      // both absent, the exception names only "nsTeam".
      id = R.id.ns_team;
      MaxHeightNestedScrollView nsTeam = rootView.findViewById(id);
      if (nsTeam == null) {
        missingId = "nsTeam";
        break missingId;
      }

      id = R.id.tv_team_agree;
      TextView tvTeamAgree = rootView.findViewById(id);
      if (tvTeamAgree == null) {
        missingId = "tvTeamAgree";
        break missingId;
      }

      id = R.id.tv_team_content;
      TextView tvTeamContent = rootView.findViewById(id);
      if (tvTeamContent == null) {
        missingId = "tvTeamContent";
        break missingId;
      }

      id = R.id.tv_team_title;
      TextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        missingId = "tvTeamTitle";
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new DialogTeamSetPermissionBinding((LinearLayout) rootView, nsTeam, tvTeamAgree,
          tvTeamContent, tvTeamTitle);
    }
    // Each break sets missingId first, so the message always carries the name of the failing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
