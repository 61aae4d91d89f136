/*
 * Wraps the inside_fixed_bar layout so callers get three text views under a LinearLayout root. It
 * looks up the same three IDs and exposes the same field names as InsideBottomFixedBarBinding, but
 * it inflates a different layout. inflate builds the tree and passes it to bind, which returns the
 * binding or throws, naming the first missing view.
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

public final class InsideFixedBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insideTvDate;

  @NonNull
  public final TextView insideTvIncome;

  @NonNull
  public final TextView insideTvWaitIncome;

  private InsideFixedBarBinding(@NonNull LinearLayout rootView, @NonNull TextView insideTvDate,
      @NonNull TextView insideTvIncome, @NonNull TextView insideTvWaitIncome) {
    this.rootView = rootView;
    this.insideTvDate = insideTvDate;
    this.insideTvIncome = insideTvIncome;
    this.insideTvWaitIncome = insideTvWaitIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsideFixedBarBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout parameters from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsideFixedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind gets the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inside_fixed_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsideFixedBarBinding bind(@NonNull View rootView) {
    // Each lookup first records the binding name reported if that view is missing.
    String missingId;
    // Lookups run date, income, wait income. The first null one breaks out, and its name goes into
    // the exception below.
    missingId: {
      missingId = "insideTvDate";
      TextView insideTvDate = (TextView) rootView.findViewById(R.id.inside_tv_date);
      if (insideTvDate == null) {
        break missingId;
      }

      missingId = "insideTvIncome";
      TextView insideTvIncome = (TextView) rootView.findViewById(R.id.inside_tv_income);
      if (insideTvIncome == null) {
        break missingId;
      }

      missingId = "insideTvWaitIncome";
      TextView insideTvWaitIncome = (TextView) rootView.findViewById(R.id.inside_tv_wait_income);
      if (insideTvWaitIncome == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new InsideFixedBarBinding((LinearLayout) rootView, insideTvDate, insideTvIncome,
          insideTvWaitIncome);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
