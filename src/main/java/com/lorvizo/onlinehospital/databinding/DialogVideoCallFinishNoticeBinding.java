/*
 * Gives typed access to the views of the dialog_video_call_finish_notice layout: a close image, a
 * call button-style RTextView, and content and title text. Inflation goes through the two inflate
 * overloads to bind. bind checks ivClose, tvCall, tvContent and tvTitle in that order and stops at
 * the first one that is missing, with a NullPointerException that names it. Only when all four are
 * found does the private constructor run, so every field of a built instance is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogVideoCallFinishNoticeBinding implements ViewBinding {
    @NonNull
    private final RConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed RTextView, so the layout element at tvCall must be that class or a subclass. A plain
     * TextView there fails bind with ClassCastException.
     */
    @NonNull
    public final RTextView tvCall;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private DialogVideoCallFinishNoticeBinding(@NonNull RConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull RTextView tvCall, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCall = tvCall;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public RConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogVideoCallFinishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoCallFinishNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attachment, if asked for, happens next
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_video_call_finish_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoCallFinishNoticeBinding bind(@NonNull View rootView) {
        // Each view is looked up in order; the first missing one is named in the exception.
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "tvCall";
            // The assignment casts findViewById's result to RTextView, so a wrong class at this ID
            // throws immediately and is not reported through missingId.
            RTextView tvCall = rootView.findViewById(R.id.tvCall);
            if (tvCall == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RConstraintLayout only after all four lookups succeed. A layout
            // whose root is another class fails here with ClassCastException.
            return new DialogVideoCallFinishNoticeBinding((RConstraintLayout) rootView, ivClose,
                    tvCall, tvContent, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
