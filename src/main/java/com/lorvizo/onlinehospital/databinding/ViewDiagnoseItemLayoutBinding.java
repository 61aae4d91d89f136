/*
 * Binds view_diagnose_item_layout, a RelativeLayout root with an ImageView under diagnosis_tag and
 * a TextView under view_diagnose_tv_title. Both inflate overloads end in bind, which looks up the
 * two views in that order inside a labeled block. It returns the holder only when both are found.
 * Otherwise the name of the first missing view goes into a NullPointerException.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewDiagnoseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView diagnosisTag;

  @NonNull
  public final TextView viewDiagnoseTvTitle;

  private ViewDiagnoseItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView diagnosisTag, @NonNull TextView viewDiagnoseTvTitle) {
    this.rootView = rootView;
    this.diagnosisTag = diagnosisTag;
    this.viewDiagnoseTvTitle = viewDiagnoseTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiagnoseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiagnoseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the layout root as the result. An attachToParent of true then
    // adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_diagnose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiagnoseItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its name for the error.
    int id;
    // Set only just before a break, and read only by the throw below.
    String missingId;
    missingId: {
      id = R.id.diagnosis_tag;
      ImageView diagnosisTag = (ImageView) rootView.findViewById(id);
      if (diagnosisTag == null) {
        missingId = "diagnosisTag";
        break missingId;
      }

      // Example: a layout with the title but no diagnosis_tag exits at the first check, so the
      // message names diagnosisTag and the title is never searched.
      id = R.id.view_diagnose_tv_title;
      TextView viewDiagnoseTvTitle = (TextView) rootView.findViewById(id);
      if (viewDiagnoseTvTitle == null) {
        missingId = "viewDiagnoseTvTitle";
        break missingId;
      }

      return new ViewDiagnoseItemLayoutBinding((RelativeLayout) rootView, diagnosisTag,
          viewDiagnoseTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
