/*
 * Inflates adapter_pend_review_item, or wraps an existing instance, and gives typed access to a
 * checkbox and five TextViews under a LinearLayout root. inflate delegates to bind, which looks up
 * the six children one after another. It builds the binding only when all of them are found, and
 * the final fields are set once in the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterPendReviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbCheck;

    @NonNull
    public final TextView tvDataTitle;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvHit;

    @NonNull
    public final TextView tvSee;

    @NonNull
    public final TextView tvTime;

    private AdapterPendReviewItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox cbCheck, @NonNull TextView tvDataTitle,
            @NonNull TextView tvDelete, @NonNull TextView tvHit, @NonNull TextView tvSee,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.tvDataTitle = tvDataTitle;
        this.tvDelete = tvDelete;
        this.tvHit = tvHit;
        this.tvSee = tvSee;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPendReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPendReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes root the item's own top view, which bind needs.
        // attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.adapter_pend_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPendReviewItemBinding bind(@NonNull View rootView) {
        String missingId;
        // The labelled block lets any failed lookup skip straight to the single throw below, with
        // missingId already naming the field that was being sought.
        missingId: {
            // Lookups run in field order, so only the first absent view is reported. If both
            // tv_delete and tv_see are missing, the message names tvDelete.
            missingId = "cbCheck";
            AppCompatCheckBox cbCheck = rootView.findViewById(R.id.cb_check);
            if (cbCheck == null) {
                break missingId;
            }

            missingId = "tvDataTitle";
            TextView tvDataTitle = rootView.findViewById(R.id.tv_data_title);
            if (tvDataTitle == null) {
                break missingId;
            }

            missingId = "tvDelete";
            TextView tvDelete = rootView.findViewById(R.id.tv_delete);
            if (tvDelete == null) {
                break missingId;
            }

            missingId = "tvHit";
            TextView tvHit = rootView.findViewById(R.id.tv_hit);
            if (tvHit == null) {
                break missingId;
            }

            missingId = "tvSee";
            TextView tvSee = rootView.findViewById(R.id.tv_see);
            if (tvSee == null) {
                break missingId;
            }

            missingId = "tvTime";
            // This id comes from com.selrero.perfectdoctor.R, not this module's R. The lookup
            // succeeds only if the layout's view carries that same id value.
            TextView tvTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException when bind is given a view that is not a
            // LinearLayout, even if every child was found.
            return new AdapterPendReviewItemBinding((LinearLayout) rootView, cbCheck, tvDataTitle,
                    tvDelete, tvHit, tvSee, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
