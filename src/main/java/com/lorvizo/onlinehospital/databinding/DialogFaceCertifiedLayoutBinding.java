/*
 * Gives typed access to the four required child views of the dialog_face_certified_layout layout,
 * whose root is a RelativeLayout. inflate builds the view tree and hands it to bind. bind finds
 * each child by id in a fixed order and either returns a fully populated instance or throws on the
 * first child it cannot find. Callers that already hold an inflated tree can skip inflate and call
 * bind themselves.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogFaceCertifiedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup assigns its result to a CheckBox, so the view carrying dialog_face_certified_check
   * must be a CheckBox or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox dialogFaceCertifiedCheck;

  @NonNull
  public final ImageView dialogFaceCertifiedIvCancel;

  @NonNull
  public final TextView dialogFaceCertifiedTvJump;

  @NonNull
  public final LinearLayout layoutUpdateDialog;

  private DialogFaceCertifiedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox dialogFaceCertifiedCheck, @NonNull ImageView dialogFaceCertifiedIvCancel,
      @NonNull TextView dialogFaceCertifiedTvJump, @NonNull LinearLayout layoutUpdateDialog) {
    this.rootView = rootView;
    this.dialogFaceCertifiedCheck = dialogFaceCertifiedCheck;
    this.dialogFaceCertifiedIvCancel = dialogFaceCertifiedIvCancel;
    this.dialogFaceCertifiedTvJump = dialogFaceCertifiedTvJump;
    this.layoutUpdateDialog = layoutUpdateDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; attaching getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_face_certified_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceCertifiedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_face_certified_check;
      missingId = "dialogFaceCertifiedCheck";
      CheckBox dialogFaceCertifiedCheck = rootView.findViewById(id);
      if (dialogFaceCertifiedCheck == null) {
        break missingId;
      }

      id = R.id.dialog_face_certified_iv_cancel;
      missingId = "dialogFaceCertifiedIvCancel";
      ImageView dialogFaceCertifiedIvCancel = rootView.findViewById(id);
      if (dialogFaceCertifiedIvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_face_certified_tv_jump;
      missingId = "dialogFaceCertifiedTvJump";
      TextView dialogFaceCertifiedTvJump = rootView.findViewById(id);
      if (dialogFaceCertifiedTvJump == null) {
        break missingId;
      }

      // DialogExperienceBuyLayBinding looks up the same layout_update_dialog id, which does not
      // clash because each bind searches only inside its own rootView.
      id = R.id.layout_update_dialog;
      missingId = "layoutUpdateDialog";
      LinearLayout layoutUpdateDialog = rootView.findViewById(id);
      if (layoutUpdateDialog == null) {
        break missingId;
      }

      // A root element of any other type makes this cast throw ClassCastException rather than the
      // missing-view exception below.
      return new DialogFaceCertifiedLayoutBinding((RelativeLayout) rootView,
          dialogFaceCertifiedCheck, dialogFaceCertifiedIvCancel, dialogFaceCertifiedTvJump,
          layoutUpdateDialog);
    }
    // With, say, only dialog_face_certified_tv_jump absent, the first two lookups succeed and the
    // message ends in dialogFaceCertifiedTvJump.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
