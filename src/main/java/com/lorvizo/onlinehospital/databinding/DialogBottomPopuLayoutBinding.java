/*
 * Binds dialog_bottom_popu_layout: a RelativeLayout root holding an inner LinearLayout, cancel,
 * content and title texts, and a nested RelativeLayout. inflate creates the tree, optionally
 * attaches it, and calls bind. bind resolves the five children in a fixed order or throws with the
 * first missing name. All fields are final and set once in the private constructor, so a binding
 * always points at the same views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogBottomPopuLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout popupLayout;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView titleView;

    /**
     * An inner RelativeLayout found by ID, separate from the root, which is also a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout updateDialogLayout;

    private DialogBottomPopuLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout popupLayout, @NonNull TextView cancelView,
            @NonNull TextView contentView, @NonNull TextView titleView,
            @NonNull RelativeLayout updateDialogLayout) {
        this.rootView = rootView;
        this.popupLayout = popupLayout;
        this.cancelView = cancelView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.updateDialogLayout = updateDialogLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Callers get the root as a RelativeLayout through this method only; the field itself is
        // private.
        return rootView;
    }

    @NonNull
    public static DialogBottomPopuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomPopuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. The addView call below attaches the view
        // when the flag is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_popu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomPopuLayoutBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // Lookups break to the throw on the first null, so later views are never checked once one
        // is missing.
        missingId: {
            missingId = "dialogBottomPopuLayout";
            // R.id.dialog_bottom_popu_layout shares its name with the layout resource inflated
            // above. The two are separate resource types, so this finds a child view, not the
            // root.
            LinearLayout popupLayout = rootView.findViewById(R.id.dialog_bottom_popu_layout);
            if (popupLayout == null) {
                break missingId;
            }

            missingId = "dialogBottomPopuLayoutCancel";
            TextView cancelView = rootView.findViewById(R.id.dialog_bottom_popu_layout_cancel);
            if (cancelView == null) {
                break missingId;
            }

            missingId = "dialogBottomPopuLayoutContent";
            TextView contentView = rootView.findViewById(R.id.dialog_bottom_popu_layout_content);
            if (contentView == null) {
                break missingId;
            }

            missingId = "dialogBottomPopuTitle";
            TextView titleView = rootView.findViewById(R.id.dialog_bottom_popu_title);
            if (titleView == null) {
                break missingId;
            }

            missingId = "layoutUpdateDialog";
            RelativeLayout updateDialogLayout = rootView.findViewById(R.id.layout_update_dialog);
            if (updateDialogLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed; the five children have
            // already been checked for null.
            return new DialogBottomPopuLayoutBinding((RelativeLayout) rootView, popupLayout, cancelView,
                    contentView, titleView, updateDialogLayout);
        }
        // A tree missing only layout_update_dialog throws "Missing required view with ID:
        // layoutUpdateDialog" after the other four lookups pass.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
