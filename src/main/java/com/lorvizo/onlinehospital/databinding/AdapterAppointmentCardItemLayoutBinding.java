/*
 * Binds the adapter_appointment_card_item_layout layout, a LinearLayout holding eight text views.
 * The two inflate overloads differ only in whether a parent is given and whether the row is
 * attached to it; both end in bind. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first absent one. A returned binding therefore has all eight
 * fields non-null and fixed for its lifetime.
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

public final class AdapterAppointmentCardItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind makes a root that is not a LinearLayout fail
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterAppointmentCardTvDescribe;

  @NonNull
  public final TextView adapterAppointmentCardTvDiagnoseState;

  @NonNull
  public final TextView adapterAppointmentCardTvHospital;

  @NonNull
  public final TextView adapterAppointmentCardTvName;

  @NonNull
  public final TextView adapterAppointmentCardTvOrderMoney;

  /**
   * Bound from adapter_appointment_card_tv_order_moneyType, the one id here with a capital letter.
   * A missing view is reported as adapterAppointmentCardTvOrderMoneyType.
   */
  @NonNull
  public final TextView adapterAppointmentCardTvOrderMoneyType;

  @NonNull
  public final TextView adapterAppointmentCardTvOrderState;

  @NonNull
  public final TextView adapterAppointmentCardTvSexAge;

  /**
   * Every parameter is a TextView, so the compiler cannot catch two swapped arguments. The call in
   * bind must keep the same positions as this list, which also matches the lookup order.
   */
  private AdapterAppointmentCardItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterAppointmentCardTvDescribe,
      @NonNull TextView adapterAppointmentCardTvDiagnoseState,
      @NonNull TextView adapterAppointmentCardTvHospital,
      @NonNull TextView adapterAppointmentCardTvName,
      @NonNull TextView adapterAppointmentCardTvOrderMoney,
      @NonNull TextView adapterAppointmentCardTvOrderMoneyType,
      @NonNull TextView adapterAppointmentCardTvOrderState,
      @NonNull TextView adapterAppointmentCardTvSexAge) {
    this.rootView = rootView;
    this.adapterAppointmentCardTvDescribe = adapterAppointmentCardTvDescribe;
    this.adapterAppointmentCardTvDiagnoseState = adapterAppointmentCardTvDiagnoseState;
    this.adapterAppointmentCardTvHospital = adapterAppointmentCardTvHospital;
    this.adapterAppointmentCardTvName = adapterAppointmentCardTvName;
    this.adapterAppointmentCardTvOrderMoney = adapterAppointmentCardTvOrderMoney;
    this.adapterAppointmentCardTvOrderMoneyType = adapterAppointmentCardTvOrderMoneyType;
    this.adapterAppointmentCardTvOrderState = adapterAppointmentCardTvOrderState;
    this.adapterAppointmentCardTvSexAge = adapterAppointmentCardTvSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppointmentCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false. The result is detached
    // and lacks parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppointmentCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means the inflated root, not the
    // parent, is what gets bound. Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.adapter_appointment_card_item_layout, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppointmentCardItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, a root missing only
      // adapter_appointment_card_tv_hospital passes two checks, then throws Missing required view
      // with ID: adapterAppointmentCardTvHospital.
      missingId = "adapterAppointmentCardTvDescribe";
      TextView adapterAppointmentCardTvDescribe = rootView.findViewById(R.id.adapter_appointment_card_tv_describe);
      if (adapterAppointmentCardTvDescribe == null) {
        break missingId;
      }

      missingId = "adapterAppointmentCardTvDiagnoseState";
      TextView adapterAppointmentCardTvDiagnoseState = rootView.findViewById(R.id.adapter_appointment_card_tv_diagnose_state);
      if (adapterAppointmentCardTvDiagnoseState == null) {
        break missingId;
      }

      missingId = "adapterAppointmentCardTvHospital";
      TextView adapterAppointmentCardTvHospital = rootView.findViewById(R.id.adapter_appointment_card_tv_hospital);
      if (adapterAppointmentCardTvHospital == null) {
        break missingId;
      }

      missingId = "adapterAppointmentCardTvName";
      TextView adapterAppointmentCardTvName = rootView.findViewById(R.id.adapter_appointment_card_tv_name);
      if (adapterAppointmentCardTvName == null) {
        break missingId;
      }

      missingId = "adapterAppointmentCardTvOrderMoney";
      TextView adapterAppointmentCardTvOrderMoney = rootView.findViewById(R.id.adapter_appointment_card_tv_order_money);
      if (adapterAppointmentCardTvOrderMoney == null) {
        break missingId;
      }

      missingId = "adapterAppointmentCardTvOrderMoneyType";
      TextView adapterAppointmentCardTvOrderMoneyType = rootView.findViewById(R.id.adapter_appointment_card_tv_order_moneyType);
      if (adapterAppointmentCardTvOrderMoneyType == null) {
        break missingId;
      }

      missingId = "adapterAppointmentCardTvOrderState";
      TextView adapterAppointmentCardTvOrderState = rootView.findViewById(R.id.adapter_appointment_card_tv_order_state);
      if (adapterAppointmentCardTvOrderState == null) {
        break missingId;
      }

      missingId = "adapterAppointmentCardTvSexAge";
      TextView adapterAppointmentCardTvSexAge = rootView.findViewById(R.id.adapter_appointment_card_tv_sex_age);
      if (adapterAppointmentCardTvSexAge == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so the constructor never sees a null view.
      return new AdapterAppointmentCardItemLayoutBinding((LinearLayout) rootView,
          adapterAppointmentCardTvDescribe, adapterAppointmentCardTvDiagnoseState,
          adapterAppointmentCardTvHospital, adapterAppointmentCardTvName,
          adapterAppointmentCardTvOrderMoney, adapterAppointmentCardTvOrderMoneyType,
          adapterAppointmentCardTvOrderState, adapterAppointmentCardTvSexAge);
    }
    // The message holds the name last assigned to missingId. Each break directly follows that
    // assignment, so it is always the view whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
