/*
 * Binds the views of the dialog_hb_edit_medicine_usage_and_dosage layout to typed public fields,
 * so callers can reach them without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * view to bind directly. bind looks up all forty-two child views by ID in a fixed order. It
 * constructs the instance only when every lookup succeeds, so each field is non-null afterwards.
 * Instances share no state; each holds references into the one view tree it was bound to, whose
 * outermost view getRoot returns.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.ExpandTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * All fields are final and set once by the private constructor, so a binding stays pointed at the
 * exact view objects it was built from; it never queries the tree again, and views added or
 * replaced later are not picked up.
 */
public final class DialogHbEditMedicineUsageAndDosageBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind fills it by casting the view it is given
   * to FrameLayout, so the layout's outermost element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DTextView cancelTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final LinearLayout dialogUsageAndDosageLlDay;

  @NonNull
  public final TextView dialogUsageAndDosageTvDay;

  /**
   * Declared with the custom ExpandTextView type, so the cast in bind throws ClassCastException if
   * the view under R.id.dosageTv is any other class, even though the lookup itself found a view.
   */
  @NonNull
  public final ExpandTextView dosageTv;

  /**
   * etDays, etMedicineNum and etSingleDose are plain EditText references; nothing in this class
   * reads, parses or checks their text, so any limits on the entered values are up to the code
   * that uses the binding.
   */
  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etMedicineNum;

  @NonNull
  public final EditText etSingleDose;

  @NonNull
  public final TextView indicationTv;

  @NonNull
  public final ImageView ivAddMedicineNum;

  @NonNull
  public final ImageView ivAddSingleDose;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Cast in bind to RImageView from com.ruffian.library.widget; a view of another ImageView class
   * under R.id.iv_drug_head fails that cast.
   */
  @NonNull
  public final RImageView ivDrugHead;

  @NonNull
  public final ImageView ivMedicineType;

  @NonNull
  public final ImageView ivMinusMedicineNum;

  @NonNull
  public final ImageView ivMinusSingleDose;

  @NonNull
  public final ImageView ivQuestionForSingleDosage;

  @NonNull
  public final ImageView ivSingleDosageTips;

  @NonNull
  public final RLinearLayout layoutControlNum;

  @NonNull
  public final LinearLayout layoutSingleDosage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView nonDrugDescTv;

  @NonNull
  public final EditText nonDrugEt;

  @NonNull
  public final LinearLayout nonDrugSetLl;

  @NonNull
  public final ConstraintLayout recipeSetLl;

  @NonNull
  public final DTextView saveTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final RTextView tvAdministrationRoute;

  @NonNull
  public final TextView tvAdministrationRouteTitle;

  @NonNull
  public final TextView tvDaysOfMedicineTitle;

  @NonNull
  public final MediumBoldTextView tvDialogTitle;

  @NonNull
  public final RTextView tvFrequencyOfMedication;

  @NonNull
  public final TextView tvFrequencyOfMedicationTitle;

  @NonNull
  public final TextView tvRepertory;

  @NonNull
  public final RTextView tvSafetyTips;

  @NonNull
  public final MediumBoldTextView tvSetUsageAndDosage;

  @NonNull
  public final TextView tvSingleDosage;

  @NonNull
  public final TextView tvSingleDosageTips;

  @NonNull
  public final RTextView tvSingleDose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind stores its lookup without a cast and accepts any view class with
   * R.id.view_divider_1; only its absence causes a failure.
   */
  @NonNull
  public final View viewDivider1;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already passed
   * its null check. Parameters follow the same alphabetical order as the fields and the lookups,
   * and the call in bind must pass them in that order; swapping two parameters of the same type
   * would still compile and wire the wrong views to the fields.
   */
  private DialogHbEditMedicineUsageAndDosageBinding(@NonNull FrameLayout rootView,
      @NonNull DTextView cancelTv, @NonNull TextView detailTv,
      @NonNull LinearLayout dialogUsageAndDosageLlDay, @NonNull TextView dialogUsageAndDosageTvDay,
      @NonNull ExpandTextView dosageTv, @NonNull EditText etDays, @NonNull EditText etMedicineNum,
      @NonNull EditText etSingleDose, @NonNull TextView indicationTv,
      @NonNull ImageView ivAddMedicineNum, @NonNull ImageView ivAddSingleDose,
      @NonNull ImageView ivCloseDialog, @NonNull RImageView ivDrugHead,
      @NonNull ImageView ivMedicineType, @NonNull ImageView ivMinusMedicineNum,
      @NonNull ImageView ivMinusSingleDose, @NonNull ImageView ivQuestionForSingleDosage,
      @NonNull ImageView ivSingleDosageTips, @NonNull RLinearLayout layoutControlNum,
      @NonNull LinearLayout layoutSingleDosage, @NonNull LinearLayout llBottom,
      @NonNull TextView nonDrugDescTv, @NonNull EditText nonDrugEt,
      @NonNull LinearLayout nonDrugSetLl, @NonNull ConstraintLayout recipeSetLl,
      @NonNull DTextView saveTv, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout topTitle, @NonNull RTextView tvAdministrationRoute,
      @NonNull TextView tvAdministrationRouteTitle, @NonNull TextView tvDaysOfMedicineTitle,
      @NonNull MediumBoldTextView tvDialogTitle, @NonNull RTextView tvFrequencyOfMedication,
      @NonNull TextView tvFrequencyOfMedicationTitle, @NonNull TextView tvRepertory,
      @NonNull RTextView tvSafetyTips, @NonNull MediumBoldTextView tvSetUsageAndDosage,
      @NonNull TextView tvSingleDosage, @NonNull TextView tvSingleDosageTips,
      @NonNull RTextView tvSingleDose, @NonNull TextView tvTitle, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.detailTv = detailTv;
    this.dialogUsageAndDosageLlDay = dialogUsageAndDosageLlDay;
    this.dialogUsageAndDosageTvDay = dialogUsageAndDosageTvDay;
    this.dosageTv = dosageTv;
    this.etDays = etDays;
    this.etMedicineNum = etMedicineNum;
    this.etSingleDose = etSingleDose;
    this.indicationTv = indicationTv;
    this.ivAddMedicineNum = ivAddMedicineNum;
    this.ivAddSingleDose = ivAddSingleDose;
    this.ivCloseDialog = ivCloseDialog;
    this.ivDrugHead = ivDrugHead;
    this.ivMedicineType = ivMedicineType;
    this.ivMinusMedicineNum = ivMinusMedicineNum;
    this.ivMinusSingleDose = ivMinusSingleDose;
    this.ivQuestionForSingleDosage = ivQuestionForSingleDosage;
    this.ivSingleDosageTips = ivSingleDosageTips;
    this.layoutControlNum = layoutControlNum;
    this.layoutSingleDosage = layoutSingleDosage;
    this.llBottom = llBottom;
    this.nonDrugDescTv = nonDrugDescTv;
    this.nonDrugEt = nonDrugEt;
    this.nonDrugSetLl = nonDrugSetLl;
    this.recipeSetLl = recipeSetLl;
    this.saveTv = saveTv;
    this.scrollView = scrollView;
    this.topTitle = topTitle;
    this.tvAdministrationRoute = tvAdministrationRoute;
    this.tvAdministrationRouteTitle = tvAdministrationRouteTitle;
    this.tvDaysOfMedicineTitle = tvDaysOfMedicineTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFrequencyOfMedication = tvFrequencyOfMedication;
    this.tvFrequencyOfMedicationTitle = tvFrequencyOfMedicationTitle;
    this.tvRepertory = tvRepertory;
    this.tvSafetyTips = tvSafetyTips;
    this.tvSetUsageAndDosage = tvSetUsageAndDosage;
    this.tvSingleDosage = tvSingleDosage;
    this.tvSingleDosageTips = tvSingleDosageTips;
    this.tvSingleDose = tvSingleDose;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
  }

  /**
   * Returns the very view passed to bind, narrowed to FrameLayout from the View type that
   * ViewBinding declares; it is the layout's own outer view, never the parent it may have been
   * added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the inflater does not apply the
   * root's layout parameters from the XML, and the result is left detached for the caller to
   * place.
   */
  @NonNull
  public static DialogHbEditMedicineUsageAndDosageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate paths end here; the inflater is told never to attach, and attaching is done
   * separately below, so the view passed to bind is always the layout's root rather than the
   * parent.
   */
  @NonNull
  public static DialogHbEditMedicineUsageAndDosageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout parameters of
    // the parent's type for the new root, so they are in place before addView.
    View root = inflater.inflate(R.layout.dialog_hb_edit_medicine_usage_and_dosage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if a child is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Each child is found with findViewById on the given root and cast to its field's declared type;
   * a view with the right ID but an incompatible class fails with ClassCastException at that step,
   * not with the missing-view exception.
   */
  @NonNull
  public static DialogHbEditMedicineUsageAndDosageBinding bind(@NonNull View rootView) {
    // Every child view is required; the name of the first one not found is reported.
    String missingId;
    // The labelled block is left normally only through the return at its end; every failed lookup
    // breaks out of it to the throw, carrying the name last assigned to missingId.
    missingId: {
      // missingId is always written just before its lookup, so at any break it names the view that
      // came back null. Lookups run in alphabetical order of field name, which decides the name
      // reported when several views are absent.
      missingId = "cancelTv";
      DTextView cancelTv = (DTextView) rootView.findViewById(R.id.cancelTv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "detailTv";
      TextView detailTv = (TextView) rootView.findViewById(R.id.detailTv);
      if (detailTv == null) {
        break missingId;
      }

      missingId = "dialogUsageAndDosageLlDay";
      // IDs here and below are written in snake case while missingId holds the field name, so a
      // failure at this step reports dialogUsageAndDosageLlDay, not the resource name.
      LinearLayout dialogUsageAndDosageLlDay = (LinearLayout) rootView.findViewById(R.id.dialog_usage_and_dosage_ll_day);
      if (dialogUsageAndDosageLlDay == null) {
        break missingId;
      }

      missingId = "dialogUsageAndDosageTvDay";
      TextView dialogUsageAndDosageTvDay = (TextView) rootView.findViewById(R.id.dialog_usage_and_dosage_tv_day);
      if (dialogUsageAndDosageTvDay == null) {
        break missingId;
      }

      missingId = "dosageTv";
      ExpandTextView dosageTv = (ExpandTextView) rootView.findViewById(R.id.dosageTv);
      if (dosageTv == null) {
        break missingId;
      }

      missingId = "etDays";
      EditText etDays = (EditText) rootView.findViewById(R.id.etDays);
      if (etDays == null) {
        break missingId;
      }

      missingId = "etMedicineNum";
      // Unlike the surrounding lookups, this ID and the next come from
      // com.selrero.perfectdoctor.R; findViewById compares only the integer value, so the lookup
      // succeeds only if a view in this tree carries that value.
      EditText etMedicineNum = (EditText) rootView.findViewById(com.selrero.perfectdoctor.R.id.etMedicineNum);
      if (etMedicineNum == null) {
        break missingId;
      }

      missingId = "etSingleDose";
      EditText etSingleDose = (EditText) rootView.findViewById(com.selrero.perfectdoctor.R.id.etSingleDose);
      if (etSingleDose == null) {
        break missingId;
      }

      missingId = "indicationTv";
      TextView indicationTv = (TextView) rootView.findViewById(R.id.indicationTv);
      if (indicationTv == null) {
        break missingId;
      }

      missingId = "ivAddMedicineNum";
      ImageView ivAddMedicineNum = (ImageView) rootView.findViewById(R.id.ivAddMedicineNum);
      if (ivAddMedicineNum == null) {
        break missingId;
      }

      missingId = "ivAddSingleDose";
      ImageView ivAddSingleDose = (ImageView) rootView.findViewById(R.id.ivAddSingleDose);
      if (ivAddSingleDose == null) {
        break missingId;
      }

      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = (ImageView) rootView.findViewById(R.id.ivCloseDialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "ivDrugHead";
      // Worked case: if the layout lacks R.id.iv_drug_head, the break happens with missingId equal
      // to "ivDrugHead" and the message ends in ivDrugHead; the twelve lookups before it have
      // already succeeded and none after it run.
      RImageView ivDrugHead = (RImageView) rootView.findViewById(R.id.iv_drug_head);
      if (ivDrugHead == null) {
        break missingId;
      }

      missingId = "ivMedicineType";
      ImageView ivMedicineType = (ImageView) rootView.findViewById(R.id.ivMedicineType);
      if (ivMedicineType == null) {
        break missingId;
      }

      missingId = "ivMinusMedicineNum";
      ImageView ivMinusMedicineNum = (ImageView) rootView.findViewById(R.id.ivMinusMedicineNum);
      if (ivMinusMedicineNum == null) {
        break missingId;
      }

      missingId = "ivMinusSingleDose";
      ImageView ivMinusSingleDose = (ImageView) rootView.findViewById(R.id.ivMinusSingleDose);
      if (ivMinusSingleDose == null) {
        break missingId;
      }

      missingId = "ivQuestionForSingleDosage";
      ImageView ivQuestionForSingleDosage = (ImageView) rootView.findViewById(R.id.ivQuestionForSingleDosage);
      if (ivQuestionForSingleDosage == null) {
        break missingId;
      }

      missingId = "ivSingleDosageTips";
      ImageView ivSingleDosageTips = (ImageView) rootView.findViewById(R.id.ivSingleDosageTips);
      if (ivSingleDosageTips == null) {
        break missingId;
      }

      missingId = "layoutControlNum";
      RLinearLayout layoutControlNum = (RLinearLayout) rootView.findViewById(R.id.layout_control_num);
      if (layoutControlNum == null) {
        break missingId;
      }

      missingId = "layoutSingleDosage";
      LinearLayout layoutSingleDosage = (LinearLayout) rootView.findViewById(R.id.layout_single_dosage);
      if (layoutSingleDosage == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "nonDrugDescTv";
      TextView nonDrugDescTv = (TextView) rootView.findViewById(R.id.nonDrugDescTv);
      if (nonDrugDescTv == null) {
        break missingId;
      }

      missingId = "nonDrugEt";
      EditText nonDrugEt = (EditText) rootView.findViewById(R.id.nonDrugEt);
      if (nonDrugEt == null) {
        break missingId;
      }

      missingId = "nonDrugSetLl";
      LinearLayout nonDrugSetLl = (LinearLayout) rootView.findViewById(R.id.nonDrugSetLl);
      if (nonDrugSetLl == null) {
        break missingId;
      }

      missingId = "recipeSetLl";
      ConstraintLayout recipeSetLl = (ConstraintLayout) rootView.findViewById(R.id.recipeSetLl);
      if (recipeSetLl == null) {
        break missingId;
      }

      missingId = "saveTv";
      DTextView saveTv = (DTextView) rootView.findViewById(R.id.saveTv);
      if (saveTv == null) {
        break missingId;
      }

      missingId = "scrollView";
      // NestedScrollView comes from androidx.core, and the cast fails if the view at
      // R.id.scroll_view is the framework ScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "topTitle";
      ConstraintLayout topTitle = (ConstraintLayout) rootView.findViewById(R.id.top_title);
      if (topTitle == null) {
        break missingId;
      }

      missingId = "tvAdministrationRoute";
      RTextView tvAdministrationRoute = (RTextView) rootView.findViewById(R.id.tvAdministrationRoute);
      if (tvAdministrationRoute == null) {
        break missingId;
      }

      missingId = "tvAdministrationRouteTitle";
      TextView tvAdministrationRouteTitle = (TextView) rootView.findViewById(R.id.tvAdministrationRouteTitle);
      if (tvAdministrationRouteTitle == null) {
        break missingId;
      }

      missingId = "tvDaysOfMedicineTitle";
      TextView tvDaysOfMedicineTitle = (TextView) rootView.findViewById(R.id.tvDaysOfMedicineTitle);
      if (tvDaysOfMedicineTitle == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      MediumBoldTextView tvDialogTitle = (MediumBoldTextView) rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      missingId = "tvFrequencyOfMedication";
      RTextView tvFrequencyOfMedication = (RTextView) rootView.findViewById(R.id.tvFrequencyOfMedication);
      if (tvFrequencyOfMedication == null) {
        break missingId;
      }

      missingId = "tvFrequencyOfMedicationTitle";
      TextView tvFrequencyOfMedicationTitle = (TextView) rootView.findViewById(R.id.tvFrequencyOfMedicationTitle);
      if (tvFrequencyOfMedicationTitle == null) {
        break missingId;
      }

      missingId = "tvRepertory";
      TextView tvRepertory = (TextView) rootView.findViewById(R.id.tvRepertory);
      if (tvRepertory == null) {
        break missingId;
      }

      missingId = "tvSafetyTips";
      RTextView tvSafetyTips = (RTextView) rootView.findViewById(R.id.tv_safety_tips);
      if (tvSafetyTips == null) {
        break missingId;
      }

      missingId = "tvSetUsageAndDosage";
      MediumBoldTextView tvSetUsageAndDosage = (MediumBoldTextView) rootView.findViewById(R.id.tv_set_usage_and_dosage);
      if (tvSetUsageAndDosage == null) {
        break missingId;
      }

      missingId = "tvSingleDosage";
      TextView tvSingleDosage = (TextView) rootView.findViewById(R.id.tvSingleDosage);
      if (tvSingleDosage == null) {
        break missingId;
      }

      missingId = "tvSingleDosageTips";
      TextView tvSingleDosageTips = (TextView) rootView.findViewById(R.id.tvSingleDosageTips);
      if (tvSingleDosageTips == null) {
        break missingId;
      }

      missingId = "tvSingleDose";
      RTextView tvSingleDose = (RTextView) rootView.findViewById(R.id.tvSingleDose);
      if (tvSingleDose == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewDivider1";
      // No cast is needed because the field type is View; this is the forty-second and final
      // check.
      View viewDivider1 = rootView.findViewById(R.id.view_divider_1);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups found a view. The root is cast to FrameLayout only
      // here, after the children are checked, so a root of another type with every child present
      // fails with ClassCastException rather than the NullPointerException below.
      return new DialogHbEditMedicineUsageAndDosageBinding((FrameLayout) rootView, cancelTv,
          detailTv, dialogUsageAndDosageLlDay, dialogUsageAndDosageTvDay, dosageTv, etDays,
          etMedicineNum, etSingleDose, indicationTv, ivAddMedicineNum, ivAddSingleDose,
          ivCloseDialog, ivDrugHead, ivMedicineType, ivMinusMedicineNum, ivMinusSingleDose,
          ivQuestionForSingleDosage, ivSingleDosageTips, layoutControlNum, layoutSingleDosage,
          llBottom, nonDrugDescTv, nonDrugEt, nonDrugSetLl, recipeSetLl, saveTv, scrollView,
          topTitle, tvAdministrationRoute, tvAdministrationRouteTitle, tvDaysOfMedicineTitle,
          tvDialogTitle, tvFrequencyOfMedication, tvFrequencyOfMedicationTitle, tvRepertory,
          tvSafetyTips, tvSetUsageAndDosage, tvSingleDosage, tvSingleDosageTips, tvSingleDose,
          tvTitle, viewDivider1);
    }
    // Reached only by a break. For example, if only tvRepertory is absent, every earlier lookup
    // succeeds and the message reads "Missing required view with ID: tvRepertory"; views after it
    // in the order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
