/*
 * Holds the incomeDetailLlTop LinearLayout and the incomeDetailTvMoney TextView of
 * header_income_list_layout, whose root is a LinearLayout. inflate creates the tree and passes it
 * to bind. bind finds the two views by ID in that order and wraps both, and a missing one raises a
 * NullPointerException naming it.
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

public final class HeaderIncomeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout incomeDetailLlTop;

  @NonNull
  public final TextView incomeDetailTvMoney;

  private HeaderIncomeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout incomeDetailLlTop, @NonNull TextView incomeDetailTvMoney) {
    this.rootView = rootView;
    this.incomeDetailLlTop = incomeDetailLlTop;
    this.incomeDetailTvMoney = incomeDetailTvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIncomeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIncomeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.header_income_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIncomeListLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.income_detail_ll_top;
      missingId = "incomeDetailLlTop";
      LinearLayout incomeDetailLlTop = rootView.findViewById(id);
      if (incomeDetailLlTop == null) {
        break missingId;
      }

      id = R.id.income_detail_tv_money;
      missingId = "incomeDetailTvMoney";
      TextView incomeDetailTvMoney = rootView.findViewById(id);
      if (incomeDetailTvMoney == null) {
        break missingId;
      }

      // Both views exist at this point; the cast needs the root to be a LinearLayout, or it throws
      // ClassCastException.
      return new HeaderIncomeListLayoutBinding((LinearLayout) rootView, incomeDetailLlTop,
          incomeDetailTvMoney);
    }
    // For example, a layout lacking income_detail_tv_money passes the first lookup and throws with
    // incomeDetailTvMoney.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
