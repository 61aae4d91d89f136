/*
 * Holds direct, typed references to the views of the inflated item_doctor_service_layout so
 * callers can reach them without their own lookups. inflate builds the view tree and hands its
 * root to bind, and bind can also be called on a view tree the caller already has. bind finds
 * seventeen children by ID in a fixed order and builds the object only when every one is present;
 * otherwise it throws, naming the first missing ID. Four groups share one shape, each a
 * ConstraintLayout, TextView, ImageView and MediumBoldTextView, plus a lone view1, and all fields
 * are final and set once.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemDoctorServiceLayoutBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout. getRoot returns this same object, while the
   * four group layouts below are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.appointment_cl, so a failure reports "appointmentCl", not the field name.
   * consultLayout, optimizationLayout and visitLayout follow the same pattern with their _cl IDs.
   */
  @NonNull
  public final ConstraintLayout appointmentLayout;

  @NonNull
  public final TextView appointmentDesc;

  @NonNull
  public final ImageView appointmentIv;

  @NonNull
  public final MediumBoldTextView appointmentView1;

  @NonNull
  public final ConstraintLayout consultLayout;

  @NonNull
  public final TextView consultDesc;

  @NonNull
  public final ImageView consultIv;

  @NonNull
  public final MediumBoldTextView consultView1;

  @NonNull
  public final ConstraintLayout optimizationLayout;

  @NonNull
  public final TextView optimizationDesc;

  @NonNull
  public final ImageView optimizationIv;

  @NonNull
  public final MediumBoldTextView optimizationView1;

  @NonNull
  public final MediumBoldTextView view1;

  @NonNull
  public final ConstraintLayout visitLayout;

  @NonNull
  public final TextView visitDesc;

  @NonNull
  public final ImageView visitIv;

  @NonNull
  public final MediumBoldTextView visitView1;

  /**
   * Private, so instances come only from bind, after every view was found. Several arguments share
   * a type, so a reordered call would still compile and cross-wire fields; keep the order matching
   * bind's return statement.
   */
  private ItemDoctorServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointmentLayout, @NonNull TextView appointmentDesc,
      @NonNull ImageView appointmentIv, @NonNull MediumBoldTextView appointmentView1,
      @NonNull ConstraintLayout consultLayout, @NonNull TextView consultDesc,
      @NonNull ImageView consultIv, @NonNull MediumBoldTextView consultView1,
      @NonNull ConstraintLayout optimizationLayout, @NonNull TextView optimizationDesc,
      @NonNull ImageView optimizationIv, @NonNull MediumBoldTextView optimizationView1,
      @NonNull MediumBoldTextView view1, @NonNull ConstraintLayout visitLayout,
      @NonNull TextView visitDesc, @NonNull ImageView visitIv,
      @NonNull MediumBoldTextView visitView1) {
    this.rootView = rootView;
    this.appointmentLayout = appointmentLayout;
    this.appointmentDesc = appointmentDesc;
    this.appointmentIv = appointmentIv;
    this.appointmentView1 = appointmentView1;
    this.consultLayout = consultLayout;
    this.consultDesc = consultDesc;
    this.consultIv = consultIv;
    this.consultView1 = consultView1;
    this.optimizationLayout = optimizationLayout;
    this.optimizationDesc = optimizationDesc;
    this.optimizationIv = optimizationIv;
    this.optimizationView1 = optimizationView1;
    this.view1 = view1;
    this.visitLayout = visitLayout;
    this.visitDesc = visitDesc;
    this.visitIv = visitIv;
    this.visitView1 = visitView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the view is added on the next lines instead, so bind always gets the
   * layout's root rather than parent. parent still supplies layout params when given. With
   * attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemDoctorServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById. For example, a tree lacking
   * consult_desc passes five lookups and then throws "Missing required view with ID: consultDesc".
   * A found view of an incompatible class fails its assignment with ClassCastException, and so
   * does a root that is not a ConstraintLayout.
   */
  @NonNull
  public static ItemDoctorServiceLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed check sets missingId and breaks out of this block, skipping the return, so the
    // throw below is reached only with missingId assigned.
    missing: {
      ConstraintLayout appointmentLayout = rootView.findViewById(R.id.appointment_cl);
      if (appointmentLayout == null) {
        missingId = "appointmentCl";
        break missing;
      }

      TextView appointmentDesc = rootView.findViewById(R.id.appointment_desc);
      if (appointmentDesc == null) {
        missingId = "appointmentDesc";
        break missing;
      }

      ImageView appointmentIv = rootView.findViewById(R.id.appointment_iv);
      if (appointmentIv == null) {
        missingId = "appointmentIv";
        break missing;
      }

      MediumBoldTextView appointmentView1 = rootView.findViewById(R.id.appointment_view1);
      if (appointmentView1 == null) {
        missingId = "appointmentView1";
        break missing;
      }

      ConstraintLayout consultLayout = rootView.findViewById(R.id.consult_cl);
      if (consultLayout == null) {
        missingId = "consultCl";
        break missing;
      }

      TextView consultDesc = rootView.findViewById(R.id.consult_desc);
      if (consultDesc == null) {
        missingId = "consultDesc";
        break missing;
      }

      ImageView consultIv = rootView.findViewById(R.id.consult_iv);
      if (consultIv == null) {
        missingId = "consultIv";
        break missing;
      }

      MediumBoldTextView consultView1 = rootView.findViewById(R.id.consult_view1);
      if (consultView1 == null) {
        missingId = "consultView1";
        break missing;
      }

      ConstraintLayout optimizationLayout = rootView.findViewById(R.id.optimization_cl);
      if (optimizationLayout == null) {
        missingId = "optimizationCl";
        break missing;
      }

      TextView optimizationDesc = rootView.findViewById(R.id.optimization_desc);
      if (optimizationDesc == null) {
        missingId = "optimizationDesc";
        break missing;
      }

      ImageView optimizationIv = rootView.findViewById(R.id.optimization_iv);
      if (optimizationIv == null) {
        missingId = "optimizationIv";
        break missing;
      }

      MediumBoldTextView optimizationView1 = rootView.findViewById(R.id.optimization_view1);
      if (optimizationView1 == null) {
        missingId = "optimizationView1";
        break missing;
      }

      MediumBoldTextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        missingId = "view1";
        break missing;
      }

      ConstraintLayout visitLayout = rootView.findViewById(R.id.visit_cl);
      if (visitLayout == null) {
        missingId = "visitCl";
        break missing;
      }

      TextView visitDesc = rootView.findViewById(R.id.visit_desc);
      if (visitDesc == null) {
        missingId = "visitDesc";
        break missing;
      }

      ImageView visitIv = rootView.findViewById(R.id.visit_iv);
      if (visitIv == null) {
        missingId = "visitIv";
        break missing;
      }

      MediumBoldTextView visitView1 = rootView.findViewById(R.id.visit_view1);
      if (visitView1 == null) {
        missingId = "visitView1";
        break missing;
      }

      // Reached only when all seventeen lookups succeeded. The root cast happens here, so a wrong
      // root class surfaces only after the children were found.
      return new ItemDoctorServiceLayoutBinding((ConstraintLayout) rootView, appointmentLayout,
          appointmentDesc, appointmentIv, appointmentView1, consultLayout, consultDesc, consultIv,
          consultView1, optimizationLayout, optimizationDesc, optimizationIv, optimizationView1,
          view1, visitLayout, visitDesc, visitIv, visitView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
