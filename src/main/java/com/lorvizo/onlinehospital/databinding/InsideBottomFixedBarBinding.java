/*
 * Wraps the inside_bottom_fixed_bar layout so callers get its three text views for date, income
 * and wait income under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the three IDs in order and either returns the binding or throws, naming the first
 * missing view.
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

public final class InsideBottomFixedBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insideTvDate;

  @NonNull
  public final TextView insideTvIncome;

  @NonNull
  public final TextView insideTvWaitIncome;

  private InsideBottomFixedBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insideTvDate, @NonNull TextView insideTvIncome,
      @NonNull TextView insideTvWaitIncome) {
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
  public static InsideBottomFixedBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsideBottomFixedBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for addView. Attaching by hand keeps the
    // layout root as bind's argument.
    View root = inflater.inflate(R.layout.inside_bottom_fixed_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsideBottomFixedBarBinding bind(@NonNull View rootView) {
    // Each lookup first records the binding name reported if that view is missing.
    String missingId;
    // A null lookup breaks out past the return. If inside_tv_income is absent, insideTvDate passes
    // and the exception names insideTvIncome.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // three views are found.
      return new InsideBottomFixedBarBinding((LinearLayout) rootView, insideTvDate, insideTvIncome,
          insideTvWaitIncome);
    }
    // Reached only after a break, with the field name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
