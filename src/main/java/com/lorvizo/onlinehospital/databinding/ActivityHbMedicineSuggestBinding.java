/*
 * Gives typed, non-null references to every view of the activity_hb_medicine_suggest layout that
 * the screen code uses. An instance comes either from inflate, which builds the layout and hands
 * its root to bind, or from bind applied to a root that is already inflated. bind looks up each
 * view by id under that root. Only when all are present does it pass them to the private
 * constructor, which stores them in final fields. getRoot returns that same root so the caller can
 * set it as the screen content.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RFrameLayout;

/**
 * Instances exist only through bind, so every public field below refers to a view that was found
 * under the root at bind time and never changes afterwards.
 */
public final class ActivityHbMedicineSuggestBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so binding a root
   * of another type fails with a ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout diagnosisTagFlowLayout;

  @NonNull
  public final View dividerForDiagnose;

  @NonNull
  public final ImageView ivCloseDraft;

  @NonNull
  public final RFrameLayout layoutAddDiagnosis;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutDiagnose;

  @NonNull
  public final LinearLayout layoutDraft;

  @NonNull
  public final LinearLayout layoutPatientInfo;

  @NonNull
  public final FrameLayout layoutSubmit;

  @NonNull
  public final LinearLayout layoutToAddMedicine;

  @NonNull
  public final RelativeLayout rlAgePrompt;

  @NonNull
  public final RecyclerView rvDrugList;

  @NonNull
  public final EditText templateEt;

  @NonNull
  public final MediumBoldTextView templateView3;

  @NonNull
  public final MediumBoldTextView tvAccidentTips;

  @NonNull
  public final TextView tvAgePrompt;

  @NonNull
  public final DTextView tvClearDraft;

  @NonNull
  public final MediumBoldTextView tvDraft;

  @NonNull
  public final MediumBoldTextView tvPatientInfo;

  @NonNull
  public final MediumBoldTextView tvPatientInfoTitle;

  @NonNull
  public final DTextView tvSubmit;

  @NonNull
  public final TextView tvTriangle;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given, in
   * the same order as the fields are declared, without checking them.
   */
  private ActivityHbMedicineSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout diagnosisTagFlowLayout, @NonNull View dividerForDiagnose,
      @NonNull ImageView ivCloseDraft, @NonNull RFrameLayout layoutAddDiagnosis,
      @NonNull NestedScrollView layoutContent, @NonNull LinearLayout layoutDiagnose,
      @NonNull LinearLayout layoutDraft, @NonNull LinearLayout layoutPatientInfo,
      @NonNull FrameLayout layoutSubmit, @NonNull LinearLayout layoutToAddMedicine,
      @NonNull RelativeLayout rlAgePrompt, @NonNull RecyclerView rvDrugList,
      @NonNull EditText templateEt, @NonNull MediumBoldTextView templateView3,
      @NonNull MediumBoldTextView tvAccidentTips, @NonNull TextView tvAgePrompt,
      @NonNull DTextView tvClearDraft, @NonNull MediumBoldTextView tvDraft,
      @NonNull MediumBoldTextView tvPatientInfo, @NonNull MediumBoldTextView tvPatientInfoTitle,
      @NonNull DTextView tvSubmit, @NonNull TextView tvTriangle, @NonNull View view3) {
    this.rootView = rootView;
    this.diagnosisTagFlowLayout = diagnosisTagFlowLayout;
    this.dividerForDiagnose = dividerForDiagnose;
    this.ivCloseDraft = ivCloseDraft;
    this.layoutAddDiagnosis = layoutAddDiagnosis;
    this.layoutContent = layoutContent;
    this.layoutDiagnose = layoutDiagnose;
    this.layoutDraft = layoutDraft;
    this.layoutPatientInfo = layoutPatientInfo;
    this.layoutSubmit = layoutSubmit;
    this.layoutToAddMedicine = layoutToAddMedicine;
    this.rlAgePrompt = rlAgePrompt;
    this.rvDrugList = rvDrugList;
    this.templateEt = templateEt;
    this.templateView3 = templateView3;
    this.tvAccidentTips = tvAccidentTips;
    this.tvAgePrompt = tvAgePrompt;
    this.tvClearDraft = tvClearDraft;
    this.tvDraft = tvDraft;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientInfoTitle = tvPatientInfoTitle;
    this.tvSubmit = tvSubmit;
    this.tvTriangle = tvTriangle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root have no parent to resolve
   * against, and the returned root is attached to nothing.
   */
  @NonNull
  public static ActivityHbMedicineSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbMedicineSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent, when given, only supplies layout
    // params. The inflater then returns the layout root rather than the parent, which bind needs:
    // with true it would search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_hb_medicine_suggest, parent, false);
    // Attachment is done by hand instead. Passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbMedicineSuggestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    String missingId;
    // Labeled block: any break jumps past the return to the throw at the end, so the constructor
    // runs only when every lookup has found its view. Because missingId is set before each lookup,
    // it names the view that failed. If rvDrugList is absent, the message reads Missing required
    // view with ID: rvDrugList.
    missingId: {
      // findViewById checks the root itself and its descendants and returns the first match, cast
      // to the declared type. A view with this id but a different class therefore fails with a
      // ClassCastException rather than the missing-view message.
      id = R.id.diagnosisTagFlowLayout;
      missingId = "diagnosisTagFlowLayout";
      TagFlowLayout diagnosisTagFlowLayout = rootView.findViewById(id);
      if (diagnosisTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.dividerForDiagnose;
      missingId = "dividerForDiagnose";
      View dividerForDiagnose = rootView.findViewById(id);
      if (dividerForDiagnose == null) {
        break missingId;
      }

      id = R.id.ivCloseDraft;
      missingId = "ivCloseDraft";
      ImageView ivCloseDraft = rootView.findViewById(id);
      if (ivCloseDraft == null) {
        break missingId;
      }

      id = R.id.layoutAddDiagnosis;
      missingId = "layoutAddDiagnosis";
      RFrameLayout layoutAddDiagnosis = rootView.findViewById(id);
      if (layoutAddDiagnosis == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      missingId = "layoutContent";
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDiagnose;
      missingId = "layoutDiagnose";
      LinearLayout layoutDiagnose = rootView.findViewById(id);
      if (layoutDiagnose == null) {
        break missingId;
      }

      id = R.id.layoutDraft;
      missingId = "layoutDraft";
      LinearLayout layoutDraft = rootView.findViewById(id);
      if (layoutDraft == null) {
        break missingId;
      }

      id = R.id.layoutPatientInfo;
      missingId = "layoutPatientInfo";
      LinearLayout layoutPatientInfo = rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      // The resource id is layout_submit, but the message uses the field name layoutSubmit, so
      // look for the snake_case form in the XML.
      missingId = "layoutSubmit";
      FrameLayout layoutSubmit = rootView.findViewById(id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.layoutToAddMedicine;
      missingId = "layoutToAddMedicine";
      LinearLayout layoutToAddMedicine = rootView.findViewById(id);
      if (layoutToAddMedicine == null) {
        break missingId;
      }

      id = R.id.rlAgePrompt;
      missingId = "rlAgePrompt";
      RelativeLayout rlAgePrompt = rootView.findViewById(id);
      if (rlAgePrompt == null) {
        break missingId;
      }

      id = R.id.rvDrugList;
      missingId = "rvDrugList";
      RecyclerView rvDrugList = rootView.findViewById(id);
      if (rvDrugList == null) {
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not the R imported above, so the view in
      // the layout must carry that class's constant for the lookup to succeed.
      id = com.selrero.perfectdoctor.R.id.template_et;
      missingId = "templateEt";
      EditText templateEt = rootView.findViewById(id);
      if (templateEt == null) {
        break missingId;
      }

      id = R.id.template_view3;
      missingId = "templateView3";
      MediumBoldTextView templateView3 = rootView.findViewById(id);
      if (templateView3 == null) {
        break missingId;
      }

      id = R.id.tvAccidentTips;
      missingId = "tvAccidentTips";
      MediumBoldTextView tvAccidentTips = rootView.findViewById(id);
      if (tvAccidentTips == null) {
        break missingId;
      }

      id = R.id.tvAgePrompt;
      missingId = "tvAgePrompt";
      TextView tvAgePrompt = rootView.findViewById(id);
      if (tvAgePrompt == null) {
        break missingId;
      }

      id = R.id.tvClearDraft;
      missingId = "tvClearDraft";
      DTextView tvClearDraft = rootView.findViewById(id);
      if (tvClearDraft == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      missingId = "tvDraft";
      MediumBoldTextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      missingId = "tvPatientInfo";
      MediumBoldTextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tvPatientInfoTitle;
      missingId = "tvPatientInfoTitle";
      MediumBoldTextView tvPatientInfoTitle = rootView.findViewById(id);
      if (tvPatientInfoTitle == null) {
        break missingId;
      }

      // Like templateEt, tvSubmit is resolved through com.selrero.perfectdoctor.R rather than the
      // imported R.
      id = com.selrero.perfectdoctor.R.id.tvSubmit;
      missingId = "tvSubmit";
      DTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTriangle;
      missingId = "tvTriangle";
      TextView tvTriangle = rootView.findViewById(id);
      if (tvTriangle == null) {
        break missingId;
      }

      id = R.id.view3;
      missingId = "view3";
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast of rootView happens here, so a root of
      // the wrong type is reported only after every search has run.
      return new ActivityHbMedicineSuggestBinding((ConstraintLayout) rootView,
          diagnosisTagFlowLayout, dividerForDiagnose, ivCloseDraft, layoutAddDiagnosis,
          layoutContent, layoutDiagnose, layoutDraft, layoutPatientInfo, layoutSubmit,
          layoutToAddMedicine, rlAgePrompt, rvDrugList, templateEt, templateView3,
          tvAccidentTips, tvAgePrompt, tvClearDraft, tvDraft, tvPatientInfo, tvPatientInfoTitle,
          tvSubmit, tvTriangle, view3);
    }
    // Reached only through a break. The exception is a NullPointerException even though nothing
    // was dereferenced, so code that tolerates a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
