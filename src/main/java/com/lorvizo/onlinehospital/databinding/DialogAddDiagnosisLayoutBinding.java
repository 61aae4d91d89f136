/*
 * Binds the views of the dialog_add_diagnosis_layout resource, rooted at a ConstraintLayout, to
 * final fields. Inflation through either inflate overload always ends in bind, the only caller of
 * the private constructor. bind resolves seven child views, two of them through R classes of other
 * packages, and returns an instance only when all seven are found. Otherwise it throws, so none of
 * the public fields is null on a built binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CleanableEditText;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class DialogAddDiagnosisLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final MediumBoldTextView confirmText;

  @NonNull
  public final CleanableEditText diagnosisInput;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * divider1 and divider2 are typed as plain View, so any widget carrying the view1 or view2 ID
   * satisfies the lookup and its assignment.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  private DialogAddDiagnosisLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull MediumBoldTextView confirmText,
      @NonNull CleanableEditText diagnosisInput, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull MediumBoldTextView titleText, @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.diagnosisInput = diagnosisInput;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind, while the parent, if any, still
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_add_diagnosis_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDiagnosisLayoutBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is named in the exception.
    String missingId;
    // Checks run in field order, and only the first miss is reported; if et_diagnosis is absent,
    // cancel_tv and confirm_tv pass, the third check breaks, and the message ends in etDiagnosis.
    missingId: {
      missingId = "cancelTv";
      TextView cancelText = rootView.findViewById(R.id.cancel_tv);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "confirmTv";
      // This ID is taken from com.selrero.perfectdoctor.R rather than this app's R, so it must be
      // declared in that package's resources.
      MediumBoldTextView confirmText = rootView.findViewById(com.selrero.perfectdoctor.R.id.confirm_tv);
      if (confirmText == null) {
        break missingId;
      }

      missingId = "etDiagnosis";
      CleanableEditText diagnosisInput = rootView.findViewById(R.id.et_diagnosis);
      if (diagnosisInput == null) {
        break missingId;
      }

      missingId = "progressBar";
      // Like confirm_tv, this ID comes from another package's R class, com.selrero.imui.R.
      ContentLoadingProgressBar progressBar = rootView.findViewById(com.selrero.imui.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "titleTv";
      MediumBoldTextView titleText = rootView.findViewById(R.id.title_tv);
      if (titleText == null) {
        break missingId;
      }

      missingId = "view1";
      View divider1 = rootView.findViewById(R.id.view1);
      if (divider1 == null) {
        break missingId;
      }

      missingId = "view2";
      View divider2 = rootView.findViewById(R.id.view2);
      if (divider2 == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAddDiagnosisLayoutBinding((ConstraintLayout) rootView, cancelText,
          confirmText, diagnosisInput, progressBar, titleText, divider1, divider2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
