/*
 * Wraps the fragment_ant_ms_single layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Callers either call inflate, which builds the view tree
 * and hands its root to bind, or call bind directly on a tree they already hold. bind resolves all
 * fourteen child views in a fixed order and stops at the first one that is absent. It builds the
 * instance only after every lookup succeeds, so every field of a returned binding is non-null. The
 * NestedScrollView root is kept private and exposed through getRoot and getScrollRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RFrameLayout;

public final class FragmentAntMsSingleBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same object passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView scrollRoot;

  @NonNull
  public final TagFlowLayout diagnosisTagFlowLayout;

  @NonNull
  public final View dividerForDiagnose;

  @NonNull
  public final RFrameLayout layoutAddDiagnosis;

  @NonNull
  public final RFrameLayout layoutAddSymptom;

  @NonNull
  public final LinearLayout layoutDiagnose;

  @NonNull
  public final LinearLayout layoutPatientInfo;

  @NonNull
  public final LinearLayout layoutSymptom;

  @NonNull
  public final LinearLayout layoutToAddMedicine;

  @NonNull
  public final LinearLayout layoutToMultiDiagnose;

  @NonNull
  public final LinearLayout healthRiskLayout;

  @NonNull
  public final RecyclerView drugList;

  @NonNull
  public final TagFlowLayout symptomTagFlowLayout;

  @NonNull
  public final MediumBoldTextView tvPatientInfo;

  @NonNull
  public final MediumBoldTextView tvPatientInfoTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentAntMsSingleBinding(@NonNull NestedScrollView scrollRoot,
      @NonNull TagFlowLayout diagnosisTagFlowLayout, @NonNull View dividerForDiagnose,
      @NonNull RFrameLayout layoutAddDiagnosis, @NonNull RFrameLayout layoutAddSymptom,
      @NonNull LinearLayout layoutDiagnose, @NonNull LinearLayout layoutPatientInfo,
      @NonNull LinearLayout layoutSymptom, @NonNull LinearLayout layoutToAddMedicine,
      @NonNull LinearLayout layoutToMultiDiagnose, @NonNull LinearLayout healthRiskLayout,
      @NonNull RecyclerView drugList, @NonNull TagFlowLayout symptomTagFlowLayout,
      @NonNull MediumBoldTextView tvPatientInfo,
      @NonNull MediumBoldTextView tvPatientInfoTitle) {
    this.scrollRoot = scrollRoot;
    this.diagnosisTagFlowLayout = diagnosisTagFlowLayout;
    this.dividerForDiagnose = dividerForDiagnose;
    this.layoutAddDiagnosis = layoutAddDiagnosis;
    this.layoutAddSymptom = layoutAddSymptom;
    this.layoutDiagnose = layoutDiagnose;
    this.layoutPatientInfo = layoutPatientInfo;
    this.layoutSymptom = layoutSymptom;
    this.layoutToAddMedicine = layoutToAddMedicine;
    this.layoutToMultiDiagnose = layoutToMultiDiagnose;
    this.healthRiskLayout = healthRiskLayout;
    this.drugList = drugList;
    this.symptomTagFlowLayout = symptomTagFlowLayout;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientInfoTitle = tvPatientInfoTitle;
  }

  /**
   * Satisfies the ViewBinding contract by delegating to getScrollRoot, so both methods return the
   * same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getScrollRoot();
  }

  @NonNull
  public NestedScrollView getScrollRoot() {
    return scrollRoot;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentAntMsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAntMsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller asked to attach. The parent only
    // supplies layout params for the root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_ant_ms_single, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. It is cast to NestedScrollView at the end, so
   * passing another view type fails with ClassCastException there, even when all children are
   * found.
   */
  @NonNull
  public static FragmentAntMsSingleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The labeled block gives failures a single exit. Each break skips the constructor call and
    // lands on the throw, with missingId already naming the view that was just looked up.
    missingId: {
      missingId = "diagnosisTagFlowLayout";
      TagFlowLayout diagnosisTagFlowLayout = rootView.findViewById(R.id.diagnosisTagFlowLayout);
      if (diagnosisTagFlowLayout == null) {
        break missingId;
      }

      missingId = "dividerForDiagnose";
      View dividerForDiagnose = rootView.findViewById(R.id.dividerForDiagnose);
      if (dividerForDiagnose == null) {
        break missingId;
      }

      missingId = "layoutAddDiagnosis";
      RFrameLayout layoutAddDiagnosis = rootView.findViewById(R.id.layoutAddDiagnosis);
      if (layoutAddDiagnosis == null) {
        break missingId;
      }

      missingId = "layoutAddSymptom";
      RFrameLayout layoutAddSymptom = rootView.findViewById(R.id.layoutAddSymptom);
      if (layoutAddSymptom == null) {
        break missingId;
      }

      missingId = "layoutDiagnose";
      LinearLayout layoutDiagnose = rootView.findViewById(R.id.layoutDiagnose);
      if (layoutDiagnose == null) {
        break missingId;
      }

      missingId = "layoutPatientInfo";
      LinearLayout layoutPatientInfo = rootView.findViewById(R.id.layoutPatientInfo);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      missingId = "layoutSymptom";
      LinearLayout layoutSymptom = rootView.findViewById(R.id.layoutSymptom);
      if (layoutSymptom == null) {
        break missingId;
      }

      missingId = "layoutToAddMedicine";
      LinearLayout layoutToAddMedicine = rootView.findViewById(R.id.layoutToAddMedicine);
      if (layoutToAddMedicine == null) {
        break missingId;
      }

      missingId = "layoutToMultiDiagnose";
      LinearLayout layoutToMultiDiagnose = rootView.findViewById(R.id.layoutToMultiDiagnose);
      if (layoutToMultiDiagnose == null) {
        break missingId;
      }

      // The reported name here, like rvDrugList below, follows the layout ID rather than the field
      // name healthRiskLayout, so match an error message against the XML IDs.
      missingId = "llHealthRisk";
      LinearLayout healthRiskLayout = rootView.findViewById(R.id.ll_health_risk);
      if (healthRiskLayout == null) {
        break missingId;
      }

      missingId = "rvDrugList";
      RecyclerView drugList = rootView.findViewById(R.id.rvDrugList);
      if (drugList == null) {
        break missingId;
      }

      missingId = "symptomTagFlowLayout";
      TagFlowLayout symptomTagFlowLayout = rootView.findViewById(R.id.symptomTagFlowLayout);
      if (symptomTagFlowLayout == null) {
        break missingId;
      }

      missingId = "tvPatientInfo";
      MediumBoldTextView tvPatientInfo = rootView.findViewById(R.id.tvPatientInfo);
      if (tvPatientInfo == null) {
        break missingId;
      }

      missingId = "tvPatientInfoTitle";
      MediumBoldTextView tvPatientInfoTitle = rootView.findViewById(R.id.tvPatientInfoTitle);
      if (tvPatientInfoTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new FragmentAntMsSingleBinding((NestedScrollView) rootView, diagnosisTagFlowLayout,
          dividerForDiagnose, layoutAddDiagnosis, layoutAddSymptom, layoutDiagnose,
          layoutPatientInfo, layoutSymptom, layoutToAddMedicine, layoutToMultiDiagnose,
          healthRiskLayout, drugList, symptomTagFlowLayout, tvPatientInfo, tvPatientInfoTitle);
    }
    // For example, a layout without tvPatientInfo gives "Missing required view with ID:
    // tvPatientInfo" after the thirteen earlier views were found, and tvPatientInfoTitle is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
