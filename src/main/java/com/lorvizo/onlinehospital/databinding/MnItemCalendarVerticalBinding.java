/*
 * Wraps the layout mn_item_calendar_vertical, whose LinearLayout root holds a RecyclerView and a
 * title TextView, so callers reach those views through final fields instead of repeated lookups.
 * Both inflate overloads end in bind. bind finds each child once, in a fixed order, and then
 * either builds the binding through the private constructor or throws with the name of the first
 * absent view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class MnItemCalendarVerticalBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // Delegates so that getRoot and getRootView always return the same stored LinearLayout.
        // The ViewBinding interface only promises a plain View.
        return getRootView();
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewItem;
    @NonNull
    public final TextView tvItemTitle;

    private MnItemCalendarVerticalBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.recyclerViewItem = recyclerViewItem;
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MnItemCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnItemCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that it can supply layout params
        // without adding the view. The view is added below only when asked, and a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.mn_item_calendar_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnItemCalendarVerticalBinding bind(@NonNull View rootView) {
        // Each break leaves with the name of the first view that was not found.
        String missingId;
        missingId: {
            missingId = "recyclerViewItem";
            RecyclerView recyclerViewItem = rootView.findViewById(R.id.recyclerViewItem);
            if (recyclerViewItem == null) {
                break missingId;
            }

            missingId = "tvItemTitle";
            TextView tvItemTitle = rootView.findViewById(R.id.tv_item_title);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here, even though both children were found.
            return new MnItemCalendarVerticalBinding((LinearLayout) rootView, recyclerViewItem,
                    tvItemTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
