/*
 * Binds a row built from adapter_boards_doctor_item_layout, holding its ConstraintLayout root, a
 * CircleImageView and four TextViews found by id. inflate builds the view tree and passes it to
 * bind. bind checks the five children in order and throws on the first missing one; otherwise it
 * builds the binding through the private constructor.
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

/**
 * A view binding for the layout file `adapter_boards_doctor_item_layout`
 */
@SuppressWarnings("all")
public final class AdapterBoardsDoctorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView civDoctorHead;

  @NonNull
  public final TextView tvDoctorHospAndClass;

  /**
   * Filled from an id that resolves outside this module's R; bind shows which.
   */
  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvStandingBoardsOwner;

  @NonNull
  public final TextView tvTrialPeriodBoardsOwner;

  /**
   * Private, so bind is the only place an instance is created, after every lookup has succeeded.
   */
  private AdapterBoardsDoctorItemLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView civDoctorHead, @NonNull TextView tvDoctorHospAndClass,
      @NonNull TextView tvDoctorName, @NonNull TextView tvStandingBoardsOwner,
      @NonNull TextView tvTrialPeriodBoardsOwner) {
    this.rootLayout = rootLayout;
    this.civDoctorHead = civDoctorHead;
    this.tvDoctorHospAndClass = tvDoctorHospAndClass;
    this.tvDoctorName = tvDoctorName;
    this.tvStandingBoardsOwner = tvStandingBoardsOwner;
    this.tvTrialPeriodBoardsOwner = tvTrialPeriodBoardsOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBoardsDoctorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the row is inflated detached, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoardsDoctorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the row root. An attachToParent of true then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_boards_doctor_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoardsDoctorItemLayoutBinding bind(@NonNull View rootView) {
    // Records the name of the first missing required view, then throws.
    String missingId;
    missingId: {
      // Lookups follow field order. For a layout missing only tv_trial_period_boards_owner, the
      // first four succeed and the message names tvTrialPeriodBoardsOwner.
      CircleImageView civDoctorHead = rootView.findViewById(R.id.civ_doctor_head);
      if (civDoctorHead == null) {
        missingId = "civDoctorHead";
        break missingId;
      }

      TextView tvDoctorHospAndClass = rootView.findViewById(R.id.tv_doctor_hosp_and_class);
      if (tvDoctorHospAndClass == null) {
        missingId = "tvDoctorHospAndClass";
        break missingId;
      }

      // This id resolves through com.selrero.perfectdoctor.R, not this module's R, so that
      // resource and this lookup must change together. The field type here is TextView, while the
      // banner item binding takes the same id as DTextView.
      TextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      TextView tvStandingBoardsOwner = rootView.findViewById(R.id.tv_standing_boards_owner);
      if (tvStandingBoardsOwner == null) {
        missingId = "tvStandingBoardsOwner";
        break missingId;
      }

      TextView tvTrialPeriodBoardsOwner = rootView.findViewById(R.id.tv_trial_period_boards_owner);
      if (tvTrialPeriodBoardsOwner == null) {
        missingId = "tvTrialPeriodBoardsOwner";
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast runs only after all five children were
      // found, so a wrong root type surfaces as ClassCastException, not as a missing view.
      return new AdapterBoardsDoctorItemLayoutBinding((ConstraintLayout) rootView, civDoctorHead,
          tvDoctorHospAndClass, tvDoctorName, tvStandingBoardsOwner, tvTrialPeriodBoardsOwner);
    }
    // Reached only through a break, with missingId naming the first absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
