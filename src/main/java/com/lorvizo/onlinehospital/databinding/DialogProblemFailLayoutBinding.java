/*
 * Binds a RelativeLayout root and three child views, an image, a text and a linear layout, from
 * the dialog_problem_fail_layout layout. The inflate overloads build the tree and call bind, which
 * resolves the three ids in order. bind throws a NullPointerException naming the first id it
 * cannot find, so a returned binding always holds all three views.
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

public final class DialogProblemFailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogProblemFailIvCancel;

  @NonNull
  public final TextView dialogProblemFailTvReason;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  /**
   * Arguments arrive in bind's lookup order and are stored once; there are no setters.
   */
  private DialogProblemFailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogProblemFailIvCancel, @NonNull TextView dialogProblemFailTvReason,
      @NonNull LinearLayout layoutUpdateDialog) {
    this.rootView = rootView;
    this.dialogProblemFailIvCancel = dialogProblemFailIvCancel;
    this.dialogProblemFailTvReason = dialogProblemFailTvReason;
    this.layoutUpdateDialog = layoutUpdateDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProblemFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, whose layout_ attributes are not resolved until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProblemFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToParent true then calls addView on it,
    // so it must not be null.
    View root = inflater.inflate(R.layout.dialog_problem_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProblemFailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported when its view is missing.
    int id;
    String missingId;
    // An absent view breaks past the return with missingId naming it. If
    // dialog_problem_fail_tv_reason is missing, the message ends in "dialogProblemFailTvReason"
    // and the layout lookup is skipped.
    missingId: {
      id = R.id.dialog_problem_fail_iv_cancel;
      missingId = "dialogProblemFailIvCancel";
      ImageView dialogProblemFailIvCancel = rootView.findViewById(id);
      if (dialogProblemFailIvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_problem_fail_tv_reason;
      missingId = "dialogProblemFailTvReason";
      TextView dialogProblemFailTvReason = rootView.findViewById(id);
      if (dialogProblemFailTvReason == null) {
        break missingId;
      }

      id = R.id.layout_update_dialog;
      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(id);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      // The cast needs the layout's outermost view to be a RelativeLayout; any other class throws
      // ClassCastException here.
      return new DialogProblemFailLayoutBinding((RelativeLayout) rootView,
          dialogProblemFailIvCancel, dialogProblemFailTvReason, layoutUpdateDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
