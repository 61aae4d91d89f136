/*
 * Binds the views of a pending-reply appointment item layout, using the same child ids as the
 * order item but without the finish view. An inflate overload creates the layout and passes its
 * root to bind, or a caller can pass an existing view to bind. bind looks up eleven children in
 * order and builds the instance only if every one is found. All references are final once the
 * instance is built.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and no field can hold
 * null.
 */
public final class AdapterAppointmentWaitReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id is llFunction itself, so a missing-view error names it exactly as the field is named.
   */
  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final TextView tvImmediately;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefunded;

  @NonNull
  public final TextView tvSeeDoctorDate;

  @NonNull
  public final TextView tvSeeDoctorTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  /**
   * Typed as View, so any view type carrying view_bottom_line satisfies bind.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * llFunction and viewBottomLine come last here even though llFunction is declared first. The
   * call in bind depends on this order.
   */
  private AdapterAppointmentWaitReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvImmediately, @NonNull TextView tvMoney, @NonNull TextView tvPayType,
      @NonNull TextView tvRefunded, @NonNull TextView tvSeeDoctorDate,
      @NonNull TextView tvSeeDoctorTime, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvUser, @NonNull LinearLayout llFunction, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.llFunction = llFunction;
    this.tvImmediately = tvImmediately;
    this.tvMoney = tvMoney;
    this.tvPayType = tvPayType;
    this.tvRefunded = tvRefunded;
    this.tvSeeDoctorDate = tvSeeDoctorDate;
    this.tvSeeDoctorTime = tvSeeDoctorTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUser = tvUser;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Returns the root already cast to LinearLayout by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppointmentWaitReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppointmentWaitReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so the item root is
    // what gets bound. Attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.adapter_appointment_wait_reply, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppointmentWaitReplyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    String name;
    // A break leaves the block without returning, so control reaches the throw below with name set
    // to the failed lookup.
    missingId: {
      // Lookups start here because this layout has no appointment_order_tv_finish view.
      name = "appointmentOrderTvImmediately";
      // A view with this id that is not a TextView raises ClassCastException instead of the
      // missing-view error.
      TextView tvImmediately = (TextView) rootView.findViewById(R.id.appointment_order_tv_immediately);
      if (tvImmediately == null) {
        break missingId;
      }

      name = "appointmentOrderTvMoney";
      TextView tvMoney = (TextView) rootView.findViewById(R.id.appointment_order_tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      name = "appointmentOrderTvPayType";
      TextView tvPayType = (TextView) rootView.findViewById(R.id.appointment_order_tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      name = "appointmentOrderTvRefunded";
      TextView tvRefunded = (TextView) rootView.findViewById(R.id.appointment_order_tv_refunded);
      if (tvRefunded == null) {
        break missingId;
      }

      name = "appointmentOrderTvSeeDoctorDate";
      TextView tvSeeDoctorDate = (TextView) rootView.findViewById(R.id.appointment_order_tv_see_doctor_date);
      if (tvSeeDoctorDate == null) {
        break missingId;
      }

      name = "appointmentOrderTvSeeDoctorTime";
      TextView tvSeeDoctorTime = (TextView) rootView.findViewById(R.id.appointment_order_tv_see_doctor_time);
      if (tvSeeDoctorTime == null) {
        break missingId;
      }

      name = "appointmentOrderTvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.appointment_order_tv_time);
      if (tvTime == null) {
        break missingId;
      }

      name = "appointmentOrderTvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.appointment_order_tv_type);
      if (tvType == null) {
        break missingId;
      }

      name = "appointmentOrderTvUser";
      TextView tvUser = (TextView) rootView.findViewById(R.id.appointment_order_tv_user);
      if (tvUser == null) {
        break missingId;
      }

      name = "llFunction";
      LinearLayout llFunction = (LinearLayout) rootView.findViewById(R.id.llFunction);
      if (llFunction == null) {
        break missingId;
      }

      name = "viewBottomLine";
      View viewBottomLine = rootView.findViewById(R.id.view_bottom_line);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root that is not a LinearLayout fails
      // this cast.
      return new AdapterAppointmentWaitReplyBinding((LinearLayout) rootView, tvImmediately, tvMoney,
          tvPayType, tvRefunded, tvSeeDoctorDate, tvSeeDoctorTime, tvTime, tvType, tvUser,
          llFunction, viewBottomLine);
    }
    // Example: if tvUser's id is missing, the message ends with appointmentOrderTvUser.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
