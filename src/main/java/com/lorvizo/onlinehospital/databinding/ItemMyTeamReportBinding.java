/*
 * Binds the item_my_team_report layout, whose root is a LinearLayout, to ten typed fields for a
 * doctor's profile image, several text lines and a divider. Both inflate overloads inflate the
 * layout and pass the root to bind. Bind runs one null-checked lookup per field and throws a
 * NullPointerException naming the first view it cannot find. Because some ids come from another
 * package's R, this layout binds only if those id values match the views that the layout actually
 * declares.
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
import com.ruffian.library.widget.RImageView;

/**
 * Binds the views of item_my_team_report. Three of its ids are resolved from
 * com.selrero.perfectdoctor.R and the rest from this package's R.
 */
public final class ItemMyTeamReportBinding implements ViewBinding {
  /**
   * getRoot hands out this root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView doctorProfile;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final TextView tvBrokerName;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorHospitalAddress;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvShowDate;

  @NonNull
  public final View vwLine;

  /**
   * The parameters follow field order, with doctorTitle second, so the call in bind passes
   * doctorTitle before tvBrokerName even though it is found later.
   */
  private ItemMyTeamReportBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView doctorProfile, @NonNull TextView doctorTitle,
      @NonNull TextView tvBrokerName, @NonNull TextView tvDoctorDepartment,
      @NonNull TextView tvDoctorHospitalAddress, @NonNull TextView tvDoctorName,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvReportTime,
      @NonNull TextView tvShowDate, @NonNull View vwLine) {
    this.rootView = rootView;
    this.doctorProfile = doctorProfile;
    this.doctorTitle = doctorTitle;
    this.tvBrokerName = tvBrokerName;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorHospitalAddress = tvDoctorHospitalAddress;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientInfo = tvPatientInfo;
    this.tvReportTime = tvReportTime;
    this.tvShowDate = tvShowDate;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_team_report, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in the inflater. parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamReportBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    missingId: {
      // The field doctorProfile is reported as "ivDoctorProfile", the camelCase form of
      // R.id.iv_doctor_profile.
      missingId = "ivDoctorProfile";
      RImageView doctorProfile = rootView.findViewById(R.id.iv_doctor_profile);
      if (doctorProfile == null) {
        break missingId;
      }

      missingId = "tvBrokerName";
      // This id comes from com.selrero.perfectdoctor.R. The layout must use a view with that id
      // value, or "tvBrokerName" is reported.
      TextView tvBrokerName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_broker_name);
      if (tvBrokerName == null) {
        break missingId;
      }

      missingId = "tvDoctorDepartment";
      TextView tvDoctorDepartment = rootView.findViewById(R.id.tv_doctor_department);
      if (tvDoctorDepartment == null) {
        break missingId;
      }

      missingId = "tvDoctorHospitalAddress";
      TextView tvDoctorHospitalAddress = rootView.findViewById(R.id.tv_doctor_hospital_address);
      if (tvDoctorHospitalAddress == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      // This id also comes from com.selrero.perfectdoctor.R.
      TextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvDoctorTitle";
      // doctorTitle is looked up after tvDoctorName, though it is declared before it, and its id
      // also comes from com.selrero.perfectdoctor.R.
      TextView doctorTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (doctorTitle == null) {
        break missingId;
      }

      // From here on, the ids come from this package's R again.
      missingId = "tvPatientInfo";
      TextView tvPatientInfo = rootView.findViewById(R.id.tv_patient_info);
      if (tvPatientInfo == null) {
        break missingId;
      }

      missingId = "tvReportTime";
      TextView tvReportTime = rootView.findViewById(R.id.tv_report_time);
      if (tvReportTime == null) {
        break missingId;
      }

      missingId = "tvShowDate";
      TextView tvShowDate = rootView.findViewById(R.id.tv_show_date);
      if (tvShowDate == null) {
        break missingId;
      }

      missingId = "vwLine";
      View vwLine = rootView.findViewById(R.id.vw_line);
      if (vwLine == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. It fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new ItemMyTeamReportBinding((LinearLayout) rootView, doctorProfile, doctorTitle,
          tvBrokerName, tvDoctorDepartment, tvDoctorHospitalAddress, tvDoctorName, tvPatientInfo,
          tvReportTime, tvShowDate, vwLine);
    }
    // Lookups stop at the first null, so with tv_broker_name and vw_line both absent, only
    // "tvBrokerName" is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
