/*
 * Binds the live lecture filter dialog: inflate builds the layout, bind resolves its four child
 * views by ID, and the resulting object holds them as final fields for the dialog to fill the list
 * and handle reset and confirm. The root view is kept as the private LinearLayout returned by
 * getRootLayout and getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class DialogStudyFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView liveLectureList;

    @NonNull
    public final RTextView confirmButton;

    @NonNull
    public final RTextView resetButton;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private DialogStudyFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull RecyclerView liveLectureList, @NonNull RTextView confirmButton, @NonNull RTextView resetButton) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.liveLectureList = liveLectureList;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogStudyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is left detached and gets no layout params from
        // the inflater; the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStudyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned View is the layout root that bind expects; the
        // manual addView afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_study_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStudyFilterBinding bind(@NonNull View rootView) {
        // Lookups run in this order: bottom bar, list, confirm, reset. Only the first one that
        // comes back null is reported, because missingId is set once and no later lookup runs.
        LinearLayout bottomLayout = rootView.findViewById(R.id.llLiveLectureBottom);
        String missingId;
        if (bottomLayout != null) {
            RecyclerView liveLectureList = rootView.findViewById(R.id.rvLiveLecture);
            if (liveLectureList != null) {
                RTextView confirmButton = rootView.findViewById(R.id.tvConfirm);
                if (confirmButton != null) {
                    RTextView resetButton = rootView.findViewById(R.id.tvReset);
                    if (resetButton != null) {
                        // The cast is unchecked, so a root that is not a LinearLayout fails here
                        // with ClassCastException.
                        return new DialogStudyFilterBinding((LinearLayout) rootView, bottomLayout, liveLectureList, confirmButton, resetButton);
                    }
                    missingId = "tvReset";
                } else {
                    missingId = "tvConfirm";
                }
            } else {
                missingId = "rvLiveLecture";
            }
        } else {
            missingId = "llLiveLectureBottom";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
