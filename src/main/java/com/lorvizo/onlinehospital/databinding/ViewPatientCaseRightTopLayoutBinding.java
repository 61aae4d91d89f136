/*
 * Holds the LinearLayout root of view_patient_case_right_top_layout together with its two
 * TextViews, which are looked up once when bind runs. inflate builds the view tree and hands it to
 * bind. bind finds each required child by ID, fails on the first one that is absent, and passes
 * all of them to the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewPatientCaseRightTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewTvAskRecord;

  @NonNull
  public final TextView viewTvDrugsRecord;

  private ViewPatientCaseRightTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewTvAskRecord, @NonNull TextView viewTvDrugsRecord) {
    this.rootView = rootView;
    this.viewTvAskRecord = viewTvAskRecord;
    this.viewTvDrugsRecord = viewTvDrugsRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatientCaseRightTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatientCaseRightTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. The tree is inflated detached and then
    // added, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_patient_case_right_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatientCaseRightTopLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup sets missingId and breaks out of this labeled block to the throw below.
    // For example, if view_tv_ask_record is absent, the message ends in viewTvAskRecord and the
    // second lookup never runs.
    missingId: {
      TextView viewTvAskRecord = (TextView) rootView.findViewById(R.id.view_tv_ask_record);
      if (viewTvAskRecord == null) {
        missingId = "viewTvAskRecord";
        break missingId;
      }

      TextView viewTvDrugsRecord = (TextView) rootView.findViewById(R.id.view_tv_drugs_record);
      if (viewTvDrugsRecord == null) {
        missingId = "viewTvDrugsRecord";
        break missingId;
      }

      return new ViewPatientCaseRightTopLayoutBinding((LinearLayout) rootView, viewTvAskRecord,
          viewTvDrugsRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
