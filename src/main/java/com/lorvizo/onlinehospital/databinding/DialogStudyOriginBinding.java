/*
 * Binds the study origin filter dialog: a list of origins above a bottom bar with reset and
 * confirm buttons. inflate builds the layout and passes its root to bind, which finds the four
 * child views by ID and returns them as final fields. The root is kept privately and exposed
 * through getRootLayout and getRoot.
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

public final class DialogStudyOriginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView originList;

    @NonNull
    public final RTextView confirmButton;

    @NonNull
    public final RTextView resetButton;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private DialogStudyOriginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull RecyclerView originList, @NonNull RTextView confirmButton, @NonNull RTextView resetButton) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.originList = originList;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogStudyOriginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, leaving the root detached and without inflater-made layout params, for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStudyOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so the returned View is the layout root that bind casts. It is added
        // to parent only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_study_origin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStudyOriginBinding bind(@NonNull View rootView) {
        // Lookups go bottom bar, list, confirm, reset, each only after the previous one succeeded.
        // The first null sets the single name that appears in the message.
        LinearLayout bottomLayout = rootView.findViewById(R.id.llLiveLectureBottom);
        String missingId;
        if (bottomLayout != null) {
            RecyclerView originList = rootView.findViewById(R.id.rv_study_origin);
            if (originList != null) {
                RTextView confirmButton = rootView.findViewById(R.id.tvConfirm);
                if (confirmButton != null) {
                    RTextView resetButton = rootView.findViewById(R.id.tvReset);
                    if (resetButton != null) {
                        // The root is cast to LinearLayout without a check, so a different root
                        // class throws ClassCastException.
                        return new DialogStudyOriginBinding((LinearLayout) rootView, bottomLayout, originList, confirmButton, resetButton);
                    }
                    missingId = "tvReset";
                } else {
                    missingId = "tvConfirm";
                }
            } else {
                missingId = "rvStudyOrigin";
            }
        } else {
            missingId = "llLiveLectureBottom";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
