/*
 * Wraps the dialog_team_create_permission_desc layout, a LinearLayout root holding a
 * MaxHeightNestedScrollView and a TextView, so callers reach those views through fields instead of
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind can also
 * be called on its own with a tree inflated elsewhere, and it builds the binding only after both
 * children are found.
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

public final class DialogTeamCreatePermissionDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightNestedScrollView nsTeam;

  @NonNull
  public final TextView tvTeamAgree;

  private DialogTeamCreatePermissionDescBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightNestedScrollView nsTeam, @NonNull TextView tvTeamAgree) {
    this.rootView = rootView;
    this.nsTeam = nsTeam;
    this.tvTeamAgree = tvTeamAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamCreatePermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamCreatePermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets the root's layout_
    // attributes resolve against that container, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_team_create_permission_desc, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so calling with a null parent and true fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamCreatePermissionDescBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException here instead of the missing-view message.
      return new DialogTeamCreatePermissionDescBinding((LinearLayout) rootView, nsTeam,
          tvTeamAgree);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
