/*
 * Binds the live report dialog: a commit text, a RecyclerView, and a text bound under the id
 * view1. inflate creates dialog_live_report_layout and passes its root to bind. bind checks the
 * three views in order and throws a NullPointerException naming the first absent one. Otherwise it
 * builds the holder, whose root must be a ConstraintLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 名称/Name:直播举报弹窗
 */
public final class DialogLiveReportLayoutBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commitReportTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The field is named view1Tv, while both its id and the name bind reports are view1.
     */
    @NonNull
    public final TextView view1Tv;

    /**
     * Parameters follow bind's lookup order; only bind constructs instances.
     */
    private DialogLiveReportLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView commitReportTv, @NonNull RecyclerView recyclerView,
            @NonNull TextView view1Tv) {
        this.rootView = rootView;
        this.commitReportTv = commitReportTv;
        this.recyclerView = recyclerView;
        this.view1Tv = view1Tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and bind can cast it.
        View root = inflater.inflate(R.layout.dialog_live_report_layout, parent, false);
        // A null parent with attachToParent true throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveReportLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with the name of the first view not found
        String missingId;
        missingId: {
            // Checked first, so its absence hides any later missing views from the message.
            TextView commitReportTv = (TextView) rootView.findViewById(R.id.commit_report_tv);
            if (commitReportTv == null) {
                missingId = "commitReportTv";
                break missingId;
            }

            // recycler_view comes from com.selrero.perfectdoctor.R, not this package's R. The id
            // in the inflated layout must match that class's value.
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(
                    com.selrero.perfectdoctor.R.id.recycler_view);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }

            // A missing view here is reported as "Missing required view with ID: view1", using the
            // id name rather than the field name view1Tv.
            TextView view1Tv = (TextView) rootView.findViewById(R.id.view1);
            if (view1Tv == null) {
                missingId = "view1";
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogLiveReportLayoutBinding((ConstraintLayout) rootView, commitReportTv,
                    recyclerView, view1Tv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
