/*
 * Wraps the activity_set_visit_info layout in an object that holds typed references to its root
 * ConstraintLayout, a LinearLayout, a CalendarView and a hospital name TextView. Both inflate
 * methods end in bind, and bind can also be called directly on a view tree that already exists.
 * bind finds each view once and passes all of them to the private constructor. The fields are
 * final, so each binding keeps pointing at the same view objects for its whole life.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarView;

public final class ActivitySetVisitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView hospitalName;

  private ActivitySetVisitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout relativeLayout, @NonNull CalendarView calendar,
      @NonNull TextView hospitalName) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.calendar = calendar;
    this.hospitalName = hospitalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the returned view is the layout root
    // and not the parent, which is what bind needs. The parent still supplies layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_set_visit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetVisitInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    // The reported name is the resource id in camel case, not the field name. For example, a
    // missing set_visit_info_calendar is reported as setVisitInfoCalendar, even though the field
    // is called calendar.
    missingId: {
      LinearLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        missingId = "relativeLayout";
        break missingId;
      }
      CalendarView calendar = rootView.findViewById(R.id.set_visit_info_calendar);
      if (calendar == null) {
        missingId = "setVisitInfoCalendar";
        break missingId;
      }
      TextView hospitalName = rootView.findViewById(R.id.set_visit_info_hospital_name);
      if (hospitalName == null) {
        missingId = "setVisitInfoHospitalName";
        break missingId;
      }
      // The root itself must be a ConstraintLayout. If it is not, this cast throws
      // ClassCastException even when all three child views were found.
      return new ActivitySetVisitInfoBinding((ConstraintLayout) rootView, relativeLayout, calendar,
          hospitalName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
