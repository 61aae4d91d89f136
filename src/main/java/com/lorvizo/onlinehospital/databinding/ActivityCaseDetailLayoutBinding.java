/*
 * Binds the activity_case_detail_layout layout, whose root is a ScrollView, to typed fields for
 * its image grid, five LinearLayout sections and ten text views. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It throws a NullPointerException naming
 * the first one absent, and otherwise passes all of them to the private constructor. Every id is
 * resolved through this package's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MyGridView;

/**
 * Each field is final and assigned once, so a binding always refers to the view tree given to
 * bind; re-inflating yields a new instance.
 */
public final class ActivityCaseDetailLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the ScrollView, which is the view a caller adds to a
   * window or parent.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyGridView imageGrid;

  @NonNull
  public final LinearLayout caseDescriptionLayout;

  @NonNull
  public final LinearLayout newInpatientLayout;

  @NonNull
  public final LinearLayout newMjzgLayout;

  @NonNull
  public final LinearLayout newOutpatientLayout;

  @NonNull
  public final LinearLayout oldLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView caseDescriptionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView drugText;

  @NonNull
  public final TextView lookText;

  @NonNull
  public final TextView newInpatientTimeText;

  @NonNull
  public final TextView newInpatientTypeText;

  @NonNull
  public final TextView newOutpatientAdviceText;

  @NonNull
  public final TextView newOutpatientTimeText;

  @NonNull
  public final TextView patientInfoText;

  /**
   * Private; reached only from bind after all sixteen lookups have succeeded, with the arguments
   * stored in parameter order.
   */
  private ActivityCaseDetailLayoutBinding(@NonNull ScrollView rootView,
      @NonNull MyGridView imageGrid, @NonNull LinearLayout caseDescriptionLayout,
      @NonNull LinearLayout newInpatientLayout, @NonNull LinearLayout newMjzgLayout,
      @NonNull LinearLayout newOutpatientLayout, @NonNull LinearLayout oldLayout,
      @NonNull TextView addressText, @NonNull TextView caseDescriptionText,
      @NonNull TextView descriptionText, @NonNull TextView drugText, @NonNull TextView lookText,
      @NonNull TextView newInpatientTimeText, @NonNull TextView newInpatientTypeText,
      @NonNull TextView newOutpatientAdviceText, @NonNull TextView newOutpatientTimeText,
      @NonNull TextView patientInfoText) {
    this.rootView = rootView;
    this.imageGrid = imageGrid;
    this.caseDescriptionLayout = caseDescriptionLayout;
    this.newInpatientLayout = newInpatientLayout;
    this.newMjzgLayout = newMjzgLayout;
    this.newOutpatientLayout = newOutpatientLayout;
    this.oldLayout = oldLayout;
    this.addressText = addressText;
    this.caseDescriptionText = caseDescriptionText;
    this.descriptionText = descriptionText;
    this.drugText = drugText;
    this.lookText = lookText;
    this.newInpatientTimeText = newInpatientTimeText;
    this.newInpatientTypeText = newInpatientTypeText;
    this.newOutpatientAdviceText = newOutpatientAdviceText;
    this.newOutpatientTimeText = newOutpatientTimeText;
    this.patientInfoText = patientInfoText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_ attributes unapplied, so the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so that inflate returns the ScrollView root rather than the
    // parent, which the cast in bind depends on; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_case_detail_layout, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block used as an early exit: a failed lookup sets missingId and breaks to the throw.
    // Order matters; with both imageGrid and patientInfoText absent only the first is reported.
    missingId: {
      // Error names follow the ids, not the fields: imageGrid reports activityCaseDetailGvImage,
      // so search the layout for activity_case_detail_gv_image when it appears.
      id = R.id.activity_case_detail_gv_image;
      // The generic findViewById casts at this assignment, so a non-MyGridView view under this id
      // throws ClassCastException rather than a missing-view error.
      MyGridView imageGrid = rootView.findViewById(id);
      if (imageGrid == null) {
        missingId = "activityCaseDetailGvImage";
        break missingId;
      }

      id = R.id.activity_case_detail_ll_case_description;
      LinearLayout caseDescriptionLayout = rootView.findViewById(id);
      if (caseDescriptionLayout == null) {
        missingId = "activityCaseDetailLlCaseDescription";
        break missingId;
      }

      id = R.id.activity_case_detail_ll_new_inpatient;
      LinearLayout newInpatientLayout = rootView.findViewById(id);
      if (newInpatientLayout == null) {
        missingId = "activityCaseDetailLlNewInpatient";
        break missingId;
      }

      id = R.id.activity_case_detail_ll_new_mjzg;
      LinearLayout newMjzgLayout = rootView.findViewById(id);
      if (newMjzgLayout == null) {
        missingId = "activityCaseDetailLlNewMjzg";
        break missingId;
      }

      id = R.id.activity_case_detail_ll_new_outpatient;
      LinearLayout newOutpatientLayout = rootView.findViewById(id);
      if (newOutpatientLayout == null) {
        missingId = "activityCaseDetailLlNewOutpatient";
        break missingId;
      }

      id = R.id.activity_case_detail_ll_old;
      LinearLayout oldLayout = rootView.findViewById(id);
      if (oldLayout == null) {
        missingId = "activityCaseDetailLlOld";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        missingId = "activityCaseDetailTvAddress";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_case_description;
      TextView caseDescriptionText = rootView.findViewById(id);
      if (caseDescriptionText == null) {
        missingId = "activityCaseDetailTvCaseDescription";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_description;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        missingId = "activityCaseDetailTvDescription";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_drug;
      TextView drugText = rootView.findViewById(id);
      if (drugText == null) {
        missingId = "activityCaseDetailTvDrug";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_look;
      TextView lookText = rootView.findViewById(id);
      if (lookText == null) {
        missingId = "activityCaseDetailTvLook";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_new_inpatient_time;
      TextView newInpatientTimeText = rootView.findViewById(id);
      if (newInpatientTimeText == null) {
        missingId = "activityCaseDetailTvNewInpatientTime";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_new_inpatient_type;
      TextView newInpatientTypeText = rootView.findViewById(id);
      if (newInpatientTypeText == null) {
        missingId = "activityCaseDetailTvNewInpatientType";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_new_outpatient_advice;
      TextView newOutpatientAdviceText = rootView.findViewById(id);
      if (newOutpatientAdviceText == null) {
        missingId = "activityCaseDetailTvNewOutpatientAdvice";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_new_outpatient_time;
      TextView newOutpatientTimeText = rootView.findViewById(id);
      if (newOutpatientTimeText == null) {
        missingId = "activityCaseDetailTvNewOutpatientTime";
        break missingId;
      }

      id = R.id.activity_case_detail_tv_patient_info;
      TextView patientInfoText = rootView.findViewById(id);
      if (patientInfoText == null) {
        missingId = "activityCaseDetailTvPatientInfo";
        break missingId;
      }

      // The cast requires the view passed to bind to be a ScrollView itself; any other root type
      // throws ClassCastException even when every child was found.
      return new ActivityCaseDetailLayoutBinding((ScrollView) rootView, imageGrid,
          caseDescriptionLayout, newInpatientLayout, newMjzgLayout, newOutpatientLayout,
          oldLayout, addressText, caseDescriptionText, descriptionText, drugText, lookText,
          newInpatientTimeText, newInpatientTypeText, newOutpatientAdviceText,
          newOutpatientTimeText, patientInfoText);
    }
    // Example: with the drug text missing the message reads "Missing required view with ID:
    // activityCaseDetailTvDrug".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
