/*
 * Binds the item_follow_up_treatment_diagnose_title layout, whose root is a LinearLayout, to its
 * single title view. inflate creates the hierarchy and delegates to bind. bind looks up
 * tvDiagnoseTitle and either builds the binding or throws an error naming the missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemFollowUpTreatmentDiagnoseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView diagnoseTitle;

  private ItemFollowUpTreatmentDiagnoseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView diagnoseTitle) {
    this.rootView = rootView;
    this.diagnoseTitle = diagnoseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpTreatmentDiagnoseTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpTreatmentDiagnoseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_up_treatment_diagnose_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpTreatmentDiagnoseTitleBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup for the error message.
    int id;
    String missingId;
    // In this labeled block, a failed lookup breaks out to the throw below with missingId still
    // naming that view. The return is reached only when every view was found.
    missingId: {
      id = R.id.tvDiagnoseTitle;
      missingId = "tvDiagnoseTitle";
      MediumBoldTextView diagnoseTitle = rootView.findViewById(id);
      if (diagnoseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, so bind
      // accepts only roots with this layout's root class.
      return new ItemFollowUpTreatmentDiagnoseTitleBinding((LinearLayout) rootView, diagnoseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
