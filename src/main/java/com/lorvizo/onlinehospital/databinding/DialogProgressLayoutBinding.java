/*
 * Holds typed references to the views of the dialog_progress_layout resource so callers reach them
 * without repeated lookups. Both inflate overloads load the layout and pass the new tree to bind.
 * bind looks up ten child IDs in a fixed order and builds an instance only once all of them are
 * found. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogProgressLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout dialogMessageLayout;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogUpdateProgressTv;

  @NonNull
  public final RelativeLayout layoutNormalDialogBottom;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  @NonNull
  public final View pickerDialogTitleLine;

  @NonNull
  public final View pickerDialogTitleLine02;

  @NonNull
  public final TextView updateBackgroundBtn;

  /**
   * Private, so an instance comes only from bind, after every reference has been checked for null.
   */
  private DialogProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
      @NonNull ProgressBar dialogProgressBar, @NonNull TextView dialogTitle,
      @NonNull TextView dialogUpdateProgressTv, @NonNull RelativeLayout layoutNormalDialogBottom,
      @NonNull LinearLayout layoutUpdateDialog, @NonNull View pickerDialogTitleLine,
      @NonNull View pickerDialogTitleLine02, @NonNull TextView updateBackgroundBtn) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogProgressBar = dialogProgressBar;
    this.dialogTitle = dialogTitle;
    this.dialogUpdateProgressTv = dialogUpdateProgressTv;
    this.layoutNormalDialogBottom = layoutNormalDialogBottom;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.pickerDialogTitleLine = pickerDialogTitleLine;
    this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
    this.updateBackgroundBtn = updateBackgroundBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root into a
   * dialog or window itself.
   */
  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, and the manual addView below then covers attaching. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLayoutBinding bind(@NonNull View rootView) {
    // Set to the field name just before each lookup, so when a null makes the code break out of
    // the block, the throw below reports the field that failed.
    String missingId;
    missingId: {
      missingId = "dialogMessage";
      // Lookups run in field order and stop at the first null, so only the first absent ID is
      // reported even when several are missing.
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        break missingId;
      }

      missingId = "dialogMessageLayout";
      LinearLayout dialogMessageLayout = rootView.findViewById(R.id.dialog_message_layout);
      if (dialogMessageLayout == null) {
        break missingId;
      }

      missingId = "dialogProgressBar";
      ProgressBar dialogProgressBar = rootView.findViewById(R.id.dialog_progress_bar);
      if (dialogProgressBar == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "dialogUpdateProgressTv";
      TextView dialogUpdateProgressTv = rootView.findViewById(R.id.dialog_update_progress_tv);
      if (dialogUpdateProgressTv == null) {
        break missingId;
      }

      missingId = "layoutNormalDialogBottom";
      RelativeLayout layoutNormalDialogBottom = rootView.findViewById(R.id.layout_normal_dialog_bottom);
      if (layoutNormalDialogBottom == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      missingId = "pickerDialogTitleLine";
      View pickerDialogTitleLine = rootView.findViewById(R.id.picker_dialog_title_line);
      if (pickerDialogTitleLine == null) {
        break missingId;
      }

      missingId = "pickerDialogTitleLine02";
      View pickerDialogTitleLine02 = rootView.findViewById(R.id.picker_dialog_title_line02);
      if (pickerDialogTitleLine02 == null) {
        break missingId;
      }

      missingId = "updateBackgroundBtn";
      TextView updateBackgroundBtn = rootView.findViewById(R.id.update_background_btn);
      if (updateBackgroundBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type ends in a
      // ClassCastException here, not in the missing-view error.
      return new DialogProgressLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogProgressBar, dialogTitle, dialogUpdateProgressTv,
          layoutNormalDialogBottom, layoutUpdateDialog, pickerDialogTitleLine,
          pickerDialogTitleLine02, updateBackgroundBtn);
    }
    // Reached only through a break. For example, if dialog_message is found but
    // dialog_message_layout is not, the message reads "Missing required view with ID:
    // dialogMessageLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
