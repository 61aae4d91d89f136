/*
 * Binds the layout my_appointment_list, a ConstraintLayout root holding a CalendarView from the
 * app's calendarview package, a TextView and a LinearLayout. Both inflate overloads end in bind.
 * bind looks up the three children in that order and returns a binding only when all of them
 * exist. On failure the name reported follows the layout ID rather than the field, so a missing
 * my_appointment_list_calendar is reported as myAppointmentListCalendar, not calendarView.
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

public final class MyAppointmentListBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's own CalendarView, so the view at my_appointment_list_calendar must be
     * that class. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView hospitalNameTv;
    @NonNull
    public final LinearLayout relativeLayout;

    private MyAppointmentListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendarView, @NonNull TextView hospitalNameTv,
            @NonNull LinearLayout relativeLayout) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.hospitalNameTv = hospitalNameTv;
        this.relativeLayout = relativeLayout;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MyAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so the parent only supplies layout params. A
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.my_appointment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAppointmentListBinding bind(@NonNull View rootView) {
        // Each break leaves with the name of the first view that was not found.
        String missingId;
        missingId: {
            // The reported string tracks the layout ID, not the field name calendarView. Search
            // for this string when the lookup fails.
            missingId = "myAppointmentListCalendar";
            CalendarView calendarView = rootView.findViewById(R.id.my_appointment_list_calendar);
            if (calendarView == null) {
                break missingId;
            }

            missingId = "myAppointmentListHospitalName";
            TextView hospitalNameTv = rootView.findViewById(R.id.my_appointment_list_hospital_name);
            if (hospitalNameTv == null) {
                break missingId;
            }

            missingId = "relativeLayout";
            // Declared as LinearLayout, so the view with ID relativeLayout must be a LinearLayout
            // or this assignment throws ClassCastException.
            LinearLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
            if (relativeLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast requires a ConstraintLayout
            // root.
            return new MyAppointmentListBinding((ConstraintLayout) rootView, calendarView,
                    hospitalNameTv, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
