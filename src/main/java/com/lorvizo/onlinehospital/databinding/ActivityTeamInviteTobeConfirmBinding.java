/*
 * Binds the pending-invite list layout. inflate loads R.layout.activity_team_invite_tobe_confirm,
 * and bind resolves an EmptyView, a SmartRefreshLayout and a RecyclerView by id, keeping them with
 * the ConstraintLayout root. The lookups run in that order, and the first one missing stops
 * binding with a NullPointerException that names its field.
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

public final class ActivityTeamInviteTobeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeamInviteTobeConfirm;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private ActivityTeamInviteTobeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTeamInviteTobeConfirm) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvTeamInviteTobeConfirm = rvTeamInviteTobeConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamInviteTobeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityTeamInviteTobeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the next step, so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_team_invite_tobe_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamInviteTobeConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's name.
    String missingId;
    missingId: {
      // empty_layout is checked first, so a layout lacking both it and rv_team_invite_tobe_confirm
      // reports emptyLayout.
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        missingId = "emptyLayout";
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R. The failure message still names the field
      // "refreshLayout".
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      RecyclerView rvTeamInviteTobeConfirm = rootView.findViewById(R.id.rv_team_invite_tobe_confirm);
      if (rvTeamInviteTobeConfirm == null) {
        missingId = "rvTeamInviteTobeConfirm";
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when all three children were found.
      return new ActivityTeamInviteTobeConfirmBinding((ConstraintLayout) rootView, emptyLayout,
          refreshLayout, rvTeamInviteTobeConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
