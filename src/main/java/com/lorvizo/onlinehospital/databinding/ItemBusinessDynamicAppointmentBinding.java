/*
 * Holds typed references to the 22 child views of the item_business_dynamic_appointment layout
 * under its LinearLayout root, fifteen of them TextViews. The inflate overloads create the tree
 * and delegate to bind. bind finds each view by id in a fixed order, throws NullPointerException
 * naming the first one it cannot find, and otherwise builds the binding through the private
 * constructor. Three of the ids resolve through another package's R class, so the layout has to
 * carry ids from both resource sets. Callers read the public final fields and getRoot, and nothing
 * is recomputed after bind returns.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Each bind call returns a new instance with final fields set once, so rebinding a tree gives a
 * fresh object pointing at the same views.
 */
public final class ItemBusinessDynamicAppointmentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout rather than the View the ViewBinding
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brokerName;

  @NonNull
  public final TextView doctorDepartment;

  @NonNull
  public final TextView doctorHospitalAddress;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final RImageView doctorProfile;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * A plain View, so the lookup under vw_line accepts any view class.
   */
  @NonNull
  public final View line;

  /**
   * orderTypeIcon is the ImageView under iv_order_type, distinct from the orderType TextView under
   * tv_order_type; both are bound.
   */
  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final LinearLayout orderNumLayout;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final RTextView orderStatus;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView patientAppointmentTime;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView patientSource;

  @NonNull
  public final TextView patientVisitingDate;

  @NonNull
  public final TextView patientVisitingTime;

  @NonNull
  public final ImageView personArrow;

  @NonNull
  public final TextView showDate;

  /**
   * Fifteen TextView parameters sit side by side, so an argument swapped here or in bind compiles
   * and binds the wrong view to a field.
   */
  private ItemBusinessDynamicAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brokerName, @NonNull TextView doctorDepartment,
      @NonNull TextView doctorHospitalAddress, @NonNull TextView doctorName,
      @NonNull TextView doctorTitle, @NonNull RImageView doctorProfile,
      @NonNull RelativeLayout infoLayout, @NonNull View line, @NonNull ImageView orderTypeIcon,
      @NonNull TextView orderNum, @NonNull LinearLayout orderNumLayout,
      @NonNull TextView orderPayType, @NonNull TextView orderPrice, @NonNull RTextView orderStatus,
      @NonNull TextView orderType, @NonNull TextView patientAppointmentTime,
      @NonNull TextView patientInfo, @NonNull TextView patientSource,
      @NonNull TextView patientVisitingDate, @NonNull TextView patientVisitingTime,
      @NonNull ImageView personArrow, @NonNull TextView showDate) {
    this.rootView = rootView;
    this.brokerName = brokerName;
    this.doctorDepartment = doctorDepartment;
    this.doctorHospitalAddress = doctorHospitalAddress;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.doctorProfile = doctorProfile;
    this.infoLayout = infoLayout;
    this.line = line;
    this.orderTypeIcon = orderTypeIcon;
    this.orderNum = orderNum;
    this.orderNumLayout = orderNumLayout;
    this.orderPayType = orderPayType;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.orderType = orderType;
    this.patientAppointmentTime = patientAppointmentTime;
    this.patientInfo = patientInfo;
    this.patientSource = patientSource;
    this.patientVisitingDate = patientVisitingDate;
    this.patientVisitingTime = patientVisitingTime;
    this.personArrow = personArrow;
    this.showDate = showDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessDynamicAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDynamicAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent,
    // if given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_business_dynamic_appointment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessDynamicAppointmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; only missingId feeds the failure message.
    int id;
    String missingId;
    // Each view's name is recorded before its lookup, so the exception names the first missing one.
    missingId: {
      id = R.id.ic_person_arrow;
      missingId = "icPersonArrow";
      // Lookups follow alphabetical resource id order, starting at ic_person_arrow, so when
      // several views are missing the first in that order is reported. findViewById also considers
      // rootView itself.
      ImageView personArrow = rootView.findViewById(id);
      if (personArrow == null) {
        break missingId;
      }

      id = R.id.iv_doctor_profile;
      missingId = "ivDoctorProfile";
      RImageView doctorProfile = rootView.findViewById(id);
      if (doctorProfile == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      missingId = "ivOrderType";
      ImageView orderTypeIcon = rootView.findViewById(id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      missingId = "llOrderNum";
      LinearLayout orderNumLayout = rootView.findViewById(id);
      if (orderNumLayout == null) {
        break missingId;
      }

      id = R.id.rl_info;
      missingId = "rlInfo";
      // Must be a RelativeLayout or subclass, since the assignment casts the lookup result.
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rtv_order_status;
      missingId = "rtvOrderStatus";
      // The result is cast to RTextView at this assignment, so a different view class under
      // rtv_order_status throws ClassCastException before the null check.
      RTextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      // This id, tv_doctor_name and tv_doctor_title resolve through com.selrero.perfectdoctor.R,
      // not this package's R. Renaming or removing them there breaks these lookups.
      id = com.selrero.perfectdoctor.R.id.tv_broker_name;
      missingId = "tvBrokerName";
      TextView brokerName = rootView.findViewById(id);
      if (brokerName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_department;
      missingId = "tvDoctorDepartment";
      TextView doctorDepartment = rootView.findViewById(id);
      if (doctorDepartment == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital_address;
      missingId = "tvDoctorHospitalAddress";
      TextView doctorHospitalAddress = rootView.findViewById(id);
      if (doctorHospitalAddress == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_doctor_name;
      missingId = "tvDoctorName";
      TextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_doctor_title;
      missingId = "tvDoctorTitle";
      TextView doctorTitle = rootView.findViewById(id);
      if (doctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      missingId = "tvOrderNum";
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_type;
      missingId = "tvOrderPayType";
      TextView orderPayType = rootView.findViewById(id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      missingId = "tvOrderPrice";
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      missingId = "tvOrderType";
      TextView orderType = rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.tv_patient_appointment_time;
      missingId = "tvPatientAppointmentTime";
      TextView patientAppointmentTime = rootView.findViewById(id);
      if (patientAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      missingId = "tvPatientInfo";
      TextView patientInfo = rootView.findViewById(id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_source;
      missingId = "tvPatientSource";
      TextView patientSource = rootView.findViewById(id);
      if (patientSource == null) {
        break missingId;
      }

      id = R.id.tv_patient_visiting_date;
      missingId = "tvPatientVisitingDate";
      TextView patientVisitingDate = rootView.findViewById(id);
      if (patientVisitingDate == null) {
        break missingId;
      }

      id = R.id.tv_patient_visiting_time;
      missingId = "tvPatientVisitingTime";
      TextView patientVisitingTime = rootView.findViewById(id);
      if (patientVisitingTime == null) {
        break missingId;
      }

      id = R.id.tv_show_date;
      missingId = "tvShowDate";
      TextView showDate = rootView.findViewById(id);
      if (showDate == null) {
        break missingId;
      }

      id = R.id.vw_line;
      missingId = "vwLine";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast then requires rootView to be a
      // LinearLayout, or ClassCastException follows.
      return new ItemBusinessDynamicAppointmentBinding((LinearLayout) rootView, brokerName,
          doctorDepartment, doctorHospitalAddress, doctorName, doctorTitle, doctorProfile,
          infoLayout, line, orderTypeIcon, orderNum, orderNumLayout, orderPayType, orderPrice,
          orderStatus, orderType, patientAppointmentTime, patientInfo, patientSource,
          patientVisitingDate, patientVisitingTime, personArrow, showDate);
    }
    // Example: if tv_order_price and vw_line are both absent, tvOrderPrice is checked earlier and
    // is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
