/*
 * Binds dialog_blue_confirm_cancel: a RelativeLayout root with cancel, confirm and content text
 * views. The inflate overloads create the layout and pass the tree to bind, which must find all
 * three views. bind looks up the confirm and content views by the same IDs as the single-button
 * blue confirm binding, adding only the cancel lookup in front.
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

public final class DialogBlueConfirmCancelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView contentView;

    private DialogBlueConfirmCancelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull TextView contentView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlueConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment. The caller later places the root, for
        // example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlueConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_blue_confirm_cancel, parent, false);
        // When attachToParent is true, the parent must be non-null, or this addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlueConfirmCancelBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // Cancel is checked first, then confirm, then content. Only the first missing view is
        // reported, even if several are absent.
        missingId: {
            missingId = "dialogBlueConfirmTvCancel";
            TextView cancelView = rootView.findViewById(R.id.dialog_blue_confirm_tv_cancel);
            if (cancelView == null) {
                break missingId;
            }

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

            // Builds the binding only after all three lookups succeed. The root must be a
            // RelativeLayout, or the cast throws.
            return new DialogBlueConfirmCancelBinding((RelativeLayout) rootView, cancelView,
                    confirmView, contentView);
        }
        // For example, a tree with cancel and confirm but no content text throws "Missing required
        // view with ID: dialogBlueConfirmTvContent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
