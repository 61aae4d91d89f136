/*
 * Binds the dialog_help_patient_layout layout, rooted in a RelativeLayout, to three required child
 * views: an ImageView, a TextView and a LinearLayout. Callers either go through inflate, which
 * hands the unattached root to bind, or call bind on a tree they inflated themselves. bind checks
 * the children in a fixed order and builds the instance only if all three are present.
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

public final class DialogHelpPatientLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this exact RelativeLayout rather than any parent
   * it was added to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogHelpPatientIvCancel;

  @NonNull
  public final TextView dialogHelpPatientTvJump;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  private DialogHelpPatientLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogHelpPatientIvCancel, @NonNull TextView dialogHelpPatientTvJump,
      @NonNull LinearLayout layoutUpdateDialog) {
    this.rootView = rootView;
    this.dialogHelpPatientIvCancel = dialogHelpPatientIvCancel;
    this.dialogHelpPatientTvJump = dialogHelpPatientTvJump;
    this.layoutUpdateDialog = layoutUpdateDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root, not the parent, reaches bind; addView below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_help_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpPatientLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the name of the first one not found is reported.
    String missingId;
    missingId: {
      missingId = "dialogHelpPatientIvCancel";
      ImageView dialogHelpPatientIvCancel = (ImageView) rootView.findViewById(R.id.dialog_help_patient_iv_cancel);
      if (dialogHelpPatientIvCancel == null) {
        break missingId;
      }

      missingId = "dialogHelpPatientTvJump";
      TextView dialogHelpPatientTvJump = (TextView) rootView.findViewById(R.id.dialog_help_patient_tv_jump);
      if (dialogHelpPatientTvJump == null) {
        break missingId;
      }

      missingId = "layoutUpdateDialog";
      // R.id.layout_update_dialog is the same ID that DialogHeadPromptLayoutBinding looks up;
      // findViewById searches only rootView and its descendants, so this finds the view in
      // whichever tree was passed in.
      LinearLayout layoutUpdateDialog = (LinearLayout) rootView.findViewById(R.id.layout_update_dialog);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; for example, with dialogHelpPatientTvJump
      // missing, the break leaves missingId at that name and the layoutUpdateDialog lookup never
      // runs.
      return new DialogHelpPatientLayoutBinding((RelativeLayout) rootView,
          dialogHelpPatientIvCancel, dialogHelpPatientTvJump, layoutUpdateDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
