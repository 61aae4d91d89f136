/*
 * Binds the activity_appointment_order_details layout, a RelativeLayout root with twenty-five
 * child views, to typed public fields. inflate builds the tree and hands its root to bind. bind
 * looks up each child by id in a fixed order, stops at the first one that is absent, and otherwise
 * passes all of them to the private constructor. The layout and layout_head come from this
 * module's R, while every other id comes from a second R class, so the inflated tree must carry
 * the id values from both. A missing view ends binding with a NullPointerException that names its
 * id.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAppointmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names do not always follow the ids they are read from, and the id in bind decides which
   * view a field holds. For example, institution is found by appointment_order_details_tv_jg and
   * appointmentNo by appointment_order_details_tv_yydh.
   */
  @NonNull
  public final LinearLayout immediatelyLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final TextView immediately;

  @NonNull
  public final TextView institution;

  @NonNull
  public final TextView visitDate;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final TextView visitType;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView refunded;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView appointmentNo;

  @NonNull
  public final TextView appointmentFee;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final TextView paymentNo;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentTime;

  /**
   * Filled from drugs_order_details_tv_status, not from an id with the appointment_order_details
   * prefix used by the other text fields. The layout must still carry that id or bind fails.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout payNumLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout payOrderLayout;

  @NonNull
  public final LinearLayout payTimeLayout;

  @NonNull
  public final LinearLayout discountPriceLayout;

  /**
   * Read from tv_tab_home_title in the second R class, not from an id specific to this screen.
   */
  @NonNull
  public final TextView homeTitle;

  /**
   * Private and reached only from bind, after every argument has been null-checked. Arguments
   * arrive in the same order as the field declarations above.
   */
  private ActivityAppointmentOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout immediatelyLayout, @NonNull TextView address, @NonNull TextView doctor,
      @NonNull TextView immediately, @NonNull TextView institution, @NonNull TextView visitDate,
      @NonNull TextView visitTime, @NonNull TextView visitType, @NonNull TextView department,
      @NonNull TextView refunded, @NonNull TextView user, @NonNull TextView appointmentNo,
      @NonNull TextView appointmentFee, @NonNull TextView appointmentTime,
      @NonNull TextView paymentNo, @NonNull TextView paymentMethod, @NonNull TextView paymentTime,
      @NonNull TextView status, @NonNull LinearLayout headLayout,
      @NonNull LinearLayout payNumLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout payOrderLayout, @NonNull LinearLayout payTimeLayout,
      @NonNull LinearLayout discountPriceLayout, @NonNull TextView homeTitle) {
    this.rootView = rootView;
    this.immediatelyLayout = immediatelyLayout;
    this.address = address;
    this.doctor = doctor;
    this.immediately = immediately;
    this.institution = institution;
    this.visitDate = visitDate;
    this.visitTime = visitTime;
    this.visitType = visitType;
    this.department = department;
    this.refunded = refunded;
    this.user = user;
    this.appointmentNo = appointmentNo;
    this.appointmentFee = appointmentFee;
    this.appointmentTime = appointmentTime;
    this.paymentNo = paymentNo;
    this.paymentMethod = paymentMethod;
    this.paymentTime = paymentTime;
    this.status = status;
    this.headLayout = headLayout;
    this.payNumLayout = payNumLayout;
    this.contentLayout = contentLayout;
    this.payOrderLayout = payOrderLayout;
    this.payTimeLayout = payTimeLayout;
    this.discountPriceLayout = discountPriceLayout;
    this.homeTitle = homeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of this layout's root, and bind needs the root. Passing parent
    // still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_appointment_order_details, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view turns out to be missing.
    String missingId;
    // Each break leaves this labelled block and lands on the throw after it. Only a run where all
    // twenty-five lookups succeed reaches the return.
    missingId: {
      // Names recorded here are the camel-cased ids. appointment_order_details_ll_immediately is
      // reported as appointmentOrderDetailsLlImmediately, not as immediatelyLayout.
      missingId = "appointmentOrderDetailsLlImmediately";
      // Most IDs here are resolved through com.selrero.perfectdoctor.R. The inflated tree must
      // contain a view carrying that exact id, or the lookup returns null and bind throws.
      LinearLayout immediatelyLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_ll_immediately);
      if (immediatelyLayout == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvAddress";
      TextView address = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_address);
      if (address == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvDoctor";
      TextView doctor = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_doctor);
      if (doctor == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvImmediately";
      TextView immediately = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_immediately);
      if (immediately == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvJg";
      TextView institution = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_jg);
      if (institution == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvJzrq";
      TextView visitDate = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_jzrq);
      if (visitDate == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvJzsj";
      TextView visitTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_jzsj);
      if (visitTime == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvJzxz";
      TextView visitType = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_jzxz);
      if (visitType == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvKs";
      TextView department = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_ks);
      if (department == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvRefunded";
      TextView refunded = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_refunded);
      if (refunded == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvUser";
      TextView user = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_user);
      if (user == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvYydh";
      TextView appointmentNo = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_yydh);
      if (appointmentNo == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvYyfy";
      TextView appointmentFee = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_yyfy);
      if (appointmentFee == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvYysj";
      TextView appointmentTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_yysj);
      if (appointmentTime == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvZfdh";
      TextView paymentNo = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_zfdh);
      if (paymentNo == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvZffs";
      TextView paymentMethod = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_zffs);
      if (paymentMethod == null) {
        break missingId;
      }

      missingId = "appointmentOrderDetailsTvZfsj";
      TextView paymentTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.appointment_order_details_tv_zfsj);
      if (paymentTime == null) {
        break missingId;
      }

      // A failure here reports drugsOrderDetailsTvStatus, not status. To find the view in the
      // layout, search for drugs_order_details_tv_status.
      missingId = "drugsOrderDetailsTvStatus";
      TextView status = rootView.findViewById(com.selrero.perfectdoctor.R.id.drugs_order_details_tv_status);
      if (status == null) {
        break missingId;
      }

      missingId = "layoutHead";
      // This lookup alone uses this module's R instead of com.selrero.perfectdoctor.R.
      LinearLayout headLayout = rootView.findViewById(R.id.layout_head);
      if (headLayout == null) {
        break missingId;
      }

      // Ids already written in camel case, such as layoutPayNum, llContent and mViewDiscountPrice,
      // are reported exactly as written.
      missingId = "layoutPayNum";
      LinearLayout payNumLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.layoutPayNum);
      if (payNumLayout == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout contentLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.llContent);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "llPayOrder";
      LinearLayout payOrderLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.llPayOrder);
      if (payOrderLayout == null) {
        break missingId;
      }

      missingId = "llPayTime";
      LinearLayout payTimeLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.llPayTime);
      if (payTimeLayout == null) {
        break missingId;
      }

      missingId = "mViewDiscountPrice";
      LinearLayout discountPriceLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.mViewDiscountPrice);
      if (discountPriceLayout == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tv_tab_home_title is reported only when all
      // twenty-four earlier views were found.
      missingId = "tvTabHomeTitle";
      TextView homeTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_tab_home_title);
      if (homeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here, after all lookups have passed.
      return new ActivityAppointmentOrderDetailsBinding((RelativeLayout) rootView,
          immediatelyLayout, address, doctor, immediately, institution, visitDate, visitTime,
          visitType, department, refunded, user, appointmentNo, appointmentFee, appointmentTime,
          paymentNo, paymentMethod, paymentTime, status, headLayout, payNumLayout, contentLayout,
          payOrderLayout, payTimeLayout, discountPriceLayout, homeTitle);
    }
    // Reports only the first absent view in lookup order. If both llPayOrder and llPayTime are
    // missing, the message ends in llPayOrder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
