/*
 * Binds one income list row: a LinearLayout root with two TextViews, tvKey and tvValue. inflate
 * builds the tree and defers to bind, which requires both TextViews and reports the first one it
 * cannot find.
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

/**
 * 收入列表item布局绑定
 */
public final class ViewIncomeListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    private ViewIncomeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
                                      @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIncomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIncomeListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent. With false, the root is returned
        // detached, taking layout params from the parent if one is given.
        View root = inflater.inflate(R.layout.view_income_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIncomeListItemBinding bind(@NonNull View rootView) {
        String missingId;
        // tvKey is looked up first, and tvValue is only searched for once tvKey is found. A row
        // lacking both therefore reports incomeListKay.
        TextView tvKey = rootView.findViewById(R.id.income_list_kay);
        if (tvKey != null) {
            TextView tvValue = rootView.findViewById(R.id.income_list_value);
            if (tvValue != null) {
                // The root is cast to LinearLayout, matching getRoot's return type.
                return new ViewIncomeListItemBinding((LinearLayout) rootView, tvKey, tvValue);
            }
            missingId = "incomeListValue";
        } else {
            missingId = "incomeListKay";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
