/*
 * Gives typed, non-null access to the two text inputs and the action view of
 * activity_verify_id_card_layout, whose root must be a ScrollView. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks up verify_id_card_edt_name,
 * verify_id_card_edt_number and verify_id_card_tv_next in that order and throws on the first one
 * that is missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityVerifyIdCardLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootLayout;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtNumber;
    @NonNull
    public final TextView tvNext;

    private ActivityVerifyIdCardLayoutBinding(@NonNull ScrollView rootLayout, @NonNull EditText edtName, @NonNull EditText edtNumber, @NonNull TextView tvNext) {
        this.rootLayout = rootLayout;
        this.edtName = edtName;
        this.edtNumber = edtNumber;
        this.tvNext = tvNext;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ScrollView getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ActivityVerifyIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The inflater is never asked to attach, so
     * the view handed to bind is always the layout root rather than parent.
     */
    @NonNull
    public static ActivityVerifyIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_verify_id_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyIdCardLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        int id;
        String missingName;
        missingId: {
            // If both inputs are absent, only verifyIdCardEdtName is reported, since the lookups
            // stop at the first null.
            id = R.id.verify_id_card_edt_name;
            missingName = "verifyIdCardEdtName";
            EditText edtName = (EditText) rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.verify_id_card_edt_number;
            missingName = "verifyIdCardEdtNumber";
            EditText edtNumber = (EditText) rootView.findViewById(id);
            if (edtNumber == null) {
                break missingId;
            }

            id = R.id.verify_id_card_tv_next;
            missingName = "verifyIdCardTvNext";
            TextView tvNext = (TextView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            // A root that is not a ScrollView throws ClassCastException here, even after all three
            // lookups pass.
            return new ActivityVerifyIdCardLayoutBinding((ScrollView) rootView, edtName, edtNumber,
                    tvNext);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
