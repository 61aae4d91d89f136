/*
 * Binds a dialog layout whose root is a FrameLayout to one typed, final field per child view, so
 * code that shows the dialog can reach its two EditTexts, its ImageViews, its text views, its
 * layouts and its dividers without doing its own lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every required id in a fixed order, then either
 * hands all of them to the private constructor or throws on the first one that is absent. A
 * binding keeps no state beyond these references and stays tied to the one tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * It only holds references: nothing here sets text, listeners, visibility or values, so how these
 * views behave is decided by the code that uses the binding.
 */
public final class DialogPcEditMedicineUsageAndDosageBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to FrameLayout; it is kept private and
   * exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group is not drawn itself; setting its visibility or elevation applies to
   * every view listed in its referenced ids in the layout, so one call can show or hide several
   * views together.
   */
  @NonNull
  public final Group SingleDosageTipsGroup;

  @NonNull
  public final LinearLayout dialogUsageAndDosageLlDay;

  @NonNull
  public final TextView dialogUsageAndDosageTvDay;

  /**
   * This class neither reads nor checks the text of etDays or etSingleDose; parsing the entered
   * numbers and enforcing any range happen in the code that uses these fields.
   */
  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etSingleDose;

  @NonNull
  public final ImageView ivAddSingleDose;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivDrugImage;

  @NonNull
  public final ImageView ivMedicineType;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final RTextView tvAdministrationRoute;

  @NonNull
  public final TextView tvAdministrationRouteTitle;

  @NonNull
  public final DTextView tvCancel;

  @NonNull
  public final TextView tvDaysOfMedicineTitle;

  @NonNull
  public final MediumBoldTextView tvDialogTitle;

  @NonNull
  public final RTextView tvFrequencyOfMedication;

  @NonNull
  public final TextView tvFrequencyOfMedicationTitle;

  @NonNull
  public final TextView tvIndication;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvRepertory;

  @NonNull
  public final RTextView tvSafetyTips;

  @NonNull
  public final DTextView tvSave;

  @NonNull
  public final MediumBoldTextView tvSetUsageAndDosage;

  @NonNull
  public final TextView tvSingleDosage;

  @NonNull
  public final TextView tvSingleDosageTips;

  @NonNull
  public final RTextView tvSingleDose;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * The constructor is private, so bind is the only way to obtain an instance; it stores every
   * argument as given and checks none for null, relying on bind having already rejected missing
   * views.
   */
  private DialogPcEditMedicineUsageAndDosageBinding(@NonNull FrameLayout rootView,
      @NonNull Group SingleDosageTipsGroup, @NonNull LinearLayout dialogUsageAndDosageLlDay,
      @NonNull TextView dialogUsageAndDosageTvDay, @NonNull EditText etDays,
      @NonNull EditText etSingleDose, @NonNull ImageView ivAddSingleDose,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivDrugImage,
      @NonNull ImageView ivMedicineType, @NonNull ImageView ivMinusSingleDose,
      @NonNull ImageView ivQuestionForSingleDosage, @NonNull ImageView ivSingleDosageTips,
      @NonNull RLinearLayout layoutControlNum, @NonNull LinearLayout layoutSingleDosage,
      @NonNull NestedScrollView scrollView, @NonNull RTextView tvAdministrationRoute,
      @NonNull TextView tvAdministrationRouteTitle, @NonNull DTextView tvCancel,
      @NonNull TextView tvDaysOfMedicineTitle, @NonNull MediumBoldTextView tvDialogTitle,
      @NonNull RTextView tvFrequencyOfMedication, @NonNull TextView tvFrequencyOfMedicationTitle,
      @NonNull TextView tvIndication, @NonNull TextView tvNumber, @NonNull MediumBoldTextView tvPrice,
      @NonNull TextView tvRepertory, @NonNull RTextView tvSafetyTips, @NonNull DTextView tvSave,
      @NonNull MediumBoldTextView tvSetUsageAndDosage, @NonNull TextView tvSingleDosage,
      @NonNull TextView tvSingleDosageTips, @NonNull RTextView tvSingleDose,
      @NonNull MediumBoldTextView tvTitle, @NonNull View viewDivider1,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.SingleDosageTipsGroup = SingleDosageTipsGroup;
    this.dialogUsageAndDosageLlDay = dialogUsageAndDosageLlDay;
    this.dialogUsageAndDosageTvDay = dialogUsageAndDosageTvDay;
    this.etDays = etDays;
    this.etSingleDose = etSingleDose;
    this.ivAddSingleDose = ivAddSingleDose;
    this.ivCloseDialog = ivCloseDialog;
    this.ivDrugImage = ivDrugImage;
    this.ivMedicineType = ivMedicineType;
    this.ivMinusSingleDose = ivMinusSingleDose;
    this.ivQuestionForSingleDosage = ivQuestionForSingleDosage;
    this.ivSingleDosageTips = ivSingleDosageTips;
    this.layoutControlNum = layoutControlNum;
    this.layoutSingleDosage = layoutSingleDosage;
    this.scrollView = scrollView;
    this.tvAdministrationRoute = tvAdministrationRoute;
    this.tvAdministrationRouteTitle = tvAdministrationRouteTitle;
    this.tvCancel = tvCancel;
    this.tvDaysOfMedicineTitle = tvDaysOfMedicineTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFrequencyOfMedication = tvFrequencyOfMedication;
    this.tvFrequencyOfMedicationTitle = tvFrequencyOfMedicationTitle;
    this.tvIndication = tvIndication;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvRepertory = tvRepertory;
    this.tvSafetyTips = tvSafetyTips;
    this.tvSave = tvSave;
    this.tvSetUsageAndDosage = tvSetUsageAndDosage;
    this.tvSingleDosage = tvSingleDosage;
    this.tvSingleDosageTips = tvSingleDosageTips;
    this.tvSingleDose = tvSingleDose;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Declared to return FrameLayout rather than View, so callers can use FrameLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * are ignored; use the three-argument form with a parent when the root's size and margins from
   * the layout must apply.
   */
  @NonNull
  public static DialogPcEditMedicineUsageAndDosageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcEditMedicineUsageAndDosageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot lets the parent produce LayoutParams for the root,
    // while adding the view stays under the flag handled below.
    View root = inflater.inflate(R.layout.dialog_pc_edit_medicine_usage_and_dosage, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only root and its descendants, so attaching first does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 35 ids below and whose own class is FrameLayout;
   * findViewById checks the view itself and then its descendants, so when an id appears twice the
   * first match found is bound.
   */
  @NonNull
  public static DialogPcEditMedicineUsageAndDosageBinding bind(@NonNull View rootView) {
    // Each missing view records its name and breaks out to the exception below.
    String missingId;
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first null, so if both this Group and
      // etDays are absent the message names only SingleDosageTipsGroup.
      id = R.id.SingleDosageTipsGroup;
      // findViewById is generic, so the cast to Group happens at this assignment; a view of
      // another class under this id throws ClassCastException here rather than the missing-view
      // exception, and the same holds for every lookup below.
      Group SingleDosageTipsGroup = rootView.findViewById(id);
      if (SingleDosageTipsGroup == null) {
        missingId = "SingleDosageTipsGroup";
        break missingId;
      }

      // The resource id is snake_case while the message uses the camelCase field name, so "Missing
      // required view with ID: dialogUsageAndDosageLlDay" means dialog_usage_and_dosage_ll_day was
      // not found.
      id = R.id.dialog_usage_and_dosage_ll_day;
      LinearLayout dialogUsageAndDosageLlDay = rootView.findViewById(id);
      if (dialogUsageAndDosageLlDay == null) {
        missingId = "dialogUsageAndDosageLlDay";
        break missingId;
      }

      id = R.id.dialog_usage_and_dosage_tv_day;
      TextView dialogUsageAndDosageTvDay = rootView.findViewById(id);
      if (dialogUsageAndDosageTvDay == null) {
        missingId = "dialogUsageAndDosageTvDay";
        break missingId;
      }

      id = R.id.etDays;
      EditText etDays = rootView.findViewById(id);
      if (etDays == null) {
        missingId = "etDays";
        break missingId;
      }

      // This id is read from com.selrero.perfectdoctor.R instead of this package's R. The lookup
      // succeeds only if the layout gives the view that same id value.
      id = com.selrero.perfectdoctor.R.id.etSingleDose;
      EditText etSingleDose = rootView.findViewById(id);
      if (etSingleDose == null) {
        missingId = "etSingleDose";
        break missingId;
      }

      id = R.id.ivAddSingleDose;
      ImageView ivAddSingleDose = rootView.findViewById(id);
      if (ivAddSingleDose == null) {
        missingId = "ivAddSingleDose";
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        missingId = "ivCloseDialog";
        break missingId;
      }

      id = R.id.ivDrugImage;
      ImageView ivDrugImage = rootView.findViewById(id);
      if (ivDrugImage == null) {
        missingId = "ivDrugImage";
        break missingId;
      }

      id = R.id.ivMedicineType;
      ImageView ivMedicineType = rootView.findViewById(id);
      if (ivMedicineType == null) {
        missingId = "ivMedicineType";
        break missingId;
      }

      id = R.id.ivMinusSingleDose;
      ImageView ivMinusSingleDose = rootView.findViewById(id);
      if (ivMinusSingleDose == null) {
        missingId = "ivMinusSingleDose";
        break missingId;
      }

      id = R.id.ivQuestionForSingleDosage;
      ImageView ivQuestionForSingleDosage = rootView.findViewById(id);
      if (ivQuestionForSingleDosage == null) {
        missingId = "ivQuestionForSingleDosage";
        break missingId;
      }

      id = R.id.ivSingleDosageTips;
      ImageView ivSingleDosageTips = rootView.findViewById(id);
      if (ivSingleDosageTips == null) {
        missingId = "ivSingleDosageTips";
        break missingId;
      }

      // If absent this is reported as layoutControlNum, though the layout id is
      // layout_control_num; the field is an RLinearLayout from the com.ruffian widget library, so
      // the view must be that class or a subclass for the assignment to succeed.
      id = R.id.layout_control_num;
      RLinearLayout layoutControlNum = rootView.findViewById(id);
      if (layoutControlNum == null) {
        missingId = "layoutControlNum";
        break missingId;
      }

      id = R.id.layout_single_dosage;
      LinearLayout layoutSingleDosage = rootView.findViewById(id);
      if (layoutSingleDosage == null) {
        missingId = "layoutSingleDosage";
        break missingId;
      }

      // Reported as scrollView when absent, since the message uses the field name rather than the
      // scroll_view id; the declared type is the androidx NestedScrollView.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      id = R.id.tvAdministrationRoute;
      RTextView tvAdministrationRoute = rootView.findViewById(id);
      if (tvAdministrationRoute == null) {
        missingId = "tvAdministrationRoute";
        break missingId;
      }

      id = R.id.tvAdministrationRouteTitle;
      TextView tvAdministrationRouteTitle = rootView.findViewById(id);
      if (tvAdministrationRouteTitle == null) {
        missingId = "tvAdministrationRouteTitle";
        break missingId;
      }

      // tvCancel and tvSave are DTextView, a type from this app's utils.ui package, so their
      // layout entries must use that class or a subclass of it.
      id = R.id.tvCancel;
      DTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tvDaysOfMedicineTitle;
      TextView tvDaysOfMedicineTitle = rootView.findViewById(id);
      if (tvDaysOfMedicineTitle == null) {
        missingId = "tvDaysOfMedicineTitle";
        break missingId;
      }

      // tv_dialog_title and tvTitle are two separate ids, bound to tvDialogTitle and tvTitle and
      // both typed MediumBoldTextView; a message naming one says nothing about the other.
      id = R.id.tv_dialog_title;
      MediumBoldTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        missingId = "tvDialogTitle";
        break missingId;
      }

      id = R.id.tvFrequencyOfMedication;
      RTextView tvFrequencyOfMedication = rootView.findViewById(id);
      if (tvFrequencyOfMedication == null) {
        missingId = "tvFrequencyOfMedication";
        break missingId;
      }

      id = R.id.tvFrequencyOfMedicationTitle;
      TextView tvFrequencyOfMedicationTitle = rootView.findViewById(id);
      if (tvFrequencyOfMedicationTitle == null) {
        missingId = "tvFrequencyOfMedicationTitle";
        break missingId;
      }

      id = R.id.tvIndication;
      TextView tvIndication = rootView.findViewById(id);
      if (tvIndication == null) {
        missingId = "tvIndication";
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        missingId = "tvNumber";
        break missingId;
      }

      id = R.id.tvPrice;
      MediumBoldTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tvRepertory;
      TextView tvRepertory = rootView.findViewById(id);
      if (tvRepertory == null) {
        missingId = "tvRepertory";
        break missingId;
      }

      // Ids tv_safety_tips and tv_set_usage_and_dosage below follow the same rule: an error names
      // tvSafetyTips or tvSetUsageAndDosage, not the snake_case ids.
      id = R.id.tv_safety_tips;
      RTextView tvSafetyTips = rootView.findViewById(id);
      if (tvSafetyTips == null) {
        missingId = "tvSafetyTips";
        break missingId;
      }

      id = R.id.tvSave;
      DTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        missingId = "tvSave";
        break missingId;
      }

      id = R.id.tv_set_usage_and_dosage;
      MediumBoldTextView tvSetUsageAndDosage = rootView.findViewById(id);
      if (tvSetUsageAndDosage == null) {
        missingId = "tvSetUsageAndDosage";
        break missingId;
      }

      // tvSingleDosage, tvSingleDosageTips and tvSingleDose are three different ids with
      // near-identical names; the last is an RTextView while the first two are plain TextViews, so
      // swapping their ids in the layout can break the casts.
      id = R.id.tvSingleDosage;
      TextView tvSingleDosage = rootView.findViewById(id);
      if (tvSingleDosage == null) {
        missingId = "tvSingleDosage";
        break missingId;
      }

      id = R.id.tvSingleDosageTips;
      TextView tvSingleDosageTips = rootView.findViewById(id);
      if (tvSingleDosageTips == null) {
        missingId = "tvSingleDosageTips";
        break missingId;
      }

      id = R.id.tvSingleDose;
      RTextView tvSingleDose = rootView.findViewById(id);
      if (tvSingleDose == null) {
        missingId = "tvSingleDose";
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // view_divider_1 and view_divider_2 are typed as plain View, so any widget under those ids
      // passes the assignment; only their absence fails.
      id = R.id.view_divider_1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        missingId = "viewDivider1";
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        missingId = "viewDivider2";
        break missingId;
      }

      // Reached only after all 35 lookups succeed; the cast to FrameLayout still throws
      // ClassCastException if rootView is another class. Many adjacent parameters share a type, so
      // the arguments must follow the constructor's order exactly, because a swapped pair would
      // compile and bind the wrong views.
      return new DialogPcEditMedicineUsageAndDosageBinding((FrameLayout) rootView,
          SingleDosageTipsGroup, dialogUsageAndDosageLlDay, dialogUsageAndDosageTvDay, etDays,
          etSingleDose, ivAddSingleDose, ivCloseDialog, ivDrugImage, ivMedicineType,
          ivMinusSingleDose, ivQuestionForSingleDosage, ivSingleDosageTips, layoutControlNum,
          layoutSingleDosage, scrollView, tvAdministrationRoute, tvAdministrationRouteTitle,
          tvCancel, tvDaysOfMedicineTitle, tvDialogTitle, tvFrequencyOfMedication,
          tvFrequencyOfMedicationTitle, tvIndication, tvNumber, tvPrice, tvRepertory, tvSafetyTips,
          tvSave, tvSetUsageAndDosage, tvSingleDosage, tvSingleDosageTips, tvSingleDose, tvTitle,
          viewDivider1, viewDivider2);
    }
    // Reached only through a break, with missingId set to the field name of the first absent view,
    // for example "Missing required view with ID: etDays"; throwing instead of returning null
    // means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
