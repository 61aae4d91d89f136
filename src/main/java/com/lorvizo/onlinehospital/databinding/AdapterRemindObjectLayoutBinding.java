/*
 * Holds typed references to the six child views of the remind object item, whose root is a
 * ConstraintLayout: a CircleImageView, an inner ConstraintLayout, an EllipsizeLayout and three
 * text views. inflate builds the tree from R.layout.adapter_remind_object_layout and hands it to
 * bind. bind looks up each view by id in a fixed order and constructs the binding only when all
 * are found.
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
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;

public final class AdapterRemindObjectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from civ_patient_head; CircleImageView and EllipsizeLayout both come from this project's
   * widget package.
   */
  @NonNull
  public final CircleImageView patientHead;

  /**
   * A second ConstraintLayout besides rootView, bound from cl_head.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final EllipsizeLayout patientInfo;

  @NonNull
  public final TextView doctorClass;

  @NonNull
  public final TextView locationAndTime;

  @NonNull
  public final TextView patientName;

  private AdapterRemindObjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView patientHead, @NonNull ConstraintLayout headLayout,
      @NonNull EllipsizeLayout patientInfo, @NonNull TextView doctorClass,
      @NonNull TextView locationAndTime, @NonNull TextView patientName) {
    this.rootView = rootView;
    this.patientHead = patientHead;
    this.headLayout = headLayout;
    this.patientInfo = patientInfo;
    this.doctorClass = doctorClass;
    this.locationAndTime = locationAndTime;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemindObjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemindObjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, which keeps the return value the
    // item root. A null parent with attachToParent true throws NullPointerException when addView
    // is called.
    View root = inflater.inflate(R.layout.adapter_remind_object_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemindObjectLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.civ_patient_head;
      missingId = "civPatientHead";
      CircleImageView patientHead = rootView.findViewById(id);
      if (patientHead == null) {
        break missingId;
      }

      id = R.id.cl_head;
      missingId = "clHead";
      ConstraintLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ell_patient_info;
      missingId = "ellPatientInfo";
      // As with every lookup here, a view with the right id but a different class fails with
      // ClassCastException, not with the missing-view message.
      EllipsizeLayout patientInfo = rootView.findViewById(id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.tv_doctor_class;
      missingId = "tvDoctorClass";
      TextView doctorClass = rootView.findViewById(id);
      if (doctorClass == null) {
        break missingId;
      }

      id = R.id.tv_location_and_time;
      missingId = "tvLocationAndTime";
      TextView locationAndTime = rootView.findViewById(id);
      if (locationAndTime == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      missingId = "tvPatientName";
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      return new AdapterRemindObjectLayoutBinding((ConstraintLayout) rootView, patientHead,
          headLayout, patientInfo, doctorClass, locationAndTime, patientName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
