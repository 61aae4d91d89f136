/*
 * Binds the team-detail layout to typed fields. inflate builds the view tree, can add it to a
 * parent, then passes it to bind, which looks up the refresh container and list by ID. A binding
 * exists only once every required view is found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTeamDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout teamDetailRefresh;

  @NonNull
  public final RecyclerView teamDetailRv;

  private ActivityTeamDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout teamDetailRefresh, @NonNull RecyclerView teamDetailRv) {
    this.rootView = rootView;
    this.teamDetailRefresh = teamDetailRefresh;
    this.teamDetailRv = teamDetailRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; attaching happens separately so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_team_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each failed lookup records a field name and breaks to the single throw below; success
    // returns from inside the block.
    missingId: {
      SmartRefreshLayout teamDetailRefresh =
          (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.team_detail_refresh);
      if (teamDetailRefresh == null) {
        missingId = "teamDetailRefresh";
        break missingId;
      }

      RecyclerView teamDetailRv =
          (RecyclerView) rootView.findViewById(com.selrero.perfectdoctor.R.id.team_detail_rv);
      if (teamDetailRv == null) {
        missingId = "teamDetailRv";
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTeamDetailLayoutBinding((RelativeLayout) rootView, teamDetailRefresh,
          teamDetailRv);
    }
    // Only the first missing view is reported: if both are absent, the message names
    // teamDetailRefresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
