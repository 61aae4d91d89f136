/*
 * Holds typed references to the 21 child views of the item_broker_doctor_list layout under a
 * LinearLayout root: thirteen TextViews, two EllipsizeLayouts, two LinearLayouts, an RImageView,
 * an RTextView, an ImageView and a plain View. Inflation always ends in bind, which looks every
 * view up in a fixed order, stops at the first missing one and otherwise passes all of them to the
 * private constructor. Two of the ids come from a different R class than the rest, so the layout
 * must supply ids from both. The binding keeps no state beyond these final references.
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
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * bind creates a new instance on every call and every field is final and set once, so binding the
 * same tree twice gives two objects pointing at the same views.
 */
public final class ItemBrokerDoctorListBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout instead of the plain View the ViewBinding
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EllipsizeLayout addressLayout;

  @NonNull
  public final TextView authDate;

  @NonNull
  public final LinearLayout authDateLayout;

  @NonNull
  public final TextView authStatus;

  @NonNull
  public final TextView bindDate;

  @NonNull
  public final EllipsizeLayout titleLayout;

  @NonNull
  public final TextView doctorDepartment;

  @NonNull
  public final TextView doctorHospitalAddress;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final TextView drugstoreAddress;

  @NonNull
  public final TextView drugstoreName;

  @NonNull
  public final TextView drugstoreType;

  @NonNull
  public final TextView hospitalDate;

  @NonNull
  public final LinearLayout hospitalDateLayout;

  @NonNull
  public final TextView hospitalStatus;

  @NonNull
  public final RImageView doctorProfile;

  @NonNull
  public final ImageView personArrow;

  @NonNull
  public final TextView tagVerifyName;

  @NonNull
  public final RTextView tagVerifyQualify;

  /**
   * Declared as a plain View, so any view class under view_divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Thirteen parameters share the type TextView, so swapping two of them here or in bind still
   * compiles but stores views in the wrong fields.
   */
  private ItemBrokerDoctorListBinding(@NonNull LinearLayout rootView,
      @NonNull EllipsizeLayout addressLayout, @NonNull TextView authDate,
      @NonNull LinearLayout authDateLayout, @NonNull TextView authStatus,
      @NonNull TextView bindDate, @NonNull EllipsizeLayout titleLayout,
      @NonNull TextView doctorDepartment, @NonNull TextView doctorHospitalAddress,
      @NonNull TextView doctorName, @NonNull TextView doctorTitle,
      @NonNull TextView drugstoreAddress, @NonNull TextView drugstoreName,
      @NonNull TextView drugstoreType, @NonNull TextView hospitalDate,
      @NonNull LinearLayout hospitalDateLayout, @NonNull TextView hospitalStatus,
      @NonNull RImageView doctorProfile, @NonNull ImageView personArrow,
      @NonNull TextView tagVerifyName, @NonNull RTextView tagVerifyQualify, @NonNull View divider) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.authDate = authDate;
    this.authDateLayout = authDateLayout;
    this.authStatus = authStatus;
    this.bindDate = bindDate;
    this.titleLayout = titleLayout;
    this.doctorDepartment = doctorDepartment;
    this.doctorHospitalAddress = doctorHospitalAddress;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.drugstoreAddress = drugstoreAddress;
    this.drugstoreName = drugstoreName;
    this.drugstoreType = drugstoreType;
    this.hospitalDate = hospitalDate;
    this.hospitalDateLayout = hospitalDateLayout;
    this.hospitalStatus = hospitalStatus;
    this.doctorProfile = doctorProfile;
    this.personArrow = personArrow;
    this.tagVerifyName = tagVerifyName;
    this.tagVerifyQualify = tagVerifyQualify;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokerDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // while still returning the layout root, which bind must receive.
    View root = inflater.inflate(R.layout.item_broker_doctor_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerDoctorListBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup; only missingId is used in the failure message.
    int id;
    String missingId;
    // Each view's name is recorded before its lookup, so the exception names the first missing one.
    missingId: {
      id = R.id.ell_address;
      missingId = "ellAddress";
      // Lookups run in alphabetical order of the resource ids, not in field order, and that order
      // decides which view is reported when several are absent. findViewById also considers
      // rootView itself.
      EllipsizeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.ell_title;
      missingId = "ellTitle";
      EllipsizeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ic_person_arrow;
      missingId = "icPersonArrow";
      ImageView personArrow = rootView.findViewById(id);
      if (personArrow == null) {
        break missingId;
      }

      id = R.id.iv_doctor_profile;
      missingId = "ivDoctorProfile";
      // The findViewById result is cast to RImageView at this assignment, so a view of another
      // class under iv_doctor_profile throws ClassCastException instead of reaching the null
      // check.
      RImageView doctorProfile = rootView.findViewById(id);
      if (doctorProfile == null) {
        break missingId;
      }

      id = R.id.ll_auth_date;
      missingId = "llAuthDate";
      LinearLayout authDateLayout = rootView.findViewById(id);
      if (authDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_hospital_date;
      missingId = "llHospitalDate";
      LinearLayout hospitalDateLayout = rootView.findViewById(id);
      if (hospitalDateLayout == null) {
        break missingId;
      }

      id = R.id.tv_auth_date;
      missingId = "tvAuthDate";
      TextView authDate = rootView.findViewById(id);
      if (authDate == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      missingId = "tvAuthStatus";
      TextView authStatus = rootView.findViewById(id);
      if (authStatus == null) {
        break missingId;
      }

      id = R.id.tv_bind_date;
      missingId = "tvBindDate";
      TextView bindDate = rootView.findViewById(id);
      if (bindDate == null) {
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

      // This id and tv_doctor_title resolve through com.selrero.perfectdoctor.R, not this
      // package's R. Renaming or removing them there breaks these two lookups.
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

      id = R.id.tv_drugstore_address;
      missingId = "tvDrugstoreAddress";
      TextView drugstoreAddress = rootView.findViewById(id);
      if (drugstoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_drugstore_name;
      missingId = "tvDrugstoreName";
      TextView drugstoreName = rootView.findViewById(id);
      if (drugstoreName == null) {
        break missingId;
      }

      id = R.id.tv_drugstore_type;
      missingId = "tvDrugstoreType";
      TextView drugstoreType = rootView.findViewById(id);
      if (drugstoreType == null) {
        break missingId;
      }

      id = R.id.tv_hospital_date;
      missingId = "tvHospitalDate";
      TextView hospitalDate = rootView.findViewById(id);
      if (hospitalDate == null) {
        break missingId;
      }

      id = R.id.tv_hospital_status;
      missingId = "tvHospitalStatus";
      TextView hospitalStatus = rootView.findViewById(id);
      if (hospitalStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag_verify_name;
      missingId = "tvTagVerifyName";
      TextView tagVerifyName = rootView.findViewById(id);
      if (tagVerifyName == null) {
        break missingId;
      }

      id = R.id.tv_tag_verify_qualify;
      missingId = "tvTagVerifyQualify";
      // Requires an RTextView or subclass here, while the neighbouring tv_tag_verify_name only
      // needs a TextView.
      RTextView tagVerifyQualify = rootView.findViewById(id);
      if (tagVerifyQualify == null) {
        break missingId;
      }

      id = R.id.view_divider;
      missingId = "viewDivider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast then requires the root itself to be a
      // LinearLayout.
      return new ItemBrokerDoctorListBinding((LinearLayout) rootView, addressLayout, authDate,
          authDateLayout, authStatus, bindDate, titleLayout, doctorDepartment, doctorHospitalAddress,
          doctorName, doctorTitle, drugstoreAddress, drugstoreName, drugstoreType, hospitalDate,
          hospitalDateLayout, hospitalStatus, doctorProfile, personArrow, tagVerifyName,
          tagVerifyQualify, divider);
    }
    // Example: if ll_hospital_date and tv_hospital_date are both absent, llHospitalDate comes
    // first in the lookup order and is the name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
