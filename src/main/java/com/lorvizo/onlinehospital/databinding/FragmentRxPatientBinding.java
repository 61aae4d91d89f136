/*
 * Binds fragment_rx_patient's root RelativeLayout and 38 required descendants into typed final
 * fields. inflate creates the tree from the layout, optionally adds it to a parent, and passes it
 * to bind. bind finds each view by ID in alphabetical order of the field names and, if every
 * lookup succeeds, hands all of them to the private constructor; otherwise it throws naming the
 * first absent one. The allergy, family history, lactation, kidney, liver and medical history
 * groups are held as separate Yes and No views, so each image and label is addressed on its own.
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

public final class FragmentRxPatientBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout; bind casts the root it receives to
   * that type, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageTv;

  /**
   * Paired with allergicYesIv; bind requires both images, so neither can be removed from the
   * layout while the other is still in use.
   */
  @NonNull
  public final ImageView allergicNoIv;

  @NonNull
  public final TextView allergicTv;

  @NonNull
  public final ImageView allergicYesIv;

  @NonNull
  public final TextView allergicYesTv;

  @NonNull
  public final TextView diagnosisTv;

  /**
   * bind checks only that this container exists; it looks at none of its children.
   */
  @NonNull
  public final LinearLayout drugsLay;

  @NonNull
  public final ImageView familyMedicalHistoryNoIv;

  @NonNull
  public final ImageView familyMedicalHistoryYesIv;

  @NonNull
  public final TextView familyMedicalHistoryYesTv;

  @NonNull
  public final LinearLayout fuzhenContentLay;

  @NonNull
  public final RelativeLayout fuzhenLay;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies bind, and callers get only
   * View methods such as setVisibility.
   */
  @NonNull
  public final View fuzhenLine;

  @NonNull
  public final TextView fuzhenTv;

  /**
   * The kidney and liver groups have a separate TextView for both answers, while the other groups
   * have a text view only on the Yes side.
   */
  @NonNull
  public final TextView kidneyHealthyNo;

  @NonNull
  public final ImageView kidneyHealthyNoIv;

  @NonNull
  public final TextView kidneyHealthyYes;

  @NonNull
  public final ImageView kidneyHealthyYesIv;

  @NonNull
  public final ImageView lactationNoIv;

  @NonNull
  public final ImageView lactationYesIv;

  @NonNull
  public final TextView lactationYesTv;

  @NonNull
  public final TextView liverHealthyNo;

  @NonNull
  public final ImageView liverHealthyNoIv;

  @NonNull
  public final TextView liverHealthyYes;

  @NonNull
  public final ImageView liverHealthyYesIv;

  @NonNull
  public final ImageView medicalHistoryNoIv;

  @NonNull
  public final TextView medicalHistoryTv;

  @NonNull
  public final ImageView medicalHistoryYesIv;

  @NonNull
  public final TextView medicalHistoryYesTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout patientContentLay;

  @NonNull
  public final RelativeLayout patientLay;

  @NonNull
  public final View patientLine;

  @NonNull
  public final View patientRed;

  @NonNull
  public final TextView patientTv;

  @NonNull
  public final ImageView revisitProveImg;

  @NonNull
  public final TextView revisitProveTv;

  @NonNull
  public final TextView sexTv;

  /**
   * Only bind calls this, after all 38 lookups have succeeded, so every field is non-null for the
   * binding's lifetime. Many adjacent parameters share the type TextView or ImageView, so swapping
   * two arguments in the call from bind would still compile but put views in the wrong fields;
   * keep the order identical to the field list.
   */
  private FragmentRxPatientBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageTv,
      @NonNull ImageView allergicNoIv, @NonNull TextView allergicTv,
      @NonNull ImageView allergicYesIv, @NonNull TextView allergicYesTv,
      @NonNull TextView diagnosisTv, @NonNull LinearLayout drugsLay,
      @NonNull ImageView familyMedicalHistoryNoIv, @NonNull ImageView familyMedicalHistoryYesIv,
      @NonNull TextView familyMedicalHistoryYesTv, @NonNull LinearLayout fuzhenContentLay,
      @NonNull RelativeLayout fuzhenLay, @NonNull View fuzhenLine, @NonNull TextView fuzhenTv,
      @NonNull TextView kidneyHealthyNo, @NonNull ImageView kidneyHealthyNoIv,
      @NonNull TextView kidneyHealthyYes, @NonNull ImageView kidneyHealthyYesIv,
      @NonNull ImageView lactationNoIv, @NonNull ImageView lactationYesIv,
      @NonNull TextView lactationYesTv, @NonNull TextView liverHealthyNo,
      @NonNull ImageView liverHealthyNoIv, @NonNull TextView liverHealthyYes,
      @NonNull ImageView liverHealthyYesIv, @NonNull ImageView medicalHistoryNoIv,
      @NonNull TextView medicalHistoryTv, @NonNull ImageView medicalHistoryYesIv,
      @NonNull TextView medicalHistoryYesTv, @NonNull TextView nameTv,
      @NonNull LinearLayout patientContentLay, @NonNull RelativeLayout patientLay,
      @NonNull View patientLine, @NonNull View patientRed, @NonNull TextView patientTv,
      @NonNull ImageView revisitProveImg, @NonNull TextView revisitProveTv,
      @NonNull TextView sexTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.allergicNoIv = allergicNoIv;
    this.allergicTv = allergicTv;
    this.allergicYesIv = allergicYesIv;
    this.allergicYesTv = allergicYesTv;
    this.diagnosisTv = diagnosisTv;
    this.drugsLay = drugsLay;
    this.familyMedicalHistoryNoIv = familyMedicalHistoryNoIv;
    this.familyMedicalHistoryYesIv = familyMedicalHistoryYesIv;
    this.familyMedicalHistoryYesTv = familyMedicalHistoryYesTv;
    this.fuzhenContentLay = fuzhenContentLay;
    this.fuzhenLay = fuzhenLay;
    this.fuzhenLine = fuzhenLine;
    this.fuzhenTv = fuzhenTv;
    this.kidneyHealthyNo = kidneyHealthyNo;
    this.kidneyHealthyNoIv = kidneyHealthyNoIv;
    this.kidneyHealthyYes = kidneyHealthyYes;
    this.kidneyHealthyYesIv = kidneyHealthyYesIv;
    this.lactationNoIv = lactationNoIv;
    this.lactationYesIv = lactationYesIv;
    this.lactationYesTv = lactationYesTv;
    this.liverHealthyNo = liverHealthyNo;
    this.liverHealthyNoIv = liverHealthyNoIv;
    this.liverHealthyYes = liverHealthyYes;
    this.liverHealthyYesIv = liverHealthyYesIv;
    this.medicalHistoryNoIv = medicalHistoryNoIv;
    this.medicalHistoryTv = medicalHistoryTv;
    this.medicalHistoryYesIv = medicalHistoryYesIv;
    this.medicalHistoryYesTv = medicalHistoryYesTv;
    this.nameTv = nameTv;
    this.patientContentLay = patientContentLay;
    this.patientLay = patientLay;
    this.patientLine = patientLine;
    this.patientRed = patientRed;
    this.patientTv = patientTv;
    this.revisitProveImg = revisitProveImg;
    this.revisitProveTv = revisitProveTv;
    this.sexTv = sexTv;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the View type declared by ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRxPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent's layout parameters; the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRxPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs;
    // parent, when non-null, only supplies layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_rx_patient, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRxPatientBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Lookups follow the alphabetical order of the field names, so with age_tv and sex_tv both
      // absent, the message names ageTv, because it is checked first.
      missingId = "ageTv";
      // findViewById checks the root and then searches all descendants depth-first, so a match at
      // any depth counts, and with a duplicate ID the first view found is the one bound.
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingId;
      }

      missingId = "allergicNoIv";
      // findViewById casts its result to the declared ImageView, so a view with this ID of an
      // unrelated class fails with ClassCastException rather than reaching the null check.
      ImageView allergicNoIv = rootView.findViewById(R.id.allergic_no_iv);
      if (allergicNoIv == null) {
        break missingId;
      }

      missingId = "allergicTv";
      TextView allergicTv = rootView.findViewById(R.id.allergic_tv);
      if (allergicTv == null) {
        break missingId;
      }

      missingId = "allergicYesIv";
      ImageView allergicYesIv = rootView.findViewById(R.id.allergic_yes_iv);
      if (allergicYesIv == null) {
        break missingId;
      }

      missingId = "allergicYesTv";
      TextView allergicYesTv = rootView.findViewById(R.id.allergic_yes_tv);
      if (allergicYesTv == null) {
        break missingId;
      }

      missingId = "diagnosisTv";
      TextView diagnosisTv = rootView.findViewById(R.id.diagnosis_tv);
      if (diagnosisTv == null) {
        break missingId;
      }

      missingId = "drugsLay";
      LinearLayout drugsLay = rootView.findViewById(R.id.drugs_lay);
      if (drugsLay == null) {
        break missingId;
      }

      missingId = "familyMedicalHistoryNoIv";
      ImageView familyMedicalHistoryNoIv = rootView.findViewById(R.id.family_medical_history_no_iv);
      if (familyMedicalHistoryNoIv == null) {
        break missingId;
      }

      missingId = "familyMedicalHistoryYesIv";
      ImageView familyMedicalHistoryYesIv = rootView.findViewById(R.id.family_medical_history_yes_iv);
      if (familyMedicalHistoryYesIv == null) {
        break missingId;
      }

      missingId = "familyMedicalHistoryYesTv";
      TextView familyMedicalHistoryYesTv = rootView.findViewById(R.id.family_medical_history_yes_tv);
      if (familyMedicalHistoryYesTv == null) {
        break missingId;
      }

      missingId = "fuzhenContentLay";
      LinearLayout fuzhenContentLay = rootView.findViewById(R.id.fuzhen_content_lay);
      if (fuzhenContentLay == null) {
        break missingId;
      }

      missingId = "fuzhenLay";
      // The resource ID is spelled fuzhen_Lay with a capital L, unlike the lower-case IDs around
      // it; a rename in the layout must match this exact spelling.
      RelativeLayout fuzhenLay = rootView.findViewById(R.id.fuzhen_Lay);
      if (fuzhenLay == null) {
        break missingId;
      }

      missingId = "fuzhenLine";
      // fuzhenLine, patientLine and patientRed are looked up as plain View, so their checks only
      // test for presence, never for a particular widget class.
      View fuzhenLine = rootView.findViewById(R.id.fuzhen_line);
      if (fuzhenLine == null) {
        break missingId;
      }

      missingId = "fuzhenTv";
      TextView fuzhenTv = rootView.findViewById(R.id.fuzhen_tv);
      if (fuzhenTv == null) {
        break missingId;
      }

      missingId = "kidneyHealthyNo";
      TextView kidneyHealthyNo = rootView.findViewById(R.id.kidney_healthy_no);
      if (kidneyHealthyNo == null) {
        break missingId;
      }

      missingId = "kidneyHealthyNoIv";
      ImageView kidneyHealthyNoIv = rootView.findViewById(R.id.kidney_healthy_no_iv);
      if (kidneyHealthyNoIv == null) {
        break missingId;
      }

      missingId = "kidneyHealthyYes";
      TextView kidneyHealthyYes = rootView.findViewById(R.id.kidney_healthy_yes);
      if (kidneyHealthyYes == null) {
        break missingId;
      }

      missingId = "kidneyHealthyYesIv";
      ImageView kidneyHealthyYesIv = rootView.findViewById(R.id.kidney_healthy_yes_iv);
      if (kidneyHealthyYesIv == null) {
        break missingId;
      }

      missingId = "lactationNoIv";
      ImageView lactationNoIv = rootView.findViewById(R.id.lactation_no_iv);
      if (lactationNoIv == null) {
        break missingId;
      }

      missingId = "lactationYesIv";
      ImageView lactationYesIv = rootView.findViewById(R.id.lactation_yes_iv);
      if (lactationYesIv == null) {
        break missingId;
      }

      missingId = "lactationYesTv";
      TextView lactationYesTv = rootView.findViewById(R.id.lactation_yes_tv);
      if (lactationYesTv == null) {
        break missingId;
      }

      missingId = "liverHealthyNo";
      TextView liverHealthyNo = rootView.findViewById(R.id.liver_healthy_no);
      if (liverHealthyNo == null) {
        break missingId;
      }

      missingId = "liverHealthyNoIv";
      ImageView liverHealthyNoIv = rootView.findViewById(R.id.liver_healthy_no_iv);
      if (liverHealthyNoIv == null) {
        break missingId;
      }

      missingId = "liverHealthyYes";
      TextView liverHealthyYes = rootView.findViewById(R.id.liver_healthy_yes);
      if (liverHealthyYes == null) {
        break missingId;
      }

      missingId = "liverHealthyYesIv";
      ImageView liverHealthyYesIv = rootView.findViewById(R.id.liver_healthy_yes_iv);
      if (liverHealthyYesIv == null) {
        break missingId;
      }

      missingId = "medicalHistoryNoIv";
      ImageView medicalHistoryNoIv = rootView.findViewById(R.id.medical_history_no_iv);
      if (medicalHistoryNoIv == null) {
        break missingId;
      }

      missingId = "medicalHistoryTv";
      TextView medicalHistoryTv = rootView.findViewById(R.id.medical_history_tv);
      if (medicalHistoryTv == null) {
        break missingId;
      }

      missingId = "medicalHistoryYesIv";
      ImageView medicalHistoryYesIv = rootView.findViewById(R.id.medical_history_yes_iv);
      if (medicalHistoryYesIv == null) {
        break missingId;
      }

      missingId = "medicalHistoryYesTv";
      TextView medicalHistoryYesTv = rootView.findViewById(R.id.medical_history_yes_tv);
      if (medicalHistoryYesTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "patientContentLay";
      LinearLayout patientContentLay = rootView.findViewById(R.id.patient_content_lay);
      if (patientContentLay == null) {
        break missingId;
      }

      missingId = "patientLay";
      RelativeLayout patientLay = rootView.findViewById(R.id.patient_lay);
      if (patientLay == null) {
        break missingId;
      }

      missingId = "patientLine";
      View patientLine = rootView.findViewById(R.id.patient_line);
      if (patientLine == null) {
        break missingId;
      }

      missingId = "patientRed";
      View patientRed = rootView.findViewById(R.id.patient_red);
      if (patientRed == null) {
        break missingId;
      }

      missingId = "patientTv";
      TextView patientTv = rootView.findViewById(R.id.patient_tv);
      if (patientTv == null) {
        break missingId;
      }

      missingId = "revisitProveImg";
      ImageView revisitProveImg = rootView.findViewById(R.id.revisit_prove_img);
      if (revisitProveImg == null) {
        break missingId;
      }

      missingId = "revisitProveTv";
      TextView revisitProveTv = rootView.findViewById(R.id.revisit_prove_tv);
      if (revisitProveTv == null) {
        break missingId;
      }

      missingId = "sexTv";
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      // Reached only after all 38 checks have passed; the cast requires the root to be a
      // RelativeLayout, and the argument list must follow the constructor's parameter order.
      return new FragmentRxPatientBinding((RelativeLayout) rootView, ageTv, allergicNoIv,
          allergicTv, allergicYesIv, allergicYesTv, diagnosisTv, drugsLay, familyMedicalHistoryNoIv,
          familyMedicalHistoryYesIv, familyMedicalHistoryYesTv, fuzhenContentLay, fuzhenLay,
          fuzhenLine, fuzhenTv, kidneyHealthyNo, kidneyHealthyNoIv, kidneyHealthyYes,
          kidneyHealthyYesIv, lactationNoIv, lactationYesIv, lactationYesTv, liverHealthyNo,
          liverHealthyNoIv, liverHealthyYes, liverHealthyYesIv, medicalHistoryNoIv,
          medicalHistoryTv, medicalHistoryYesIv, medicalHistoryYesTv, nameTv, patientContentLay,
          patientLay, patientLine, patientRed, patientTv, revisitProveImg, revisitProveTv, sexTv);
    }
    // Example: with every view present except patient_red, control breaks after missingId was set
    // to "patientRed", so the message reads Missing required view with ID: patientRed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
