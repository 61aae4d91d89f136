/*
 * Binds the adapter_appointment_card_detail_item_layout layout: a LinearLayout root holding a
 * SteadyGridView and nine text views. Either inflate overload inflates the row and hands it to
 * bind. bind walks the ten ids in a fixed order, keeps the name of the current attempt in
 * missingId, and throws a NullPointerException with that name at the first absent view. Only a
 * root with all ten children reaches the private constructor, so every public field in a returned
 * binding is non-null.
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
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class AdapterAppointmentCardDetailItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, the class bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from card_detail_gv_image, the first lookup. When the root has none of the ten children,
   * the message names cardDetailGvImage.
   */
  @NonNull
  public final SteadyGridView cardDetailGvImage;

  @NonNull
  public final TextView cardDetailTvDate;

  @NonNull
  public final TextView cardDetailTvDescribe;

  @NonNull
  public final TextView cardDetailTvDiagnoseState;

  @NonNull
  public final TextView cardDetailTvHospital;

  @NonNull
  public final TextView cardDetailTvMoney;

  /**
   * Bound from card_detail_tv_moneyType, whose id mixes underscores with a capital letter. A
   * missing view is reported as cardDetailTvMoneyType.
   */
  @NonNull
  public final TextView cardDetailTvMoneyType;

  @NonNull
  public final TextView cardDetailTvName;

  @NonNull
  public final TextView cardDetailTvSexAge;

  @NonNull
  public final TextView cardDetailTvState;

  /**
   * The call in bind passes all ten arguments by position. Nine are TextView, so two swapped text
   * views would compile and silently bind the wrong views; any change here must be mirrored there.
   */
  private AdapterAppointmentCardDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SteadyGridView cardDetailGvImage, @NonNull TextView cardDetailTvDate,
      @NonNull TextView cardDetailTvDescribe, @NonNull TextView cardDetailTvDiagnoseState,
      @NonNull TextView cardDetailTvHospital, @NonNull TextView cardDetailTvMoney,
      @NonNull TextView cardDetailTvMoneyType, @NonNull TextView cardDetailTvName,
      @NonNull TextView cardDetailTvSexAge, @NonNull TextView cardDetailTvState) {
    this.rootView = rootView;
    this.cardDetailGvImage = cardDetailGvImage;
    this.cardDetailTvDate = cardDetailTvDate;
    this.cardDetailTvDescribe = cardDetailTvDescribe;
    this.cardDetailTvDiagnoseState = cardDetailTvDiagnoseState;
    this.cardDetailTvHospital = cardDetailTvHospital;
    this.cardDetailTvMoney = cardDetailTvMoney;
    this.cardDetailTvMoneyType = cardDetailTvMoneyType;
    this.cardDetailTvName = cardDetailTvName;
    this.cardDetailTvSexAge = cardDetailTvSexAge;
    this.cardDetailTvState = cardDetailTvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppointmentCardDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false: the row is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppointmentCardDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated row, not the parent, is returned and bound. When
    // attachToParent is true, the row is added afterwards, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.adapter_appointment_card_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppointmentCardDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "cardDetailGvImage";
      SteadyGridView cardDetailGvImage = rootView.findViewById(R.id.card_detail_gv_image);
      if (cardDetailGvImage == null) {
        break missingId;
      }

      missingId = "cardDetailTvDate";
      TextView cardDetailTvDate = rootView.findViewById(R.id.card_detail_tv_date);
      if (cardDetailTvDate == null) {
        break missingId;
      }

      missingId = "cardDetailTvDescribe";
      TextView cardDetailTvDescribe = rootView.findViewById(R.id.card_detail_tv_describe);
      if (cardDetailTvDescribe == null) {
        break missingId;
      }

      missingId = "cardDetailTvDiagnoseState";
      TextView cardDetailTvDiagnoseState = rootView.findViewById(R.id.card_detail_tv_diagnose_state);
      if (cardDetailTvDiagnoseState == null) {
        break missingId;
      }

      missingId = "cardDetailTvHospital";
      TextView cardDetailTvHospital = rootView.findViewById(R.id.card_detail_tv_hospital);
      if (cardDetailTvHospital == null) {
        break missingId;
      }

      missingId = "cardDetailTvMoney";
      TextView cardDetailTvMoney = rootView.findViewById(R.id.card_detail_tv_money);
      if (cardDetailTvMoney == null) {
        break missingId;
      }

      missingId = "cardDetailTvMoneyType";
      // Example: a root with the first six views but no card_detail_tv_moneyType breaks here. It
      // throws Missing required view with ID: cardDetailTvMoneyType, and the last three ids are
      // never searched.
      TextView cardDetailTvMoneyType = rootView.findViewById(R.id.card_detail_tv_moneyType);
      if (cardDetailTvMoneyType == null) {
        break missingId;
      }

      missingId = "cardDetailTvName";
      TextView cardDetailTvName = rootView.findViewById(R.id.card_detail_tv_name);
      if (cardDetailTvName == null) {
        break missingId;
      }

      missingId = "cardDetailTvSexAge";
      TextView cardDetailTvSexAge = rootView.findViewById(R.id.card_detail_tv_sex_age);
      if (cardDetailTvSexAge == null) {
        break missingId;
      }

      missingId = "cardDetailTvState";
      TextView cardDetailTvState = rootView.findViewById(R.id.card_detail_tv_state);
      if (cardDetailTvState == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so the constructor never receives a null view.
      return new AdapterAppointmentCardDetailItemLayoutBinding((LinearLayout) rootView,
          cardDetailGvImage, cardDetailTvDate, cardDetailTvDescribe, cardDetailTvDiagnoseState,
          cardDetailTvHospital, cardDetailTvMoney, cardDetailTvMoneyType, cardDetailTvName,
          cardDetailTvSexAge, cardDetailTvState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
