/*
 * Binds the team join detail layout, holding a RecyclerView, a TextView and a nested
 * ItemTeamOtherPersonalBinding for the view under ll_team_other. bind checks ll_team_other,
 * rv_team_detail_doctor and tv_team_quit in that order and throws on the first one absent. inflate
 * feeds bind a freshly inflated root.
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

public final class ActivityTeamJoinDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built from the view under ll_team_other, not that view itself.
   */
  @NonNull
  public final ItemTeamOtherPersonalBinding llTeamOther;

  @NonNull
  public final RecyclerView rvTeamDetailDoctor;

  @NonNull
  public final TextView tvTeamQuit;

  private ActivityTeamJoinDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTeamOtherPersonalBinding llTeamOther,
      @NonNull RecyclerView rvTeamDetailDoctor, @NonNull TextView tvTeamQuit) {
    this.rootView = rootView;
    this.llTeamOther = llTeamOther;
    this.rvTeamDetailDoctor = rvTeamDetailDoctor;
    this.tvTeamQuit = tvTeamQuit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamJoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView is called on null.
   */
  @NonNull
  public static ActivityTeamJoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_join_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamJoinDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's name.
    String missingId;
    missingId: {
      View llTeamOther = rootView.findViewById(R.id.ll_team_other);
      if (llTeamOther == null) {
        missingId = "llTeamOther";
        break missingId;
      }
      // The nested bind runs before the other two lookups, and its result or exception passes
      // through unchanged.
      ItemTeamOtherPersonalBinding binding_llTeamOther = ItemTeamOtherPersonalBinding.bind(llTeamOther);

      RecyclerView rvTeamDetailDoctor = rootView.findViewById(R.id.rv_team_detail_doctor);
      if (rvTeamDetailDoctor == null) {
        missingId = "rvTeamDetailDoctor";
        break missingId;
      }

      TextView tvTeamQuit = rootView.findViewById(R.id.tv_team_quit);
      if (tvTeamQuit == null) {
        missingId = "tvTeamQuit";
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException after all the lookups succeeded.
      return new ActivityTeamJoinDetailBinding((ConstraintLayout) rootView, binding_llTeamOther,
          rvTeamDetailDoctor, tvTeamQuit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
