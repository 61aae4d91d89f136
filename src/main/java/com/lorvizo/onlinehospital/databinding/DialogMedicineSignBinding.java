/*
 * Holds typed references to the views of the dialog_medicine_sign layout under a FrameLayout root:
 * a text input with its length label and LinearLayout container, a title, a tips line, and cancel
 * and submit buttons. inflate inflates the layout detached and hands its root to bind. bind finds
 * all seven views by ID in a fixed order and throws NullPointerException at the first one that is
 * missing. The private constructor and final fields mean instances come only from inflate or bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class DialogMedicineSignBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, because bind casts the view it is given to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final TextView descEditLength;

  @NonNull
  public final LinearLayout descEditLayout;

  @NonNull
  public final DTextView cancelButton;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  @NonNull
  public final DTextView submitButton;

  @NonNull
  public final MediumBoldTextView tipsText;

  private DialogMedicineSignBinding(@NonNull FrameLayout rootView, @NonNull EditText descEdit,
      @NonNull TextView descEditLength, @NonNull LinearLayout descEditLayout,
      @NonNull DTextView cancelButton, @NonNull MediumBoldTextView dialogTitle,
      @NonNull DTextView submitButton, @NonNull MediumBoldTextView tipsText) {
    this.rootView = rootView;
    this.descEdit = descEdit;
    this.descEditLength = descEditLength;
    this.descEditLayout = descEditLayout;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.submitButton = submitButton;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Exposes the FrameLayout root as a plain View for the ViewBinding interface.
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent. The parent, if
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_medicine_sign, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineSignBinding bind(@NonNull View rootView) {
    // Holds camel-cased forms of the layout IDs, such as descEdt for desc_edt, rather than the
    // Java field names, so the error message points at the ID in the layout.
    String missingName;
    missingId: {
      missingName = "descEdt";
      EditText descEdit = rootView.findViewById(R.id.desc_edt);
      if (descEdit == null) {
        break missingId;
      }

      missingName = "descEdtLength";
      TextView descEditLength = rootView.findViewById(R.id.desc_edt_length);
      if (descEditLength == null) {
        break missingId;
      }

      missingName = "llDescEdt";
      LinearLayout descEditLayout = rootView.findViewById(R.id.ll_desc_edt);
      if (descEditLayout == null) {
        break missingId;
      }

      missingName = "tvCancel";
      DTextView cancelButton = rootView.findViewById(R.id.tvCancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingName = "tvDialogTitle";
      MediumBoldTextView dialogTitle = rootView.findViewById(R.id.tvDialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      missingName = "tvSubmit";
      DTextView submitButton = rootView.findViewById(com.selrero.perfectdoctor.R.id.tvSubmit);
      if (submitButton == null) {
        break missingId;
      }

      missingName = "tvTips";
      MediumBoldTextView tipsText = rootView.findViewById(R.id.tvTips);
      if (tipsText == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException here if the root is not a
      // FrameLayout.
      return new DialogMedicineSignBinding((FrameLayout) rootView, descEdit, descEditLength,
          descEditLayout, cancelButton, dialogTitle, submitButton, tipsText);
    }
    // Only the first absent ID is reported; later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
