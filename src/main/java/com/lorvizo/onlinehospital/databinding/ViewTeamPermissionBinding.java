/*
 * Binds view_team_permission, a ConstraintLayout root holding one RecyclerView. The binding only
 * locates the list, and nothing here sets its adapter or layout manager. inflate builds the tree,
 * and bind resolves rv_team_permission, throwing if it is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewTeamPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTeamPermission;

  private ViewTeamPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeamPermission) {
    this.rootView = rootView;
    this.rvTeamPermission = rvTeamPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. Otherwise the view stays detached and the
    // caller adds getRoot() itself.
    View root = inflater.inflate(R.layout.view_team_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamPermissionBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RecyclerView rvTeamPermission = (RecyclerView) rootView.findViewById(R.id.rv_team_permission);
      // A null lookup sets missingId to rvTeamPermission and skips to the throw.
      if (rvTeamPermission == null) {
        missingId = "rvTeamPermission";
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ViewTeamPermissionBinding((ConstraintLayout) rootView, rvTeamPermission);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
