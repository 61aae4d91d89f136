/*
 * Binds one school care row with an avatar image and three text views for care state, school info
 * and school name under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * checks the four child IDs in order and throws a NullPointerException naming the first one
 * missing. It casts the root to LinearLayout only after every lookup has succeeded.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterSchoolCareItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final TextView tvCareState;

    @NonNull
    public final TextView tvSchoolInfo;

    @NonNull
    public final TextView tvSchoolName;

    private AdapterSchoolCareItemBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivHead, @NonNull TextView tvCareState,
            @NonNull TextView tvSchoolInfo, @NonNull TextView tvSchoolName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvCareState = tvCareState;
        this.tvSchoolInfo = tvSchoolInfo;
        this.tvSchoolName = tvSchoolName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSchoolCareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSchoolCareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_school_care_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSchoolCareItemBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up; reported if that view is missing.
        String missingId;
        // A failed lookup jumps past the return to the throw at the end. For example, if ivHead
        // and tvCareState resolve but tv_school_info does not, the message names tvSchoolInfo and
        // the school name lookup is skipped.
        missingId : {
            missingId = "ivHead";
            // This ID is taken from com.selrero.perfectdoctor.R rather than this package's R,
            // unlike the other lookups here, so the ID must exist in that class.
            CircleImageView ivHead = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "tvCareState";
            TextView tvCareState = rootView.findViewById(R.id.tv_care_state);
            if (tvCareState == null) {
                break missingId;
            }

            missingId = "tvSchoolInfo";
            TextView tvSchoolInfo = rootView.findViewById(R.id.tv_school_info);
            if (tvSchoolInfo == null) {
                break missingId;
            }

            missingId = "tvSchoolName";
            TextView tvSchoolName = rootView.findViewById(R.id.tv_school_name);
            if (tvSchoolName == null) {
                break missingId;
            }

            // All four children are non-null here; the cast still needs a LinearLayout root.
            return new AdapterSchoolCareItemBinding((LinearLayout) rootView, ivHead, tvCareState,
                    tvSchoolInfo, tvSchoolName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
