/*
 * Binds the activity_doctor_comment_list layout, whose root must be a RelativeLayout, to final
 * fields for two RecyclerView instances and a SmartRefreshLayout. Instances come from inflate,
 * which inflates the layout and passes the tree to bind, or from bind on an existing tree. bind
 * throws a NullPointerException naming the first view it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDoctorCommentListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvCommentCensus;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * rvComment and rvCommentCensus share the RecyclerView type, so exchanging them in the call
     * from bind would compile while swapping which list each field refers to.
     */
    private ActivityDoctorCommentListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvComment, @NonNull RecyclerView rvCommentCensus,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.rvComment = rvComment;
        this.rvCommentCensus = rvCommentCensus;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true, parent must be non-null, because
        // the view is added to it directly before bind runs.
        View root = inflater.inflate(R.layout.activity_doctor_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorCommentListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingName;
        missingId: {
            // missingName is set first so a null result reports this view; if rv_comment is absent
            // the message names rvComment and the other two ids are never searched.
            missingName = "rvComment";
            RecyclerView rvComment = rootView.findViewById(R.id.rv_comment);
            if (rvComment == null) {
                break missingId;
            }

            missingName = "rvCommentCensus";
            RecyclerView rvCommentCensus = rootView.findViewById(R.id.rv_comment_census);
            if (rvCommentCensus == null) {
                break missingId;
            }

            missingName = "smartRefreshLayout";
            // This id comes from com.selrero.perfectdoctor.R, so it must exist there and match the
            // layout.
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The RelativeLayout cast is the final check, failing with ClassCastException for a
            // root of another type.
            return new ActivityDoctorCommentListBinding((RelativeLayout) rootView, rvComment,
                    rvCommentCensus, smartRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
