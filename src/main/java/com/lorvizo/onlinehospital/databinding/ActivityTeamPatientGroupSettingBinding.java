/*
 * Gives typed access to four child views of a layout whose root is a ConstraintLayout. Both
 * inflate overloads build the tree and pass it to bind. bind looks up each child by id in turn and
 * stops at the first missing one, throwing with that child's name. Otherwise it casts the root and
 * returns an instance holding all four references.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityTeamPatientGroupSettingBinding implements ViewBinding {
  /**
   * Root view. bind casts it to ConstraintLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTeamPatientGroupAdd;

  @NonNull
  public final RecyclerView rvTeamPatientGroup;

  @NonNull
  public final TextView tvPatientGroupMultipleOrSortTips;

  /**
   * Plain View, so any view type carrying view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityTeamPatientGroupSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTeamPatientGroupAdd, @NonNull RecyclerView rvTeamPatientGroup,
      @NonNull TextView tvPatientGroupMultipleOrSortTips, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llTeamPatientGroupAdd = llTeamPatientGroupAdd;
    this.rvTeamPatientGroup = rvTeamPatientGroup;
    this.tvPatientGroupMultipleOrSortTips = tvPatientGroupMultipleOrSortTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPatientGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPatientGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach decision below is the only place where the view
    // joins parent.
    View root = inflater.inflate(R.layout.activity_team_patient_group_setting, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPatientGroupSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the name of the first missing one.
    String missingId;
    // For example, if rv_team_patient_group is absent, the first lookup has already succeeded, the
    // break leaves missingId as "rvTeamPatientGroup", and the remaining two lookups are skipped.
    missingId: {
      missingId = "llTeamPatientGroupAdd";
      LinearLayout llTeamPatientGroupAdd = (LinearLayout) rootView.findViewById(R.id.ll_team_patient_group_add);
      if (llTeamPatientGroupAdd == null) {
        break missingId;
      }

      missingId = "rvTeamPatientGroup";
      RecyclerView rvTeamPatientGroup = (RecyclerView) rootView.findViewById(R.id.rv_team_patient_group);
      if (rvTeamPatientGroup == null) {
        break missingId;
      }

      missingId = "tvPatientGroupMultipleOrSortTips";
      TextView tvPatientGroupMultipleOrSortTips = (TextView) rootView.findViewById(R.id.tv_patient_group_multiple_or_sort_tips);
      if (tvPatientGroupMultipleOrSortTips == null) {
        break missingId;
      }

      missingId = "viewLine";
      // No cast is applied because the field is a plain View.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new ActivityTeamPatientGroupSettingBinding((ConstraintLayout) rootView,
          llTeamPatientGroupAdd, rvTeamPatientGroup, tvPatientGroupMultipleOrSortTips, viewLine);
    }
    // Only a break from the block reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
