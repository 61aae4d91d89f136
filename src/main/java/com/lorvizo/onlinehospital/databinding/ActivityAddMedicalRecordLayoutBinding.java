/*
 * Gives typed, final references to the views of the activity_add_medical_record_layout layout, so
 * callers need no lookups of their own. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required view under that root in a fixed order, stops at the first
 * one that is absent, and otherwise passes them all to the private constructor. After that the
 * fields never change, and callers reach the tree through getRoot() and the public fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.EditTextWithScrollView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * Final, and its constructor is private, so bind is the only way to get an instance; getRoot from
 * ViewBinding is met by returning the RelativeLayout root.
 */
public final class ActivityAddMedicalRecordLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which returns it with its concrete RelativeLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithScrollView chiefTellEdit;

  @NonNull
  public final EditTextWithScrollView allergyHistoryEdit;

  @NonNull
  public final EditTextWithScrollView auxiliaryCheckEdit;

  @NonNull
  public final EditTextWithScrollView bodyCheckEdit;

  @NonNull
  public final EditTextWithScrollView diagnosisEdit;

  @NonNull
  public final EditTextWithScrollView familyHistoryEdit;

  @NonNull
  public final EditTextWithScrollView handleSuggestEdit;

  @NonNull
  public final EditTextWithScrollView pastHistoryEdit;

  @NonNull
  public final EditTextWithScrollView personHistoryEdit;

  @NonNull
  public final EditTextWithScrollView nowDiseaseEdit;

  @NonNull
  public final EditTextWithScrollView treatmentRecordEdit;

  @NonNull
  public final LinearLayout freeModeLayout;

  @NonNull
  public final LinearLayout illCaseLayout;

  @NonNull
  public final MediumBoldTextView switchModeTv;

  @NonNull
  public final MediumBoldTextView titleTv;

  /**
   * Holds the nested binding that bind builds from the view with id page_loading_view, not that
   * view itself, so the loading layout's children are reached through this object.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBarLayout;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView deleteRecordTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView visitTimeTv;

  /**
   * Only stores its arguments and checks nothing itself; it is safe to call only from bind, after
   * every lookup has returned a non-null view.
   */
  private ActivityAddMedicalRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithScrollView chiefTellEdit,
      @NonNull EditTextWithScrollView allergyHistoryEdit,
      @NonNull EditTextWithScrollView auxiliaryCheckEdit,
      @NonNull EditTextWithScrollView bodyCheckEdit,
      @NonNull EditTextWithScrollView diagnosisEdit,
      @NonNull EditTextWithScrollView familyHistoryEdit,
      @NonNull EditTextWithScrollView handleSuggestEdit,
      @NonNull EditTextWithScrollView pastHistoryEdit,
      @NonNull EditTextWithScrollView personHistoryEdit,
      @NonNull EditTextWithScrollView nowDiseaseEdit,
      @NonNull EditTextWithScrollView treatmentRecordEdit, @NonNull LinearLayout freeModeLayout,
      @NonNull LinearLayout illCaseLayout, @NonNull MediumBoldTextView switchModeTv,
      @NonNull MediumBoldTextView titleTv, @NonNull ProgressBarLayoutBinding progressBarLayout,
      @NonNull RecyclerView photoRecycler, @NonNull TextView cancelTv,
      @NonNull TextView deleteRecordTv, @NonNull TextView saveTv, @NonNull TextView visitTimeTv) {
    this.rootView = rootView;
    this.chiefTellEdit = chiefTellEdit;
    this.allergyHistoryEdit = allergyHistoryEdit;
    this.auxiliaryCheckEdit = auxiliaryCheckEdit;
    this.bodyCheckEdit = bodyCheckEdit;
    this.diagnosisEdit = diagnosisEdit;
    this.familyHistoryEdit = familyHistoryEdit;
    this.handleSuggestEdit = handleSuggestEdit;
    this.pastHistoryEdit = pastHistoryEdit;
    this.personHistoryEdit = personHistoryEdit;
    this.nowDiseaseEdit = nowDiseaseEdit;
    this.treatmentRecordEdit = treatmentRecordEdit;
    this.freeModeLayout = freeModeLayout;
    this.illCaseLayout = illCaseLayout;
    this.switchModeTv = switchModeTv;
    this.titleTv = titleTv;
    this.progressBarLayout = progressBarLayout;
    this.photoRecycler = photoRecycler;
    this.cancelTv = cancelTv;
    this.deleteRecordTv = deleteRecordTv;
    this.saveTv = saveTv;
    this.visitTimeTv = visitTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMedicalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes have no container to
    // produce layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMedicalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies the root's
    // layout parameters, and the inflater returns the layout's own root, which bind needs. Passing
    // true would return the parent instead, so attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_add_medical_record_layout, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that lacks a required view fails here with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddMedicalRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view is reported by that name.
    int id;
    // Holds the name of the view being looked up, and after a break it still names the one not
    // found. That name is taken from the layout, not the Java field: a missing ed_chief_tell gives
    // "Missing required view with ID: edChiefTell", not chiefTellEdit.
    String missingId;
    // Every break in this labelled block skips the return and lands on the throw, so the exception
    // is reached only when a lookup returns null.
    missingId: {
      id = R.id.ed_chief_tell;
      missingId = "edChiefTell";
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type on assignment. A view with this id but an unrelated class therefore throws
      // ClassCastException instead of reaching the null check.
      EditTextWithScrollView chiefTellEdit = rootView.findViewById(id);
      if (chiefTellEdit == null) {
        break missingId;
      }

      id = R.id.ed_input_allergy_history;
      missingId = "edInputAllergyHistory";
      EditTextWithScrollView allergyHistoryEdit = rootView.findViewById(id);
      if (allergyHistoryEdit == null) {
        break missingId;
      }

      id = R.id.ed_input_auxiliary_check;
      missingId = "edInputAuxiliaryCheck";
      EditTextWithScrollView auxiliaryCheckEdit = rootView.findViewById(id);
      if (auxiliaryCheckEdit == null) {
        break missingId;
      }

      id = R.id.ed_input_body_check;
      missingId = "edInputBodyCheck";
      EditTextWithScrollView bodyCheckEdit = rootView.findViewById(id);
      if (bodyCheckEdit == null) {
        break missingId;
      }

      id = R.id.ed_input_diagnosis;
      missingId = "edInputDiagnosis";
      EditTextWithScrollView diagnosisEdit = rootView.findViewById(id);
      if (diagnosisEdit == null) {
        break missingId;
      }

      id = R.id.ed_input_family_history;
      missingId = "edInputFamilyHistory";
      EditTextWithScrollView familyHistoryEdit = rootView.findViewById(id);
      if (familyHistoryEdit == null) {
        break missingId;
      }

      id = R.id.ed_input_handle_suggest;
      missingId = "edInputHandleSuggest";
      EditTextWithScrollView handleSuggestEdit = rootView.findViewById(id);
      if (handleSuggestEdit == null) {
        break missingId;
      }

      id = R.id.ed_input_past_history;
      missingId = "edInputPastHistory";
      EditTextWithScrollView pastHistoryEdit = rootView.findViewById(id);
      if (pastHistoryEdit == null) {
        break missingId;
      }

      // The id ed_input_persson_history and the reported name edInputPerssonHistory use this
      // spelling, while the field is personHistoryEdit, so a search by the field's name will not
      // find the id.
      id = R.id.ed_input_persson_history;
      missingId = "edInputPerssonHistory";
      EditTextWithScrollView personHistoryEdit = rootView.findViewById(id);
      if (personHistoryEdit == null) {
        break missingId;
      }

      id = R.id.ed_now_disease;
      missingId = "edNowDisease";
      EditTextWithScrollView nowDiseaseEdit = rootView.findViewById(id);
      if (nowDiseaseEdit == null) {
        break missingId;
      }

      id = R.id.ed_treatment_record;
      missingId = "edTreatmentRecord";
      EditTextWithScrollView treatmentRecordEdit = rootView.findViewById(id);
      if (treatmentRecordEdit == null) {
        break missingId;
      }

      id = R.id.ll_free_mode;
      missingId = "llFreeMode";
      LinearLayout freeModeLayout = rootView.findViewById(id);
      if (freeModeLayout == null) {
        break missingId;
      }

      id = R.id.ll_ill_case;
      missingId = "llIllCase";
      LinearLayout illCaseLayout = rootView.findViewById(id);
      if (illCaseLayout == null) {
        break missingId;
      }

      id = R.id.mtv_switch_mode;
      missingId = "mtvSwitchMode";
      MediumBoldTextView switchModeTv = rootView.findViewById(id);
      if (switchModeTv == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      missingId = "mtvTitle";
      MediumBoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This id and rvPhoto are read from com.selrero.perfectdoctor.R, not from this package's R.
      // Renaming either id in that resource set breaks this lookup.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingId = "pageLoadingView";
      // Typed as a plain View because the field keeps a binding built from it, not the view.
      View progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // The nested bind receives the included layout's root. Any exception it raises leaves this
      // method directly and skips the missingId throw below.
      ProgressBarLayoutBinding binding_progressBarLayout = ProgressBarLayoutBinding.bind(progressBarLayout);

      id = com.selrero.perfectdoctor.R.id.rvPhoto;
      missingId = "rvPhoto";
      RecyclerView photoRecycler = rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.tv_delete_record;
      missingId = "tvDeleteRecord";
      TextView deleteRecordTv = rootView.findViewById(id);
      if (deleteRecordTv == null) {
        break missingId;
      }

      id = R.id.tv_save;
      missingId = "tvSave";
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      missingId = "tvVisitTime";
      TextView visitTimeTv = rootView.findViewById(id);
      if (visitTimeTv == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which is also the constructor's parameter order. The
      // root cast throws ClassCastException if the layout's root is not a RelativeLayout, and that
      // happens only after every lookup has passed.
      return new ActivityAddMedicalRecordLayoutBinding((RelativeLayout) rootView, chiefTellEdit,
          allergyHistoryEdit, auxiliaryCheckEdit, bodyCheckEdit, diagnosisEdit,
          familyHistoryEdit, handleSuggestEdit, pastHistoryEdit, personHistoryEdit, nowDiseaseEdit,
          treatmentRecordEdit, freeModeLayout, illCaseLayout, switchModeTv, titleTv,
          binding_progressBarLayout, photoRecycler, cancelTv, deleteRecordTv, saveTv, visitTimeTv);
    }
    // The message is the fixed prefix joined with the name of the first view not found; views
    // after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
