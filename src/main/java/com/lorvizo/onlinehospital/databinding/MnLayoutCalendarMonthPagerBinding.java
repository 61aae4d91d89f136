/*
 * Gives typed access to the layout mn_layout_calendar_month_pager, a LinearLayout root containing
 * one RecyclerView. Every inflate path goes to bind. bind performs the single lookup and either
 * constructs the binding or throws with that view's name.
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

/**月历*/
public final class MnLayoutCalendarMonthPagerBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored LinearLayout, so getRoot and getRootView share one instance.
        return getRootView();
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewCalendarMonth;

    private MnLayoutCalendarMonthPagerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewCalendarMonth) {
        this.rootView = rootView;
        this.recyclerViewCalendarMonth = recyclerViewCalendarMonth;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MnLayoutCalendarMonthPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach off, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnLayoutCalendarMonthPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false lets it generate layout params for the root
        // without adding it. A true flag needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.mn_layout_calendar_month_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnLayoutCalendarMonthPagerBinding bind(@NonNull View rootView) {
        // Each break leaves with the name of the first view that was not found.
        String missingId;
        missingId: {
            missingId = "recyclerViewCalendarMonth";
            RecyclerView recyclerViewCalendarMonth = rootView.findViewById(R.id.recyclerViewCalendarMonth);
            if (recyclerViewCalendarMonth == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new MnLayoutCalendarMonthPagerBinding((LinearLayout) rootView,
                    recyclerViewCalendarMonth);
        }
        // Reached only when R.id.recyclerViewCalendarMonth is not found under rootView, so the
        // message always ends in recyclerViewCalendarMonth.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
