/*
 * Holds typed references to the dialog_report_layout resource, rooted at a RelativeLayout: a
 * loading indicator, three radio buttons with their group, and two text views. Both inflate
 * overloads load the layout and pass it to bind. bind checks seven IDs in order and builds the
 * object only when none is missing. The fields are final, so the binding always points at the tree
 * it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogReportLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to ContentLoadingProgressBar from the androidx core widget library, so the view under
   * this ID must be of that class.
   */
  @NonNull
  public final ContentLoadingProgressBar dialogReportProgress;

  @NonNull
  public final RadioButton dialogReportRbFirst;

  @NonNull
  public final RadioButton dialogReportRbSecond;

  @NonNull
  public final RadioButton dialogReportRbThird;

  /**
   * The group and its buttons are separate fields; bind looks each up on its own from the root and
   * does not relate them.
   */
  @NonNull
  public final RadioGroup dialogReportRg;

  @NonNull
  public final TextView dialogReportTvCancel;

  @NonNull
  public final TextView dialogReportTvJump;

  /**
   * Private, reached only from bind after all lookups returned non-null.
   */
  private DialogReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar dialogReportProgress,
      @NonNull RadioButton dialogReportRbFirst, @NonNull RadioButton dialogReportRbSecond,
      @NonNull RadioButton dialogReportRbThird, @NonNull RadioGroup dialogReportRg,
      @NonNull TextView dialogReportTvCancel, @NonNull TextView dialogReportTvJump) {
    this.rootView = rootView;
    this.dialogReportProgress = dialogReportProgress;
    this.dialogReportRbFirst = dialogReportRbFirst;
    this.dialogReportRbSecond = dialogReportRbSecond;
    this.dialogReportRbThird = dialogReportRbThird;
    this.dialogReportRg = dialogReportRg;
    this.dialogReportTvCancel = dialogReportTvCancel;
    this.dialogReportTvJump = dialogReportTvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; adding is done by hand, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportLayoutBinding bind(@NonNull View rootView) {
    // Names the field being looked up, for use in the exception if a lookup fails.
    String missingId;
    missingId: {
      missingId = "dialogReportProgress";
      // The first lookup; order matters only for which missing ID gets reported when several are
      // absent.
      ContentLoadingProgressBar dialogReportProgress = rootView.findViewById(R.id.dialog_report_progress);
      if (dialogReportProgress == null) {
        break missingId;
      }

      missingId = "dialogReportRbFirst";
      RadioButton dialogReportRbFirst = rootView.findViewById(R.id.dialog_report_rb_first);
      if (dialogReportRbFirst == null) {
        break missingId;
      }

      missingId = "dialogReportRbSecond";
      RadioButton dialogReportRbSecond = rootView.findViewById(R.id.dialog_report_rb_second);
      if (dialogReportRbSecond == null) {
        break missingId;
      }

      missingId = "dialogReportRbThird";
      RadioButton dialogReportRbThird = rootView.findViewById(R.id.dialog_report_rb_third);
      if (dialogReportRbThird == null) {
        break missingId;
      }

      missingId = "dialogReportRg";
      // The group is looked up after its buttons; a missing group is reported as dialogReportRg
      // only if all three buttons were found.
      RadioGroup dialogReportRg = rootView.findViewById(R.id.dialog_report_rg);
      if (dialogReportRg == null) {
        break missingId;
      }

      missingId = "dialogReportTvCancel";
      TextView dialogReportTvCancel = rootView.findViewById(R.id.dialog_report_tv_cancel);
      if (dialogReportTvCancel == null) {
        break missingId;
      }

      missingId = "dialogReportTvJump";
      TextView dialogReportTvJump = rootView.findViewById(R.id.dialog_report_tv_jump);
      if (dialogReportTvJump == null) {
        break missingId;
      }

      // All seven views exist here; the cast needs a RelativeLayout root.
      return new DialogReportLayoutBinding((RelativeLayout) rootView, dialogReportProgress,
          dialogReportRbFirst, dialogReportRbSecond, dialogReportRbThird, dialogReportRg,
          dialogReportTvCancel, dialogReportTvJump);
    }
    // Reached only through a break, for example "Missing required view with ID:
    // dialogReportTvJump" when only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
