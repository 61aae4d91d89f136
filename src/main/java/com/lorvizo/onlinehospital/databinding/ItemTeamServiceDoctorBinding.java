/*
 * Holds references to the eleven child views of the item_team_service_doctor layout, whose root is
 * a ConstraintLayout. These are a head image, several containers, text views and a plain header
 * view. The inflate overloads create the view tree and hand it to bind. bind looks up each child
 * by id in a fixed order and builds the holder only when all are present; otherwise it throws
 * NullPointerException naming the first id missing. Callers then use the public final fields
 * directly.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemTeamServiceDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView doctorHead;

  /**
   * Bound as a LinearLayout, while the two fields below use RLinearLayout. Each id must match the
   * type used in its cast in bind, or that cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout consultServicePack;

  @NonNull
  public final RLinearLayout doctorRoom;

  @NonNull
  public final RLinearLayout servicePack;

  @NonNull
  public final LinearLayout doctorLayout;

  /**
   * Found by the id tagIv and cast to TextView. Because the id has no underscores, the name
   * reported when it is missing is tagIv unchanged.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView titleName;

  /**
   * Bound as a plain View with no cast, so any view type with id view_team_head is accepted.
   */
  @NonNull
  public final View head;

  /**
   * Private, so instances come only from bind after all eleven lookups returned views.
   */
  private ItemTeamServiceDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView doctorHead, @NonNull LinearLayout consultServicePack,
      @NonNull RLinearLayout doctorRoom, @NonNull RLinearLayout servicePack,
      @NonNull LinearLayout doctorLayout, @NonNull TextView tag, @NonNull TextView departmentName,
      @NonNull TextView doctorName, @NonNull TextView hospitalName, @NonNull TextView titleName,
      @NonNull View head) {
    this.rootView = rootView;
    this.doctorHead = doctorHead;
    this.consultServicePack = consultServicePack;
    this.doctorRoom = doctorRoom;
    this.servicePack = servicePack;
    this.doctorLayout = doctorLayout;
    this.tag = tag;
    this.departmentName = departmentName;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.titleName = titleName;
    this.head = head;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamServiceDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamServiceDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and the parent only sets its layout params.
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_team_service_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamServiceDoctorBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Every lookup first records the view's name, so a null result breaks here straight to the
    // throw with that name. Lookups run in the order shown: a layout missing both ll_service_pack
    // and tv_team_hospital_name reports only llServicePack.
    missingId: {
      id = R.id.iv_team_doctor_head;
      missingId = "ivTeamDoctorHead";
      CircleImageView doctorHead = (CircleImageView) rootView.findViewById(id);
      if (doctorHead == null) {
        break missingId;
      }

      id = R.id.ll_doctor_consult_service_pack;
      missingId = "llDoctorConsultServicePack";
      LinearLayout consultServicePack = (LinearLayout) rootView.findViewById(id);
      if (consultServicePack == null) {
        break missingId;
      }

      id = R.id.ll_doctor_room;
      missingId = "llDoctorRoom";
      // The view with id ll_doctor_room must be an RLinearLayout or a subclass. A view of another
      // type throws ClassCastException here instead of the missing-view error.
      RLinearLayout doctorRoom = (RLinearLayout) rootView.findViewById(id);
      if (doctorRoom == null) {
        break missingId;
      }

      id = R.id.ll_service_pack;
      missingId = "llServicePack";
      RLinearLayout servicePack = (RLinearLayout) rootView.findViewById(id);
      if (servicePack == null) {
        break missingId;
      }

      id = R.id.ll_team_doctor;
      missingId = "llTeamDoctor";
      LinearLayout doctorLayout = (LinearLayout) rootView.findViewById(id);
      if (doctorLayout == null) {
        break missingId;
      }

      id = R.id.tagIv;
      missingId = "tagIv";
      TextView tag = (TextView) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_team_department_name;
      missingId = "tvTeamDepartmentName";
      TextView departmentName = (TextView) rootView.findViewById(id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.tv_team_doctor_name;
      missingId = "tvTeamDoctorName";
      TextView doctorName = (TextView) rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.tv_team_hospital_name;
      missingId = "tvTeamHospitalName";
      TextView hospitalName = (TextView) rootView.findViewById(id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.tv_team_title_name;
      missingId = "tvTeamTitleName";
      TextView titleName = (TextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_team_head;
      missingId = "viewTeamHead";
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The root is cast to ConstraintLayout last,
      // so a root of another type fails only at this point.
      return new ItemTeamServiceDoctorBinding((ConstraintLayout) rootView, doctorHead,
          consultServicePack, doctorRoom, servicePack, doctorLayout, tag, departmentName, doctorName,
          hospitalName, titleName, head);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
