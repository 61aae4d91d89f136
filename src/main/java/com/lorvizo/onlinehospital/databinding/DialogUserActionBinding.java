/*
 * Gives typed access to the two children of the dialog_user_action layout: a RecyclerView list and
 * a cancel TextView. Either inflate overload hands the inflated root to bind, which looks up the
 * list, then the cancel view, and builds the binding only when both exist. If one is absent it
 * throws a NullPointerException naming the first missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogUserActionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCancel;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private DialogUserActionBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogUserActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here. When requested, the view is added to parent afterwards,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_user_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserActionBinding bind(@NonNull View rootView) {
        // Each view is looked up in order; the first missing one is named in the exception.
        String missingId;
        missingId: {
            missingId = "rvList";
            // The resource ID is rv_list, while the message uses the field-style name rvList.
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }

            missingId = "tvCancel";
            // The resource ID is tv_cancel, while a missing view is reported as tvCancel.
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException
            // after both lookups have passed.
            return new DialogUserActionBinding((RelativeLayout) rootView, rvList, tvCancel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
