/*
 * Binds the item_patient_diagnosis_list_layout row, a RelativeLayout holding a date and a
 * diagnosis text, to two typed final fields. Callers inflate through either overload or call bind
 * on an existing root. bind checks the date id first and then the text id, throwing with the first
 * name it cannot find. The two ids are resolved from different R classes.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * The root is kept private and returned as a RelativeLayout; both children are plain TextViews.
 */
public final class ItemPatientDiagnosisListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diagnosisText;

  private ItemPatientDiagnosisListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull TextView diagnosisText) {
    this.rootView = rootView;
    this.date = date;
    this.diagnosisText = diagnosisText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientDiagnosisListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientDiagnosisListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_patient_diagnosis_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientDiagnosisListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by name.
    String missingName;
    // The date is checked first, so when both ids are absent only tvDate is reported.
    missingId: {
      missingName = "tvDate";
      // tv_date comes from com.selrero.perfectdoctor.R, while tv_diagnosis_text uses this module's
      // R; the layout must use both ids as resolved here.
      TextView date = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_date);
      if (date == null) {
        break missingId;
      }

      missingName = "tvDiagnosisText";
      TextView diagnosisText = (TextView) rootView.findViewById(R.id.tv_diagnosis_text);
      if (diagnosisText == null) {
        break missingId;
      }

      // Reached only when both TextViews were found; the root must be a RelativeLayout for this
      // cast.
      return new ItemPatientDiagnosisListLayoutBinding((RelativeLayout) rootView, date,
          diagnosisText);
    }
    // Reached only through a break, so missingName is always set to tvDate or tvDiagnosisText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
