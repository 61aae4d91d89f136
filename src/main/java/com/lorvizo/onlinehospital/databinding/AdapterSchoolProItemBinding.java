/*
 * Binds a school project row with an icon, a second image, a title text and a delete text under a
 * LinearLayout root. Callers reach bind either through inflate or directly with an existing root.
 * bind resolves the four children in order and constructs the binding only when all are found;
 * otherwise it throws for the first missing ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterSchoolProItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemIc;

    @NonNull
    public final ImageView ivRg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDelete;

    private AdapterSchoolProItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIc,
            @NonNull ImageView ivRg, @NonNull TextView tvTitle, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.ivItemIc = ivItemIc;
        this.ivRg = ivRg;
        this.tvTitle = tvTitle;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSchoolProItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSchoolProItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_school_pro_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSchoolProItemBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up; reported if that view is missing.
        String missingId;
        missingId : {
            // Reported names follow the layout IDs (myDataItemIc, myDataRg, myDataTitle), not the
            // fields ivItemIc, ivRg and tvTitle. A failure message therefore has to be matched
            // against the layout, not this class.
            missingId = "myDataItemIc";
            ImageView ivItemIc = rootView.findViewById(R.id.my_data_item_ic);
            if (ivItemIc == null) {
                break missingId;
            }

            missingId = "myDataRg";
            ImageView ivRg = rootView.findViewById(R.id.my_data_rg);
            if (ivRg == null) {
                break missingId;
            }

            missingId = "myDataTitle";
            // This ID comes from com.selrero.perfectdoctor.R, not this package's R, so it must be
            // defined there.
            TextView tvTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.my_data_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvDelete";
            TextView tvDelete = rootView.findViewById(R.id.tv_delete);
            if (tvDelete == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once every child lookup has passed.
            return new AdapterSchoolProItemBinding((LinearLayout) rootView, ivItemIc, ivRg, tvTitle,
                    tvDelete);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
