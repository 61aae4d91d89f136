/*
 * Binds the stop-visit calendar bottom dialog layout to typed references: a CalendarView, two
 * LinearLayout month controls and a title TextView under a LinearLayout root. Callers either
 * inflate, which builds the view tree and then calls bind, or call bind on a tree they already
 * have. Both paths end in the same lookups and the private constructor, so every public field of a
 * returned binding is set once and is non-null.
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

import com.haibin.calendarview.CalendarView;
import com.lorvizo.onlinehospital.R;

public final class StopVisitCalendarBottomdialogLayoutBinding implements ViewBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final LinearLayout nextMonthLayout;

  @NonNull
  public final LinearLayout preMonthLayout;

  @NonNull
  public final TextView title;

  @NonNull
  private final LinearLayout rootLayout;

  private StopVisitCalendarBottomdialogLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull CalendarView calendar, @NonNull LinearLayout nextMonthLayout,
      @NonNull LinearLayout preMonthLayout, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.calendar = calendar;
    this.nextMonthLayout = nextMonthLayout;
    this.preMonthLayout = preMonthLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StopVisitCalendarBottomdialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopVisitCalendarBottomdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. attachToRoot is false so the return value is the inflated root, not the parent.
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.stop_visit_calendar_bottomdialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopVisitCalendarBottomdialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the camelCase form of the
    // failing ID. For example, a tree without stop_visit_calendar_title passes the first three
    // checks and throws with "stopVisitCalendarTitle".
    missingId: {
      missingId = "stopVisitCalendarBottomdialogCalendar";
      CalendarView calendar = rootView.findViewById(R.id.stop_visit_calendar_bottomdialog_calendar);
      if (calendar == null) {
        break missingId;
      }

      missingId = "stopVisitCalendarNextmonthLl";
      LinearLayout nextMonthLayout = rootView.findViewById(R.id.stop_visit_calendar_nextmonth_ll);
      if (nextMonthLayout == null) {
        break missingId;
      }

      missingId = "stopVisitCalendarPremonthLl";
      LinearLayout preMonthLayout = rootView.findViewById(R.id.stop_visit_calendar_premonth_ll);
      if (preMonthLayout == null) {
        break missingId;
      }

      missingId = "stopVisitCalendarTitle";
      TextView title = rootView.findViewById(R.id.stop_visit_calendar_title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other root type throws
      // ClassCastException here even after all four children are found.
      return new StopVisitCalendarBottomdialogLayoutBinding((LinearLayout) rootView, calendar,
          nextMonthLayout, preMonthLayout, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
