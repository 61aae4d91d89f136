/*
 * Wraps the dialog_edit_organ_layout view tree in an object whose final fields hold its root
 * RelativeLayout and ten required child views, so callers reach each child without repeated
 * lookups. Both inflate overloads end in bind, and only bind calls the private constructor, so an
 * instance exists only when all ten views were found. A missing child stops construction with a
 * NullPointerException naming it, and a root that is not a RelativeLayout fails on the cast
 * instead.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogEditOrganLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View dialogTitleViewLine;

  @NonNull
  public final RelativeLayout normalDialogBottom;

  @NonNull
  public final LinearLayout updateDialog;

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

  private DialogEditOrganLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText dialogMessage, @NonNull TextView dialogTitle,
      @NonNull View dialogTitleViewLine, @NonNull RelativeLayout normalDialogBottom,
      @NonNull LinearLayout updateDialog, @NonNull TextView negtiveBtn,
      @NonNull LinearLayout negtiveBtnLayout, @NonNull View pickerDialogTitleLine02,
      @NonNull TextView positiveBtn, @NonNull LinearLayout positiveBtnLayout) {
    this.rootLayout = rootLayout;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dialogTitleViewLine = dialogTitleViewLine;
    this.normalDialogBottom = normalDialogBottom;
    this.updateDialog = updateDialog;
    this.negtiveBtn = negtiveBtn;
    this.negtiveBtnLayout = negtiveBtnLayout;
    this.pickerDialogTitleLine02 = pickerDialogTitleLine02;
    this.positiveBtn = positiveBtn;
    this.positiveBtnLayout = positiveBtnLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to the typed getter, so both return the same RelativeLayout, seen here as a plain
    // View.
    return getRootRelativeLayout();
  }

  @NonNull
  public RelativeLayout getRootRelativeLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogEditOrganLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOrganLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that parent only supplies the root's layout params, and attaching happens
    // explicitly below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_edit_organ_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditOrganLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break carries the name of the first
    // view not found to the throw. The block ends in a return, so the throw is reached only
    // through a break.
    missingId: {
      id = R.id.dialog_message;
      missingId = "dialogMessage";
      EditText dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_view_line;
      missingId = "dialogTitleViewLine";
      View dialogTitleViewLine = rootView.findViewById(id);
      if (dialogTitleViewLine == null) {
        break missingId;
      }

      id = R.id.layout_normal_dialog_bottom;
      // The reported name follows the resource id, not the field. A missing
      // layout_normal_dialog_bottom is reported as layoutNormalDialogBottom, although the field is
      // normalDialogBottom.
      missingId = "layoutNormalDialogBottom";
      RelativeLayout normalDialogBottom = rootView.findViewById(id);
      if (normalDialogBottom == null) {
        break missingId;
      }

      id = R.id.layout_update_dialog;
      missingId = "layoutUpdateDialog";
      LinearLayout updateDialog = rootView.findViewById(id);
      if (updateDialog == null) {
        break missingId;
      }

      id = R.id.negtive_btn;
      missingId = "negtiveBtn";
      TextView negtiveBtn = rootView.findViewById(id);
      if (negtiveBtn == null) {
        break missingId;
      }

      id = R.id.negtive_btn_layout;
      missingId = "negtiveBtnLayout";
      LinearLayout negtiveBtnLayout = rootView.findViewById(id);
      if (negtiveBtnLayout == null) {
        break missingId;
      }

      id = R.id.picker_dialog_title_line02;
      missingId = "pickerDialogTitleLine02";
      View pickerDialogTitleLine02 = rootView.findViewById(id);
      if (pickerDialogTitleLine02 == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      missingId = "positiveBtn";
      TextView positiveBtn = rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn_layout;
      missingId = "positiveBtnLayout";
      LinearLayout positiveBtnLayout = rootView.findViewById(id);
      if (positiveBtnLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogEditOrganLayoutBinding((RelativeLayout) rootView, dialogMessage, dialogTitle,
          dialogTitleViewLine, normalDialogBottom, updateDialog, negtiveBtn, negtiveBtnLayout,
          pickerDialogTitleLine02, positiveBtn, positiveBtnLayout);
    }
    // Example: if dialog_title is absent, the message reads "Missing required view with ID:
    // dialogTitle", and later views such as positive_btn are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
