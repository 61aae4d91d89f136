/*
 * Binds one key/value row of the layout msg_center_list_item_kv_row_lay, a TableRow root with a
 * key TextView and a value TextView. bind looks up key_tv and then value_tv, and either wraps both
 * in a binding or throws with the name of the first missing one. Both inflate overloads finish in
 * bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class MsgCenterListItemKvRowLayBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored TableRow typed as View, the same object getRootView gives.
        return getRootView();
    }

    @NonNull
    private final TableRow rootView;

    @NonNull
    public final TextView keyTv;
    @NonNull
    public final TextView valueTv;

    private MsgCenterListItemKvRowLayBinding(@NonNull TableRow rootView, @NonNull TextView keyTv,
            @NonNull TextView valueTv) {
        this.rootView = rootView;
        this.keyTv = keyTv;
        this.valueTv = valueTv;
    }

    @NonNull
    public TableRow getRootView() {
        return rootView;
    }

    @NonNull
    public static MsgCenterListItemKvRowLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgCenterListItemKvRowLayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached even when a parent is given, so the parent only supplies
        // layout params. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.msg_center_list_item_kv_row_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgCenterListItemKvRowLayBinding bind(@NonNull View rootView) {
        // Each break leaves with the name of the first view that was not found.
        String missingId;
        missingId: {
            missingId = "keyTv";
            // Looked up first, so a row missing both TextViews is reported as keyTv.
            TextView keyTv = rootView.findViewById(R.id.key_tv);
            if (keyTv == null) {
                break missingId;
            }

            missingId = "valueTv";
            TextView valueTv = rootView.findViewById(R.id.value_tv);
            if (valueTv == null) {
                break missingId;
            }

            // The cast means this binding fits only a layout whose root is a TableRow. Any other
            // root type throws ClassCastException.
            return new MsgCenterListItemKvRowLayBinding((TableRow) rootView, keyTv, valueTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
