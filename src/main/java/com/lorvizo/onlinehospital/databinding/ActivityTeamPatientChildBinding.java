/*
 * Binds the team patient list layout: an EmptyView and a RecyclerView under a ConstraintLayout
 * root. inflate loads R.layout.activity_team_patient_child and calls bind. bind resolves
 * empty_layout and then rv_team_patient, and throws a NullPointerException naming the first field
 * it cannot find.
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
import com.lorvizo.onlinehospital.widget.EmptyView;

public final class ActivityTeamPatientChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final RecyclerView rvTeamPatient;

  private ActivityTeamPatientChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull RecyclerView rvTeamPatient) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvTeamPatient = rvTeamPatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPatientChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; true with null fails at addView.
   */
  @NonNull
  public static ActivityTeamPatientChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is done separately, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_team_patient_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPatientChildBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's name.
    String missingId;
    missingId: {
      // The same id is used by ActivityTeamInviteTobeConfirmBinding; the search is limited to this
      // rootView, so the two do not collide.
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        missingId = "emptyLayout";
        break missingId;
      }

      RecyclerView rvTeamPatient = rootView.findViewById(R.id.rv_team_patient);
      if (rvTeamPatient == null) {
        missingId = "rvTeamPatient";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeeded.
      return new ActivityTeamPatientChildBinding((ConstraintLayout) rootView, emptyLayout,
          rvTeamPatient);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
