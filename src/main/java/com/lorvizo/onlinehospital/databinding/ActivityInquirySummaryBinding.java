/*
 * Collects typed references to the 53 views of the activity_inquiry_summary layout: RadioButton
 * pairs, PLEditText inputs, TagFlowLayout fields, LinearLayout containers, counters and other text
 * views. inflate builds the view tree from that layout and passes its root to bind, and bind can
 * also be called on a tree already in hand. bind looks up every view in a fixed order inside one
 * labelled block. It calls the private constructor only after all 53 lookups succeed, so an
 * instance never holds a null field and either exists complete or is not created at all.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.PLEditText;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * references an instance holds never change after bind returns.
 */
public final class ActivityInquirySummaryBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the tree; getRoot returns it, and bind casts the view it is given to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Five pairs of RadioButtons, one Has and one Not for each of allergy, auxiliary, family, past
   * and personal; nothing in this class links the two buttons of a pair or reads their checked
   * state.
   */
  @NonNull
  public final RadioButton cbMedicalHistoryAllergyHas;

  @NonNull
  public final RadioButton cbMedicalHistoryAllergyNot;

  @NonNull
  public final RadioButton cbMedicalHistoryAuxiliaryHas;

  @NonNull
  public final RadioButton cbMedicalHistoryAuxiliaryNot;

  @NonNull
  public final RadioButton cbMedicalHistoryFamilyHas;

  @NonNull
  public final RadioButton cbMedicalHistoryFamilyNot;

  @NonNull
  public final RadioButton cbMedicalHistoryPastHas;

  @NonNull
  public final RadioButton cbMedicalHistoryPastNot;

  @NonNull
  public final RadioButton cbMedicalHistoryPersonalHas;

  @NonNull
  public final RadioButton cbMedicalHistoryPersonalNot;

  /**
   * Nine PLEditText inputs; each field name is the camelCase form of its id, for example
   * editMedicalHistoryAuxiliaryCheck from edit_medical_history_auxiliary_check, so an id renamed
   * in the layout must be renamed in the matching bind step as well.
   */
  @NonNull
  public final PLEditText editLifeAdvise;

  @NonNull
  public final PLEditText editMedicalDesc;

  @NonNull
  public final PLEditText editMedicalGuidance;

  @NonNull
  public final PLEditText editMedicalHistoryAllergy;

  @NonNull
  public final PLEditText editMedicalHistoryAuxiliaryCheck;

  @NonNull
  public final PLEditText editMedicalHistoryFamily;

  @NonNull
  public final PLEditText editMedicalHistoryNow;

  @NonNull
  public final PLEditText editMedicalHistoryPast;

  @NonNull
  public final PLEditText editMedicalHistoryPersonal;

  /**
   * Found by life_advise_template in this module's R, while editLifeAdvise, which shares its
   * prefix, uses an id from the other R class, so the two lookups can fail independently.
   */
  @NonNull
  public final TextView lifeAdviseTemplate;

  /**
   * Nine LinearLayout containers; six follow the llMedicalHistory...Num pattern, one for each of
   * the allergy, auxiliary, family, now, past and personal sections.
   */
  @NonNull
  public final LinearLayout llInquirySummaryBottom;

  @NonNull
  public final LinearLayout llLifeAdvise;

  @NonNull
  public final LinearLayout llMedicalHistoryAllergyNum;

  /**
   * The auxiliary container is named llMedicalHistoryAuxiliaryNum while its TextView counterpart
   * is tvMedicalHistoryAuxiliaryCheckNum, so a search by one name does not find the other.
   */
  @NonNull
  public final LinearLayout llMedicalHistoryAuxiliaryNum;

  @NonNull
  public final LinearLayout llMedicalHistoryFamilyNum;

  @NonNull
  public final LinearLayout llMedicalHistoryNowNum;

  @NonNull
  public final LinearLayout llMedicalHistoryPastNum;

  @NonNull
  public final LinearLayout llMedicalHistoryPersonalNum;

  /**
   * The only LinearLayout that ends in Offline, alongside tagFlowDiagnosisOffline, which is the
   * only TagFlowLayout with that suffix.
   */
  @NonNull
  public final LinearLayout llNowHistoryOffline;

  /**
   * Same split as lifeAdviseTemplate: this id is in this module's R, while editMedicalGuidance's
   * is not.
   */
  @NonNull
  public final TextView medicalGuidanceTemplate;

  /**
   * Three RLinearLayout containers, for allergy, family and past only; the auxiliary, personal and
   * now sections have no field of this type.
   */
  @NonNull
  public final RLinearLayout rlMedicalHistoryAllergy;

  @NonNull
  public final RLinearLayout rlMedicalHistoryFamily;

  @NonNull
  public final RLinearLayout rlMedicalHistoryPast;

  /**
   * Five TagFlowLayout fields: two for diagnosis, current and offline, and three for the allergy,
   * family and past histories, the same three sections that have an RLinearLayout above.
   */
  @NonNull
  public final TagFlowLayout tagFlowDiagnosisCurrent;

  @NonNull
  public final TagFlowLayout tagFlowDiagnosisOffline;

  @NonNull
  public final TagFlowLayout tagFlowMedicalHistoryAllergy;

  @NonNull
  public final TagFlowLayout tagFlowMedicalHistoryFamily;

  @NonNull
  public final TagFlowLayout tagFlowMedicalHistoryPast;

  /**
   * The only TextView field whose id comes from the other R class rather than this module's.
   */
  @NonNull
  public final TextView tvConsultTime;

  /**
   * Two RTextView fields; bind looks up storage first only because it sorts before submit by name.
   */
  @NonNull
  public final RTextView tvInquirySummaryStorage;

  @NonNull
  public final RTextView tvInquirySummarySubmit;

  @NonNull
  public final TextView tvInquirySummaryTop;

  /**
   * Nine TextView fields end in Num: life advise, medical guidance, the six history sections and
   * tvMedicalNum.
   */
  @NonNull
  public final TextView tvLifeAdviseNum;

  @NonNull
  public final TextView tvMedicalGuidanceNum;

  @NonNull
  public final TextView tvMedicalHistoryAllergyNum;

  @NonNull
  public final TextView tvMedicalHistoryAuxiliaryCheckNum;

  @NonNull
  public final TextView tvMedicalHistoryFamilyNum;

  @NonNull
  public final TextView tvMedicalHistoryNowNum;

  @NonNull
  public final TextView tvMedicalHistoryPastNum;

  @NonNull
  public final TextView tvMedicalHistoryPersonalNum;

  @NonNull
  public final TextView tvMedicalNum;

  @NonNull
  public final TextView tvPatientIdcard;

  /**
   * Declared as MediumBoldTextView, so the view under tv_patient_user_info must be of that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final MediumBoldTextView tvPatientUserInfo;

  /**
   * Takes the root plus the 53 views in field order. Arguments are positional and many share a
   * type, so swapping two RadioButtons or two TextViews still compiles but wires each field to the
   * other's view; keep this list, the assignments and the call in bind in the same order.
   */
  private ActivityInquirySummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbMedicalHistoryAllergyHas, @NonNull RadioButton cbMedicalHistoryAllergyNot,
      @NonNull RadioButton cbMedicalHistoryAuxiliaryHas,
      @NonNull RadioButton cbMedicalHistoryAuxiliaryNot,
      @NonNull RadioButton cbMedicalHistoryFamilyHas,
      @NonNull RadioButton cbMedicalHistoryFamilyNot,
      @NonNull RadioButton cbMedicalHistoryPastHas, @NonNull RadioButton cbMedicalHistoryPastNot,
      @NonNull RadioButton cbMedicalHistoryPersonalHas,
      @NonNull RadioButton cbMedicalHistoryPersonalNot, @NonNull PLEditText editLifeAdvise,
      @NonNull PLEditText editMedicalDesc, @NonNull PLEditText editMedicalGuidance,
      @NonNull PLEditText editMedicalHistoryAllergy,
      @NonNull PLEditText editMedicalHistoryAuxiliaryCheck,
      @NonNull PLEditText editMedicalHistoryFamily, @NonNull PLEditText editMedicalHistoryNow,
      @NonNull PLEditText editMedicalHistoryPast,
      @NonNull PLEditText editMedicalHistoryPersonal, @NonNull TextView lifeAdviseTemplate,
      @NonNull LinearLayout llInquirySummaryBottom, @NonNull LinearLayout llLifeAdvise,
      @NonNull LinearLayout llMedicalHistoryAllergyNum,
      @NonNull LinearLayout llMedicalHistoryAuxiliaryNum,
      @NonNull LinearLayout llMedicalHistoryFamilyNum,
      @NonNull LinearLayout llMedicalHistoryNowNum,
      @NonNull LinearLayout llMedicalHistoryPastNum,
      @NonNull LinearLayout llMedicalHistoryPersonalNum,
      @NonNull LinearLayout llNowHistoryOffline, @NonNull TextView medicalGuidanceTemplate,
      @NonNull RLinearLayout rlMedicalHistoryAllergy, @NonNull RLinearLayout rlMedicalHistoryFamily,
      @NonNull RLinearLayout rlMedicalHistoryPast,
      @NonNull TagFlowLayout tagFlowDiagnosisCurrent,
      @NonNull TagFlowLayout tagFlowDiagnosisOffline,
      @NonNull TagFlowLayout tagFlowMedicalHistoryAllergy,
      @NonNull TagFlowLayout tagFlowMedicalHistoryFamily,
      @NonNull TagFlowLayout tagFlowMedicalHistoryPast, @NonNull TextView tvConsultTime,
      @NonNull RTextView tvInquirySummaryStorage, @NonNull RTextView tvInquirySummarySubmit,
      @NonNull TextView tvInquirySummaryTop, @NonNull TextView tvLifeAdviseNum,
      @NonNull TextView tvMedicalGuidanceNum, @NonNull TextView tvMedicalHistoryAllergyNum,
      @NonNull TextView tvMedicalHistoryAuxiliaryCheckNum,
      @NonNull TextView tvMedicalHistoryFamilyNum, @NonNull TextView tvMedicalHistoryNowNum,
      @NonNull TextView tvMedicalHistoryPastNum,
      @NonNull TextView tvMedicalHistoryPersonalNum, @NonNull TextView tvMedicalNum,
      @NonNull TextView tvPatientIdcard, @NonNull MediumBoldTextView tvPatientUserInfo) {
    this.rootView = rootView;
    this.cbMedicalHistoryAllergyHas = cbMedicalHistoryAllergyHas;
    this.cbMedicalHistoryAllergyNot = cbMedicalHistoryAllergyNot;
    this.cbMedicalHistoryAuxiliaryHas = cbMedicalHistoryAuxiliaryHas;
    this.cbMedicalHistoryAuxiliaryNot = cbMedicalHistoryAuxiliaryNot;
    this.cbMedicalHistoryFamilyHas = cbMedicalHistoryFamilyHas;
    this.cbMedicalHistoryFamilyNot = cbMedicalHistoryFamilyNot;
    this.cbMedicalHistoryPastHas = cbMedicalHistoryPastHas;
    this.cbMedicalHistoryPastNot = cbMedicalHistoryPastNot;
    this.cbMedicalHistoryPersonalHas = cbMedicalHistoryPersonalHas;
    this.cbMedicalHistoryPersonalNot = cbMedicalHistoryPersonalNot;
    this.editLifeAdvise = editLifeAdvise;
    this.editMedicalDesc = editMedicalDesc;
    this.editMedicalGuidance = editMedicalGuidance;
    this.editMedicalHistoryAllergy = editMedicalHistoryAllergy;
    this.editMedicalHistoryAuxiliaryCheck = editMedicalHistoryAuxiliaryCheck;
    this.editMedicalHistoryFamily = editMedicalHistoryFamily;
    this.editMedicalHistoryNow = editMedicalHistoryNow;
    this.editMedicalHistoryPast = editMedicalHistoryPast;
    this.editMedicalHistoryPersonal = editMedicalHistoryPersonal;
    this.lifeAdviseTemplate = lifeAdviseTemplate;
    this.llInquirySummaryBottom = llInquirySummaryBottom;
    this.llLifeAdvise = llLifeAdvise;
    this.llMedicalHistoryAllergyNum = llMedicalHistoryAllergyNum;
    this.llMedicalHistoryAuxiliaryNum = llMedicalHistoryAuxiliaryNum;
    this.llMedicalHistoryFamilyNum = llMedicalHistoryFamilyNum;
    this.llMedicalHistoryNowNum = llMedicalHistoryNowNum;
    this.llMedicalHistoryPastNum = llMedicalHistoryPastNum;
    this.llMedicalHistoryPersonalNum = llMedicalHistoryPersonalNum;
    this.llNowHistoryOffline = llNowHistoryOffline;
    this.medicalGuidanceTemplate = medicalGuidanceTemplate;
    this.rlMedicalHistoryAllergy = rlMedicalHistoryAllergy;
    this.rlMedicalHistoryFamily = rlMedicalHistoryFamily;
    this.rlMedicalHistoryPast = rlMedicalHistoryPast;
    this.tagFlowDiagnosisCurrent = tagFlowDiagnosisCurrent;
    this.tagFlowDiagnosisOffline = tagFlowDiagnosisOffline;
    this.tagFlowMedicalHistoryAllergy = tagFlowMedicalHistoryAllergy;
    this.tagFlowMedicalHistoryFamily = tagFlowMedicalHistoryFamily;
    this.tagFlowMedicalHistoryPast = tagFlowMedicalHistoryPast;
    this.tvConsultTime = tvConsultTime;
    this.tvInquirySummaryStorage = tvInquirySummaryStorage;
    this.tvInquirySummarySubmit = tvInquirySummarySubmit;
    this.tvInquirySummaryTop = tvInquirySummaryTop;
    this.tvLifeAdviseNum = tvLifeAdviseNum;
    this.tvMedicalGuidanceNum = tvMedicalGuidanceNum;
    this.tvMedicalHistoryAllergyNum = tvMedicalHistoryAllergyNum;
    this.tvMedicalHistoryAuxiliaryCheckNum = tvMedicalHistoryAuxiliaryCheckNum;
    this.tvMedicalHistoryFamilyNum = tvMedicalHistoryFamilyNum;
    this.tvMedicalHistoryNowNum = tvMedicalHistoryNowNum;
    this.tvMedicalHistoryPastNum = tvMedicalHistoryPastNum;
    this.tvMedicalHistoryPersonalNum = tvMedicalHistoryPersonalNum;
    this.tvMedicalNum = tvMedicalNum;
    this.tvPatientIdcard = tvPatientIdcard;
    this.tvPatientUserInfo = tvPatientUserInfo;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, whether this instance came from
   * inflate or from a direct bind call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and does not attach it, so the root gets no layout parameters
   * from a parent and the caller must attach it.
   */
  @NonNull
  public static ActivityInquirySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in the
    // three-argument form that never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquirySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true: parent only supplies
    // layout parameters, and addView below does the attaching. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_inquiry_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, which returns the first match for
   * each id. This is the only way to get an instance: it either returns a binding holding all 53
   * views or throws.
   */
  @NonNull
  public static ActivityInquirySummaryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is overwritten with the field name before every lookup, so at a break it names the
    // view that was not found, and the throw after the block reports it. Example: if
    // edit_medical_desc and tv_patient_idcard are both absent, the block exits at editMedicalDesc,
    // the later lookups never run, and the message ends in editMedicalDesc.
    missingId: {
      // Lookups run in alphabetical order of field name, the same order as the fields and
      // constructor arguments, so the view reported is the first absent one in that order.
      id = R.id.cb_medical_history_allergy_has;
      missingId = "cbMedicalHistoryAllergyHas";
      // The generic findViewById casts to the declared type on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking to the missingId report.
      RadioButton cbMedicalHistoryAllergyHas = rootView.findViewById(id);
      if (cbMedicalHistoryAllergyHas == null) {
        break missingId;
      }

      id = R.id.cb_medical_history_allergy_not;
      missingId = "cbMedicalHistoryAllergyNot";
      RadioButton cbMedicalHistoryAllergyNot = rootView.findViewById(id);
      if (cbMedicalHistoryAllergyNot == null) {
        break missingId;
      }

      id = R.id.cb_medical_history_auxiliary_has;
      missingId = "cbMedicalHistoryAuxiliaryHas";
      RadioButton cbMedicalHistoryAuxiliaryHas = rootView.findViewById(id);
      if (cbMedicalHistoryAuxiliaryHas == null) {
        break missingId;
      }

      id = R.id.cb_medical_history_auxiliary_not;
      missingId = "cbMedicalHistoryAuxiliaryNot";
      RadioButton cbMedicalHistoryAuxiliaryNot = rootView.findViewById(id);
      if (cbMedicalHistoryAuxiliaryNot == null) {
        break missingId;
      }

      id = R.id.cb_medical_history_family_has;
      missingId = "cbMedicalHistoryFamilyHas";
      RadioButton cbMedicalHistoryFamilyHas = rootView.findViewById(id);
      if (cbMedicalHistoryFamilyHas == null) {
        break missingId;
      }

      id = R.id.cb_medical_history_family_not;
      missingId = "cbMedicalHistoryFamilyNot";
      RadioButton cbMedicalHistoryFamilyNot = rootView.findViewById(id);
      if (cbMedicalHistoryFamilyNot == null) {
        break missingId;
      }

      id = R.id.cb_medical_history_past_has;
      missingId = "cbMedicalHistoryPastHas";
      RadioButton cbMedicalHistoryPastHas = rootView.findViewById(id);
      if (cbMedicalHistoryPastHas == null) {
        break missingId;
      }

      id = R.id.cb_medical_history_past_not;
      missingId = "cbMedicalHistoryPastNot";
      RadioButton cbMedicalHistoryPastNot = rootView.findViewById(id);
      if (cbMedicalHistoryPastNot == null) {
        break missingId;
      }

      id = R.id.cb_medical_history_personal_has;
      missingId = "cbMedicalHistoryPersonalHas";
      RadioButton cbMedicalHistoryPersonalHas = rootView.findViewById(id);
      if (cbMedicalHistoryPersonalHas == null) {
        break missingId;
      }

      id = R.id.cb_medical_history_personal_not;
      missingId = "cbMedicalHistoryPersonalNot";
      RadioButton cbMedicalHistoryPersonalNot = rootView.findViewById(id);
      if (cbMedicalHistoryPersonalNot == null) {
        break missingId;
      }

      // edit_life_advise, edit_medical_guidance, edit_medical_history_now and tv_consult_time are
      // read from com.selrero.perfectdoctor.R instead of this module's R. Renaming one of them in
      // that class breaks its lookup here.
      id = com.selrero.perfectdoctor.R.id.edit_life_advise;
      missingId = "editLifeAdvise";
      PLEditText editLifeAdvise = rootView.findViewById(id);
      if (editLifeAdvise == null) {
        break missingId;
      }

      // Back to this module's R; lookups alternate between the two R classes around the four ids
      // from the other one, so check the qualifier on each line when editing.
      id = R.id.edit_medical_desc;
      missingId = "editMedicalDesc";
      PLEditText editMedicalDesc = rootView.findViewById(id);
      if (editMedicalDesc == null) {
        break missingId;
      }

      // This id is from com.selrero.perfectdoctor.R, as with edit_life_advise above.
      id = com.selrero.perfectdoctor.R.id.edit_medical_guidance;
      missingId = "editMedicalGuidance";
      PLEditText editMedicalGuidance = rootView.findViewById(id);
      if (editMedicalGuidance == null) {
        break missingId;
      }

      id = R.id.edit_medical_history_allergy;
      missingId = "editMedicalHistoryAllergy";
      PLEditText editMedicalHistoryAllergy = rootView.findViewById(id);
      if (editMedicalHistoryAllergy == null) {
        break missingId;
      }

      id = R.id.edit_medical_history_auxiliary_check;
      missingId = "editMedicalHistoryAuxiliaryCheck";
      PLEditText editMedicalHistoryAuxiliaryCheck = rootView.findViewById(id);
      if (editMedicalHistoryAuxiliaryCheck == null) {
        break missingId;
      }

      id = R.id.edit_medical_history_family;
      missingId = "editMedicalHistoryFamily";
      PLEditText editMedicalHistoryFamily = rootView.findViewById(id);
      if (editMedicalHistoryFamily == null) {
        break missingId;
      }

      // This id is from com.selrero.perfectdoctor.R, as with edit_life_advise above.
      id = com.selrero.perfectdoctor.R.id.edit_medical_history_now;
      missingId = "editMedicalHistoryNow";
      PLEditText editMedicalHistoryNow = rootView.findViewById(id);
      if (editMedicalHistoryNow == null) {
        break missingId;
      }

      id = R.id.edit_medical_history_past;
      missingId = "editMedicalHistoryPast";
      PLEditText editMedicalHistoryPast = rootView.findViewById(id);
      if (editMedicalHistoryPast == null) {
        break missingId;
      }

      id = R.id.edit_medical_history_personal;
      missingId = "editMedicalHistoryPersonal";
      PLEditText editMedicalHistoryPersonal = rootView.findViewById(id);
      if (editMedicalHistoryPersonal == null) {
        break missingId;
      }

      id = R.id.life_advise_template;
      missingId = "lifeAdviseTemplate";
      TextView lifeAdviseTemplate = rootView.findViewById(id);
      if (lifeAdviseTemplate == null) {
        break missingId;
      }

      // A container lookup succeeds whatever children it holds; bind checks only that each id
      // resolves to a view of the declared type.
      id = R.id.ll_inquiry_summary_bottom;
      missingId = "llInquirySummaryBottom";
      LinearLayout llInquirySummaryBottom = rootView.findViewById(id);
      if (llInquirySummaryBottom == null) {
        break missingId;
      }

      id = R.id.ll_life_advise;
      missingId = "llLifeAdvise";
      LinearLayout llLifeAdvise = rootView.findViewById(id);
      if (llLifeAdvise == null) {
        break missingId;
      }

      id = R.id.ll_medical_history_allergy_num;
      missingId = "llMedicalHistoryAllergyNum";
      LinearLayout llMedicalHistoryAllergyNum = rootView.findViewById(id);
      if (llMedicalHistoryAllergyNum == null) {
        break missingId;
      }

      id = R.id.ll_medical_history_auxiliary_num;
      missingId = "llMedicalHistoryAuxiliaryNum";
      LinearLayout llMedicalHistoryAuxiliaryNum = rootView.findViewById(id);
      if (llMedicalHistoryAuxiliaryNum == null) {
        break missingId;
      }

      id = R.id.ll_medical_history_family_num;
      missingId = "llMedicalHistoryFamilyNum";
      LinearLayout llMedicalHistoryFamilyNum = rootView.findViewById(id);
      if (llMedicalHistoryFamilyNum == null) {
        break missingId;
      }

      id = R.id.ll_medical_history_now_num;
      missingId = "llMedicalHistoryNowNum";
      LinearLayout llMedicalHistoryNowNum = rootView.findViewById(id);
      if (llMedicalHistoryNowNum == null) {
        break missingId;
      }

      id = R.id.ll_medical_history_past_num;
      missingId = "llMedicalHistoryPastNum";
      LinearLayout llMedicalHistoryPastNum = rootView.findViewById(id);
      if (llMedicalHistoryPastNum == null) {
        break missingId;
      }

      id = R.id.ll_medical_history_personal_num;
      missingId = "llMedicalHistoryPersonalNum";
      LinearLayout llMedicalHistoryPersonalNum = rootView.findViewById(id);
      if (llMedicalHistoryPersonalNum == null) {
        break missingId;
      }

      id = R.id.ll_now_history_offline;
      missingId = "llNowHistoryOffline";
      LinearLayout llNowHistoryOffline = rootView.findViewById(id);
      if (llNowHistoryOffline == null) {
        break missingId;
      }

      id = R.id.medical_guidance_template;
      missingId = "medicalGuidanceTemplate";
      TextView medicalGuidanceTemplate = rootView.findViewById(id);
      if (medicalGuidanceTemplate == null) {
        break missingId;
      }

      // If any of these three ids is absent, bind throws even when every other view exists; this
      // method has no optional lookups.
      id = R.id.rl_medical_history_allergy;
      missingId = "rlMedicalHistoryAllergy";
      RLinearLayout rlMedicalHistoryAllergy = rootView.findViewById(id);
      if (rlMedicalHistoryAllergy == null) {
        break missingId;
      }

      id = R.id.rl_medical_history_family;
      missingId = "rlMedicalHistoryFamily";
      RLinearLayout rlMedicalHistoryFamily = rootView.findViewById(id);
      if (rlMedicalHistoryFamily == null) {
        break missingId;
      }

      id = R.id.rl_medical_history_past;
      missingId = "rlMedicalHistoryPast";
      RLinearLayout rlMedicalHistoryPast = rootView.findViewById(id);
      if (rlMedicalHistoryPast == null) {
        break missingId;
      }

      // Five TagFlowLayout lookups in a row; bind only locates these views and sets no content on
      // them.
      id = R.id.tag_flow_diagnosis_current;
      missingId = "tagFlowDiagnosisCurrent";
      TagFlowLayout tagFlowDiagnosisCurrent = rootView.findViewById(id);
      if (tagFlowDiagnosisCurrent == null) {
        break missingId;
      }

      id = R.id.tag_flow_diagnosis_offline;
      missingId = "tagFlowDiagnosisOffline";
      TagFlowLayout tagFlowDiagnosisOffline = rootView.findViewById(id);
      if (tagFlowDiagnosisOffline == null) {
        break missingId;
      }

      id = R.id.tag_flow_medical_history_allergy;
      missingId = "tagFlowMedicalHistoryAllergy";
      TagFlowLayout tagFlowMedicalHistoryAllergy = rootView.findViewById(id);
      if (tagFlowMedicalHistoryAllergy == null) {
        break missingId;
      }

      id = R.id.tag_flow_medical_history_family;
      missingId = "tagFlowMedicalHistoryFamily";
      TagFlowLayout tagFlowMedicalHistoryFamily = rootView.findViewById(id);
      if (tagFlowMedicalHistoryFamily == null) {
        break missingId;
      }

      id = R.id.tag_flow_medical_history_past;
      missingId = "tagFlowMedicalHistoryPast";
      TagFlowLayout tagFlowMedicalHistoryPast = rootView.findViewById(id);
      if (tagFlowMedicalHistoryPast == null) {
        break missingId;
      }

      // This id is from com.selrero.perfectdoctor.R, as with edit_life_advise above.
      id = com.selrero.perfectdoctor.R.id.tv_consult_time;
      missingId = "tvConsultTime";
      TextView tvConsultTime = rootView.findViewById(id);
      if (tvConsultTime == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_summary_storage;
      missingId = "tvInquirySummaryStorage";
      RTextView tvInquirySummaryStorage = rootView.findViewById(id);
      if (tvInquirySummaryStorage == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_summary_submit;
      missingId = "tvInquirySummarySubmit";
      RTextView tvInquirySummarySubmit = rootView.findViewById(id);
      if (tvInquirySummarySubmit == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_summary_top;
      missingId = "tvInquirySummaryTop";
      TextView tvInquirySummaryTop = rootView.findViewById(id);
      if (tvInquirySummaryTop == null) {
        break missingId;
      }

      id = R.id.tv_life_advise_num;
      missingId = "tvLifeAdviseNum";
      TextView tvLifeAdviseNum = rootView.findViewById(id);
      if (tvLifeAdviseNum == null) {
        break missingId;
      }

      id = R.id.tv_medical_guidance_num;
      missingId = "tvMedicalGuidanceNum";
      TextView tvMedicalGuidanceNum = rootView.findViewById(id);
      if (tvMedicalGuidanceNum == null) {
        break missingId;
      }

      id = R.id.tv_medical_history_allergy_num;
      missingId = "tvMedicalHistoryAllergyNum";
      TextView tvMedicalHistoryAllergyNum = rootView.findViewById(id);
      if (tvMedicalHistoryAllergyNum == null) {
        break missingId;
      }

      // This id has a Check segment that ll_medical_history_auxiliary_num, looked up earlier,
      // lacks.
      id = R.id.tv_medical_history_auxiliary_check_num;
      missingId = "tvMedicalHistoryAuxiliaryCheckNum";
      TextView tvMedicalHistoryAuxiliaryCheckNum = rootView.findViewById(id);
      if (tvMedicalHistoryAuxiliaryCheckNum == null) {
        break missingId;
      }

      id = R.id.tv_medical_history_family_num;
      missingId = "tvMedicalHistoryFamilyNum";
      TextView tvMedicalHistoryFamilyNum = rootView.findViewById(id);
      if (tvMedicalHistoryFamilyNum == null) {
        break missingId;
      }

      id = R.id.tv_medical_history_now_num;
      missingId = "tvMedicalHistoryNowNum";
      TextView tvMedicalHistoryNowNum = rootView.findViewById(id);
      if (tvMedicalHistoryNowNum == null) {
        break missingId;
      }

      id = R.id.tv_medical_history_past_num;
      missingId = "tvMedicalHistoryPastNum";
      TextView tvMedicalHistoryPastNum = rootView.findViewById(id);
      if (tvMedicalHistoryPastNum == null) {
        break missingId;
      }

      id = R.id.tv_medical_history_personal_num;
      missingId = "tvMedicalHistoryPersonalNum";
      TextView tvMedicalHistoryPersonalNum = rootView.findViewById(id);
      if (tvMedicalHistoryPersonalNum == null) {
        break missingId;
      }

      // tvMedicalNum comes after the tvMedicalHistory lookups only because H sorts before N, not
      // because it depends on them.
      id = R.id.tv_medical_num;
      missingId = "tvMedicalNum";
      TextView tvMedicalNum = rootView.findViewById(id);
      if (tvMedicalNum == null) {
        break missingId;
      }

      id = R.id.tv_patient_idcard;
      missingId = "tvPatientIdcard";
      TextView tvPatientIdcard = rootView.findViewById(id);
      if (tvPatientIdcard == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only once it succeeds.
      id = R.id.tv_patient_user_info;
      missingId = "tvPatientUserInfo";
      MediumBoldTextView tvPatientUserInfo = rootView.findViewById(id);
      if (tvPatientUserInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; this cast runs only after
      // all 53 lookups have succeeded, so a wrong root type is reported last.
      return new ActivityInquirySummaryBinding((RelativeLayout) rootView, cbMedicalHistoryAllergyHas,
          cbMedicalHistoryAllergyNot, cbMedicalHistoryAuxiliaryHas, cbMedicalHistoryAuxiliaryNot,
          cbMedicalHistoryFamilyHas, cbMedicalHistoryFamilyNot, cbMedicalHistoryPastHas,
          cbMedicalHistoryPastNot, cbMedicalHistoryPersonalHas, cbMedicalHistoryPersonalNot,
          editLifeAdvise, editMedicalDesc, editMedicalGuidance, editMedicalHistoryAllergy,
          editMedicalHistoryAuxiliaryCheck, editMedicalHistoryFamily, editMedicalHistoryNow,
          editMedicalHistoryPast, editMedicalHistoryPersonal, lifeAdviseTemplate,
          llInquirySummaryBottom, llLifeAdvise, llMedicalHistoryAllergyNum,
          llMedicalHistoryAuxiliaryNum, llMedicalHistoryFamilyNum, llMedicalHistoryNowNum,
          llMedicalHistoryPastNum, llMedicalHistoryPersonalNum, llNowHistoryOffline,
          medicalGuidanceTemplate, rlMedicalHistoryAllergy, rlMedicalHistoryFamily,
          rlMedicalHistoryPast, tagFlowDiagnosisCurrent, tagFlowDiagnosisOffline,
          tagFlowMedicalHistoryAllergy, tagFlowMedicalHistoryFamily, tagFlowMedicalHistoryPast,
          tvConsultTime, tvInquirySummaryStorage, tvInquirySummarySubmit, tvInquirySummaryTop,
          tvLifeAdviseNum, tvMedicalGuidanceNum, tvMedicalHistoryAllergyNum,
          tvMedicalHistoryAuxiliaryCheckNum, tvMedicalHistoryFamilyNum, tvMedicalHistoryNowNum,
          tvMedicalHistoryPastNum, tvMedicalHistoryPersonalNum, tvMedicalNum, tvPatientIdcard,
          tvPatientUserInfo);
    }
    // concat joins the fixed prefix and the field name, giving for example "Missing required view
    // with ID: tvConsultTime"; the name is the Java field, not the layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
