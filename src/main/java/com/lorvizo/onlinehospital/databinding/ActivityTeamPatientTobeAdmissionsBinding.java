/*
 * Gives typed access to three child views of a layout with a ConstraintLayout root: an EmptyView,
 * a SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind
 * looks each child up in that order and throws on the first one it cannot find. When all three are
 * found, it returns an instance.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTeamPatientTobeAdmissionsBinding implements ViewBinding {
  /**
   * Root. bind casts the received view to ConstraintLayout only after all three child lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeamPatientTobeAdmissions;

  private ActivityTeamPatientTobeAdmissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTeamPatientTobeAdmissions) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvTeamPatientTobeAdmissions = rvTeamPatientTobeAdmissions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPatientTobeAdmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPatientTobeAdmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the check below adds it to parent only on request.
    View root = inflater.inflate(R.layout.activity_team_patient_tobe_admissions, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPatientTobeAdmissionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the name of the first missing one.
    String missingId;
    // The order of lookups decides which name is reported: if empty_view is absent, the message
    // names emptyView even if the other two are also missing.
    missingId: {
      missingId = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // The refresh layout's id is read from com.selrero.perfectdoctor.R, not this package's R.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvTeamPatientTobeAdmissions";
      // The cast requires a RecyclerView or a subclass on this id; another type throws
      // ClassCastException.
      RecyclerView rvTeamPatientTobeAdmissions = (RecyclerView) rootView.findViewById(R.id.rv_team_patient_tobe_admissions);
      if (rvTeamPatientTobeAdmissions == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ActivityTeamPatientTobeAdmissionsBinding((ConstraintLayout) rootView, emptyView,
          refreshLayout, rvTeamPatientTobeAdmissions);
    }
    // Only reachable through a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
