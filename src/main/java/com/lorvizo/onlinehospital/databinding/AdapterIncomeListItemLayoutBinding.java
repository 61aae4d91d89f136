/*
 * Wraps one inflated income row and hands out typed references to its six child views: an icon
 * image plus date, description, price, state and title texts under a LinearLayout root. Both
 * inflate overloads end in bind, which looks each child up by resource ID once, so callers can
 * reuse the holder instead of searching the tree again. A layout that lacks any of the six views
 * cannot be bound: bind throws rather than return a partly filled holder.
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

public final class AdapterIncomeListItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterIncomeIvIcon;

  @NonNull
  public final TextView adapterIncomeTvDate;

  @NonNull
  public final TextView adapterIncomeTvDescribe;

  @NonNull
  public final TextView adapterIncomeTvPrice;

  @NonNull
  public final TextView adapterIncomeTvState;

  @NonNull
  public final TextView adapterIncomeTvTitle;

  private AdapterIncomeListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterIncomeIvIcon, @NonNull TextView adapterIncomeTvDate,
      @NonNull TextView adapterIncomeTvDescribe, @NonNull TextView adapterIncomeTvPrice,
      @NonNull TextView adapterIncomeTvState, @NonNull TextView adapterIncomeTvTitle) {
    this.rootView = rootView;
    this.adapterIncomeIvIcon = adapterIncomeIvIcon;
    this.adapterIncomeTvDate = adapterIncomeTvDate;
    this.adapterIncomeTvDescribe = adapterIncomeTvDescribe;
    this.adapterIncomeTvPrice = adapterIncomeTvPrice;
    this.adapterIncomeTvState = adapterIncomeTvState;
    this.adapterIncomeTvTitle = adapterIncomeTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not resolved against any container,
    // so the three-argument form is needed for rows placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, when given, only supplies layout parameters, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.adapter_income_list_item_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomeListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first miss, so later views are never searched
    // once one is absent.
    missingId: {
      id = R.id.adapter_income_iv_icon;
      ImageView adapterIncomeIvIcon = rootView.findViewById(id);
      if (adapterIncomeIvIcon == null) {
        missingId = "adapterIncomeIvIcon";
        break missingId;
      }

      id = R.id.adapter_income_tv_date;
      TextView adapterIncomeTvDate = rootView.findViewById(id);
      if (adapterIncomeTvDate == null) {
        missingId = "adapterIncomeTvDate";
        break missingId;
      }

      id = R.id.adapter_income_tv_describe;
      TextView adapterIncomeTvDescribe = rootView.findViewById(id);
      if (adapterIncomeTvDescribe == null) {
        missingId = "adapterIncomeTvDescribe";
        break missingId;
      }

      id = R.id.adapter_income_tv_price;
      TextView adapterIncomeTvPrice = rootView.findViewById(id);
      if (adapterIncomeTvPrice == null) {
        missingId = "adapterIncomeTvPrice";
        break missingId;
      }

      id = R.id.adapter_income_tv_state;
      TextView adapterIncomeTvState = rootView.findViewById(id);
      if (adapterIncomeTvState == null) {
        missingId = "adapterIncomeTvState";
        break missingId;
      }

      id = R.id.adapter_income_tv_title;
      TextView adapterIncomeTvTitle = rootView.findViewById(id);
      if (adapterIncomeTvTitle == null) {
        missingId = "adapterIncomeTvTitle";
        break missingId;
      }

      // Reached only when all six lookups succeed; the root itself must be a LinearLayout, or this
      // cast throws a ClassCastException.
      return new AdapterIncomeListItemLayoutBinding((LinearLayout) rootView, adapterIncomeIvIcon,
          adapterIncomeTvDate, adapterIncomeTvDescribe, adapterIncomeTvPrice, adapterIncomeTvState,
          adapterIncomeTvTitle);
    }
    // Example: a layout with the icon but no date view leaves the block at the second check, and
    // the message ends in adapterIncomeTvDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
