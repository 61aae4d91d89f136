/*
 * Wraps page_report_layout, a RelativeLayout root whose five children, three TextViews, a
 * LinearLayout and an ImageView, become final fields. Callers either inflate, which creates the
 * tree and calls bind, or pass an existing root to bind directly. bind checks the children in
 * declaration order and builds the holder only when all five resolve, so a partial layout never
 * yields an instance.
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

public final class PageReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doctorHospital;

  @NonNull
  public final LinearLayout idReport;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView realnameDoctor;

  @NonNull
  public final TextView titleDoctor;

  private PageReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView doctorHospital, @NonNull LinearLayout idReport,
      @NonNull ImageView ivQrcode, @NonNull TextView realnameDoctor,
      @NonNull TextView titleDoctor) {
    this.rootView = rootView;
    this.doctorHospital = doctorHospital;
    this.idReport = idReport;
    this.ivQrcode = ivQrcode;
    this.realnameDoctor = realnameDoctor;
    this.titleDoctor = titleDoctor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with false so it provides layout params without attaching;
    // addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.page_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageReportLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found names the error.
    String missingId;
    lookup: {
      // missingId is overwritten before each lookup, so after a break it names the view that
      // failed: doctor_hospital missing gives doctorHospital, even if later ids are also absent.
      missingId = "doctorHospital";
      TextView doctorHospital = rootView.findViewById(R.id.doctor_hospital);
      if (doctorHospital == null) {
        break lookup;
      }

      missingId = "idReport";
      LinearLayout idReport = rootView.findViewById(R.id.id_report);
      if (idReport == null) {
        break lookup;
      }

      missingId = "ivQrcode";
      // iv_qrcode and realname_doctor are looked up through com.selrero.perfectdoctor.R, the other
      // three through this module's R. A renamed or moved id in either class makes bind throw.
      ImageView ivQrcode = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_qrcode);
      if (ivQrcode == null) {
        break lookup;
      }

      missingId = "realnameDoctor";
      TextView realnameDoctor = rootView.findViewById(com.selrero.perfectdoctor.R.id.realname_doctor);
      if (realnameDoctor == null) {
        break lookup;
      }

      missingId = "titleDoctor";
      TextView titleDoctor = rootView.findViewById(R.id.title_doctor);
      if (titleDoctor == null) {
        break lookup;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here with
      // ClassCastException.
      return new PageReportLayoutBinding((RelativeLayout) rootView, doctorHospital, idReport,
          ivQrcode, realnameDoctor, titleDoctor);
    }
    // The labeled block only leaves by return or break, so this line runs just when a lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
