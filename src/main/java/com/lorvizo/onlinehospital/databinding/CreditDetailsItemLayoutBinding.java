/*
 * Binds one credit_details_item_layout row, keeping its LinearLayout root and three TextViews
 * found by id. inflate builds the tree and passes it to bind. bind resolves the date, number and
 * title views in that order and throws naming the first one missing, so a caller filling the row
 * can write straight to the three public fields.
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

public final class CreditDetailsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView creditDetailsTvDate;

    @NonNull
    public final TextView creditDetailsTvNum;

    @NonNull
    public final TextView creditDetailsTvTitle;

    private CreditDetailsItemLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView creditDetailsTvDate, @NonNull TextView creditDetailsTvNum,
            @NonNull TextView creditDetailsTvTitle) {
        this.rootLayout = rootLayout;
        this.creditDetailsTvDate = creditDetailsTvDate;
        this.creditDetailsTvNum = creditDetailsTvNum;
        this.creditDetailsTvTitle = creditDetailsTvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static CreditDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row comes back detached, and its root's layout_ attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the row's own top view. When attachToParent
        // is true, addView attaches it and parent must be non-null.
        View root = inflater.inflate(R.layout.credit_details_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditDetailsItemLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        String missingId;
        missingView: {
            missingId = "creditDetailsTvDate";
            TextView creditDetailsTvDate =
                    (TextView) rootView.findViewById(R.id.credit_details_tv_date);
            if (creditDetailsTvDate == null) {
                break missingView;
            }

            missingId = "creditDetailsTvNum";
            // Lookups stop at the first failure, so when both credit_details_tv_num and
            // credit_details_tv_title are absent, the message names only creditDetailsTvNum.
            TextView creditDetailsTvNum =
                    (TextView) rootView.findViewById(R.id.credit_details_tv_num);
            if (creditDetailsTvNum == null) {
                break missingView;
            }

            missingId = "creditDetailsTvTitle";
            TextView creditDetailsTvTitle =
                    (TextView) rootView.findViewById(R.id.credit_details_tv_title);
            if (creditDetailsTvTitle == null) {
                break missingView;
            }

            // This is reached only when all three views were found. The root must be a
            // LinearLayout or the cast throws.
            return new CreditDetailsItemLayoutBinding((LinearLayout) rootView, creditDetailsTvDate,
                    creditDetailsTvNum, creditDetailsTvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
