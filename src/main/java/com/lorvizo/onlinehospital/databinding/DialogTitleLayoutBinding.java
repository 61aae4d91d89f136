/*
 * Binds the dialog_title_layout layout: a RelativeLayout root with eleven required children, made
 * up of TextViews, LinearLayouts, a nested RelativeLayout and two views typed as plain View.
 * inflate always finishes in bind, which looks the children up in a fixed order. bind builds the
 * binding only when every one is present, so each public field of an instance is non-null. Every
 * child is required, so a layout that hides any of them, such as layoutUpdateDialog or
 * layoutNormalDialogBottom, must keep it in the tree rather than remove it, or bind throws.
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

public final class DialogTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout dialogMessageLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * dialogTitleViewLine and pickerDialogTitleLine02 are declared as plain View. For these two,
   * bind checks only that the ID is present, and any widget class passes.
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
  public final View pickerDialogTitleLine02;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final LinearLayout positiveBtnLayout;

  /**
   * The constructor is private, so bind is the only way to get an instance. Its parameters follow
   * the fields in alphabetical order.
   */
  private DialogTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogMessageLayout,
      @NonNull TextView dialogTitle, @NonNull View dialogTitleViewLine,
      @NonNull RelativeLayout layoutNormalDialogBottom, @NonNull LinearLayout layoutUpdateDialog,
      @NonNull TextView negtiveBtn, @NonNull LinearLayout negtiveBtnLayout,
      @NonNull View pickerDialogTitleLine02, @NonNull TextView positiveBtn,
      @NonNull LinearLayout positiveBtnLayout) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogMessageLayout = dialogMessageLayout;
    this.dialogTitle = dialogTitle;
    this.dialogTitleViewLine = dialogTitleViewLine;
    this.layoutNormalDialogBottom = layoutNormalDialogBottom;
    this.layoutUpdateDialog = layoutUpdateDialog;
    this.negtiveBtn = negtiveBtn;
    this.negtiveBtnLayout = negtiveBtnLayout;
    this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
    this.positiveBtn = positiveBtn;
    this.positiveBtnLayout = positiveBtnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout_ attributes create no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree. A non-null parent only shapes the root's layout
    // params, and the branch below does the attach.
    View root = inflater.inflate(R.layout.dialog_title_layout, parent, false);
    if (attachToParent) {
      // Here parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Each child is checked in turn, and the first one absent ends the block. If dialog_message
      // and positive_btn are both missing, only "dialogMessage" is reported.
      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        missingId = "dialogMessage";
        break missingId;
      }

      id = R.id.dialog_message_layout;
      LinearLayout dialogMessageLayout = rootView.findViewById(id);
      if (dialogMessageLayout == null) {
        missingId = "dialogMessageLayout";
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        missingId = "dialogTitle";
        break missingId;
      }

      id = R.id.dialog_title_view_line;
      // The result is cast to the declared type at each assignment. A view under an ID like
      // layout_normal_dialog_bottom that is not a RelativeLayout throws ClassCastException rather
      // than the missing-view message.
      View dialogTitleViewLine = rootView.findViewById(id);
      if (dialogTitleViewLine == null) {
        missingId = "dialogTitleViewLine";
        break missingId;
      }

      id = R.id.layout_normal_dialog_bottom;
      RelativeLayout layoutNormalDialogBottom = rootView.findViewById(id);
      if (layoutNormalDialogBottom == null) {
        missingId = "layoutNormalDialogBottom";
        break missingId;
      }

      id = R.id.layout_update_dialog;
      LinearLayout layoutUpdateDialog = rootView.findViewById(id);
      if (layoutUpdateDialog == null) {
        missingId = "layoutUpdateDialog";
        break missingId;
      }

      // The negtive_btn and negtive_btn_layout IDs are looked up with that spelling, so the layout
      // must use it exactly.
      id = R.id.negtive_btn;
      TextView negtiveBtn = rootView.findViewById(id);
      if (negtiveBtn == null) {
        missingId = "negtiveBtn";
        break missingId;
      }

      id = R.id.negtive_btn_layout;
      LinearLayout negtiveBtnLayout = rootView.findViewById(id);
      if (negtiveBtnLayout == null) {
        missingId = "negtiveBtnLayout";
        break missingId;
      }

      id = R.id.picker_dialog_title_line02;
      View pickerDialogTitleLine02 = rootView.findViewById(id);
      if (pickerDialogTitleLine02 == null) {
        missingId = "pickerDialogTitleLine02";
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveBtn = rootView.findViewById(id);
      if (positiveBtn == null) {
        missingId = "positiveBtn";
        break missingId;
      }

      id = R.id.positive_btn_layout;
      LinearLayout positiveBtnLayout = rootView.findViewById(id);
      if (positiveBtnLayout == null) {
        missingId = "positiveBtnLayout";
        break missingId;
      }

      // The arguments must stay in constructor order. Several neighbours share a type, such as
      // negtiveBtnLayout and the LinearLayouts around it, so misplacing a new argument can still
      // compile. The root must be a RelativeLayout.
      return new DialogTitleLayoutBinding((RelativeLayout) rootView, dialogMessage,
          dialogMessageLayout, dialogTitle, dialogTitleViewLine, layoutNormalDialogBottom,
          layoutUpdateDialog, negtiveBtn, negtiveBtnLayout, pickerDialogTitleLine02, positiveBtn,
          positiveBtnLayout);
    }
    // Only a break reaches this line, and each break assigns missingId first, so the message names
    // one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
