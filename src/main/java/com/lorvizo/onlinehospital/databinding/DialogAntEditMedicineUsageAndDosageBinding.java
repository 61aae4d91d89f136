/*
 * Wraps the inflated dialog_ant_edit_medicine_usage_and_dosage layout, whose root is a
 * FrameLayout, and holds one typed reference for each of the 36 child views it looks up. Both
 * inflate overloads inflate the layout without letting the inflater attach it, add the root to a
 * parent only when asked, and hand the root to bind. bind finds each view by ID, throws on the
 * first one that is absent, and only then calls the private constructor. Callers therefore get
 * either a binding whose fields are all non-null or an exception. Nothing is looked up again
 * later, so the fields keep pointing at the views found at bind time even if the hierarchy changes
 * afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.ExpandTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogAntEditMedicineUsageAndDosageBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is typed as FrameLayout because bind casts the view it is given
   * to that type, so a layout whose root is another class fails in bind with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views the layout XML lists in it.
   * Changing this one view's visibility therefore shows or hides those members together.
   */
  @NonNull
  public final Group singleDosageTipsGroup;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final ExpandTextView dosageTextView;

  @NonNull
  public final EditText daysEditText;

  @NonNull
  public final EditText medicineNumEditText;

  @NonNull
  public final EditText singleDoseEditText;

  @NonNull
  public final ImageView addMedicineNumImage;

  @NonNull
  public final ImageView addSingleDoseImage;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RImageView drugHeadImage;

  @NonNull
  public final ImageView medicineTypeImage;

  @NonNull
  public final ImageView minusMedicineNumImage;

  @NonNull
  public final ImageView minusSingleDoseImage;

  @NonNull
  public final ImageView questionForSingleDosageImage;

  @NonNull
  public final ImageView singleDosageTipsImage;

  @NonNull
  public final RLinearLayout controlNumLayout;

  @NonNull
  public final LinearLayout singleDosageLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final DTextView addToListTextView;

  @NonNull
  public final RTextView administrationRouteTextView;

  @NonNull
  public final TextView administrationRouteTitleTextView;

  @NonNull
  public final TextView daysOfMedicineTitleTextView;

  @NonNull
  public final MediumBoldTextView dialogTitleTextView;

  @NonNull
  public final TextView formatTextView;

  @NonNull
  public final RTextView frequencyOfMedicationTextView;

  @NonNull
  public final TextView frequencyOfMedicationTitleTextView;

  @NonNull
  public final TextView repertoryTextView;

  @NonNull
  public final RTextView safetyTipsTextView;

  @NonNull
  public final MediumBoldTextView setUsageAndDosageTextView;

  @NonNull
  public final TextView singleDosageTextView;

  @NonNull
  public final TextView singleDosageTipsTextView;

  @NonNull
  public final RTextView singleDoseTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Kept as a plain View, so only View methods such as visibility and background are reachable
   * without a cast.
   */
  @NonNull
  public final View viewDivider1;

  private DialogAntEditMedicineUsageAndDosageBinding(@NonNull FrameLayout rootView,
      @NonNull Group singleDosageTipsGroup, @NonNull LinearLayout dayLayout,
      @NonNull TextView dayTextView, @NonNull ExpandTextView dosageTextView,
      @NonNull EditText daysEditText, @NonNull EditText medicineNumEditText,
      @NonNull EditText singleDoseEditText, @NonNull ImageView addMedicineNumImage,
      @NonNull ImageView addSingleDoseImage, @NonNull ImageView ivCloseDialog,
      @NonNull RImageView drugHeadImage, @NonNull ImageView medicineTypeImage,
      @NonNull ImageView minusMedicineNumImage, @NonNull ImageView minusSingleDoseImage,
      @NonNull ImageView questionForSingleDosageImage, @NonNull ImageView singleDosageTipsImage,
      @NonNull RLinearLayout controlNumLayout, @NonNull LinearLayout singleDosageLayout,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout topTitleLayout,
      @NonNull DTextView addToListTextView, @NonNull RTextView administrationRouteTextView,
      @NonNull TextView administrationRouteTitleTextView,
      @NonNull TextView daysOfMedicineTitleTextView,
      @NonNull MediumBoldTextView dialogTitleTextView, @NonNull TextView formatTextView,
      @NonNull RTextView frequencyOfMedicationTextView,
      @NonNull TextView frequencyOfMedicationTitleTextView, @NonNull TextView repertoryTextView,
      @NonNull RTextView safetyTipsTextView,
      @NonNull MediumBoldTextView setUsageAndDosageTextView,
      @NonNull TextView singleDosageTextView, @NonNull TextView singleDosageTipsTextView,
      @NonNull RTextView singleDoseTextView, @NonNull TextView titleTextView,
      @NonNull View viewDivider1) {
    // Each field is final and assigned exactly once here, so the references are fixed for the
    // lifetime of the binding.
    this.rootView = rootView;
    this.singleDosageTipsGroup = singleDosageTipsGroup;
    this.dayLayout = dayLayout;
    this.dayTextView = dayTextView;
    this.dosageTextView = dosageTextView;
    this.daysEditText = daysEditText;
    this.medicineNumEditText = medicineNumEditText;
    this.singleDoseEditText = singleDoseEditText;
    this.addMedicineNumImage = addMedicineNumImage;
    this.addSingleDoseImage = addSingleDoseImage;
    this.ivCloseDialog = ivCloseDialog;
    this.drugHeadImage = drugHeadImage;
    this.medicineTypeImage = medicineTypeImage;
    this.minusMedicineNumImage = minusMedicineNumImage;
    this.minusSingleDoseImage = minusSingleDoseImage;
    this.questionForSingleDosageImage = questionForSingleDosageImage;
    this.singleDosageTipsImage = singleDosageTipsImage;
    this.controlNumLayout = controlNumLayout;
    this.singleDosageLayout = singleDosageLayout;
    this.scrollView = scrollView;
    this.topTitleLayout = topTitleLayout;
    this.addToListTextView = addToListTextView;
    this.administrationRouteTextView = administrationRouteTextView;
    this.administrationRouteTitleTextView = administrationRouteTitleTextView;
    this.daysOfMedicineTitleTextView = daysOfMedicineTitleTextView;
    this.dialogTitleTextView = dialogTitleTextView;
    this.formatTextView = formatTextView;
    this.frequencyOfMedicationTextView = frequencyOfMedicationTextView;
    this.frequencyOfMedicationTitleTextView = frequencyOfMedicationTitleTextView;
    this.repertoryTextView = repertoryTextView;
    this.safetyTipsTextView = safetyTipsTextView;
    this.setUsageAndDosageTextView = setUsageAndDosageTextView;
    this.singleDosageTextView = singleDosageTextView;
    this.singleDosageTipsTextView = singleDosageTipsTextView;
    this.singleDoseTextView = singleDoseTextView;
    this.titleTextView = titleTextView;
    this.viewDivider1 = viewDivider1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type. This is the view to
   * pass to setContentView, or to add to a container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params written on the XML root are not turned into LayoutParams.
   * The view then receives the container's defaults when it is later added; use the three-argument
   * form with the intended parent to keep them.
   */
  @NonNull
  public static DialogAntEditMedicineUsageAndDosageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's XML layout params are built for that parent's
   * type. The inflater is always told not to attach, so it returns the layout root itself rather
   * than the parent, which is what bind needs. parent must be non-null whenever attachToParent is
   * true, because addView is called on it directly.
   */
  @NonNull
  public static DialogAntEditMedicineUsageAndDosageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ant_edit_medicine_usage_and_dosage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if bind throws, the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. Each findViewById searches rootView and its
   * descendants, and its generic result is cast to the declared local type on assignment. A view
   * with the right ID but an incompatible class therefore throws ClassCastException at that line
   * instead of being reported as missing.
   */
  @NonNull
  public static DialogAntEditMedicineUsageAndDosageBinding bind(@NonNull View rootView) {
    // Looks up every view in order and stops at the first one that is missing.
    String missingId;
    // missingId is overwritten with the next name before each lookup, so when a break leaves the
    // block it still holds the name of the view that was not found. The normal path returns from
    // inside the block and never reaches the throw. Names are camel-cased from the resource names,
    // for example R.id.dialog_usage_and_dosage_ll_day is reported as dialogUsageAndDosageLlDay.
    missingId: {
      // Lookups run in ASCII order of the reported names, not in field order. If both tvRepertory
      // and etDays are absent, the message names etDays because it is checked first.
      missingId = "SingleDosageTipsGroup";
      Group singleDosageTipsGroup = rootView.findViewById(R.id.SingleDosageTipsGroup);
      if (singleDosageTipsGroup == null) {
        break missingId;
      }

      missingId = "dialogUsageAndDosageLlDay";
      LinearLayout dayLayout = rootView.findViewById(R.id.dialog_usage_and_dosage_ll_day);
      if (dayLayout == null) {
        break missingId;
      }

      missingId = "dialogUsageAndDosageTvDay";
      TextView dayTextView = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_day);
      if (dayTextView == null) {
        break missingId;
      }

      missingId = "dosageTv";
      ExpandTextView dosageTextView = rootView.findViewById(R.id.dosageTv);
      if (dosageTextView == null) {
        break missingId;
      }

      missingId = "etDays";
      EditText daysEditText = rootView.findViewById(R.id.etDays);
      if (daysEditText == null) {
        break missingId;
      }

      missingId = "etMedicineNum";
      // This ID and the next come from com.selrero.perfectdoctor.R instead of this package's R.
      // The search still runs only under rootView, so the view must carry that ID inside this
      // layout.
      EditText medicineNumEditText =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.etMedicineNum);
      if (medicineNumEditText == null) {
        break missingId;
      }

      missingId = "etSingleDose";
      EditText singleDoseEditText =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.etSingleDose);
      if (singleDoseEditText == null) {
        break missingId;
      }

      missingId = "ivAddMedicineNum";
      ImageView addMedicineNumImage = rootView.findViewById(R.id.ivAddMedicineNum);
      if (addMedicineNumImage == null) {
        break missingId;
      }

      missingId = "ivAddSingleDose";
      ImageView addSingleDoseImage = rootView.findViewById(R.id.ivAddSingleDose);
      if (addSingleDoseImage == null) {
        break missingId;
      }

      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.ivCloseDialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "ivDrugHead";
      // Reported as ivDrugHead although the resource is iv_drug_head, so search the layout XML for
      // the underscored form when this name appears in an error.
      RImageView drugHeadImage = rootView.findViewById(R.id.iv_drug_head);
      if (drugHeadImage == null) {
        break missingId;
      }

      missingId = "ivMedicineType";
      ImageView medicineTypeImage = rootView.findViewById(R.id.ivMedicineType);
      if (medicineTypeImage == null) {
        break missingId;
      }

      missingId = "ivMinusMedicineNum";
      ImageView minusMedicineNumImage = rootView.findViewById(R.id.ivMinusMedicineNum);
      if (minusMedicineNumImage == null) {
        break missingId;
      }

      missingId = "ivMinusSingleDose";
      ImageView minusSingleDoseImage = rootView.findViewById(R.id.ivMinusSingleDose);
      if (minusSingleDoseImage == null) {
        break missingId;
      }

      missingId = "ivQuestionForSingleDosage";
      ImageView questionForSingleDosageImage =
          rootView.findViewById(R.id.ivQuestionForSingleDosage);
      if (questionForSingleDosageImage == null) {
        break missingId;
      }

      missingId = "ivSingleDosageTips";
      ImageView singleDosageTipsImage = rootView.findViewById(R.id.ivSingleDosageTips);
      if (singleDosageTipsImage == null) {
        break missingId;
      }

      missingId = "layoutControlNum";
      RLinearLayout controlNumLayout = rootView.findViewById(R.id.layout_control_num);
      if (controlNumLayout == null) {
        break missingId;
      }

      missingId = "layoutSingleDosage";
      LinearLayout singleDosageLayout = rootView.findViewById(R.id.layout_single_dosage);
      if (singleDosageLayout == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "topTitle";
      ConstraintLayout topTitleLayout = rootView.findViewById(R.id.top_title);
      if (topTitleLayout == null) {
        break missingId;
      }

      missingId = "tvAddToList";
      DTextView addToListTextView = rootView.findViewById(R.id.tvAddToList);
      if (addToListTextView == null) {
        break missingId;
      }

      missingId = "tvAdministrationRoute";
      // Changing this view's class in the XML means updating the field type, the constructor
      // parameter and this local together. Otherwise the assignment here throws
      // ClassCastException.
      RTextView administrationRouteTextView = rootView.findViewById(R.id.tvAdministrationRoute);
      if (administrationRouteTextView == null) {
        break missingId;
      }

      missingId = "tvAdministrationRouteTitle";
      TextView administrationRouteTitleTextView =
          rootView.findViewById(R.id.tvAdministrationRouteTitle);
      if (administrationRouteTitleTextView == null) {
        break missingId;
      }

      missingId = "tvDaysOfMedicineTitle";
      TextView daysOfMedicineTitleTextView = rootView.findViewById(R.id.tvDaysOfMedicineTitle);
      if (daysOfMedicineTitleTextView == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      MediumBoldTextView dialogTitleTextView = rootView.findViewById(R.id.tv_dialog_title);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      missingId = "tvFormat";
      TextView formatTextView = rootView.findViewById(R.id.tv_format);
      if (formatTextView == null) {
        break missingId;
      }

      missingId = "tvFrequencyOfMedication";
      RTextView frequencyOfMedicationTextView =
          rootView.findViewById(R.id.tvFrequencyOfMedication);
      if (frequencyOfMedicationTextView == null) {
        break missingId;
      }

      missingId = "tvFrequencyOfMedicationTitle";
      TextView frequencyOfMedicationTitleTextView =
          rootView.findViewById(R.id.tvFrequencyOfMedicationTitle);
      if (frequencyOfMedicationTitleTextView == null) {
        break missingId;
      }

      missingId = "tvRepertory";
      TextView repertoryTextView = rootView.findViewById(R.id.tvRepertory);
      if (repertoryTextView == null) {
        break missingId;
      }

      missingId = "tvSafetyTips";
      RTextView safetyTipsTextView = rootView.findViewById(R.id.tv_safety_tips);
      if (safetyTipsTextView == null) {
        break missingId;
      }

      missingId = "tvSetUsageAndDosage";
      MediumBoldTextView setUsageAndDosageTextView =
          rootView.findViewById(R.id.tv_set_usage_and_dosage);
      if (setUsageAndDosageTextView == null) {
        break missingId;
      }

      missingId = "tvSingleDosage";
      TextView singleDosageTextView = rootView.findViewById(R.id.tvSingleDosage);
      if (singleDosageTextView == null) {
        break missingId;
      }

      missingId = "tvSingleDosageTips";
      TextView singleDosageTipsTextView = rootView.findViewById(R.id.tvSingleDosageTips);
      if (singleDosageTipsTextView == null) {
        break missingId;
      }

      missingId = "tvSingleDose";
      RTextView singleDoseTextView = rootView.findViewById(R.id.tvSingleDose);
      if (singleDoseTextView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleTextView = rootView.findViewById(R.id.tvTitle);
      if (titleTextView == null) {
        break missingId;
      }

      missingId = "viewDivider1";
      View viewDivider1 = rootView.findViewById(R.id.view_divider_1);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups pass. A root of another class with
      // every child present fails here with ClassCastException, not with the missing-view message.
      return new DialogAntEditMedicineUsageAndDosageBinding((FrameLayout) rootView,
          singleDosageTipsGroup, dayLayout, dayTextView, dosageTextView, daysEditText,
          medicineNumEditText, singleDoseEditText, addMedicineNumImage, addSingleDoseImage,
          ivCloseDialog, drugHeadImage, medicineTypeImage, minusMedicineNumImage,
          minusSingleDoseImage, questionForSingleDosageImage, singleDosageTipsImage,
          controlNumLayout, singleDosageLayout, scrollView, topTitleLayout, addToListTextView,
          administrationRouteTextView, administrationRouteTitleTextView,
          daysOfMedicineTitleTextView, dialogTitleTextView, formatTextView,
          frequencyOfMedicationTextView, frequencyOfMedicationTitleTextView, repertoryTextView,
          safetyTipsTextView, setUsageAndDosageTextView, singleDosageTextView,
          singleDosageTipsTextView, singleDoseTextView, titleTextView, viewDivider1);
    }
    // Reached only through a break. A layout lacking tvRepertory, for example, yields "Missing
    // required view with ID: tvRepertory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
