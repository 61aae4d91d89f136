/*
 * Binds the activity_my_team_layout layout: the empty-state LinearLayout, the SmartRefreshLayout
 * and the RecyclerView, all held under a RelativeLayout root. The inflate overloads build the tree
 * and delegate to bind. bind looks up the three children in a fixed order and stops at the first
 * one that is missing. The holder only ever exists with all three fields non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyTeamLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout myTeamEmpty;

  @NonNull
  public final SmartRefreshLayout myTeamRefresh;

  @NonNull
  public final RecyclerView myTeamRecyclerView;

  /**
   * Private, so holders only come from bind, which guarantees that no argument is null.
   */
  private ActivityMyTeamLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout myTeamEmpty, @NonNull SmartRefreshLayout myTeamRefresh,
      @NonNull RecyclerView myTeamRecyclerView) {
    this.rootView = rootView;
    this.myTeamEmpty = myTeamEmpty;
    this.myTeamRefresh = myTeamRefresh;
    this.myTeamRecyclerView = myTeamRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view manually, so bind receives the layout root instead of parent.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // These ids are read from com.selrero.perfectdoctor.R, while the layout comes from this
      // package's R. Both must resolve to the ids in activity_my_team_layout for the lookups to
      // find anything.
      id = com.selrero.perfectdoctor.R.id.my_team_empty;
      missingId = "myTeamEmpty";
      LinearLayout myTeamEmpty = rootView.findViewById(id);
      if (myTeamEmpty == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.my_team_refresh;
      missingId = "myTeamRefresh";
      SmartRefreshLayout myTeamRefresh = rootView.findViewById(id);
      if (myTeamRefresh == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.my_team_rv;
      // The error names use the camel-cased resource id rather than the field name, so my_team_rv
      // is reported as myTeamRv, not myTeamRecyclerView.
      missingId = "myTeamRv";
      RecyclerView myTeamRecyclerView = rootView.findViewById(id);
      if (myTeamRecyclerView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityMyTeamLayoutBinding((RelativeLayout) rootView, myTeamEmpty, myTeamRefresh,
          myTeamRecyclerView);
    }
    // Holds the name of the first lookup that failed, because the lookups after a break never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
