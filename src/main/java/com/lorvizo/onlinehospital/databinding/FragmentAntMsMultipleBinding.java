/*
 * Binds the fragment_ant_ms_multiple layout: a CoordinatorLayout root holding a FrameLayout, two
 * LinearLayouts, a RecyclerView and two MediumBoldTextViews. inflate produces the view tree and
 * passes it to bind. bind locates each child by ID in field order and builds the binding only if
 * all six are found; otherwise a NullPointerException names the first one absent. The fields are
 * final and public, so callers read the views directly after binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class FragmentAntMsMultipleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout layoutAddDiagnose;

  @NonNull
  public final LinearLayout layoutPatientInfo;

  @NonNull
  public final LinearLayout llHealthRisk;

  @NonNull
  public final RecyclerView rvMultipleDiagnose;

  @NonNull
  public final MediumBoldTextView tvPatientInfo;

  @NonNull
  public final MediumBoldTextView tvPatientInfoTitle;

  private FragmentAntMsMultipleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout layoutAddDiagnose, @NonNull LinearLayout layoutPatientInfo,
      @NonNull LinearLayout llHealthRisk, @NonNull RecyclerView rvMultipleDiagnose,
      @NonNull MediumBoldTextView tvPatientInfo, @NonNull MediumBoldTextView tvPatientInfoTitle) {
    this.rootView = rootView;
    this.layoutAddDiagnose = layoutAddDiagnose;
    this.layoutPatientInfo = layoutPatientInfo;
    this.llHealthRisk = llHealthRisk;
    this.rvMultipleDiagnose = rvMultipleDiagnose;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientInfoTitle = tvPatientInfoTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAntMsMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAntMsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_ant_ms_multiple, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAntMsMultipleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records id and missingId before searching, so a break carries the field name of
    // the view not found.
    missingId: {
      // These IDs mix camel-case names such as layoutAddDiagnose with snake_case ones such as
      // ll_health_risk. Each must match the layout's ID exactly as written.
      id = R.id.layoutAddDiagnose;
      missingId = "layoutAddDiagnose";
      FrameLayout layoutAddDiagnose = (FrameLayout) rootView.findViewById(id);
      if (layoutAddDiagnose == null) {
        break missingId;
      }

      id = R.id.layoutPatientInfo;
      missingId = "layoutPatientInfo";
      LinearLayout layoutPatientInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.ll_health_risk;
      missingId = "llHealthRisk";
      LinearLayout llHealthRisk = (LinearLayout) rootView.findViewById(id);
      if (llHealthRisk == null) {
        break missingId;
      }

      id = R.id.rvMultipleDiagnose;
      missingId = "rvMultipleDiagnose";
      RecyclerView rvMultipleDiagnose = (RecyclerView) rootView.findViewById(id);
      if (rvMultipleDiagnose == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      missingId = "tvPatientInfo";
      // Both text fields must be MediumBoldTextView instances; a plain TextView with this ID makes
      // the cast throw ClassCastException.
      MediumBoldTextView tvPatientInfo = (MediumBoldTextView) rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tvPatientInfoTitle;
      missingId = "tvPatientInfoTitle";
      MediumBoldTextView tvPatientInfoTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvPatientInfoTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CoordinatorLayout.
      return new FragmentAntMsMultipleBinding((CoordinatorLayout) rootView, layoutAddDiagnose,
          layoutPatientInfo, llHealthRisk, rvMultipleDiagnose, tvPatientInfo, tvPatientInfoTitle);
    }
    // For example, if tvPatientInfoTitle is absent from the layout, the message ends in
    // tvPatientInfoTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
