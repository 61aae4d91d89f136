/*
 * Binds the thirty views of the dialog_prescription_bottom_layout layout. The root is a
 * RelativeLayout holding layouts, a ScrollView, a RecyclerView, paired title and content
 * TextViews, two RTextViews, an image and a plain divider view. The inflate overloads create the
 * tree and give its root to bind. bind looks up twenty-nine children by id in id order, then
 * passes them in a different, constructor order to the private constructor. The first absent id
 * raises a NullPointerException naming it, so every public field of a returned binding is non-null
 * and final.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

public final class DialogPrescriptionBottomLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView allergyHistoryText;

  @NonNull
  public final TextView allergyHistoryTitle;

  @NonNull
  public final MediumBoldTextView descText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView familyHistoryText;

  @NonNull
  public final TextView familyHistoryTitle;

  @NonNull
  public final TextView interviewerText;

  @NonNull
  public final TextView interviewerTitle;

  @NonNull
  public final TextView liverFunctionText;

  @NonNull
  public final TextView liverFunctionTitle;

  @NonNull
  public final TextView medicationHistoryText;

  @NonNull
  public final TextView medicationHistoryTitle;

  @NonNull
  public final TextView medicationRecordTitle;

  @NonNull
  public final LinearLayout medicationRecordLayout;

  @NonNull
  public final TextView pregnancyText;

  @NonNull
  public final RecyclerView prescriptionImageList;

  @NonNull
  public final TextView pregnancyTitle;

  @NonNull
  public final TextView prescriptionImageTitle;

  @NonNull
  public final RTextView prescribeButton;

  @NonNull
  public final RTextView refuseButton;

  @NonNull
  public final TextView renalFunctionText;

  @NonNull
  public final TextView renalFunctionTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View viewTopLine;

  /**
   * Twenty-nine child views are matched by position only, and long runs of them are TextViews.
   * Reordering either this list or the call in bind still compiles but puts text into the wrong
   * view, so both must change together.
   */
  private DialogPrescriptionBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout topLayout, @NonNull ScrollView scrollView,
      @NonNull TextView allergyHistoryText, @NonNull TextView allergyHistoryTitle,
      @NonNull MediumBoldTextView descText, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTitle, @NonNull TextView familyHistoryText,
      @NonNull TextView familyHistoryTitle, @NonNull TextView interviewerText,
      @NonNull TextView interviewerTitle, @NonNull TextView liverFunctionText,
      @NonNull TextView liverFunctionTitle, @NonNull TextView medicationHistoryText,
      @NonNull TextView medicationHistoryTitle, @NonNull TextView medicationRecordTitle,
      @NonNull LinearLayout medicationRecordLayout, @NonNull TextView pregnancyText,
      @NonNull RecyclerView prescriptionImageList, @NonNull TextView pregnancyTitle,
      @NonNull TextView prescriptionImageTitle, @NonNull RTextView prescribeButton,
      @NonNull RTextView refuseButton, @NonNull TextView renalFunctionText,
      @NonNull TextView renalFunctionTitle, @NonNull ImageView ivClose, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
    this.allergyHistoryText = allergyHistoryText;
    this.allergyHistoryTitle = allergyHistoryTitle;
    this.descText = descText;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.familyHistoryText = familyHistoryText;
    this.familyHistoryTitle = familyHistoryTitle;
    this.interviewerText = interviewerText;
    this.interviewerTitle = interviewerTitle;
    this.liverFunctionText = liverFunctionText;
    this.liverFunctionTitle = liverFunctionTitle;
    this.medicationHistoryText = medicationHistoryText;
    this.medicationHistoryTitle = medicationHistoryTitle;
    this.medicationRecordTitle = medicationRecordTitle;
    this.medicationRecordLayout = medicationRecordLayout;
    this.pregnancyText = pregnancyText;
    this.prescriptionImageList = prescriptionImageList;
    this.pregnancyTitle = pregnancyTitle;
    this.prescriptionImageTitle = prescriptionImageTitle;
    this.prescribeButton = prescribeButton;
    this.refuseButton = refuseButton;
    this.renalFunctionText = renalFunctionText;
    this.renalFunctionTitle = renalFunctionTitle;
    this.ivClose = ivClose;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrescriptionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, so its layout_ attributes are not resolved until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescriptionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done below through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prescription_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescriptionBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported when its view is missing.
    int id;
    String missingId;
    // The lookups run in id order, from ivClose through the tv ids to view_top_line, not in field
    // order. Only the first absent id is reported: if both ivClose and tvRefuse are missing, the
    // message ends in "ivClose" and no later lookup runs.
    missingId: {
      id = R.id.ivClose;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMedicationRecord;
      missingId = "layoutMedicationRecord";
      // This view goes into medicationRecordLayout. The constructor takes it twentieth, after
      // medicationRecordTitle, although it is the second lookup.
      LinearLayout layoutMedicationRecord = rootView.findViewById(id);
      if (layoutMedicationRecord == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      // Reported as "llBottom" when absent, as the id is spelled, but stored in the field
      // bottomLayout.
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      missingId = "llTopLayout";
      // This view goes into topLayout; the reported name "llTopLayout" comes from the id.
      LinearLayout llTopLayout = rootView.findViewById(id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingId = "rlContent";
      // Found fifth but passed as the constructor's first child argument, where it becomes
      // contentLayout.
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvPrescriptionImage;
      missingId = "rvPrescriptionImage";
      // bind only finds this RecyclerView. It sets no adapter or layout manager, so the code using
      // the binding must supply them before items can show.
      RecyclerView rvPrescriptionImage = rootView.findViewById(id);
      if (rvPrescriptionImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAllergyHistory;
      missingId = "tvAllergyHistory";
      TextView tvAllergyHistory = rootView.findViewById(id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tvAllergyHistoryTitle;
      missingId = "tvAllergyHistoryTitle";
      TextView tvAllergyHistoryTitle = rootView.findViewById(id);
      if (tvAllergyHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      missingId = "tvDesc";
      // The view must be a MediumBoldTextView. findViewById's result is cast at this assignment,
      // so a plain TextView under tvDesc throws ClassCastException rather than reaching the null
      // check.
      MediumBoldTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      missingId = "tvDescriptionTitle";
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvFamilyHistory;
      missingId = "tvFamilyHistory";
      TextView tvFamilyHistory = rootView.findViewById(id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tvFamilyHistoryTitle;
      missingId = "tvFamilyHistoryTitle";
      TextView tvFamilyHistoryTitle = rootView.findViewById(id);
      if (tvFamilyHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvInterviewer;
      missingId = "tvInterviewer";
      TextView tvInterviewer = rootView.findViewById(id);
      if (tvInterviewer == null) {
        break missingId;
      }

      id = R.id.tvInterviewerTitle;
      missingId = "tvInterviewerTitle";
      TextView tvInterviewerTitle = rootView.findViewById(id);
      if (tvInterviewerTitle == null) {
        break missingId;
      }

      id = R.id.tvLiverFunction;
      missingId = "tvLiverFunction";
      TextView tvLiverFunction = rootView.findViewById(id);
      if (tvLiverFunction == null) {
        break missingId;
      }

      id = R.id.tvLiverFunctionTitle;
      missingId = "tvLiverFunctionTitle";
      TextView tvLiverFunctionTitle = rootView.findViewById(id);
      if (tvLiverFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicationHistory;
      missingId = "tvMedicationHistory";
      TextView tvMedicationHistory = rootView.findViewById(id);
      if (tvMedicationHistory == null) {
        break missingId;
      }

      id = R.id.tvMedicationHistoryTitle;
      missingId = "tvMedicationHistoryTitle";
      TextView tvMedicationHistoryTitle = rootView.findViewById(id);
      if (tvMedicationHistoryTitle == null) {
        break missingId;
      }

      // This view is stored in medicationRecordTitle, which the constructor takes just before the
      // layout found second.
      id = R.id.tvMedicationRecordTitle;
      missingId = "tvMedicationRecordTitle";
      TextView tvMedicationRecordTitle = rootView.findViewById(id);
      if (tvMedicationRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvPregnancy;
      missingId = "tvPregnancy";
      TextView tvPregnancy = rootView.findViewById(id);
      if (tvPregnancy == null) {
        break missingId;
      }

      id = R.id.tvPregnancyTitle;
      missingId = "tvPregnancyTitle";
      TextView tvPregnancyTitle = rootView.findViewById(id);
      if (tvPregnancyTitle == null) {
        break missingId;
      }

      id = R.id.tvPrescribe;
      missingId = "tvPrescribe";
      // The view must be an RTextView and becomes prescribeButton. tvRefuse below follows the same
      // rule and becomes refuseButton.
      RTextView tvPrescribe = rootView.findViewById(id);
      if (tvPrescribe == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionImageTitle;
      missingId = "tvPrescriptionImageTitle";
      TextView tvPrescriptionImageTitle = rootView.findViewById(id);
      if (tvPrescriptionImageTitle == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      missingId = "tvRefuse";
      RTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvRenaFunction;
      missingId = "tvRenaFunction";
      // Stored in renalFunctionText; the reported name keeps the id's spelling "tvRenaFunction",
      // and tvRenaFunctionTitle feeds renalFunctionTitle the same way.
      TextView tvRenaFunction = rootView.findViewById(id);
      if (tvRenaFunction == null) {
        break missingId;
      }

      id = R.id.tvRenaFunctionTitle;
      missingId = "tvRenaFunctionTitle";
      TextView tvRenaFunctionTitle = rootView.findViewById(id);
      if (tvRenaFunctionTitle == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      missingId = "viewTopLine";
      // Typed as plain View, so any view class under this id passes and only its presence is
      // checked.
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The layout's outermost view must be a RelativeLayout or the cast throws
      // ClassCastException. The arguments must stay in the constructor's order, which differs from
      // the lookup order above.
      return new DialogPrescriptionBottomLayoutBinding((RelativeLayout) rootView, rlContent,
          bottomLayout, llTopLayout, scrollView, tvAllergyHistory, tvAllergyHistoryTitle, tvDesc,
          tvDescription, tvDescriptionTitle, tvFamilyHistory, tvFamilyHistoryTitle, tvInterviewer,
          tvInterviewerTitle, tvLiverFunction, tvLiverFunctionTitle, tvMedicationHistory,
          tvMedicationHistoryTitle, tvMedicationRecordTitle, layoutMedicationRecord, tvPregnancy,
          rvPrescriptionImage, tvPregnancyTitle, tvPrescriptionImageTitle, tvPrescribe, tvRefuse,
          tvRenaFunction, tvRenaFunctionTitle, ivClose, viewTopLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
