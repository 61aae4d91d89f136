/*
 * Holds references to the eleven child views of the item_team_prescription_tobe_confirm layout,
 * whose root is a ConstraintLayout. These are image, container and text views for one list row.
 * The inflate overloads create the view tree and pass it to bind. bind looks up each child by id
 * in a fixed order and returns the holder only when every one is present; otherwise it throws
 * NullPointerException naming the first id missing. The public final fields then give callers
 * direct access without further lookups.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ItemTeamPrescriptionTobeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id item_go_im, which lacks the team prefix the other ids share, so a missing view
   * is reported as itemGoIm.
   */
  @NonNull
  public final TextView itemGoIm;

  @NonNull
  public final CircleImageView doctorHead;

  /**
   * Bound as an ImageView, so the view with id iv_team_dot must be an ImageView or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final ImageView dot;

  @NonNull
  public final LinearLayout doctorNameLayout;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView invalid;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so every instance is built by bind from views that were all found.
   */
  private ItemTeamPrescriptionTobeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemGoIm, @NonNull CircleImageView doctorHead, @NonNull ImageView dot,
      @NonNull LinearLayout doctorNameLayout, @NonNull TextView check, @NonNull TextView desc,
      @NonNull TextView doctorName, @NonNull TextView invalid, @NonNull TextView role,
      @NonNull TextView time, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.itemGoIm = itemGoIm;
    this.doctorHead = doctorHead;
    this.dot = dot;
    this.doctorNameLayout = doctorNameLayout;
    this.check = check;
    this.desc = desc;
    this.doctorName = doctorName;
    this.invalid = invalid;
    this.role = role;
    this.time = time;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPrescriptionTobeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPrescriptionTobeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the root's layout params.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_team_prescription_tobe_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPrescriptionTobeConfirmBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Each failed lookup breaks to the throw after this block with the name set just before it.
    // Lookups run in the order shown, so for a row missing both iv_team_dot and tv_team_time only
    // ivTeamDot is reported.
    missingId: {
      id = R.id.item_go_im;
      missingId = "itemGoIm";
      TextView itemGoIm = (TextView) rootView.findViewById(id);
      if (itemGoIm == null) {
        break missingId;
      }

      id = R.id.iv_team_doctor_head;
      missingId = "ivTeamDoctorHead";
      // The view with this id must be a CircleImageView or a subclass. Any other type makes this
      // cast throw ClassCastException rather than the missing-view error.
      CircleImageView doctorHead = (CircleImageView) rootView.findViewById(id);
      if (doctorHead == null) {
        break missingId;
      }

      id = R.id.iv_team_dot;
      missingId = "ivTeamDot";
      ImageView dot = (ImageView) rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ll_team_doctor_name;
      missingId = "llTeamDoctorName";
      LinearLayout doctorNameLayout = (LinearLayout) rootView.findViewById(id);
      if (doctorNameLayout == null) {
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

      id = R.id.tv_team_doctor_name;
      missingId = "tvTeamDoctorName";
      TextView doctorName = (TextView) rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.tv_team_invalid;
      missingId = "tvTeamInvalid";
      TextView invalid = (TextView) rootView.findViewById(id);
      if (invalid == null) {
        break missingId;
      }

      id = R.id.tv_team_role;
      missingId = "tvTeamRole";
      TextView role = (TextView) rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.tv_team_time;
      missingId = "tvTeamTime";
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_team_title_name;
      missingId = "tvTeamTitleName";
      TextView titleName = (TextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The root is cast to ConstraintLayout last,
      // so a differently typed root fails here.
      return new ItemTeamPrescriptionTobeConfirmBinding((ConstraintLayout) rootView, itemGoIm,
          doctorHead, dot, doctorNameLayout, check, desc, doctorName, invalid, role, time,
          titleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
