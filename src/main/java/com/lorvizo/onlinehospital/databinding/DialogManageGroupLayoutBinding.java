/*
 * Binds the group management dialog: title and message texts, two divider views, close and image
 * icons, a LinearLayout container, and positive and negative button texts. inflate creates
 * dialog_manage_group_layout and passes its root to bind. bind looks the nine views up in a fixed
 * order. It either throws a NullPointerException naming the first absent one or builds the holder
 * through the private constructor. The root must be a RelativeLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 名称/Name:群管理弹窗
 */
public final class DialogManageGroupLayoutBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Kept as a plain View, so any view type under dialog_title_view_line is accepted.
     */
    @NonNull
    public final View dialogTitleViewLine;

    @NonNull
    public final ImageView ivClose;

    /**
     * Only an ImageView is required here, while the interstitial binding casts its iv_image to
     * RImageView.
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * Requires a LinearLayout under layout_update_dialog; any other type fails bind's cast.
     */
    @NonNull
    public final LinearLayout layoutUpdateDialog;

    /**
     * Found under negtive_btn and reported as "negtiveBtn" when absent.
     */
    @NonNull
    public final TextView negtiveBtn;

    /**
     * Kept as a plain View, like dialogTitleViewLine, so bind does no cast for it.
     */
    @NonNull
    public final View pickerDialogTitleLine02;

    @NonNull
    public final TextView positiveBtn;

    /**
     * Argument order matches bind's lookup order. Only bind calls this, so all nine fields are
     * non-null.
     */
    private DialogManageGroupLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
            @NonNull View dialogTitleViewLine, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
            @NonNull LinearLayout layoutUpdateDialog, @NonNull TextView negtiveBtn,
            @NonNull View pickerDialogTitleLine02, @NonNull TextView positiveBtn) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.dialogTitleViewLine = dialogTitleViewLine;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.layoutUpdateDialog = layoutUpdateDialog;
        this.negtiveBtn = negtiveBtn;
        this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
        this.positiveBtn = positiveBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogManageGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogManageGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_manage_group_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogManageGroupLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with the name of the first view not found
        String missingId;
        missingId: {
            // Checked first. With dialog_message absent, the message names "dialogMessage" even if
            // later views are also absent.
            TextView dialogMessage = (TextView) rootView.findViewById(R.id.dialog_message);
            if (dialogMessage == null) {
                missingId = "dialogMessage";
                break missingId;
            }

            TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
            if (dialogTitle == null) {
                missingId = "dialogTitle";
                break missingId;
            }

            View dialogTitleViewLine = rootView.findViewById(R.id.dialog_title_view_line);
            if (dialogTitleViewLine == null) {
                missingId = "dialogTitleViewLine";
                break missingId;
            }

            // Uses the id ivClose, the same form as the lecturer intro layout and not the
            // interstitial's iv_close.
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
            if (ivClose == null) {
                missingId = "ivClose";
                break missingId;
            }

            ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                missingId = "ivImage";
                break missingId;
            }

            // A view under layout_update_dialog that is not a LinearLayout throws
            // ClassCastException rather than NullPointerException.
            LinearLayout layoutUpdateDialog = (LinearLayout) rootView.findViewById(
                    R.id.layout_update_dialog);
            if (layoutUpdateDialog == null) {
                missingId = "layoutUpdateDialog";
                break missingId;
            }

            TextView negtiveBtn = (TextView) rootView.findViewById(R.id.negtive_btn);
            if (negtiveBtn == null) {
                missingId = "negtiveBtn";
                break missingId;
            }

            View pickerDialogTitleLine02 = rootView.findViewById(R.id.picker_dialog_title_line02);
            if (pickerDialogTitleLine02 == null) {
                missingId = "pickerDialogTitleLine02";
                break missingId;
            }

            // Checked last. A message naming "positiveBtn" means the eight lookups before it
            // succeeded.
            TextView positiveBtn = (TextView) rootView.findViewById(R.id.positive_btn);
            if (positiveBtn == null) {
                missingId = "positiveBtn";
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new DialogManageGroupLayoutBinding((RelativeLayout) rootView, dialogMessage,
                    dialogTitle, dialogTitleViewLine, ivClose, ivImage, layoutUpdateDialog,
                    negtiveBtn, pickerDialogTitleLine02, positiveBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
