/*
 * Binds the dialog_patient_group_add_and_edit layout, whose root is a ConstraintLayout, to seven
 * typed child views: the group-name EditText and its container, a close image, cancel and ok
 * texts, a title and a plain View. inflate creates the tree and passes it to bind; bind can also
 * be called on a tree inflated elsewhere. An instance exists only if every view was found, so
 * callers may use each field without null checks.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogPatientGroupAddAndEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPatientGroupName;

  @NonNull
  public final ImageView ivPatientSearchClose;

  @NonNull
  public final LinearLayout llEditPatientGroupName;

  @NonNull
  public final TextView tvPatientGroupCancel;

  @NonNull
  public final TextView tvPatientGroupOk;

  @NonNull
  public final TextView tvPatientGroupTitle;

  @NonNull
  public final View viewLine;

  /**
   * Receives the views bind has already checked; the parameters follow the same order as the
   * lookups there.
   */
  private DialogPatientGroupAddAndEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPatientGroupName, @NonNull ImageView ivPatientSearchClose,
      @NonNull LinearLayout llEditPatientGroupName, @NonNull TextView tvPatientGroupCancel,
      @NonNull TextView tvPatientGroupOk, @NonNull TextView tvPatientGroupTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.editPatientGroupName = editPatientGroupName;
    this.ivPatientSearchClose = ivPatientSearchClose;
    this.llEditPatientGroupName = llEditPatientGroupName;
    this.tvPatientGroupCancel = tvPatientGroupCancel;
    this.tvPatientGroupOk = tvPatientGroupOk;
    this.tvPatientGroupTitle = tvPatientGroupTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientGroupAddAndEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientGroupAddAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_patient_group_add_and_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientGroupAddAndEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both edit_patient_group_name
      // and view_line are absent only editPatientGroupName is reported.
      EditText editPatientGroupName = rootView.findViewById(R.id.edit_patient_group_name);
      if (editPatientGroupName == null) {
        missingId = "editPatientGroupName";
        break missingId;
      }

      ImageView ivPatientSearchClose = rootView.findViewById(R.id.iv_patient_search_close);
      if (ivPatientSearchClose == null) {
        missingId = "ivPatientSearchClose";
        break missingId;
      }

      LinearLayout llEditPatientGroupName = rootView.findViewById(R.id.ll_edit_patient_group_name);
      if (llEditPatientGroupName == null) {
        missingId = "llEditPatientGroupName";
        break missingId;
      }

      TextView tvPatientGroupCancel = rootView.findViewById(R.id.tv_patient_group_cancel);
      if (tvPatientGroupCancel == null) {
        missingId = "tvPatientGroupCancel";
        break missingId;
      }

      TextView tvPatientGroupOk = rootView.findViewById(R.id.tv_patient_group_ok);
      if (tvPatientGroupOk == null) {
        missingId = "tvPatientGroupOk";
        break missingId;
      }

      TextView tvPatientGroupTitle = rootView.findViewById(R.id.tv_patient_group_title);
      if (tvPatientGroupTitle == null) {
        missingId = "tvPatientGroupTitle";
        break missingId;
      }

      // viewLine is typed as a plain View, so any view class carrying the view_line id passes this
      // check.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is another
      // type, even when every child was found.
      return new DialogPatientGroupAddAndEditBinding((ConstraintLayout) rootView,
          editPatientGroupName, ivPatientSearchClose, llEditPatientGroupName,
          tvPatientGroupCancel, tvPatientGroupOk, tvPatientGroupTitle, viewLine);
    }
    // Reached only through a break, so missingId has always been assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
