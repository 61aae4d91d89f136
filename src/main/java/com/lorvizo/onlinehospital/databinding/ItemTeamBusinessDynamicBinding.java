/*
 * Holds typed references to the twenty-seven child views of the item_team_business_dynamic layout,
 * whose root, unlike its sibling item bindings, is a LinearLayout. Most fields come in pairs: an
 * ll_team_* LinearLayout container and a tv_team_* TextView with the matching suffix, for example
 * brokerLayout and brokerText. Both inflate overloads feed the inflated root to bind. bind looks
 * up every child in a fixed order, throws on the first absent one, and passes all references to
 * the private constructor only when none is null.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemTeamBusinessDynamicBinding implements ViewBinding {
  /**
   * A LinearLayout, not a ConstraintLayout, so getRoot returns that type and bind casts the root
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView doctorHeadImage;

  @NonNull
  public final ImageView serviceTypeIcon;

  @NonNull
  public final LinearLayout brokerLayout;

  @NonNull
  public final LinearLayout consultFeeLayout;

  @NonNull
  public final LinearLayout doctorNameLayout;

  @NonNull
  public final LinearLayout hospitalNameLayout;

  @NonNull
  public final LinearLayout interviewerLayout;

  @NonNull
  public final LinearLayout patientGetMedicineLayout;

  @NonNull
  public final LinearLayout patientMedicineNameLayout;

  @NonNull
  public final LinearLayout patientSourceLayout;

  @NonNull
  public final LinearLayout payTypeLayout;

  /**
   * Although its id is ll_team_service_data, this field is typed and cast as a TextView, so the
   * layout must declare a TextView or a subclass under that id.
   */
  @NonNull
  public final TextView serviceData;

  @NonNull
  public final TextView brokerText;

  @NonNull
  public final TextView consultFeeText;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView getMedicineText;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView interviewerText;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView patientSourceText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView serviceName;

  /**
   * Typed as RTextView, so the layout must use that widget class under tv_team_service_status.
   */
  @NonNull
  public final RTextView serviceStatus;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView titleName;

  /**
   * Left as a plain View; bind applies no cast to view_team_line.
   */
  @NonNull
  public final View view;

  /**
   * Most parameters share the TextView or LinearLayout type, so the argument order in bind must
   * match this list exactly. Swapping two of them would still compile but would bind the wrong
   * view to a field.
   */
  private ItemTeamBusinessDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView doctorHeadImage, @NonNull ImageView serviceTypeIcon,
      @NonNull LinearLayout brokerLayout, @NonNull LinearLayout consultFeeLayout,
      @NonNull LinearLayout doctorNameLayout, @NonNull LinearLayout hospitalNameLayout,
      @NonNull LinearLayout interviewerLayout, @NonNull LinearLayout patientGetMedicineLayout,
      @NonNull LinearLayout patientMedicineNameLayout, @NonNull LinearLayout patientSourceLayout,
      @NonNull LinearLayout payTypeLayout, @NonNull TextView serviceData,
      @NonNull TextView brokerText, @NonNull TextView consultFeeText,
      @NonNull TextView departmentName, @NonNull TextView doctorName,
      @NonNull TextView getMedicineText, @NonNull TextView hospitalName,
      @NonNull TextView interviewerText, @NonNull TextView medicineName,
      @NonNull TextView patientSourceText, @NonNull TextView payTypeText,
      @NonNull TextView serviceName, @NonNull RTextView serviceStatus,
      @NonNull TextView serviceTime, @NonNull TextView titleName, @NonNull View view) {
    this.rootView = rootView;
    this.doctorHeadImage = doctorHeadImage;
    this.serviceTypeIcon = serviceTypeIcon;
    this.brokerLayout = brokerLayout;
    this.consultFeeLayout = consultFeeLayout;
    this.doctorNameLayout = doctorNameLayout;
    this.hospitalNameLayout = hospitalNameLayout;
    this.interviewerLayout = interviewerLayout;
    this.patientGetMedicineLayout = patientGetMedicineLayout;
    this.patientMedicineNameLayout = patientMedicineNameLayout;
    this.patientSourceLayout = patientSourceLayout;
    this.payTypeLayout = payTypeLayout;
    this.serviceData = serviceData;
    this.brokerText = brokerText;
    this.consultFeeText = consultFeeText;
    this.departmentName = departmentName;
    this.doctorName = doctorName;
    this.getMedicineText = getMedicineText;
    this.hospitalName = hospitalName;
    this.interviewerText = interviewerText;
    this.medicineName = medicineName;
    this.patientSourceText = patientSourceText;
    this.payTypeText = payTypeText;
    this.serviceName = serviceName;
    this.serviceStatus = serviceStatus;
    this.serviceTime = serviceTime;
    this.titleName = titleName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBusinessDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBusinessDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it just when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_business_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBusinessDynamicBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // The labeled block gives all twenty-seven lookups a single failure exit. For example, if
    // ll_team_pay_type is missing, the first ten lookups succeed, missingId is "llTeamPayType"
    // when the break runs, and control jumps straight to the throw without touching later ids.
    missingId: {
      missingId = "ivTeamDoctorHead";
      // findViewById searches only rootView and its descendants, so ids shared with other item
      // layouts, such as iv_team_doctor_head in the add-medical-recommend item, resolve within
      // this root alone.
      CircleImageView doctorHeadImage = (CircleImageView) rootView.findViewById(R.id.iv_team_doctor_head);
      if (doctorHeadImage == null) {
        break missingId;
      }

      missingId = "ivTeamServiceType";
      ImageView serviceTypeIcon = (ImageView) rootView.findViewById(R.id.iv_team_service_type);
      if (serviceTypeIcon == null) {
        break missingId;
      }

      missingId = "llTeamBroker";
      LinearLayout brokerLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_broker);
      if (brokerLayout == null) {
        break missingId;
      }

      missingId = "llTeamConsultFee";
      LinearLayout consultFeeLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_consult_fee);
      if (consultFeeLayout == null) {
        break missingId;
      }

      missingId = "llTeamDoctorName";
      LinearLayout doctorNameLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_doctor_name);
      if (doctorNameLayout == null) {
        break missingId;
      }

      missingId = "llTeamHospitalName";
      LinearLayout hospitalNameLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_hospital_name);
      if (hospitalNameLayout == null) {
        break missingId;
      }

      missingId = "llTeamInterviewer";
      LinearLayout interviewerLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_interviewer);
      if (interviewerLayout == null) {
        break missingId;
      }

      missingId = "llTeamPatientGetMedicine";
      LinearLayout patientGetMedicineLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_patient_get_medicine);
      if (patientGetMedicineLayout == null) {
        break missingId;
      }

      missingId = "llTeamPatientMedicineName";
      LinearLayout patientMedicineNameLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_patient_medicine_name);
      if (patientMedicineNameLayout == null) {
        break missingId;
      }

      missingId = "llTeamPatientSource";
      LinearLayout patientSourceLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_patient_source);
      if (patientSourceLayout == null) {
        break missingId;
      }

      missingId = "llTeamPayType";
      LinearLayout payTypeLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_pay_type);
      if (payTypeLayout == null) {
        break missingId;
      }

      missingId = "llTeamServiceData";
      // The cast expects a TextView even though the id uses the ll_ prefix of the container views
      // around it.
      TextView serviceData = (TextView) rootView.findViewById(R.id.ll_team_service_data);
      if (serviceData == null) {
        break missingId;
      }

      missingId = "tvTeamBroker";
      TextView brokerText = (TextView) rootView.findViewById(R.id.tv_team_broker);
      if (brokerText == null) {
        break missingId;
      }

      missingId = "tvTeamConsultFee";
      TextView consultFeeText = (TextView) rootView.findViewById(R.id.tv_team_consult_fee);
      if (consultFeeText == null) {
        break missingId;
      }

      missingId = "tvTeamDepartmentName";
      TextView departmentName = (TextView) rootView.findViewById(R.id.tv_team_department_name);
      if (departmentName == null) {
        break missingId;
      }

      missingId = "tvTeamDoctorName";
      TextView doctorName = (TextView) rootView.findViewById(R.id.tv_team_doctor_name);
      if (doctorName == null) {
        break missingId;
      }

      missingId = "tvTeamGetMedicine";
      TextView getMedicineText = (TextView) rootView.findViewById(R.id.tv_team_get_medicine);
      if (getMedicineText == null) {
        break missingId;
      }

      missingId = "tvTeamHospitalName";
      TextView hospitalName = (TextView) rootView.findViewById(R.id.tv_team_hospital_name);
      if (hospitalName == null) {
        break missingId;
      }

      missingId = "tvTeamInterviewer";
      TextView interviewerText = (TextView) rootView.findViewById(R.id.tv_team_interviewer);
      if (interviewerText == null) {
        break missingId;
      }

      missingId = "tvTeamMedicineName";
      TextView medicineName = (TextView) rootView.findViewById(R.id.tv_team_medicine_name);
      if (medicineName == null) {
        break missingId;
      }

      missingId = "tvTeamPatientSource";
      TextView patientSourceText = (TextView) rootView.findViewById(R.id.tv_team_patient_source);
      if (patientSourceText == null) {
        break missingId;
      }

      missingId = "tvTeamPayType";
      TextView payTypeText = (TextView) rootView.findViewById(R.id.tv_team_pay_type);
      if (payTypeText == null) {
        break missingId;
      }

      missingId = "tvTeamServiceName";
      TextView serviceName = (TextView) rootView.findViewById(R.id.tv_team_service_name);
      if (serviceName == null) {
        break missingId;
      }

      missingId = "tvTeamServiceStatus";
      // The cast requires tv_team_service_status to be an RTextView.
      RTextView serviceStatus = (RTextView) rootView.findViewById(R.id.tv_team_service_status);
      if (serviceStatus == null) {
        break missingId;
      }

      missingId = "tvTeamServiceTime";
      TextView serviceTime = (TextView) rootView.findViewById(R.id.tv_team_service_time);
      if (serviceTime == null) {
        break missingId;
      }

      missingId = "tvTeamTitleName";
      TextView titleName = (TextView) rootView.findViewById(R.id.tv_team_title_name);
      if (titleName == null) {
        break missingId;
      }

      missingId = "viewTeamLine";
      // No cast is applied, so any view class under view_team_line is accepted.
      View view = rootView.findViewById(R.id.view_team_line);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup found a view; casting rootView to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ItemTeamBusinessDynamicBinding((LinearLayout) rootView, doctorHeadImage,
          serviceTypeIcon, brokerLayout, consultFeeLayout, doctorNameLayout, hospitalNameLayout,
          interviewerLayout, patientGetMedicineLayout, patientMedicineNameLayout, patientSourceLayout,
          payTypeLayout, serviceData, brokerText, consultFeeText, departmentName, doctorName,
          getMedicineText, hospitalName, interviewerText, medicineName, patientSourceText,
          payTypeText, serviceName, serviceStatus, serviceTime, titleName, view);
    }
    // missingId holds the camelCase form of the resource id, such as llTeamServiceData, not the
    // Java field name serviceData.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
