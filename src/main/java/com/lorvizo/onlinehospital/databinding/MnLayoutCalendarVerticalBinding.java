/*
 * Binds the layout mn_layout_calendar_vertical, a LinearLayout root that holds a second
 * LinearLayout, llWeek, and a RecyclerView. inflate creates the root detached, adds it to the
 * parent only on request, and then calls bind. bind looks up ll_week before recyclerViewCalendar
 * and throws with the name of the first missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class MnLayoutCalendarVerticalBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // Both getters return the single final root field.
        return getRootView();
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llWeek;
    @NonNull
    public final RecyclerView recyclerViewCalendar;

    private MnLayoutCalendarVerticalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llWeek, @NonNull RecyclerView recyclerViewCalendar) {
        this.rootView = rootView;
        this.llWeek = llWeek;
        this.recyclerViewCalendar = recyclerViewCalendar;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MnLayoutCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnLayoutCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null. The root takes its layout params from
        // parent in either case.
        View root = inflater.inflate(R.layout.mn_layout_calendar_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnLayoutCalendarVerticalBinding bind(@NonNull View rootView) {
        // Each break leaves with the name of the first view that was not found.
        String missingId;
        missingId: {
            missingId = "llWeek";
            // This view is looked up first, so if both children are absent the exception names
            // llWeek, not recyclerViewCalendar.
            LinearLayout llWeek = rootView.findViewById(R.id.ll_week);
            if (llWeek == null) {
                break missingId;
            }

            missingId = "recyclerViewCalendar";
            RecyclerView recyclerViewCalendar = rootView.findViewById(R.id.recyclerViewCalendar);
            if (recyclerViewCalendar == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast throws ClassCastException unless
            // the root is a LinearLayout.
            return new MnLayoutCalendarVerticalBinding((LinearLayout) rootView, llWeek,
                    recyclerViewCalendar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
