/*
 * Collects the fifteen views of the activity_add_cose_layout layout, ten of them
 * EditTextWithScrollView fields, into one object whose fields are set once and never change.
 * Control flows from either inflate overload, which builds the tree, into bind, which finds each
 * view by id in a fixed order. The first view it cannot find makes it throw, naming that field.
 * When all are present, bind casts the root to RelativeLayout and passes everything to the private
 * constructor. getRoot then returns that same root for the object's whole life.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.EditTextWithScrollView;

public final class ActivityAddCoseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of ten EditTextWithScrollView fields; the other bound views are a LinearLayout, an
   * ImageView, two TextViews and a nested RelativeLayout.
   */
  @NonNull
  public final EditTextWithScrollView allergicHistory;

  @NonNull
  public final EditTextWithScrollView clinicalDiagnosis;

  @NonNull
  public final EditTextWithScrollView editChief;

  @NonNull
  public final EditTextWithScrollView editMedicalHistoryNow;

  @NonNull
  public final EditTextWithScrollView editOldMedicalHistory;

  @NonNull
  public final LinearLayout exCaseText;

  @NonNull
  public final EditTextWithScrollView familyHistory;

  @NonNull
  public final EditTextWithScrollView handlingOpinions;

  /**
   * Cast to ImageView on lookup, so a different widget class under id_edit_patient_info throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView idEditPatientInfo;

  @NonNull
  public final TextView idPatientInfo;

  @NonNull
  public final TextView idTextShow;

  /**
   * A RelativeLayout nested inside the RelativeLayout root; it is a separate view from rootView,
   * found by its own id.
   */
  @NonNull
  public final RelativeLayout layPatientInfo;

  @NonNull
  public final EditTextWithScrollView personalHistory;

  @NonNull
  public final EditTextWithScrollView physicalEx;

  @NonNull
  public final EditTextWithScrollView supplEx;

  /**
   * Called only from bind once all fifteen lookups succeed. Ten parameters share one type, so
   * passing two of them in swapped order would compile yet bind each field to the wrong editor.
   */
  private ActivityAddCoseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithScrollView allergicHistory,
      @NonNull EditTextWithScrollView clinicalDiagnosis, @NonNull EditTextWithScrollView editChief,
      @NonNull EditTextWithScrollView editMedicalHistoryNow,
      @NonNull EditTextWithScrollView editOldMedicalHistory, @NonNull LinearLayout exCaseText,
      @NonNull EditTextWithScrollView familyHistory,
      @NonNull EditTextWithScrollView handlingOpinions, @NonNull ImageView idEditPatientInfo,
      @NonNull TextView idPatientInfo, @NonNull TextView idTextShow,
      @NonNull RelativeLayout layPatientInfo, @NonNull EditTextWithScrollView personalHistory,
      @NonNull EditTextWithScrollView physicalEx, @NonNull EditTextWithScrollView supplEx) {
    this.rootView = rootView;
    this.allergicHistory = allergicHistory;
    this.clinicalDiagnosis = clinicalDiagnosis;
    this.editChief = editChief;
    this.editMedicalHistoryNow = editMedicalHistoryNow;
    this.editOldMedicalHistory = editOldMedicalHistory;
    this.exCaseText = exCaseText;
    this.familyHistory = familyHistory;
    this.handlingOpinions = handlingOpinions;
    this.idEditPatientInfo = idEditPatientInfo;
    this.idPatientInfo = idPatientInfo;
    this.idTextShow = idTextShow;
    this.layPatientInfo = layPatientInfo;
    this.personalHistory = personalHistory;
    this.physicalEx = physicalEx;
    this.supplEx = supplEx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams until the caller attaches it and
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build suitable LayoutParams; attachToRoot stays
    // false and attaching is decided on the next line.
    View root = inflater.inflate(R.layout.activity_add_cose_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCoseLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the last view looked up, reported if it is missing
    String missingId;
    // Each break lands on the throw after this block with missingId still naming the view just
    // looked up; later lookups are skipped.
    missingId: {
      missingId = "allergicHistory";
      // The generic findViewById result is cast to EditTextWithScrollView on assignment, so a
      // plain EditText under this id throws ClassCastException rather than being treated as
      // missing.
      EditTextWithScrollView allergicHistory = rootView.findViewById(com.selrero.perfectdoctor.R.id.allergic_history);
      if (allergicHistory == null) {
        break missingId;
      }

      missingId = "clinicalDiagnosis";
      EditTextWithScrollView clinicalDiagnosis = rootView.findViewById(com.selrero.perfectdoctor.R.id.clinical_diagnosis);
      if (clinicalDiagnosis == null) {
        break missingId;
      }

      missingId = "editChief";
      EditTextWithScrollView editChief = rootView.findViewById(com.selrero.perfectdoctor.R.id.edit_chief);
      if (editChief == null) {
        break missingId;
      }

      missingId = "editMedicalHistoryNow";
      EditTextWithScrollView editMedicalHistoryNow = rootView.findViewById(com.selrero.perfectdoctor.R.id.edit_medical_history_now);
      if (editMedicalHistoryNow == null) {
        break missingId;
      }

      missingId = "editOldMedicalHistory";
      EditTextWithScrollView editOldMedicalHistory = rootView.findViewById(com.selrero.perfectdoctor.R.id.edit_old_medical_history);
      if (editOldMedicalHistory == null) {
        break missingId;
      }

      missingId = "exCaseText";
      LinearLayout exCaseText = rootView.findViewById(com.selrero.perfectdoctor.R.id.ex_case_text);
      if (exCaseText == null) {
        break missingId;
      }

      missingId = "familyHistory";
      EditTextWithScrollView familyHistory = rootView.findViewById(com.selrero.perfectdoctor.R.id.family_history);
      if (familyHistory == null) {
        break missingId;
      }

      missingId = "handlingOpinions";
      EditTextWithScrollView handlingOpinions = rootView.findViewById(com.selrero.perfectdoctor.R.id.handling_opinions);
      if (handlingOpinions == null) {
        break missingId;
      }

      missingId = "idEditPatientInfo";
      ImageView idEditPatientInfo = rootView.findViewById(com.selrero.perfectdoctor.R.id.id_edit_patient_info);
      if (idEditPatientInfo == null) {
        break missingId;
      }

      missingId = "idPatientInfo";
      TextView idPatientInfo = rootView.findViewById(com.selrero.perfectdoctor.R.id.id_patient_info);
      if (idPatientInfo == null) {
        break missingId;
      }

      missingId = "idTextShow";
      TextView idTextShow = rootView.findViewById(com.selrero.perfectdoctor.R.id.id_text_show);
      if (idTextShow == null) {
        break missingId;
      }

      missingId = "layPatientInfo";
      // Unlike its neighbours, this id comes from this package's R class; the others use
      // com.selrero.perfectdoctor.R.
      RelativeLayout layPatientInfo = rootView.findViewById(R.id.lay_patient_info);
      if (layPatientInfo == null) {
        break missingId;
      }

      missingId = "personalHistory";
      EditTextWithScrollView personalHistory = rootView.findViewById(com.selrero.perfectdoctor.R.id.personal_history);
      if (personalHistory == null) {
        break missingId;
      }

      missingId = "physicalEx";
      EditTextWithScrollView physicalEx = rootView.findViewById(com.selrero.perfectdoctor.R.id.physical_ex);
      if (physicalEx == null) {
        break missingId;
      }

      missingId = "supplEx";
      EditTextWithScrollView supplEx = rootView.findViewById(com.selrero.perfectdoctor.R.id.suppl_ex);
      if (supplEx == null) {
        break missingId;
      }

      // Argument order here must mirror the constructor's; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityAddCoseLayoutBinding((RelativeLayout) rootView, allergicHistory,
          clinicalDiagnosis, editChief, editMedicalHistoryNow, editOldMedicalHistory, exCaseText,
          familyHistory, handlingOpinions, idEditPatientInfo, idPatientInfo, idTextShow,
          layPatientInfo, personalHistory, physicalEx, supplEx);
    }
    // For example, with suppl_ex absent but every other view present, all fourteen earlier lookups
    // succeed and the message ends with supplEx.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
