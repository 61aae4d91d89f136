/*
 * Inflates the view_team_permission_duty layout, or wraps a copy that is already inflated, and
 * exposes its LinearLayout root and three child views as typed final fields. Both inflate
 * overloads lead into bind. bind looks up each view by id and either builds the binding or throws,
 * so every instance holds non-null references that never change after construction.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewTeamPermissionDutyBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot. bind casts the view it receives to LinearLayout,
   * so a root of any other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTeamJoinAccess;

  @NonNull
  public final TextView tvTeamJoinIntroduceDetail;

  @NonNull
  public final TextView tvTeamJoinTitle;

  private ViewTeamPermissionDutyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTeamJoinAccess, @NonNull TextView tvTeamJoinIntroduceDetail,
      @NonNull TextView tvTeamJoinTitle) {
    this.rootView = rootView;
    this.llTeamJoinAccess = llTeamJoinAccess;
    this.tvTeamJoinIntroduceDetail = tvTeamJoinIntroduceDetail;
    this.tvTeamJoinTitle = tvTeamJoinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamPermissionDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamPermissionDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The inflater
    // is always told not to attach, and any attachment the caller asks for is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_team_permission_duty, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamPermissionDutyBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, with missingId
    // naming the first view not found in the order written. For example, if both llTeamJoinAccess
    // and tvTeamJoinTitle are absent, only llTeamJoinAccess is reported.
    missingId: {
      missingId = "llTeamJoinAccess";
      LinearLayout llTeamJoinAccess = rootView.findViewById(R.id.ll_team_join_access);
      if (llTeamJoinAccess == null) {
        break missingId;
      }

      missingId = "tvTeamJoinIntroduceDetail";
      TextView tvTeamJoinIntroduceDetail = rootView.findViewById(R.id.tv_team_join_introduce_detail);
      if (tvTeamJoinIntroduceDetail == null) {
        break missingId;
      }

      missingId = "tvTeamJoinTitle";
      TextView tvTeamJoinTitle = rootView.findViewById(R.id.tv_team_join_title);
      if (tvTeamJoinTitle == null) {
        break missingId;
      }

      return new ViewTeamPermissionDutyBinding((LinearLayout) rootView, llTeamJoinAccess,
          tvTeamJoinIntroduceDetail, tvTeamJoinTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
