/*
 * Binds common_dialog_title_layout, a RelativeLayout root holding four TextViews, four
 * LinearLayouts, a nested RelativeLayout and three plain Views, each found by id. inflate creates
 * the tree and delegates to bind. bind resolves all twelve children in declaration order and
 * throws at the first absent id, so a layout lacking any one of them cannot be bound with this
 * class. Once built, the binding exposes every child through final public fields.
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

public final class CommonDialogTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final LinearLayout dialogMessageLayout;

    @NonNull
    public final TextView dialogTitle;

    /**
     * This field is typed as a plain View, as are pickerDialogTitleLine and
     * pickerDialogTitleLine02, so any widget carrying these ids satisfies bind.
     */
    @NonNull
    public final View dialogTitleViewLine;

    @NonNull
    public final RelativeLayout layoutNormalDialogBottom;

    @NonNull
    public final LinearLayout layoutUpdateDialog;

    @NonNull
    public final TextView negtiveBtn;

    @NonNull
    public final LinearLayout negtiveBtnLayout;

    @NonNull
    public final View pickerDialogTitleLine;

    @NonNull
    public final View pickerDialogTitleLine02;

    @NonNull
    public final TextView positiveBtn;

    /**
     * positiveBtn and positiveBtnLayout are separate lookups, so the button TextView and its
     * LinearLayout must each carry their own id; the same holds for the negtive pair.
     */
    @NonNull
    public final LinearLayout positiveBtnLayout;

    /**
     * The constructor takes the twelve children in the same order bind resolves them, and each is
     * stored as given.
     */
    private CommonDialogTitleLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
            @NonNull TextView dialogTitle, @NonNull View dialogTitleViewLine,
            @NonNull RelativeLayout layoutNormalDialogBottom,
            @NonNull LinearLayout layoutUpdateDialog, @NonNull TextView negtiveBtn,
            @NonNull LinearLayout negtiveBtnLayout, @NonNull View pickerDialogTitleLine,
            @NonNull View pickerDialogTitleLine02, @NonNull TextView positiveBtn,
            @NonNull LinearLayout positiveBtnLayout) {
        this.rootLayout = rootLayout;
        this.dialogMessage = dialogMessage;
        this.dialogMessageLayout = dialogMessageLayout;
        this.dialogTitle = dialogTitle;
        this.dialogTitleViewLine = dialogTitleViewLine;
        this.layoutNormalDialogBottom = layoutNormalDialogBottom;
        this.layoutUpdateDialog = layoutUpdateDialog;
        this.negtiveBtn = negtiveBtn;
        this.negtiveBtnLayout = negtiveBtnLayout;
        this.pickerDialogTitleLine = pickerDialogTitleLine;
        this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
        this.positiveBtn = positiveBtn;
        this.positiveBtnLayout = positiveBtnLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static CommonDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params.
        // The caller must size and attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching so that the returned view is the dialog root
        // rather than the parent. A true attachToParent then adds it through addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.common_dialog_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogTitleLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        String missingId;
        // Twelve lookups run in field order, and every one must succeed before the constructor
        // runs. If, say, dialog_message through negtive_btn_layout are present but
        // picker_dialog_title_line is not, the ninth check breaks out. The exception then names
        // pickerDialogTitleLine, and later ids such as positive_btn are never examined.
        missingView: {
            missingId = "dialogMessage";
            TextView dialogMessage = (TextView) rootView.findViewById(R.id.dialog_message);
            if (dialogMessage == null) {
                break missingView;
            }

            missingId = "dialogMessageLayout";
            LinearLayout dialogMessageLayout =
                    (LinearLayout) rootView.findViewById(R.id.dialog_message_layout);
            if (dialogMessageLayout == null) {
                break missingView;
            }

            missingId = "dialogTitle";
            TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
            if (dialogTitle == null) {
                break missingView;
            }

            missingId = "dialogTitleViewLine";
            View dialogTitleViewLine = rootView.findViewById(R.id.dialog_title_view_line);
            if (dialogTitleViewLine == null) {
                break missingView;
            }

            missingId = "layoutNormalDialogBottom";
            // layout_normal_dialog_bottom must be a RelativeLayout and layout_update_dialog a
            // LinearLayout. A type mismatch under either id fails the cast, not the null check.
            RelativeLayout layoutNormalDialogBottom =
                    (RelativeLayout) rootView.findViewById(R.id.layout_normal_dialog_bottom);
            if (layoutNormalDialogBottom == null) {
                break missingView;
            }

            missingId = "layoutUpdateDialog";
            LinearLayout layoutUpdateDialog =
                    (LinearLayout) rootView.findViewById(R.id.layout_update_dialog);
            if (layoutUpdateDialog == null) {
                break missingView;
            }

            missingId = "negtiveBtn";
            TextView negtiveBtn = (TextView) rootView.findViewById(R.id.negtive_btn);
            if (negtiveBtn == null) {
                break missingView;
            }

            missingId = "negtiveBtnLayout";
            LinearLayout negtiveBtnLayout =
                    (LinearLayout) rootView.findViewById(R.id.negtive_btn_layout);
            if (negtiveBtnLayout == null) {
                break missingView;
            }

            missingId = "pickerDialogTitleLine";
            View pickerDialogTitleLine = rootView.findViewById(R.id.picker_dialog_title_line);
            if (pickerDialogTitleLine == null) {
                break missingView;
            }

            missingId = "pickerDialogTitleLine02";
            View pickerDialogTitleLine02 = rootView.findViewById(R.id.picker_dialog_title_line02);
            if (pickerDialogTitleLine02 == null) {
                break missingView;
            }

            missingId = "positiveBtn";
            TextView positiveBtn = (TextView) rootView.findViewById(R.id.positive_btn);
            if (positiveBtn == null) {
                break missingView;
            }

            missingId = "positiveBtnLayout";
            LinearLayout positiveBtnLayout =
                    (LinearLayout) rootView.findViewById(R.id.positive_btn_layout);
            if (positiveBtnLayout == null) {
                break missingView;
            }

            // The root cast requires a RelativeLayout at the top of the tree. A mismatch there
            // throws ClassCastException even after all twelve children were found.
            return new CommonDialogTitleLayoutBinding((RelativeLayout) rootView, dialogMessage,
                    dialogMessageLayout, dialogTitle, dialogTitleViewLine, layoutNormalDialogBottom,
                    layoutUpdateDialog, negtiveBtn, negtiveBtnLayout, pickerDialogTitleLine,
                    pickerDialogTitleLine02, positiveBtn, positiveBtnLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
