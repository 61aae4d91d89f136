/*
 * Binds dialog_boards_introduction_layout: a ConstraintLayout root with a close image, a title
 * row, a content text and a MediumBoldTextView title. inflate creates the tree, attaches it to the
 * parent only on request, and calls bind. bind requires all four views and throws with the name of
 * the first missing one. It shares the iv_close_dialog, llTitle and tvTitle IDs with the
 * apply-owner dialog binding.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class DialogBoardsIntroductionLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final MediumBoldTextView titleView;

    private DialogBoardsIntroductionLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull LinearLayout titleLayout,
            @NonNull TextView contentView, @NonNull MediumBoldTextView titleView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleLayout = titleLayout;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBoardsIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBoardsIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_boards_introduction_layout, parent, false);
        // Asking for attachment without a parent makes addView run on null, so a parent must come
        // with a true flag.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBoardsIntroductionLayoutBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // The lookup order is close button, title row, content text, title.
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

            missingId = "tvContent";
            // The content ID is taken from the R class of another package, com.baidu.ocr.ui,
            // rather than the app's own R. The layout must contain a view carrying that ID.
            TextView contentView = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
            if (contentView == null) {
                break missingId;
            }

            missingId = "tvTitle";
            MediumBoldTextView titleView = rootView.findViewById(R.id.tvTitle);
            if (titleView == null) {
                break missingId;
            }

            // All four views were found at this point. The cast requires a ConstraintLayout root.
            return new DialogBoardsIntroductionLayoutBinding((ConstraintLayout) rootView, closeButton,
                    titleLayout, contentView, titleView);
        }
        // A tree missing the content view reports "tvContent", the camelCase form of its
        // tv_content ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
