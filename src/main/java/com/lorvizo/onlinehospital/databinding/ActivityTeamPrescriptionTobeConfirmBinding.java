/*
 * Gives typed access to three child views of a layout with a ConstraintLayout root: an EmptyView,
 * a SmartRefreshLayout and a RecyclerView. inflate builds the tree and calls bind. bind finds each
 * child by id in order and throws with the first missing child's name. Otherwise it casts the root
 * and returns an instance holding the references.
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

public final class ActivityTeamPrescriptionTobeConfirmBinding implements ViewBinding {
  /**
   * Root. The cast to ConstraintLayout in bind runs after the child lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeamTobeConfirm;

  private ActivityTeamPrescriptionTobeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTeamTobeConfirm) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvTeamTobeConfirm = rvTeamTobeConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPrescriptionTobeConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPrescriptionTobeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does that only when
    // asked.
    View root = inflater.inflate(R.layout.activity_team_prescription_tobe_confirm, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPrescriptionTobeConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the name of the first missing one.
    String missingId;
    // For example, if rv_team_tobe_confirm is absent, the first two lookups succeed, and the
    // message ends in "rvTeamTobeConfirm".
    missingId: {
      missingId = "emptyLayout";
      EmptyView emptyLayout = (EmptyView) rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // The refresh layout's id comes from com.selrero.perfectdoctor.R, not this package's R.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvTeamTobeConfirm";
      // The cast throws ClassCastException if the view with this id is not a RecyclerView.
      RecyclerView rvTeamTobeConfirm = (RecyclerView) rootView.findViewById(R.id.rv_team_tobe_confirm);
      if (rvTeamTobeConfirm == null) {
        break missingId;
      }

      return new ActivityTeamPrescriptionTobeConfirmBinding((ConstraintLayout) rootView, emptyLayout,
          refreshLayout, rvTeamTobeConfirm);
    }
    // Only a break reaches this line, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
