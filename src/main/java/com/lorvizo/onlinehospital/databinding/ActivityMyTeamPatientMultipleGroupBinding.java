/*
 * Binds the activity_my_team_patient_multiple_group layout under a ConstraintLayout root. It holds
 * two RecyclerViews and two TextView titles, one pair for the enter id names and one pair for the
 * no-enter id names. The inflate overloads build the tree and pass it to bind. bind resolves the
 * four ids in order and either returns a fully populated holder or throws naming the first absent
 * view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMyTeamPatientMultipleGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView teamGroupEnterRv;

  @NonNull
  public final RecyclerView teamGroupNoEnterRv;

  @NonNull
  public final TextView teamTitleEnterText;

  @NonNull
  public final TextView teamTitleNoEnterText;

  /**
   * Private, so each instance has passed bind's four null checks.
   */
  private ActivityMyTeamPatientMultipleGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView teamGroupEnterRv, @NonNull RecyclerView teamGroupNoEnterRv,
      @NonNull TextView teamTitleEnterText, @NonNull TextView teamTitleNoEnterText) {
    this.rootView = rootView;
    this.teamGroupEnterRv = teamGroupEnterRv;
    this.teamGroupNoEnterRv = teamGroupNoEnterRv;
    this.teamTitleEnterText = teamTitleEnterText;
    this.teamTitleNoEnterText = teamTitleNoEnterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamPatientMultipleGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamPatientMultipleGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView does it separately so the returned root stays the
    // layout root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_team_patient_multiple_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamPatientMultipleGroupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // The lookups run in this fixed order. If rv_team_group_enter is absent, the error names
      // rvTeamGroupEnter and the other three ids are not checked.
      id = R.id.rv_team_group_enter;
      missingId = "rvTeamGroupEnter";
      RecyclerView teamGroupEnterRv = rootView.findViewById(id);
      if (teamGroupEnterRv == null) {
        break missingId;
      }

      id = R.id.rv_team_group_no_enter;
      missingId = "rvTeamGroupNoEnter";
      RecyclerView teamGroupNoEnterRv = rootView.findViewById(id);
      if (teamGroupNoEnterRv == null) {
        break missingId;
      }

      id = R.id.tv_team_title_enter;
      missingId = "tvTeamTitleEnter";
      // Both title ids must resolve to TextView instances, otherwise the typed assignment throws
      // ClassCastException rather than reaching the null check.
      TextView teamTitleEnterText = rootView.findViewById(id);
      if (teamTitleEnterText == null) {
        break missingId;
      }

      id = R.id.tv_team_title_no_enter;
      missingId = "tvTeamTitleNoEnter";
      TextView teamTitleNoEnterText = rootView.findViewById(id);
      if (teamTitleNoEnterText == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws.
      return new ActivityMyTeamPatientMultipleGroupBinding((ConstraintLayout) rootView,
          teamGroupEnterRv, teamGroupNoEnterRv, teamTitleEnterText, teamTitleNoEnterText);
    }
    // Reached only after a break, with missingId set to the camel-cased id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
