/*
 * Connects the dialog_ask_history_set_date layout to typed fields. The inflate methods build the
 * view tree and pass it to bind, which finds a cancel text, an enter text and two NumberPickerView
 * widgets by ID and stores them with the root LinearLayout. Callers can also inflate the tree
 * themselves and call bind directly. Either path gives an object whose fields are all non-null,
 * because bind throws rather than return a partial result.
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
import com.lorvizo.onlinehospital.widget.NumberPickerView;

public final class DialogAskHistorySetDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView enterView;

    @NonNull
    public final NumberPickerView hourPicker;

    @NonNull
    public final NumberPickerView hourPicker2;

    private DialogAskHistorySetDateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
            @NonNull TextView enterView, @NonNull NumberPickerView hourPicker,
            @NonNull NumberPickerView hourPicker2) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.enterView = enterView;
        this.hourPicker = hourPicker;
        this.hourPicker2 = hourPicker2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAskHistorySetDateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment mean the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAskHistorySetDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so a given parent only supplies layout params. Attaching is
        // done separately below, and only on request.
        View root = inflater.inflate(R.layout.dialog_ask_history_set_date, parent, false);
        // A true flag with a null parent calls addView on null, so callers asking for attachment
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAskHistorySetDateBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // Each failed lookup breaks out of this labeled block to the throw below, carrying the
        // name set just before it. The method returns from inside only when all four views are
        // found.
        missingId: {
            missingId = "dialogTelephoneInquiringOpenSetCancel";
            TextView cancelView = rootView.findViewById(R.id.dialog_telephone_inquiring_open_set_cancel);
            if (cancelView == null) {
                break missingId;
            }

            missingId = "dialogTelephoneInquiringOpenSetEnter";
            TextView enterView = rootView.findViewById(R.id.dialog_telephone_inquiring_open_set_enter);
            if (enterView == null) {
                break missingId;
            }

            missingId = "dialogTelephoneInquiringOpenSetPickerHour";
            NumberPickerView hourPicker = rootView.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour);
            if (hourPicker == null) {
                break missingId;
            }

            missingId = "dialogTelephoneInquiringOpenSetPickerHour2";
            NumberPickerView hourPicker2 = rootView.findViewById(R.id.dialog_telephone_inquiring_open_set_picker_hour2);
            if (hourPicker2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogAskHistorySetDateBinding((LinearLayout) rootView, cancelView, enterView,
                    hourPicker, hourPicker2);
        }
        // Reports the first missing view in lookup order. For example, a tree lacking only the
        // second picker yields "Missing required view with ID:
        // dialogTelephoneInquiringOpenSetPickerHour2".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
