/*
 * Binds the views of the appointment order list item so that callers can use them without repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind can also be
 * called alone on a view that is already inflated. bind finds each child by id, checks that each
 * one exists, and only then calls the private constructor. Every reference stays final and tied to
 * that one view tree.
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
 * Instances can come only from bind, because the constructor is private, so every held reference
 * has passed bind's null checks.
 */
public final class AdapterAppointmentOrderBinding implements ViewBinding {
  /**
   * Root of the item layout. It is kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id llFunction, so its error name matches the field name, unlike the text views,
   * whose ids and error names carry an appointmentOrder prefix.
   */
  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final TextView tvFinish;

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
   * Typed as a plain View, so bind looks it up without a cast and accepts a view of any type with
   * the view_bottom_line id.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Parameters come in a different order from the fields, with llFunction near the end. bind
   * passes its arguments in exactly this order, so the two must change together.
   */
  private AdapterAppointmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFinish, @NonNull TextView tvImmediately, @NonNull TextView tvMoney,
      @NonNull TextView tvPayType, @NonNull TextView tvRefunded, @NonNull TextView tvSeeDoctorDate,
      @NonNull TextView tvSeeDoctorTime, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvUser, @NonNull LinearLayout llFunction, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.llFunction = llFunction;
    this.tvFinish = tvFinish;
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
   * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the layout_ attributes on the layout's root,
    // so the caller or the eventual container must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view is the item root, not the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_appointment_order, parent, false);
    // If attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and stops at the first one missing. The root must be a
   * LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static AdapterAppointmentOrderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    String name;
    // Any break skips the return and falls through to the throw, with name still holding the id of
    // the view that was not found.
    missingId: {
      name = "appointmentOrderTvFinish";
      // If a view has this id but is not a TextView, this cast throws ClassCastException rather
      // than the missing-view error.
      TextView tvFinish = (TextView) rootView.findViewById(R.id.appointment_order_tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      name = "appointmentOrderTvImmediately";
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

      // Reached only when all twelve lookups succeed. The root cast happens here, after the
      // children are checked.
      return new AdapterAppointmentOrderBinding((LinearLayout) rootView, tvFinish, tvImmediately,
          tvMoney, tvPayType, tvRefunded, tvSeeDoctorDate, tvSeeDoctorTime, tvTime, tvType, tvUser,
          llFunction, viewBottomLine);
    }
    // Example: if appointment_order_tv_money is absent, name was last set to
    // appointmentOrderTvMoney, and the message reads "Missing required view with ID:
    // appointmentOrderTvMoney".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
