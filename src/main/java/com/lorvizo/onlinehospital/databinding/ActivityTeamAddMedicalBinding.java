/*
 * Binds the SmartRefreshLayout and the RecyclerView of the activity_team_add_medical layout to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind, which checks
 * both views in order and creates the binding only when both are found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTeamAddMedicalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView teamRecyclerView;

  private ActivityTeamAddMedicalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView teamRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.teamRecyclerView = teamRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamAddMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamAddMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root itself. Attaching afterwards with
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_add_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamAddMedicalBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    missingId: {
      missingId = "refreshLayout";
      // The resource id is snake_case (refresh_layout), while the error message uses the camelCase
      // name refreshLayout.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvTeamAddMedical";
      RecyclerView teamRecyclerView = rootView.findViewById(R.id.rv_team_add_medical);
      if (teamRecyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new ActivityTeamAddMedicalBinding((ConstraintLayout) rootView, refreshLayout,
          teamRecyclerView);
    }
    // If refresh_layout is found but rv_team_add_medical is not, the message ends with
    // rvTeamAddMedical.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
