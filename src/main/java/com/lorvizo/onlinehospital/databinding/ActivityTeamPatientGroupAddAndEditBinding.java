/*
 * Binds the add-and-edit group layout: an EditText, a RelativeLayout and three TextViews under a
 * ConstraintLayout root. inflate loads R.layout.activity_team_patient_group_add_and_edit and
 * passes the root to bind. bind resolves the five children in order and throws a
 * NullPointerException on the first one missing. If all five are found, it builds the instance
 * through the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityTeamPatientGroupAddAndEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edTeamGroupName;

  @NonNull
  public final RelativeLayout rlTeamGroupTop;

  @NonNull
  public final TextView tvTeamGroupCancel;

  @NonNull
  public final TextView tvTeamGroupSubmit;

  @NonNull
  public final TextView tvTeamGroupTitle;

  /**
   * Private, so instances come only from bind. The three TextView parameters are adjacent, so
   * swapping them would compile but would store the wrong views.
   */
  private ActivityTeamPatientGroupAddAndEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edTeamGroupName, @NonNull RelativeLayout rlTeamGroupTop,
      @NonNull TextView tvTeamGroupCancel, @NonNull TextView tvTeamGroupSubmit,
      @NonNull TextView tvTeamGroupTitle) {
    this.rootView = rootView;
    this.edTeamGroupName = edTeamGroupName;
    this.rlTeamGroupTop = rlTeamGroupTop;
    this.tvTeamGroupCancel = tvTeamGroupCancel;
    this.tvTeamGroupSubmit = tvTeamGroupSubmit;
    this.tvTeamGroupTitle = tvTeamGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityTeamPatientGroupAddAndEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityTeamPatientGroupAddAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching follows separately, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_team_patient_group_add_and_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPatientGroupAddAndEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's name.
    String missingId;
    missingId: {
      // Lookups run in declaration order: a layout missing both ed_team_group_name and
      // tv_team_group_submit reports edTeamGroupName.
      EditText edTeamGroupName = rootView.findViewById(R.id.ed_team_group_name);
      if (edTeamGroupName == null) {
        missingId = "edTeamGroupName";
        break missingId;
      }

      RelativeLayout rlTeamGroupTop = rootView.findViewById(R.id.rl_team_group_top);
      if (rlTeamGroupTop == null) {
        missingId = "rlTeamGroupTop";
        break missingId;
      }

      TextView tvTeamGroupCancel = rootView.findViewById(R.id.tv_team_group_cancel);
      if (tvTeamGroupCancel == null) {
        missingId = "tvTeamGroupCancel";
        break missingId;
      }

      TextView tvTeamGroupSubmit = rootView.findViewById(R.id.tv_team_group_submit);
      if (tvTeamGroupSubmit == null) {
        missingId = "tvTeamGroupSubmit";
        break missingId;
      }

      // Only this id is taken from com.selrero.perfectdoctor.R; the other four use this package's
      // R. If the inflated layout lacks it, binding fails with "tvTeamGroupTitle".
      TextView tvTeamGroupTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_group_title);
      if (tvTeamGroupTitle == null) {
        missingId = "tvTeamGroupTitle";
        break missingId;
      }

      // Runs only after all five checks pass, and the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityTeamPatientGroupAddAndEditBinding((ConstraintLayout) rootView,
          edTeamGroupName, rlTeamGroupTop, tvTeamGroupCancel, tvTeamGroupSubmit, tvTeamGroupTitle);
    }
    // Reached only through a break, so missingId is always set, for example "Missing required view
    // with ID: tvTeamGroupTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
