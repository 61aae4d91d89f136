/*
 * Turns the item_search_patient_diagnose layout into a holder with one typed child, tvDiagnoseTag.
 * The inflate overloads build the view tree and pass its root to bind. bind finds the TextView by
 * ID, throws a NullPointerException naming tvDiagnoseTag if it is absent, and stores it with the
 * root cast to ConstraintLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemSearchPatientDiagnoseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDiagnoseTag;

    private ItemSearchPatientDiagnoseBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView tvDiagnoseTag) {
        this.rootView = rootView;
        this.tvDiagnoseTag = tvDiagnoseTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchPatientDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchPatientDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item root itself, which bind needs; the parent,
        // if any, only supplies layout params, and attaching is done on the next lines.
        View root = inflater.inflate(R.layout.item_search_patient_diagnose, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchPatientDiagnoseBinding bind(@NonNull View rootView) {
        TextView tvDiagnoseTag = (TextView) rootView.findViewById(R.id.tvDiagnoseTag);
        if (tvDiagnoseTag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvDiagnoseTag"));
        }

        return new ItemSearchPatientDiagnoseBinding((ConstraintLayout) rootView, tvDiagnoseTag);
    }
}
