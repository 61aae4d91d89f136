/*
 * Binds the activity_select_school_pro_list_layout resource to typed fields for its search box,
 * ListView, empty-state and call TextViews, a contact description, two guidelines and a title bar
 * with three title TextViews. Many of its lookups use the same R.id values as
 * ActivitySelectListLayoutBinding, but this class has no cancel text, title prompt or nested
 * empty-layout binding, and adds contactDescription. inflate forwards the inflated root to bind,
 * which checks the fourteen views in a fixed order and throws on the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances come only from bind, so every public field is non-null and fixed for the life of the
 * binding.
 */
public final class ActivitySelectSchoolProListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText activitySelectListEdtTerm;

    @NonNull
    public final LinearLayout activitySelectListLlEmpty;

    @NonNull
    public final LinearLayout activitySelectListLlTopSearch;

    @NonNull
    public final ListView activitySelectListLvContent;

    @NonNull
    public final TextView activitySelectListTvCallMsIm;

    @NonNull
    public final TextView activitySelectListTvCallPhone;

    /**
     * Its ID, like those of selectListLayout and the three title TextViews, comes from the second,
     * fully named R class rather than this module's R.
     */
    @NonNull
    public final TextView contactDescription;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final RelativeLayout selectListLayout;

    @NonNull
    public final ConstraintLayout titleBarContainer;

    @NonNull
    public final TextView titleContentTv;

    @NonNull
    public final TextView titleLeftTv;

    @NonNull
    public final TextView titleRightTv;

    /**
     * The private constructor only assigns fields. bind calls it after all fourteen lookups have
     * passed their null checks.
     */
    private ActivitySelectSchoolProListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText activitySelectListEdtTerm,
            @NonNull LinearLayout activitySelectListLlEmpty,
            @NonNull LinearLayout activitySelectListLlTopSearch,
            @NonNull ListView activitySelectListLvContent,
            @NonNull TextView activitySelectListTvCallMsIm,
            @NonNull TextView activitySelectListTvCallPhone,
            @NonNull TextView contactDescription, @NonNull Guideline guideline,
            @NonNull Guideline guideline2, @NonNull RelativeLayout selectListLayout,
            @NonNull ConstraintLayout titleBarContainer, @NonNull TextView titleContentTv,
            @NonNull TextView titleLeftTv, @NonNull TextView titleRightTv) {
        this.rootView = rootView;
        this.activitySelectListEdtTerm = activitySelectListEdtTerm;
        this.activitySelectListLlEmpty = activitySelectListLlEmpty;
        this.activitySelectListLlTopSearch = activitySelectListLlTopSearch;
        this.activitySelectListLvContent = activitySelectListLvContent;
        this.activitySelectListTvCallMsIm = activitySelectListTvCallMsIm;
        this.activitySelectListTvCallPhone = activitySelectListTvCallPhone;
        this.contactDescription = contactDescription;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.selectListLayout = selectListLayout;
        this.titleBarContainer = titleBarContainer;
        this.titleContentTv = titleContentTv;
        this.titleLeftTv = titleLeftTv;
        this.titleRightTv = titleRightTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root that bind received and cast. This is the view an
        // inflating caller must show or attach.
        return rootView;
    }

    @NonNull
    public static ActivitySelectSchoolProListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSchoolProListLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root for bind, while a non-null
        // parent still provides matching layout params.
        View root = inflater.inflate(R.layout.activity_select_school_pro_list_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it without
            // a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSchoolProListLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // The labelled block lets any failed lookup record a name and leave through one break to
        // the single throw, instead of nesting fourteen if statements.
        missingId: {
            EditText activitySelectListEdtTerm = rootView.findViewById(R.id.activity_select_list_edt_term);
            if (activitySelectListEdtTerm == null) {
                missingId = "activitySelectListEdtTerm";
                break missingId;
            }
            LinearLayout activitySelectListLlEmpty = rootView.findViewById(R.id.activity_select_list_ll_empty);
            if (activitySelectListLlEmpty == null) {
                missingId = "activitySelectListLlEmpty";
                break missingId;
            }
            LinearLayout activitySelectListLlTopSearch = rootView.findViewById(R.id.activity_select_list_ll_top_search);
            if (activitySelectListLlTopSearch == null) {
                missingId = "activitySelectListLlTopSearch";
                break missingId;
            }
            // The content list is a classic ListView here, where the quick-reply binding uses a
            // RecyclerView.
            ListView activitySelectListLvContent = rootView.findViewById(R.id.activity_select_list_lv_content);
            if (activitySelectListLvContent == null) {
                missingId = "activitySelectListLvContent";
                break missingId;
            }
            TextView activitySelectListTvCallMsIm = rootView.findViewById(R.id.activity_select_list_tv_call_msIm);
            if (activitySelectListTvCallMsIm == null) {
                missingId = "activitySelectListTvCallMsIm";
                break missingId;
            }
            TextView activitySelectListTvCallPhone = rootView.findViewById(R.id.activity_select_list_tv_call_phone);
            if (activitySelectListTvCallPhone == null) {
                missingId = "activitySelectListTvCallPhone";
                break missingId;
            }
            // This ID comes from the second R class. If the layout has no view under it, binding
            // fails with ID contactDescription even when every earlier view is present.
            TextView contactDescription = rootView.findViewById(com.selrero.perfectdoctor.R.id.contact_description);
            if (contactDescription == null) {
                missingId = "contactDescription";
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
            RelativeLayout selectListLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.select_list_layout);
            if (selectListLayout == null) {
                missingId = "selectListLayout";
                break missingId;
            }
            // title_bar_container must resolve to a ConstraintLayout for the assignment to succeed
            // at runtime.
            ConstraintLayout titleBarContainer = rootView.findViewById(R.id.title_bar_container);
            if (titleBarContainer == null) {
                missingId = "titleBarContainer";
                break missingId;
            }
            TextView titleContentTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
            if (titleContentTv == null) {
                missingId = "titleContentTv";
                break missingId;
            }
            TextView titleLeftTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_left_tv);
            if (titleLeftTv == null) {
                missingId = "titleLeftTv";
                break missingId;
            }
            TextView titleRightTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
            if (titleRightTv == null) {
                missingId = "titleRightTv";
                break missingId;
            }
            // This return is reached only when every check passed. The root is cast to
            // RelativeLayout, which throws ClassCastException for any other root type.
            return new ActivitySelectSchoolProListLayoutBinding((RelativeLayout) rootView,
                    activitySelectListEdtTerm, activitySelectListLlEmpty,
                    activitySelectListLlTopSearch, activitySelectListLvContent,
                    activitySelectListTvCallMsIm, activitySelectListTvCallPhone, contactDescription,
                    guideline, guideline2, selectListLayout, titleBarContainer, titleContentTv,
                    titleLeftTv, titleRightTv);
        }
        // The message names the first missing field in lookup order. For example, a layout missing
        // both activity_select_list_ll_empty and guideline reports activitySelectListLlEmpty.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
