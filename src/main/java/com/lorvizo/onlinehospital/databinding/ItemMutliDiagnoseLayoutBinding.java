/*
 * Binds nine children of the item_mutli_diagnose_layout tree: a divider, symptom and diagnosis tag
 * flows with their add frames, a container for adding medicine, a drug RecyclerView, a delete text
 * view and a title. inflate builds the layout, adds it to a parent if asked, and passes the root
 * to bind. bind resolves each id in turn and stops at the first missing view with a
 * NullPointerException that names it, so a returned binding has every field set. The root here is
 * a LinearLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RFrameLayout;

public final class ItemMutliDiagnoseLayoutBinding implements ViewBinding {
  /**
   * getRoot returns the narrower LinearLayout type, so callers can use LinearLayout methods on the
   * root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider is bound as a plain View, so a widget of any type carrying this id is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TagFlowLayout diagnosisTagFlowLayout;

  @NonNull
  public final RFrameLayout layoutAddDiagnosis;

  @NonNull
  public final RFrameLayout layoutAddSymptom;

  @NonNull
  public final LinearLayout layoutToAddMedicine;

  /**
   * Only the RecyclerView reference is held here; nothing in this class assigns its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvDrugList;

  @NonNull
  public final TagFlowLayout symptomTagFlowLayout;

  @NonNull
  public final TextView tvDeleteDiagnose;

  @NonNull
  public final MediumBoldTextView tvDiagnoseTitle;

  private ItemMutliDiagnoseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull TagFlowLayout diagnosisTagFlowLayout,
      @NonNull RFrameLayout layoutAddDiagnosis, @NonNull RFrameLayout layoutAddSymptom,
      @NonNull LinearLayout layoutToAddMedicine, @NonNull RecyclerView rvDrugList,
      @NonNull TagFlowLayout symptomTagFlowLayout, @NonNull TextView tvDeleteDiagnose,
      @NonNull MediumBoldTextView tvDiagnoseTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.diagnosisTagFlowLayout = diagnosisTagFlowLayout;
    this.layoutAddDiagnosis = layoutAddDiagnosis;
    this.layoutAddSymptom = layoutAddSymptom;
    this.layoutToAddMedicine = layoutToAddMedicine;
    this.rvDrugList = rvDrugList;
    this.symptomTagFlowLayout = symptomTagFlowLayout;
    this.tvDeleteDiagnose = tvDeleteDiagnose;
    this.tvDiagnoseTitle = tvDiagnoseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMutliDiagnoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMutliDiagnoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.item_mutli_diagnose_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMutliDiagnoseLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null lookup breaks out to the shared throw; for example, if rvDrugList is absent, the
    // first five views are found and then dropped, and the message ends in "rvDrugList".
    missingId: {
      missingId = "bottomDivider";
      View bottomDivider = rootView.findViewById(R.id.bottomDivider);
      if (bottomDivider == null) {
        break missingId;
      }

      missingId = "diagnosisTagFlowLayout";
      // If the view under this id is of another class, this cast throws ClassCastException instead
      // of the view being reported as missing.
      TagFlowLayout diagnosisTagFlowLayout = (TagFlowLayout) rootView.findViewById(R.id.diagnosisTagFlowLayout);
      if (diagnosisTagFlowLayout == null) {
        break missingId;
      }

      missingId = "layoutAddDiagnosis";
      RFrameLayout layoutAddDiagnosis = (RFrameLayout) rootView.findViewById(R.id.layoutAddDiagnosis);
      if (layoutAddDiagnosis == null) {
        break missingId;
      }

      missingId = "layoutAddSymptom";
      RFrameLayout layoutAddSymptom = (RFrameLayout) rootView.findViewById(R.id.layoutAddSymptom);
      if (layoutAddSymptom == null) {
        break missingId;
      }

      missingId = "layoutToAddMedicine";
      LinearLayout layoutToAddMedicine = (LinearLayout) rootView.findViewById(R.id.layoutToAddMedicine);
      if (layoutToAddMedicine == null) {
        break missingId;
      }

      missingId = "rvDrugList";
      RecyclerView rvDrugList = (RecyclerView) rootView.findViewById(R.id.rvDrugList);
      if (rvDrugList == null) {
        break missingId;
      }

      missingId = "symptomTagFlowLayout";
      TagFlowLayout symptomTagFlowLayout = (TagFlowLayout) rootView.findViewById(R.id.symptomTagFlowLayout);
      if (symptomTagFlowLayout == null) {
        break missingId;
      }

      missingId = "tvDeleteDiagnose";
      TextView tvDeleteDiagnose = (TextView) rootView.findViewById(R.id.tvDeleteDiagnose);
      if (tvDeleteDiagnose == null) {
        break missingId;
      }

      missingId = "tvDiagnoseTitle";
      MediumBoldTextView tvDiagnoseTitle = (MediumBoldTextView) rootView.findViewById(R.id.tvDiagnoseTitle);
      if (tvDiagnoseTitle == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout, which matches the type of the rootView
      // field.
      return new ItemMutliDiagnoseLayoutBinding((LinearLayout) rootView, bottomDivider,
          diagnosisTagFlowLayout, layoutAddDiagnosis, layoutAddSymptom, layoutToAddMedicine,
          rvDrugList, symptomTagFlowLayout, tvDeleteDiagnose, tvDiagnoseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
