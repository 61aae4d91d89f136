/*
 * Binds dialog_boards_apply_owner_layout, whose ConstraintLayout root holds a close image, a title
 * row, an EmptyView, a RecyclerView, an apply text and a MediumBoldTextView title. inflate builds
 * the tree and passes it to bind. bind resolves all six children in a fixed order and throws on
 * the first one absent. The binding only holds references. Showing the EmptyView or the list,
 * filling the list and handling the close and apply clicks are left to the caller.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class DialogBoardsApplyOwnerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Custom widget from the app's widget package, bound by the ID mEmptyView.
     */
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView doctorList;

    @NonNull
    public final TextView applyOwnerView;

    /**
     * Also a custom widget type, so the view behind tvTitle must be a MediumBoldTextView, not a
     * plain TextView.
     */
    @NonNull
    public final MediumBoldTextView titleView;

    private DialogBoardsApplyOwnerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull LinearLayout titleLayout,
            @NonNull EmptyView emptyView, @NonNull RecyclerView doctorList,
            @NonNull TextView applyOwnerView, @NonNull MediumBoldTextView titleView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleLayout = titleLayout;
        this.emptyView = emptyView;
        this.doctorList = doctorList;
        this.applyOwnerView = applyOwnerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Exposes the root with its ConstraintLayout type.
        return rootView;
    }

    @NonNull
    public static DialogBoardsApplyOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBoardsApplyOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation, which keeps the decision to
        // attach in the check below.
        View root = inflater.inflate(R.layout.dialog_boards_apply_owner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBoardsApplyOwnerLayoutBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // Each lookup sets missingId first, so a break always leaves the name of the view that was
        // just found missing.
        missingId: {
            missingId = "ivCloseDialog";
            ImageView closeButton = rootView.findViewById(R.id.iv_close_dialog);
            if (closeButton == null) {
                break missingId;
            }

            missingId = "llTitle";
            LinearLayout titleLayout = rootView.findViewById(R.id.llTitle);
            if (titleLayout == null) {
                break missingId;
            }

            missingId = "mEmptyView";
            // findViewById casts to the declared type. A view with this ID that is not an
            // EmptyView fails with a ClassCastException rather than the missing-view error.
            EmptyView emptyView = rootView.findViewById(R.id.mEmptyView);
            if (emptyView == null) {
                break missingId;
            }

            missingId = "rvBoardsDoctor";
            RecyclerView doctorList = rootView.findViewById(R.id.rv_boards_doctor);
            if (doctorList == null) {
                break missingId;
            }

            missingId = "tvApplyOwner";
            TextView applyOwnerView = rootView.findViewById(R.id.tv_apply_owner);
            if (applyOwnerView == null) {
                break missingId;
            }

            missingId = "tvTitle";
            MediumBoldTextView titleView = rootView.findViewById(R.id.tvTitle);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all six views exist. The root must itself be a ConstraintLayout
            // for the cast to hold.
            return new DialogBoardsApplyOwnerLayoutBinding((ConstraintLayout) rootView, closeButton,
                    titleLayout, emptyView, doctorList, applyOwnerView, titleView);
        }
        // With a tree lacking both the list and the title, the lookups stop at the list, so the
        // message names "rvBoardsDoctor".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
