/*
 * Gives typed access to the dialog_refuse_prescription_reason layout, whose root is a FrameLayout.
 * inflate loads the layout and forwards the tree to bind, and bind checks seven child IDs in order
 * before building the object. Several fields use project or library view classes rather than
 * platform widgets, so a view under those IDs must be of those classes.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

public final class DialogRefusePrescriptionReasonBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a FrameLayout, the type bind casts it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvPCRefuseReason;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvDialogTitle;

  @NonNull
  public final DTextView tvSure;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private so the only way to build one is through bind's checked lookups.
   */
  private DialogRefusePrescriptionReasonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView rvPCRefuseReason,
      @NonNull RTextView tvCancel, @NonNull MediumBoldTextView tvDialogTitle,
      @NonNull DTextView tvSure, @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rvPCRefuseReason = rvPCRefuseReason;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefusePrescriptionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefusePrescriptionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and attached afterwards by hand; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refuse_prescription_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefusePrescriptionReasonBinding bind(@NonNull View rootView) {
    // Names the current lookup; the throw below reads it after any break out of the labelled
    // block.
    String missingId;
    missingId: {
      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.ivCloseDialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "rvPCRefuseReason";
      RecyclerView rvPCRefuseReason = rootView.findViewById(R.id.rvPCRefuseReason);
      if (rvPCRefuseReason == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // The result is cast to the library type RTextView, and tvDialogTitle and tvSure below are
      // cast to project view classes, so a plain TextView under these IDs would throw
      // ClassCastException.
      RTextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      MediumBoldTextView tvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
      if (tvDialogTitle == null) {
        break missingId;
      }

      missingId = "tvSure";
      DTextView tvSure = rootView.findViewById(R.id.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      missingId = "viewDivider2";
      // IDs here mix camelCase resource names such as ivCloseDialog with underscored ones such as
      // view_divider_2; the field names stay camelCase either way.
      View viewDivider2 = rootView.findViewById(R.id.view_divider_2);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Built only after all seven views were found.
      return new DialogRefusePrescriptionReasonBinding((FrameLayout) rootView, ivCloseDialog,
          rvPCRefuseReason, tvCancel, tvDialogTitle, tvSure, viewDivider, viewDivider2);
    }
    // For example, if rvPCRefuseReason is absent, ivCloseDialog is found first and the message
    // names rvPCRefuseReason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
