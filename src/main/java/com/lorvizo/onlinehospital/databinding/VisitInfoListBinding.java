/*
 * Inflates or wraps the visit_info_list layout and exposes its LinearLayout root, an inner
 * LinearLayout, a CalendarView from the app's calendarview package, a TextView and an ImageView as
 * final fields. Callers reach the views through the inflate overloads or bind. bind checks all
 * four ids before the private constructor runs, so a returned binding never holds null and its
 * references never change.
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
import com.lorvizo.onlinehospital.widget.calendarview.CalendarView;

public final class VisitInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final CalendarView visitInfoListCalendar;

  @NonNull
  public final TextView visitInfoListHospitalName;

  /**
   * findViewById's result is assigned to ImageView in bind. If a view with this id is of an
   * unrelated class, that assignment raises ClassCastException.
   */
  @NonNull
  public final ImageView visitInfoListHospitalShowTv;

  private VisitInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayout, @NonNull CalendarView visitInfoListCalendar,
      @NonNull TextView visitInfoListHospitalName,
      @NonNull ImageView visitInfoListHospitalShowTv) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.visitInfoListCalendar = visitInfoListCalendar;
    this.visitInfoListHospitalName = visitInfoListHospitalName;
    this.visitInfoListHospitalShowTv = visitInfoListHospitalShowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out only by the addView after inflation, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.visit_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitInfoListBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name so a missing view can be reported.
    String missingId;
    // Lookups run in the order relativeLayout, visitInfoListCalendar, visitInfoListHospitalName,
    // visitInfoListHospitalShowTv. The first null ends the block and is the only name in the
    // exception, so correcting it can expose the next missing id on a later run.
    missingId: {
      missingId = "relativeLayout";
      LinearLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      missingId = "visitInfoListCalendar";
      CalendarView visitInfoListCalendar = rootView.findViewById(R.id.visit_info_list_calendar);
      if (visitInfoListCalendar == null) {
        break missingId;
      }

      missingId = "visitInfoListHospitalName";
      TextView visitInfoListHospitalName = rootView.findViewById(R.id.visit_info_list_hospital_name);
      if (visitInfoListHospitalName == null) {
        break missingId;
      }

      missingId = "visitInfoListHospitalShowTv";
      ImageView visitInfoListHospitalShowTv =
          rootView.findViewById(R.id.visit_info_list_hospital_show_tv);
      if (visitInfoListHospitalShowTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new VisitInfoListBinding((LinearLayout) rootView, relativeLayout, visitInfoListCalendar,
          visitInfoListHospitalName, visitInfoListHospitalShowTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
