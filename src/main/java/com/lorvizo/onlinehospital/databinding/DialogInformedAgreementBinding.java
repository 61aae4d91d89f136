/*
 * Holds references into the dialog_informed_agreement layout: a title, a message text, an inner
 * LinearLayout and two button text views under a RelativeLayout root. inflate creates the views
 * and delegates to bind. bind resolves the five children by id one after another. If all are found
 * it constructs a holder; otherwise the first missing one ends the search with a
 * NullPointerException naming it.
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

public final class DialogInformedAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessageInform;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout updateDialogLayout;

  @NonNull
  public final TextView negtiveBtn;

  @NonNull
  public final TextView positiveBtn;

  /**
   * Private, so bind is the only path to an instance, and it passes only references it has checked
   * for null.
   */
  private DialogInformedAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessageInform, @NonNull TextView dialogTitle,
      @NonNull LinearLayout updateDialogLayout, @NonNull TextView negtiveBtn,
      @NonNull TextView positiveBtn) {
    this.rootView = rootView;
    this.dialogMessageInform = dialogMessageInform;
    this.dialogTitle = dialogTitle;
    this.updateDialogLayout = updateDialogLayout;
    this.negtiveBtn = negtiveBtn;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformedAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformedAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null,
    // because the addView call below is made on it.
    View root = inflater.inflate(R.layout.dialog_informed_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformedAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_message_inform;
      missingId = "dialogMessageInform";
      TextView dialogMessageInform = rootView.findViewById(id);
      if (dialogMessageInform == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_update_dialog;
      missingId = "layoutUpdateDialog";
      // The found view is cast to LinearLayout on assignment, so a view of another type under
      // layout_update_dialog throws ClassCastException instead of reaching the null check.
      LinearLayout updateDialogLayout = rootView.findViewById(id);
      if (updateDialogLayout == null) {
        break missingId;
      }

      id = R.id.negtive_btn;
      missingId = "negtiveBtn";
      TextView negtiveBtn = rootView.findViewById(id);
      if (negtiveBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      missingId = "positiveBtn";
      TextView positiveBtn = rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogInformedAgreementBinding((RelativeLayout) rootView, dialogMessageInform,
          dialogTitle, updateDialogLayout, negtiveBtn, positiveBtn);
    }
    // Reached only through a break; missingId then holds the name of the first view that was not
    // found, and the later ones are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
