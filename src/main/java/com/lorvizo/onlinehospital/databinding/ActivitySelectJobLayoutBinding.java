/*
 * Binds the views of the activity_select_job_layout resource to typed fields, giving callers the
 * job RecyclerView and the empty-state TextView. Both inflate overloads end in bind, which looks
 * up each child by ID and builds the object only when every view is found.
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

public final class ActivitySelectJobLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerJob;

    @NonNull
    public final TextView tvEmpty;

    private ActivitySelectJobLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerJob, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.recyclerJob = recyclerJob;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectJobLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not parent, is returned and passed to
        // bind. A non-null parent only supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_select_job_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectJobLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            RecyclerView recyclerJob = rootView.findViewById(R.id.recyclerJob);
            if (recyclerJob == null) {
                missingId = "recyclerJob";
                break missingId;
            }
            TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
            if (tvEmpty == null) {
                missingId = "tvEmpty";
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivitySelectJobLayoutBinding((ConstraintLayout) rootView, recyclerJob,
                    tvEmpty);
        }
        // The message gives the field name, not the resource name. For example, a layout without
        // tv_empty fails with ID tvEmpty.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
