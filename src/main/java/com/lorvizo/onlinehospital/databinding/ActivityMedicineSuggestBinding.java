/*
 * Binds the activity_medicine_suggest layout to an object that holds a typed reference to each of
 * its named views, so callers reach them through fields instead of repeated lookups. The two
 * inflate overloads load the layout and hand its root to bind. bind looks up every id under that
 * root in a fixed order, wraps the two included sub-layouts in their own binding objects, and
 * passes everything to the private constructor. Lookup stops at the first absent id and throws a
 * NullPointerException naming that field, so a returned binding has every field set. The instance
 * only holds these references and keeps no other state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.ZFlowLayout;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityMedicineSuggestBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot, which returns it as a
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is filled once by the constructor with the view bind found for
   * the matching id, so none is null in a constructed binding.
   */
  @NonNull
  public final MediumBoldTextView allPriceTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView bottomView1;

  @NonNull
  public final MediumBoldTextView bottomView2;

  @NonNull
  public final MediumBoldTextView childrenTipTv;

  @NonNull
  public final ConstraintLayout commonDiagnosisCl;

  @NonNull
  public final ZFlowLayout commonDiagnosisFlowView;

  @NonNull
  public final TextView commonDiagnosisMoreTv;

  @NonNull
  public final MediumBoldTextView commonDiagnosisTitle;

  @NonNull
  public final MediumBoldTextView commonDiagnosisView1;

  @NonNull
  public final MediumBoldTextView despatchMoney;

  @NonNull
  public final LinearLayout diagnosisAddTv;

  @NonNull
  public final ConstraintLayout diagnosisCl;

  @NonNull
  public final TagFlowLayout diagnosisFlowLayout;

  @NonNull
  public final MediumBoldTextView diagnosisView1;

  @NonNull
  public final TextView diagnosisView2;

  @NonNull
  public final View diagnosisView3;

  @NonNull
  public final MediumBoldTextView drugTotalPriceTv;

  @NonNull
  public final DTextView dtvClearDraft;

  @NonNull
  public final MediumBoldTextView hejiTv;

  @NonNull
  public final ImageView ivCloseDraft;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final MediumBoldTextView medicineContinueTv;

  @NonNull
  public final MediumBoldTextView medicineRecordTv;

  @NonNull
  public final MediumBoldTextView noDrugTv;

  /**
   * Not a view but the binding object of an included layout, built from the view carrying the
   * page_loading_view id.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final TextView pharmacyChangeTv;

  @NonNull
  public final ConstraintLayout pharmacyCl;

  @NonNull
  public final ImageView pharmacyIv;

  @NonNull
  public final RTextView pharmacyTagTv;

  @NonNull
  public final MediumBoldTextView pharmacyTv;

  @NonNull
  public final CheckBox prescribeCheckbox;

  @NonNull
  public final MediumBoldTextView prescribePreviewBtn;

  @NonNull
  public final ConstraintLayout priceCl;

  @NonNull
  public final View priceLine1;

  @NonNull
  public final View priceLine3;

  @NonNull
  public final LinearLayout templateAddTv;

  @NonNull
  public final ConstraintLayout templateCl;

  @NonNull
  public final ConstraintLayout templateCl1;

  @NonNull
  public final EditText templateEt;

  @NonNull
  public final SteadyListView templateList;

  @NonNull
  public final MediumBoldTextView templateView1;

  @NonNull
  public final View templateView2;

  @NonNull
  public final MediumBoldTextView templateView3;

  @NonNull
  public final View templateView4;

  @NonNull
  public final View templateView5;

  @NonNull
  public final TextView tipsTv;

  /**
   * Like pageLoadingView, this holds the binding of an included layout; the raw container view is
   * not kept as a field.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBarContainer;

  @NonNull
  public final MediumBoldTextView tvDraft;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewCloseDraft;

  @NonNull
  public final TextView visitChangeTv;

  @NonNull
  public final ConstraintLayout visitInfoCl;

  @NonNull
  public final MediumBoldTextView visitInfoEdit;

  @NonNull
  public final MediumBoldTextView visitInfoView1;

  /**
   * Private, so instances come only from bind, which has already found every argument; parameters
   * follow the field order and are stored as given.
   */
  private ActivityMedicineSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView allPriceTv, @NonNull ConstraintLayout bottomCl,
      @NonNull TextView bottomView1, @NonNull MediumBoldTextView bottomView2,
      @NonNull MediumBoldTextView childrenTipTv, @NonNull ConstraintLayout commonDiagnosisCl,
      @NonNull ZFlowLayout commonDiagnosisFlowView, @NonNull TextView commonDiagnosisMoreTv,
      @NonNull MediumBoldTextView commonDiagnosisTitle,
      @NonNull MediumBoldTextView commonDiagnosisView1, @NonNull MediumBoldTextView despatchMoney,
      @NonNull LinearLayout diagnosisAddTv, @NonNull ConstraintLayout diagnosisCl,
      @NonNull TagFlowLayout diagnosisFlowLayout, @NonNull MediumBoldTextView diagnosisView1,
      @NonNull TextView diagnosisView2, @NonNull View diagnosisView3,
      @NonNull MediumBoldTextView drugTotalPriceTv, @NonNull DTextView dtvClearDraft,
      @NonNull MediumBoldTextView hejiTv, @NonNull ImageView ivCloseDraft,
      @NonNull LinearLayout llDraft, @NonNull MediumBoldTextView medicineContinueTv,
      @NonNull MediumBoldTextView medicineRecordTv, @NonNull MediumBoldTextView noDrugTv,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull TextView pharmacyChangeTv, @NonNull ConstraintLayout pharmacyCl,
      @NonNull ImageView pharmacyIv, @NonNull RTextView pharmacyTagTv,
      @NonNull MediumBoldTextView pharmacyTv, @NonNull CheckBox prescribeCheckbox,
      @NonNull MediumBoldTextView prescribePreviewBtn, @NonNull ConstraintLayout priceCl,
      @NonNull View priceLine1, @NonNull View priceLine3, @NonNull LinearLayout templateAddTv,
      @NonNull ConstraintLayout templateCl, @NonNull ConstraintLayout templateCl1,
      @NonNull EditText templateEt, @NonNull SteadyListView templateList,
      @NonNull MediumBoldTextView templateView1, @NonNull View templateView2,
      @NonNull MediumBoldTextView templateView3, @NonNull View templateView4,
      @NonNull View templateView5, @NonNull TextView tipsTv,
      @NonNull TopTitleLayoutBinding titleBarContainer, @NonNull MediumBoldTextView tvDraft,
      @NonNull View view3, @NonNull View viewCloseDraft, @NonNull TextView visitChangeTv,
      @NonNull ConstraintLayout visitInfoCl, @NonNull MediumBoldTextView visitInfoEdit,
      @NonNull MediumBoldTextView visitInfoView1) {
    this.rootView = rootView;
    this.allPriceTv = allPriceTv;
    this.bottomCl = bottomCl;
    this.bottomView1 = bottomView1;
    this.bottomView2 = bottomView2;
    this.childrenTipTv = childrenTipTv;
    this.commonDiagnosisCl = commonDiagnosisCl;
    this.commonDiagnosisFlowView = commonDiagnosisFlowView;
    this.commonDiagnosisMoreTv = commonDiagnosisMoreTv;
    this.commonDiagnosisTitle = commonDiagnosisTitle;
    this.commonDiagnosisView1 = commonDiagnosisView1;
    this.despatchMoney = despatchMoney;
    this.diagnosisAddTv = diagnosisAddTv;
    this.diagnosisCl = diagnosisCl;
    this.diagnosisFlowLayout = diagnosisFlowLayout;
    this.diagnosisView1 = diagnosisView1;
    this.diagnosisView2 = diagnosisView2;
    this.diagnosisView3 = diagnosisView3;
    this.drugTotalPriceTv = drugTotalPriceTv;
    this.dtvClearDraft = dtvClearDraft;
    this.hejiTv = hejiTv;
    this.ivCloseDraft = ivCloseDraft;
    this.llDraft = llDraft;
    this.medicineContinueTv = medicineContinueTv;
    this.medicineRecordTv = medicineRecordTv;
    this.noDrugTv = noDrugTv;
    this.pageLoadingView = pageLoadingView;
    this.pharmacyChangeTv = pharmacyChangeTv;
    this.pharmacyCl = pharmacyCl;
    this.pharmacyIv = pharmacyIv;
    this.pharmacyTagTv = pharmacyTagTv;
    this.pharmacyTv = pharmacyTv;
    this.prescribeCheckbox = prescribeCheckbox;
    this.prescribePreviewBtn = prescribePreviewBtn;
    this.priceCl = priceCl;
    this.priceLine1 = priceLine1;
    this.priceLine3 = priceLine3;
    this.templateAddTv = templateAddTv;
    this.templateCl = templateCl;
    this.templateCl1 = templateCl1;
    this.templateEt = templateEt;
    this.templateList = templateList;
    this.templateView1 = templateView1;
    this.templateView2 = templateView2;
    this.templateView3 = templateView3;
    this.templateView4 = templateView4;
    this.templateView5 = templateView5;
    this.tipsTv = tipsTv;
    this.titleBarContainer = titleBarContainer;
    this.tvDraft = tvDraft;
    this.view3 = view3;
    this.viewCloseDraft = viewCloseDraft;
    this.visitChangeTv = visitChangeTv;
    this.visitInfoCl = visitInfoCl;
    this.visitInfoEdit = visitInfoEdit;
    this.visitInfoView1 = visitInfoView1;
  }

  /**
   * Returns the same view that was passed to bind; after inflate it is the freshly inflated
   * layout, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root takes no layout params from a parent and stays
   * unattached; the caller must add it or set it as content itself.
   */
  @NonNull
  public static ActivityMedicineSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so LayoutInflater returns the layout root itself rather
    // than the parent, while the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_medicine_suggest, parent, false);
    // This path calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from any view whose subtree holds the expected ids; findViewById checks
   * rootView itself and all its descendants, so ids inside included layouts are found as well.
   * rootView must be a ConstraintLayout or the final cast throws ClassCastException after every
   * lookup has passed.
   */
  @NonNull
  public static ActivityMedicineSuggestBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field for the error message.
    int id;
    // Assigned only on a break path; the labeled block either returns or breaks, so the throw at
    // the end always has a name to report.
    String missingName;
    missingId: {
      // findViewById returns its generic type, so if the id exists but sits on a different view
      // class, this assignment throws ClassCastException instead of reaching the null check.
      id = R.id.all_price_tv;
      MediumBoldTextView allPriceTv = rootView.findViewById(id);
      if (allPriceTv == null) {
        missingName = "allPriceTv";
        break missingId;
      }

      // Lookups run in field order, so when several ids are absent only the first is reported; for
      // example, with both bottom_cl and tips_tv missing, the message ends with bottomCl.
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = rootView.findViewById(id);
      if (bottomCl == null) {
        missingName = "bottomCl";
        break missingId;
      }

      id = R.id.bottom_view1;
      TextView bottomView1 = rootView.findViewById(id);
      if (bottomView1 == null) {
        missingName = "bottomView1";
        break missingId;
      }

      id = R.id.bottom_view2;
      MediumBoldTextView bottomView2 = rootView.findViewById(id);
      if (bottomView2 == null) {
        missingName = "bottomView2";
        break missingId;
      }

      id = R.id.children_tip_tv;
      MediumBoldTextView childrenTipTv = rootView.findViewById(id);
      if (childrenTipTv == null) {
        missingName = "childrenTipTv";
        break missingId;
      }

      // The null check is the only validation here; a view that exists but is hidden or empty
      // still binds.
      id = R.id.common_diagnosis_cl;
      ConstraintLayout commonDiagnosisCl = rootView.findViewById(id);
      if (commonDiagnosisCl == null) {
        missingName = "commonDiagnosisCl";
        break missingId;
      }

      id = R.id.common_diagnosis_flow_view;
      ZFlowLayout commonDiagnosisFlowView = rootView.findViewById(id);
      if (commonDiagnosisFlowView == null) {
        missingName = "commonDiagnosisFlowView";
        break missingId;
      }

      id = R.id.common_diagnosis_more_tv;
      TextView commonDiagnosisMoreTv = rootView.findViewById(id);
      if (commonDiagnosisMoreTv == null) {
        missingName = "commonDiagnosisMoreTv";
        break missingId;
      }

      id = R.id.common_diagnosis_title;
      MediumBoldTextView commonDiagnosisTitle = rootView.findViewById(id);
      if (commonDiagnosisTitle == null) {
        missingName = "commonDiagnosisTitle";
        break missingId;
      }

      id = R.id.common_diagnosis_view1;
      MediumBoldTextView commonDiagnosisView1 = rootView.findViewById(id);
      if (commonDiagnosisView1 == null) {
        missingName = "commonDiagnosisView1";
        break missingId;
      }

      id = R.id.despatch_money;
      MediumBoldTextView despatchMoney = rootView.findViewById(id);
      if (despatchMoney == null) {
        missingName = "despatchMoney";
        break missingId;
      }

      // This id is taken from com.selrero.perfectdoctor.R, not from this package's R. It has to
      // stay declared in that package's resources for the lookup to resolve.
      id = com.selrero.perfectdoctor.R.id.diagnosis_add_tv;
      // findViewById compares only the integer value, so what matters is that the view in this
      // layout carries the same id value as that constant.
      LinearLayout diagnosisAddTv = rootView.findViewById(id);
      if (diagnosisAddTv == null) {
        missingName = "diagnosisAddTv";
        break missingId;
      }

      id = R.id.diagnosis_cl;
      ConstraintLayout diagnosisCl = rootView.findViewById(id);
      if (diagnosisCl == null) {
        missingName = "diagnosisCl";
        break missingId;
      }

      id = R.id.diagnosis_flow_layout;
      TagFlowLayout diagnosisFlowLayout = rootView.findViewById(id);
      if (diagnosisFlowLayout == null) {
        missingName = "diagnosisFlowLayout";
        break missingId;
      }

      id = R.id.diagnosis_view1;
      MediumBoldTextView diagnosisView1 = rootView.findViewById(id);
      if (diagnosisView1 == null) {
        missingName = "diagnosisView1";
        break missingId;
      }

      id = R.id.diagnosis_view2;
      TextView diagnosisView2 = rootView.findViewById(id);
      if (diagnosisView2 == null) {
        missingName = "diagnosisView2";
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id is accepted without a cast
      // failure.
      id = R.id.diagnosis_view3;
      View diagnosisView3 = rootView.findViewById(id);
      if (diagnosisView3 == null) {
        missingName = "diagnosisView3";
        break missingId;
      }

      id = R.id.drug_total_price_tv;
      MediumBoldTextView drugTotalPriceTv = rootView.findViewById(id);
      if (drugTotalPriceTv == null) {
        missingName = "drugTotalPriceTv";
        break missingId;
      }

      id = R.id.dtv_clear_draft;
      DTextView dtvClearDraft = rootView.findViewById(id);
      if (dtvClearDraft == null) {
        missingName = "dtvClearDraft";
        break missingId;
      }

      id = R.id.heji_tv;
      MediumBoldTextView hejiTv = rootView.findViewById(id);
      if (hejiTv == null) {
        missingName = "hejiTv";
        break missingId;
      }

      id = R.id.iv_close_draft;
      ImageView ivCloseDraft = rootView.findViewById(id);
      if (ivCloseDraft == null) {
        missingName = "ivCloseDraft";
        break missingId;
      }

      id = R.id.ll_draft;
      LinearLayout llDraft = rootView.findViewById(id);
      if (llDraft == null) {
        missingName = "llDraft";
        break missingId;
      }

      id = R.id.medicine_continue_tv;
      MediumBoldTextView medicineContinueTv = rootView.findViewById(id);
      if (medicineContinueTv == null) {
        missingName = "medicineContinueTv";
        break missingId;
      }

      id = R.id.medicine_record_tv;
      MediumBoldTextView medicineRecordTv = rootView.findViewById(id);
      if (medicineRecordTv == null) {
        missingName = "medicineRecordTv";
        break missingId;
      }

      id = R.id.no_drug_tv;
      MediumBoldTextView noDrugTv = rootView.findViewById(id);
      if (noDrugTv == null) {
        missingName = "noDrugTv";
        break missingId;
      }

      // Another id from com.selrero.perfectdoctor.R. The view found here is the root of an
      // included layout.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        missingName = "pageLoadingView";
        break missingId;
      }
      // The constructor receives this wrapper, not the raw view, which is why the pageLoadingView
      // field is a binding type.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.pharmacy_change_tv;
      TextView pharmacyChangeTv = rootView.findViewById(id);
      if (pharmacyChangeTv == null) {
        missingName = "pharmacyChangeTv";
        break missingId;
      }

      id = R.id.pharmacy_cl;
      ConstraintLayout pharmacyCl = rootView.findViewById(id);
      if (pharmacyCl == null) {
        missingName = "pharmacyCl";
        break missingId;
      }

      id = R.id.pharmacy_iv;
      ImageView pharmacyIv = rootView.findViewById(id);
      if (pharmacyIv == null) {
        missingName = "pharmacyIv";
        break missingId;
      }

      id = R.id.pharmacy_tag_tv;
      RTextView pharmacyTagTv = rootView.findViewById(id);
      if (pharmacyTagTv == null) {
        missingName = "pharmacyTagTv";
        break missingId;
      }

      id = R.id.pharmacy_tv;
      MediumBoldTextView pharmacyTv = rootView.findViewById(id);
      if (pharmacyTv == null) {
        missingName = "pharmacyTv";
        break missingId;
      }

      // Bound as found; bind changes no view properties, so the checked state is whatever the
      // layout sets.
      id = R.id.prescribe_checkbox;
      CheckBox prescribeCheckbox = rootView.findViewById(id);
      if (prescribeCheckbox == null) {
        missingName = "prescribeCheckbox";
        break missingId;
      }

      id = R.id.prescribe_preview_btn;
      MediumBoldTextView prescribePreviewBtn = rootView.findViewById(id);
      if (prescribePreviewBtn == null) {
        missingName = "prescribePreviewBtn";
        break missingId;
      }

      id = R.id.price_cl;
      ConstraintLayout priceCl = rootView.findViewById(id);
      if (priceCl == null) {
        missingName = "priceCl";
        break missingId;
      }

      id = R.id.price_line1;
      View priceLine1 = rootView.findViewById(id);
      if (priceLine1 == null) {
        missingName = "priceLine1";
        break missingId;
      }

      id = R.id.price_line3;
      View priceLine3 = rootView.findViewById(id);
      if (priceLine3 == null) {
        missingName = "priceLine3";
        break missingId;
      }

      id = R.id.template_add_tv;
      LinearLayout templateAddTv = rootView.findViewById(id);
      if (templateAddTv == null) {
        missingName = "templateAddTv";
        break missingId;
      }

      id = R.id.template_cl;
      ConstraintLayout templateCl = rootView.findViewById(id);
      if (templateCl == null) {
        missingName = "templateCl";
        break missingId;
      }

      id = R.id.template_cl1;
      ConstraintLayout templateCl1 = rootView.findViewById(id);
      if (templateCl1 == null) {
        missingName = "templateCl1";
        break missingId;
      }

      id = R.id.template_et;
      EditText templateEt = rootView.findViewById(id);
      if (templateEt == null) {
        missingName = "templateEt";
        break missingId;
      }

      id = R.id.template_list;
      SteadyListView templateList = rootView.findViewById(id);
      if (templateList == null) {
        missingName = "templateList";
        break missingId;
      }

      id = R.id.template_view1;
      MediumBoldTextView templateView1 = rootView.findViewById(id);
      if (templateView1 == null) {
        missingName = "templateView1";
        break missingId;
      }

      id = R.id.template_view2;
      View templateView2 = rootView.findViewById(id);
      if (templateView2 == null) {
        missingName = "templateView2";
        break missingId;
      }

      id = R.id.template_view3;
      MediumBoldTextView templateView3 = rootView.findViewById(id);
      if (templateView3 == null) {
        missingName = "templateView3";
        break missingId;
      }

      id = R.id.template_view4;
      View templateView4 = rootView.findViewById(id);
      if (templateView4 == null) {
        missingName = "templateView4";
        break missingId;
      }

      id = R.id.template_view5;
      View templateView5 = rootView.findViewById(id);
      if (templateView5 == null) {
        missingName = "templateView5";
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        missingName = "tipsTv";
        break missingId;
      }

      id = R.id.title_bar_container;
      // Looked up as plain View because it is the root of an included layout and is wrapped in the
      // next step.
      View titleBarContainer = rootView.findViewById(id);
      if (titleBarContainer == null) {
        missingName = "titleBarContainer";
        break missingId;
      }
      // Only the wrapper is passed on, so the raw container view found above is not stored in this
      // class.
      TopTitleLayoutBinding binding_titleBarContainer = TopTitleLayoutBinding.bind(titleBarContainer);

      id = R.id.tv_draft;
      MediumBoldTextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        missingName = "tvDraft";
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        missingName = "view3";
        break missingId;
      }

      id = R.id.view_close_draft;
      View viewCloseDraft = rootView.findViewById(id);
      if (viewCloseDraft == null) {
        missingName = "viewCloseDraft";
        break missingId;
      }

      id = R.id.visit_change_tv;
      TextView visitChangeTv = rootView.findViewById(id);
      if (visitChangeTv == null) {
        missingName = "visitChangeTv";
        break missingId;
      }

      id = R.id.visit_info_cl;
      ConstraintLayout visitInfoCl = rootView.findViewById(id);
      if (visitInfoCl == null) {
        missingName = "visitInfoCl";
        break missingId;
      }

      id = R.id.visit_info_edit;
      MediumBoldTextView visitInfoEdit = rootView.findViewById(id);
      if (visitInfoEdit == null) {
        missingName = "visitInfoEdit";
        break missingId;
      }

      id = R.id.visit_info_view1;
      MediumBoldTextView visitInfoView1 = rootView.findViewById(id);
      if (visitInfoView1 == null) {
        missingName = "visitInfoView1";
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share a type, such as the
      // MediumBoldTextView ones, so a swap would still compile and silently bind the wrong view to
      // a field.
      return new ActivityMedicineSuggestBinding((ConstraintLayout) rootView, allPriceTv, bottomCl,
          bottomView1, bottomView2, childrenTipTv, commonDiagnosisCl, commonDiagnosisFlowView,
          commonDiagnosisMoreTv, commonDiagnosisTitle, commonDiagnosisView1, despatchMoney,
          diagnosisAddTv, diagnosisCl, diagnosisFlowLayout, diagnosisView1, diagnosisView2,
          diagnosisView3, drugTotalPriceTv, dtvClearDraft, hejiTv, ivCloseDraft, llDraft,
          medicineContinueTv, medicineRecordTv, noDrugTv, binding_pageLoadingView, pharmacyChangeTv,
          pharmacyCl, pharmacyIv, pharmacyTagTv, pharmacyTv, prescribeCheckbox, prescribePreviewBtn,
          priceCl, priceLine1, priceLine3, templateAddTv, templateCl, templateCl1, templateEt,
          templateList, templateView1, templateView2, templateView3, templateView4, templateView5,
          tipsTv, binding_titleBarContainer, tvDraft, view3, viewCloseDraft, visitChangeTv,
          visitInfoCl, visitInfoEdit, visitInfoView1);
    }
    // Example: with no view carrying all_price_tv, the message is "Missing required view with ID:
    // allPriceTv", which names the field rather than the resource all_price_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
