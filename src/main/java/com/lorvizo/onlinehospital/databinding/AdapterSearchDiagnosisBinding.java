/*
 * Binds one diagnosis search result row made of a name text and a selection image on a
 * ConstraintLayout root. inflate creates the row and always hands it to bind. bind requires both
 * child IDs, checking the name first, and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterSearchDiagnosisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemNameTv;

    @NonNull
    public final ImageView itemSelectIv;

    private AdapterSearchDiagnosisBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemNameTv, @NonNull ImageView itemSelectIv) {
        this.rootView = rootView;
        this.itemNameTv = itemNameTv;
        this.itemSelectIv = itemSelectIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSearchDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSearchDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_search_diagnosis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSearchDiagnosisBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up; reported if that view is missing.
        String missingId;
        // If item_name_tv is absent, the message names itemNameTv and the selection image is never
        // looked up. Only a present name with a missing image reports itemSelectIv.
        missingId : {
            missingId = "itemNameTv";
            TextView itemNameTv = rootView.findViewById(R.id.item_name_tv);
            if (itemNameTv == null) {
                break missingId;
            }

            missingId = "itemSelectIv";
            ImageView itemSelectIv = rootView.findViewById(R.id.item_select_iv);
            if (itemSelectIv == null) {
                break missingId;
            }

            // Reached with both views found; a root that is not a ConstraintLayout fails this cast
            // with ClassCastException.
            return new AdapterSearchDiagnosisBinding((ConstraintLayout) rootView, itemNameTv,
                    itemSelectIv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
