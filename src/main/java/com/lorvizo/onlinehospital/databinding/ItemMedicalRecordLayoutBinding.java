/*
 * Binds the eight child views of an item_medical_record_layout row, an arrow, an inner content
 * layout and six labels, under a RelativeLayout root. bind resolves IDs from two R classes, this
 * package's and com.selrero.perfectdoctor's. It returns a binding only after all eight views are
 * found; otherwise it throws with the name of the first missing one. Every field is final and set
 * once by the private constructor, which only bind calls.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemMedicalRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doctorInfo;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientTitle;

  @NonNull
  public final TextView timeTitle;

  /**
   * Six of the eight view parameters are TextView, so the argument order in bind's call is the
   * only thing that ties each label to its field; keep the two in step when the layout changes.
   */
  private ItemMedicalRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout contentLayout, @NonNull TextView date,
      @NonNull TextView doctorInfo, @NonNull TextView doctorTitle, @NonNull TextView patientName,
      @NonNull TextView patientTitle, @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentLayout = contentLayout;
    this.date = date;
    this.doctorInfo = doctorInfo;
    this.doctorTitle = doctorTitle;
    this.patientName = patientName;
    this.patientTitle = patientTitle;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the row is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout root that bind needs; the row is attached
    // through addView only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_medical_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalRecordLayoutBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported if it is missing.
    String missingId;
    // Lookups run in a fixed order and stop at the first miss; if tv_date matches nothing, arrow
    // and contentLayout have already been found, but the message is "Missing required view with
    // ID: tvDate".
    missingId: {
      missingId = "ivRightArrow";
      ImageView arrow = rootView.findViewById(R.id.iv_right_arrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.rlContent);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "tvDate";
      // tv_date, tv_doctor_info and tv_doctor_title are taken from com.selrero.perfectdoctor.R,
      // not this package's R. Those IDs must be the ones set on the views in this layout.
      TextView date = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_date);
      if (date == null) {
        break missingId;
      }

      missingId = "tvDoctorInfo";
      TextView doctorInfo = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_info);
      if (doctorInfo == null) {
        break missingId;
      }

      missingId = "tvDoctorTitle";
      TextView doctorTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (doctorTitle == null) {
        break missingId;
      }

      missingId = "tvPatientName";
      // From here on, the IDs come from this package's R again.
      TextView patientName = rootView.findViewById(R.id.tv_patient_name);
      if (patientName == null) {
        break missingId;
      }

      missingId = "tvPatientTitle";
      TextView patientTitle = rootView.findViewById(R.id.tv_patient_title);
      if (patientTitle == null) {
        break missingId;
      }

      missingId = "tvTimeTitle";
      TextView timeTitle = rootView.findViewById(R.id.tv_time_title);
      if (timeTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; contentLayout is a separate
      // RelativeLayout, found through rlContent.
      return new ItemMedicalRecordLayoutBinding((RelativeLayout) rootView, arrow, contentLayout,
          date, doctorInfo, doctorTitle, patientName, patientTitle, timeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
