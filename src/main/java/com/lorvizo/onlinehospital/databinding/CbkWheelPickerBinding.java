/*
 * Exposes the views of the cbk_wheel_picker layout, a LinearLayout root holding five WheelView
 * columns (year, month, day, hour and minute) plus a week text view. Both inflate overloads
 * inflate the layout and give the root to bind, which looks up all six children by id and passes
 * them to the private constructor. Because a missing child aborts binding, every field of a built
 * holder is non-null.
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
import com.lorvizo.onlinehospital.widget.datepicktime.view.WheelView;

public final class CbkWheelPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  /**
   * The only child that is not a WheelView; bind looks it up as a TextView.
   */
  @NonNull
  public final TextView week;

  @NonNull
  public final WheelView year;

  private CbkWheelPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView minute, @NonNull WheelView month,
      @NonNull TextView week, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.month = month;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbkWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbkWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added when asked, so the returned binding always
    // wraps the LinearLayout itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cbk_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbkWheelPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Lookups go in the order day, hour, minute, month, week, year, so a layout missing both year
    // and month reports month. A tree whose root is another ViewGroup passes every lookup and then
    // fails the LinearLayout cast.
    missingId: {
      missingId = "day";
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      missingId = "hour";
      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      missingId = "minute";
      WheelView minute = rootView.findViewById(R.id.minute);
      if (minute == null) {
        break missingId;
      }

      missingId = "month";
      WheelView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      missingId = "week";
      TextView week = rootView.findViewById(R.id.week);
      if (week == null) {
        break missingId;
      }

      missingId = "year";
      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      return new CbkWheelPickerBinding((LinearLayout) rootView, day, hour, minute, month, week,
          year);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
