/*
 * Binds the activity_select_quick_reply_layout resource to typed fields: a search row and
 * EditText, a cancel ImageView, a RecyclerView inside a SmartRefreshLayout container, two
 * Guidelines and a title bar with a right-hand TextView. Both inflate overloads end in bind, which
 * resolves the ten views in a fixed order and throws on the first one absent. Lookups mix IDs from
 * this module's R class with IDs from a second, fully named R class, and the layout must declare
 * each ID from the class its lookup uses.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A RelativeLayout root is expected, and getRoot returns it. Every public field is final and
 * non-null once bind has returned.
 */
public final class ActivitySelectQuickReplyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout activityListTopSearch;

    @NonNull
    public final EditText activitySelectListTerm;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView idSelectCancel;

    @NonNull
    public final RecyclerView recyclerSelectList;

    @NonNull
    public final RelativeLayout selectListLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ConstraintLayout titleBarContainer;

    @NonNull
    public final TextView titleRightTv;

    /**
     * The private constructor only stores its arguments. bind calls it after checking each view,
     * so callers never see a partly filled binding.
     */
    private ActivitySelectQuickReplyLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout activityListTopSearch,
            @NonNull EditText activitySelectListTerm, @NonNull Guideline guideline,
            @NonNull Guideline guideline2, @NonNull ImageView idSelectCancel,
            @NonNull RecyclerView recyclerSelectList, @NonNull RelativeLayout selectListLayout,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ConstraintLayout titleBarContainer, @NonNull TextView titleRightTv) {
        this.rootView = rootView;
        this.activityListTopSearch = activityListTopSearch;
        this.activitySelectListTerm = activitySelectListTerm;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.idSelectCancel = idSelectCancel;
        this.recyclerSelectList = recyclerSelectList;
        this.selectListLayout = selectListLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBarContainer = titleBarContainer;
        this.titleRightTv = titleRightTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectQuickReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectQuickReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root itself comes back for bind. A non-null
        // parent still supplies layout params before the optional manual attach below.
        View root = inflater.inflate(R.layout.activity_select_quick_reply_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectQuickReplyLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // Each failed lookup stores its field name and breaks out of this block to the throw at
        // the end. Falling through to the return means every view was found.
        missingId: {
            // This lookup uses the second R class. The cancel image, select list layout, refresh
            // layout and title right text lookups do too; the rest use this module's R.
            LinearLayout activityListTopSearch = rootView.findViewById(com.selrero.perfectdoctor.R.id.activity_list_top_search);
            if (activityListTopSearch == null) {
                missingId = "activityListTopSearch";
                break missingId;
            }
            EditText activitySelectListTerm = rootView.findViewById(R.id.activity_select_list_term);
            if (activitySelectListTerm == null) {
                missingId = "activitySelectListTerm";
                break missingId;
            }
            Guideline guideline = rootView.findViewById(R.id.guideline);
            if (guideline == null) {
                missingId = "guideline";
                break missingId;
            }
            Guideline guideline2 = rootView.findViewById(R.id.guideline2);
            if (guideline2 == null) {
                missingId = "guideline2";
                break missingId;
            }
            ImageView idSelectCancel = rootView.findViewById(com.selrero.perfectdoctor.R.id.id_select_cancel);
            if (idSelectCancel == null) {
                missingId = "idSelectCancel";
                break missingId;
            }
            RecyclerView recyclerSelectList = rootView.findViewById(R.id.recycler_select_list);
            if (recyclerSelectList == null) {
                missingId = "recyclerSelectList";
                break missingId;
            }
            RelativeLayout selectListLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.select_list_layout);
            if (selectListLayout == null) {
                missingId = "selectListLayout";
                break missingId;
            }
            // The found view must be a SmartRefreshLayout, not just any ViewGroup, for the
            // assignment to succeed at runtime.
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                missingId = "smartRefreshLayout";
                break missingId;
            }
            // title_bar_container is held as a plain ConstraintLayout here, unlike the poster
            // binding, which wraps the same ID in a nested binding.
            ConstraintLayout titleBarContainer = rootView.findViewById(R.id.title_bar_container);
            if (titleBarContainer == null) {
                missingId = "titleBarContainer";
                break missingId;
            }
            TextView titleRightTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
            if (titleRightTv == null) {
                missingId = "titleRightTv";
                break missingId;
            }
            // The root is cast to RelativeLayout, so a layout whose root has another type throws
            // ClassCastException instead of the missing-view error.
            return new ActivitySelectQuickReplyLayoutBinding((RelativeLayout) rootView,
                    activityListTopSearch, activitySelectListTerm, guideline, guideline2,
                    idSelectCancel, recyclerSelectList, selectListLayout, smartRefreshLayout,
                    titleBarContainer, titleRightTv);
        }
        // The message names the field, not the resource. For example, a layout without
        // recycler_select_list fails with ID recyclerSelectList, and any earlier missing view is
        // reported first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
