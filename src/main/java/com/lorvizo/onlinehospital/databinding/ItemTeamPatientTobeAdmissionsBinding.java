/*
 * Holds direct references to the five child views of the item_team_patient_tobe_admissions layout,
 * whose root is a ConstraintLayout. Each inflate overload builds the view tree and passes it to
 * bind. bind looks up each child by id in a fixed order and creates the holder only when all five
 * are found; otherwise it throws a NullPointerException naming the first one missing. Callers then
 * read the public final fields instead of calling findViewById again.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ItemTeamPatientTobeAdmissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView doctorHead;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView doctorCircle;

  @NonNull
  public final TextView doctorNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemTeamPatientTobeAdmissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView doctorHead, @NonNull TextView check, @NonNull TextView desc,
      @NonNull TextView doctorCircle, @NonNull TextView doctorNum) {
    this.rootView = rootView;
    this.doctorHead = doctorHead;
    this.check = check;
    this.desc = desc;
    this.doctorCircle = doctorCircle;
    this.doctorNum = doctorNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPatientTobeAdmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPatientTobeAdmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it, and
    // attaching happens separately below. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_team_patient_tobe_admissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPatientTobeAdmissionsBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw, so reaching the return
    // means every view was found. Only the first absent view in this order is named: a root
    // lacking both tv_team_check and tv_team_desc reports "Missing required view with ID:
    // tvTeamCheck".
    missingId: {
      id = R.id.iv_team_doctor_head;
      missingId = "ivTeamDoctorHead";
      CircleImageView doctorHead = (CircleImageView) rootView.findViewById(id);
      if (doctorHead == null) {
        break missingId;
      }

      id = R.id.tv_team_check;
      missingId = "tvTeamCheck";
      TextView check = (TextView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_team_desc;
      missingId = "tvTeamDesc";
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_team_doctor_circle;
      missingId = "tvTeamDoctorCircle";
      TextView doctorCircle = (TextView) rootView.findViewById(id);
      if (doctorCircle == null) {
        break missingId;
      }

      id = R.id.tv_team_doctor_num;
      missingId = "tvTeamDoctorNum";
      TextView doctorNum = (TextView) rootView.findViewById(id);
      if (doctorNum == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view error.
      return new ItemTeamPatientTobeAdmissionsBinding((ConstraintLayout) rootView, doctorHead,
          check, desc, doctorCircle, doctorNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
