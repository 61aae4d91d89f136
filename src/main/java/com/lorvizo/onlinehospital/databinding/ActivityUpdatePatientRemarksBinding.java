/*
 * Wraps activity_update_patient_remarks, a LinearLayout with one EditText, edit_edt. bind finds
 * that EditText and returns it with the root, or throws naming editEdt. Both inflate overloads end
 * in bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityUpdatePatientRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only input view. The binding neither reads nor changes its text.
   */
  @NonNull
  public final EditText editEdt;

  private ActivityUpdatePatientRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editEdt) {
    this.rootView = rootView;
    this.editEdt = editEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePatientRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePatientRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_patient_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePatientRemarksBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.edit_edt;
      missingId = "editEdt";
      // A view with id edit_edt that is not an EditText fails here with ClassCastException, not
      // with the missing-view message.
      EditText editEdt = rootView.findViewById(id);
      if (editEdt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUpdatePatientRemarksBinding((LinearLayout) rootView, editEdt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
