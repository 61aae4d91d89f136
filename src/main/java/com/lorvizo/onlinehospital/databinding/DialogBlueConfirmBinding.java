/*
 * Binds dialog_blue_confirm, whose root is a RelativeLayout holding a confirm text and a content
 * text. inflate creates the tree, optionally adds it to the given parent, and hands it to bind.
 * bind looks up both views by ID and either builds the binding or throws and names the missing
 * view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogBlueConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView contentView;

    private DialogBlueConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmView,
            @NonNull TextView contentView) {
        this.rootView = rootView;
        this.confirmView = confirmView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The return type is RelativeLayout, matching the cast made in bind.
        return rootView;
    }

    @NonNull
    public static DialogBlueConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlueConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added to it below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_blue_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlueConfirmBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // The confirm view is resolved before the content view. A tree without either view
        // therefore reports "dialogBlueConfirmTvConfirm".
        missingId: {
            missingId = "dialogBlueConfirmTvConfirm";
            TextView confirmView = rootView.findViewById(R.id.dialog_blue_confirm_tv_confirm);
            if (confirmView == null) {
                break missingId;
            }

            missingId = "dialogBlueConfirmTvContent";
            TextView contentView = rootView.findViewById(R.id.dialog_blue_confirm_tv_content);
            if (contentView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; another root class
            // throws ClassCastException.
            return new DialogBlueConfirmBinding((RelativeLayout) rootView, confirmView, contentView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
