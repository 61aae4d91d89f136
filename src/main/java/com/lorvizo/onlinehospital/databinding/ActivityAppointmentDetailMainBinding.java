/*
 * Gives typed handles to the views of the activity_appointment_detail_main layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each child by resource id
 * and hands all of them to the private constructor. A binding is created only after every lookup
 * succeeds, so none of its fields is ever null. The first id that cannot be found ends binding
 * with a NullPointerException that names it.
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
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class ActivityAppointmentDetailMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomTvSend;

  @NonNull
  public final TextView appointmentState;

  @NonNull
  public final TextView callState;

  @NonNull
  public final SteadyGridView gvImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pathogeny;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView payStateTip;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final LinearLayout topLeft;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order here must match the order used at the return in bind.
   */
  private ActivityAppointmentDetailMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomTvSend, @NonNull TextView appointmentState,
      @NonNull TextView callState, @NonNull SteadyGridView gvImage, @NonNull TextView name,
      @NonNull TextView pathogeny, @NonNull TextView payState, @NonNull TextView payStateTip,
      @NonNull TextView refundReason, @NonNull TextView sex, @NonNull TextView time,
      @NonNull RelativeLayout top, @NonNull LinearLayout topLeft) {
    this.rootView = rootView;
    this.bottomTvSend = bottomTvSend;
    this.appointmentState = appointmentState;
    this.callState = callState;
    this.gvImage = gvImage;
    this.name = name;
    this.pathogeny = pathogeny;
    this.payState = payState;
    this.payStateTip = payStateTip;
    this.refundReason = refundReason;
    this.sex = sex;
    this.time = time;
    this.top = top;
    this.topLeft = topLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true returns the parent,
    // while bind needs the layout's own root. The parent is still passed so the root's layout
    // params are generated for that container.
    View root = inflater.inflate(R.layout.activity_appointment_detail_main, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentDetailMainBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view turns out to be missing.
    String missingId;
    // Every break in this labelled block jumps straight to the throw below. The return inside is
    // reached only when all thirteen lookups find a view.
    missingId: {
      // The reported name is the camel-cased resource id, not the field name. For example, the
      // field bottomTvSend is reported as telephoneAppointmentBottomTvSend.
      missingId = "telephoneAppointmentBottomTvSend";
      TextView bottomTvSend = rootView.findViewById(R.id.telephone_appointment_bottom_tv_send);
      if (bottomTvSend == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailAppointmentState";
      TextView appointmentState = rootView.findViewById(R.id.telephone_appointment_detail_appointment_state);
      if (appointmentState == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailCallState";
      TextView callState = rootView.findViewById(R.id.telephone_appointment_detail_call_state);
      if (callState == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailGvImage";
      SteadyGridView gvImage = rootView.findViewById(R.id.telephone_appointment_detail_gv_image);
      if (gvImage == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailName";
      TextView name = rootView.findViewById(R.id.telephone_appointment_detail_name);
      if (name == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailPathogeny";
      TextView pathogeny = rootView.findViewById(R.id.telephone_appointment_detail_pathogeny);
      if (pathogeny == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailPayState";
      TextView payState = rootView.findViewById(R.id.telephone_appointment_detail_pay_state);
      if (payState == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailPayStateTip";
      TextView payStateTip = rootView.findViewById(R.id.telephone_appointment_detail_pay_state_tip);
      if (payStateTip == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailRefundReason";
      TextView refundReason = rootView.findViewById(R.id.telephone_appointment_detail_refund_reason);
      if (refundReason == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailSex";
      TextView sex = rootView.findViewById(R.id.telephone_appointment_detail_sex);
      if (sex == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailTime";
      TextView time = rootView.findViewById(R.id.telephone_appointment_detail_time);
      if (time == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailTop";
      RelativeLayout top = rootView.findViewById(R.id.telephone_appointment_detail_top);
      if (top == null) {
        break missingId;
      }

      missingId = "telephoneAppointmentDetailTopLeft";
      LinearLayout topLeft = rootView.findViewById(R.id.telephone_appointment_detail_top_left);
      if (topLeft == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails here with a
      // ClassCastException, not the missing-view message.
      return new ActivityAppointmentDetailMainBinding((RelativeLayout) rootView, bottomTvSend,
          appointmentState, callState, gvImage, name, pathogeny, payState, payStateTip,
          refundReason, sex, time, top, topLeft);
    }
    // Only the first missing view in lookup order is named. If both sex and time are absent, the
    // message ends in telephoneAppointmentDetailSex.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
