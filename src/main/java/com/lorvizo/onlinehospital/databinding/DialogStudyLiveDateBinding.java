/*
 * Binds the live date dialog, whose content is a range calendar above a bottom bar with reset and
 * confirm buttons. inflate builds the layout and hands its root to bind, which finds the four
 * child views by ID and returns them as final fields for the dialog code. Any missing view ends
 * binding with an exception.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.calendar.view.RangeCalendarView;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class DialogStudyLiveDateBinding implements ViewBinding {
    /**
     * Private root, exposed as a LinearLayout through getRootLayout and as a plain View through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RangeCalendarView calendarView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RTextView confirmButton;

    @NonNull
    public final RTextView resetButton;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private DialogStudyLiveDateBinding(@NonNull LinearLayout rootView, @NonNull RangeCalendarView calendarView, @NonNull LinearLayout bottomLayout, @NonNull RTextView confirmButton, @NonNull RTextView resetButton) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.bottomLayout = bottomLayout;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogStudyLiveDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStudyLiveDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, so the root comes back rather than the parent. The
        // root is added to parent only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_study_live_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStudyLiveDateBinding bind(@NonNull View rootView) {
        // The calendar is checked first, so a layout missing it reports only the calendar, even if
        // the bottom bar and buttons are also gone.
        RangeCalendarView calendarView = rootView.findViewById(R.id.calendar_view);
        String missingId;
        if (calendarView != null) {
            LinearLayout bottomLayout = rootView.findViewById(R.id.llLiveLectureBottom);
            if (bottomLayout != null) {
                RTextView confirmButton = rootView.findViewById(R.id.tvConfirm);
                if (confirmButton != null) {
                    RTextView resetButton = rootView.findViewById(R.id.tvReset);
                    if (resetButton != null) {
                        return new DialogStudyLiveDateBinding((LinearLayout) rootView, calendarView, bottomLayout, confirmButton, resetButton);
                    }
                    missingId = "tvReset";
                } else {
                    missingId = "tvConfirm";
                }
            } else {
                missingId = "llLiveLectureBottom";
            }
        } else {
            missingId = "calendarView";
        }
        // Thrown on the first missing view, so no binding is ever built with a null @NonNull
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
