/*
 * Binds view_diagnosis_records_view_lay, a ConstraintLayout root holding ten required children.
 * They are a tag flow layout, a common-diagnosis container, a RecyclerView, an edit field, a close
 * container, a progress bar, two text views, a plain view and an included empty-state layout. Bind
 * looks them up in a fixed order and builds the holder only when every one is found. The included
 * layout is passed to LayoutEmptyViewBinding.bind, and its result is stored in place of the raw
 * view. Every ID except the progress bar's comes from this app's R class.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CleanableEditText;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ViewDiagnosisRecordsViewLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout activitySendPrescribeFlCommon;

  @NonNull
  public final LinearLayout commonDiagnoseLayout;

  @NonNull
  public final RecyclerView diagnosisRecyclerview;

  /**
   * Holds a binding for the included empty-state layout rather than a bare View, so its children
   * can be reached through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final CleanableEditText etDiagnosis;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  private ViewDiagnosisRecordsViewLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout activitySendPrescribeFlCommon,
      @NonNull LinearLayout commonDiagnoseLayout, @NonNull RecyclerView diagnosisRecyclerview,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull CleanableEditText etDiagnosis,
      @NonNull LinearLayout llClose, @NonNull ProgressBar progressBar,
      @NonNull TextView textView6, @NonNull TextView tvEmpty, @NonNull View view1) {
    this.rootView = rootView;
    this.activitySendPrescribeFlCommon = activitySendPrescribeFlCommon;
    this.commonDiagnoseLayout = commonDiagnoseLayout;
    this.diagnosisRecyclerview = diagnosisRecyclerview;
    this.emptyLayout = emptyLayout;
    this.etDiagnosis = etDiagnosis;
    this.llClose = llClose;
    this.progressBar = progressBar;
    this.textView6 = textView6;
    this.tvEmpty = tvEmpty;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiagnosisRecordsViewLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiagnosisRecordsViewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the ConstraintLayout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_diagnosis_records_view_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiagnosisRecordsViewLayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its name for the error.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_send_prescribe_fl_common;
      TagFlowLayout activitySendPrescribeFlCommon = (TagFlowLayout) rootView.findViewById(id);
      if (activitySendPrescribeFlCommon == null) {
        missingId = "activitySendPrescribeFlCommon";
        break missingId;
      }

      id = R.id.common_diagnose_layout;
      LinearLayout commonDiagnoseLayout = (LinearLayout) rootView.findViewById(id);
      if (commonDiagnoseLayout == null) {
        missingId = "commonDiagnoseLayout";
        break missingId;
      }

      id = R.id.diagnosis_recyclerview;
      RecyclerView diagnosisRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (diagnosisRecyclerview == null) {
        missingId = "diagnosisRecyclerview";
        break missingId;
      }

      id = R.id.empty_layout;
      // Fetched as a plain View because it is the root of an included layout, which the nested
      // binding below wraps.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        missingId = "emptyLayout";
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind is raised before
      // those views are checked.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.et_diagnosis;
      CleanableEditText etDiagnosis = (CleanableEditText) rootView.findViewById(id);
      if (etDiagnosis == null) {
        missingId = "etDiagnosis";
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) rootView.findViewById(id);
      if (llClose == null) {
        missingId = "llClose";
        break missingId;
      }

      // This ID is resolved through an R class from another package, unlike every other lookup
      // here, so the progress bar's ID must be defined there.
      id = com.selrero.imui.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      // Example: if the progress bar is present but textView6 is missing, the block exits here and
      // tvEmpty and view1 are never searched.
      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        missingId = "textView6";
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        missingId = "tvEmpty";
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      // Reached only after all ten lookups succeed, and the nested empty-layout binding is passed
      // in place of the raw included view.
      return new ViewDiagnosisRecordsViewLayBinding((ConstraintLayout) rootView,
          activitySendPrescribeFlCommon, commonDiagnoseLayout, diagnosisRecyclerview,
          binding_emptyLayout, etDiagnosis, llClose, progressBar, textView6, tvEmpty, view1);
    }
    // The message names the field of the first missing view in lookup order, not every missing
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
