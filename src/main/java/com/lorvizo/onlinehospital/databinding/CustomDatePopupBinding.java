/*
 * Gives typed access to the custom_date_popup layout, whose root is a LinearLayout, exposing its
 * buttons, its date text views and its container layouts. The inflate overloads build the tree and
 * pass it to bind. bind resolves ten views by ID in a fixed order and constructs the binding only
 * when all of them are present; otherwise it throws, naming the first one it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class CustomDatePopupBinding implements ViewBinding {
  /**
   * Holds the layout root, which getRoot returns. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBut;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final Button lastMonthBut;

  @NonNull
  public final Button lastThreeMonthsBut;

  @NonNull
  public final Button lastYearBut;

  @NonNull
  public final Button okBut;

  @NonNull
  public final LinearLayout rangeDate;

  @NonNull
  public final LinearLayout selectMonthLayout;

  @NonNull
  public final TextView startDateText;

  /**
   * Private, so it is reached only from bind, after all ten lookups have succeeded.
   */
  private CustomDatePopupBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBut,
      @NonNull LinearLayout dateLayout, @NonNull TextView endDateText,
      @NonNull Button lastMonthBut, @NonNull Button lastThreeMonthsBut,
      @NonNull Button lastYearBut, @NonNull Button okBut, @NonNull LinearLayout rangeDate,
      @NonNull LinearLayout selectMonthLayout, @NonNull TextView startDateText) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.dateLayout = dateLayout;
    this.endDateText = endDateText;
    this.lastMonthBut = lastMonthBut;
    this.lastThreeMonthsBut = lastThreeMonthsBut;
    this.lastYearBut = lastYearBut;
    this.okBut = okBut;
    this.rangeDate = rangeDate;
    this.selectMonthLayout = selectMonthLayout;
    this.startDateText = startDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself, which
    // bind then searches.
    View root = inflater.inflate(R.layout.custom_date_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePopupBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by name.
    String missingId;
    // missingId is set before each lookup and the block is left on the first null. If both
    // dateLayout and okBut were absent, the message would name dateLayout, because dateLayout is
    // checked earlier.
    missingId: {
      missingId = "cancelBut";
      Button cancelBut = rootView.findViewById(R.id.cancel_but);
      if (cancelBut == null) {
        break missingId;
      }

      missingId = "dateLayout";
      LinearLayout dateLayout = rootView.findViewById(R.id.date_layout);
      if (dateLayout == null) {
        break missingId;
      }

      missingId = "endDateText";
      TextView endDateText = rootView.findViewById(R.id.end_date_text);
      if (endDateText == null) {
        break missingId;
      }

      missingId = "lastMonthBut";
      Button lastMonthBut = rootView.findViewById(R.id.last_month_but);
      if (lastMonthBut == null) {
        break missingId;
      }

      missingId = "lastThreeMonthsBut";
      Button lastThreeMonthsBut = rootView.findViewById(R.id.last_three_months_but);
      if (lastThreeMonthsBut == null) {
        break missingId;
      }

      missingId = "lastYearBut";
      Button lastYearBut = rootView.findViewById(R.id.last_year_but);
      if (lastYearBut == null) {
        break missingId;
      }

      missingId = "okBut";
      Button okBut = rootView.findViewById(R.id.ok_but);
      if (okBut == null) {
        break missingId;
      }

      missingId = "rangeDate";
      LinearLayout rangeDate = rootView.findViewById(R.id.range_date);
      if (rangeDate == null) {
        break missingId;
      }

      missingId = "selectMonthLayout";
      LinearLayout selectMonthLayout = rootView.findViewById(R.id.select_month_layout);
      if (selectMonthLayout == null) {
        break missingId;
      }

      missingId = "startDateText";
      TextView startDateText = rootView.findViewById(R.id.start_date_text);
      if (startDateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every view was found.
      return new CustomDatePopupBinding((LinearLayout) rootView, cancelBut, dateLayout, endDateText,
          lastMonthBut, lastThreeMonthsBut, lastYearBut, okBut, rangeDate, selectMonthLayout,
          startDateText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
