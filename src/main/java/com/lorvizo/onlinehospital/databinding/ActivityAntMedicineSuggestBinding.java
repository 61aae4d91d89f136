/*
 * Gives typed access to the views of the medicine suggestion layout, inflated from
 * R.layout.activity_ant_medicine_suggest. inflate loads the layout without attaching it and hands
 * the root to bind. bind checks the nineteen required child views in a fixed order, then calls the
 * private constructor, which stores them in final fields. A missing view stops binding with a
 * NullPointerException naming that view, so a built instance never holds a null field. One ID,
 * tvSubmit, is resolved from com.selrero.perfectdoctor.R rather than this module's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

/**
 * Built only through bind, so every public field is guaranteed non-null once an instance exists.
 */
public final class ActivityAntMedicineSuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childrenTipTv;

  @NonNull
  public final TagFlowLayout diagnosisFlowLayout;

  @NonNull
  public final TextView diagnosisView1;

  /**
   * Declared as plain View, so only View methods are available without a further cast. bind
   * applies no type check beyond presence for this one.
   */
  @NonNull
  public final View diagnosisView3;

  @NonNull
  public final DTextView dtvClearDraft;

  @NonNull
  public final ImageView ivCloseDraft;

  /**
   * Also a plain View, found under layout_divider with no cast.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final RelativeLayout layoutRecyclerView;

  @NonNull
  public final FrameLayout layoutSubmit;

  @NonNull
  public final LinearLayout layoutToAddMedicine;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout templateCl1;

  @NonNull
  public final MediumBoldTextView tvAccidentTips;

  /**
   * Despite the tv prefix, this is a LinearLayout, and bind casts the view under tvAddDiagnosis to
   * that type.
   */
  @NonNull
  public final LinearLayout tvAddDiagnosis;

  @NonNull
  public final MediumBoldTextView tvDraft;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientInfoTitle;

  @NonNull
  public final DTextView tvSubmit;

  /**
   * Private, so the only caller is bind, which passes every argument after a successful lookup.
   * The order must match the argument list at the end of bind, because several parameters share a
   * type and a swap would still compile.
   */
  private ActivityAntMedicineSuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childrenTipTv, @NonNull TagFlowLayout diagnosisFlowLayout,
      @NonNull TextView diagnosisView1, @NonNull View diagnosisView3,
      @NonNull DTextView dtvClearDraft, @NonNull ImageView ivCloseDraft,
      @NonNull View layoutDivider, @NonNull RelativeLayout layoutRecyclerView,
      @NonNull FrameLayout layoutSubmit, @NonNull LinearLayout layoutToAddMedicine,
      @NonNull LinearLayout llDraft, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout templateCl1, @NonNull MediumBoldTextView tvAccidentTips,
      @NonNull LinearLayout tvAddDiagnosis, @NonNull MediumBoldTextView tvDraft,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientInfoTitle,
      @NonNull DTextView tvSubmit) {
    this.rootView = rootView;
    this.childrenTipTv = childrenTipTv;
    this.diagnosisFlowLayout = diagnosisFlowLayout;
    this.diagnosisView1 = diagnosisView1;
    this.diagnosisView3 = diagnosisView3;
    this.dtvClearDraft = dtvClearDraft;
    this.ivCloseDraft = ivCloseDraft;
    this.layoutDivider = layoutDivider;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutSubmit = layoutSubmit;
    this.layoutToAddMedicine = layoutToAddMedicine;
    this.llDraft = llDraft;
    this.recyclerView = recyclerView;
    this.templateCl1 = templateCl1;
    this.tvAccidentTips = tvAccidentTips;
    this.tvAddDiagnosis = tvAddDiagnosis;
    this.tvDraft = tvDraft;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientInfoTitle = tvPatientInfoTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntMedicineSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntMedicineSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root and not the
    // parent, which bind needs. The parent, if given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_ant_medicine_suggest, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntMedicineSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Each step names the view before looking it up. For example, if llDraft is missing, the first
    // ten lookups pass, missingId becomes "llDraft", and the block is left before recyclerView is
    // tried.
    missingId: {
      missingId = "childrenTipTv";
      TextView childrenTipTv = (TextView) rootView.findViewById(R.id.children_tip_tv);
      if (childrenTipTv == null) {
        break missingId;
      }

      missingId = "diagnosisFlowLayout";
      TagFlowLayout diagnosisFlowLayout = (TagFlowLayout) rootView.findViewById(R.id.diagnosis_flow_layout);
      if (diagnosisFlowLayout == null) {
        break missingId;
      }

      missingId = "diagnosisView1";
      TextView diagnosisView1 = (TextView) rootView.findViewById(R.id.diagnosis_view1);
      if (diagnosisView1 == null) {
        break missingId;
      }

      missingId = "diagnosisView3";
      View diagnosisView3 = rootView.findViewById(R.id.diagnosis_view3);
      if (diagnosisView3 == null) {
        break missingId;
      }

      missingId = "dtvClearDraft";
      DTextView dtvClearDraft = (DTextView) rootView.findViewById(R.id.dtvClearDraft);
      if (dtvClearDraft == null) {
        break missingId;
      }

      missingId = "ivCloseDraft";
      ImageView ivCloseDraft = (ImageView) rootView.findViewById(R.id.ivCloseDraft);
      if (ivCloseDraft == null) {
        break missingId;
      }

      missingId = "layoutDivider";
      View layoutDivider = rootView.findViewById(R.id.layout_divider);
      if (layoutDivider == null) {
        break missingId;
      }

      missingId = "layoutRecyclerView";
      RelativeLayout layoutRecyclerView = (RelativeLayout) rootView.findViewById(R.id.layout_recycler_view);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      missingId = "layoutSubmit";
      FrameLayout layoutSubmit = (FrameLayout) rootView.findViewById(R.id.layout_submit);
      if (layoutSubmit == null) {
        break missingId;
      }

      missingId = "layoutToAddMedicine";
      LinearLayout layoutToAddMedicine = (LinearLayout) rootView.findViewById(R.id.layoutToAddMedicine);
      if (layoutToAddMedicine == null) {
        break missingId;
      }

      missingId = "llDraft";
      LinearLayout llDraft = (LinearLayout) rootView.findViewById(R.id.llDraft);
      if (llDraft == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This recyclerView ID comes from this module's R, unlike the chat room binding's field of
      // the same name, which uses a different ID and R class.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "templateCl1";
      ConstraintLayout templateCl1 = (ConstraintLayout) rootView.findViewById(R.id.template_cl1);
      if (templateCl1 == null) {
        break missingId;
      }

      missingId = "tvAccidentTips";
      MediumBoldTextView tvAccidentTips = (MediumBoldTextView) rootView.findViewById(R.id.tvAccidentTips);
      if (tvAccidentTips == null) {
        break missingId;
      }

      missingId = "tvAddDiagnosis";
      LinearLayout tvAddDiagnosis = (LinearLayout) rootView.findViewById(R.id.tvAddDiagnosis);
      if (tvAddDiagnosis == null) {
        break missingId;
      }

      missingId = "tvDraft";
      MediumBoldTextView tvDraft = (MediumBoldTextView) rootView.findViewById(R.id.tvDraft);
      if (tvDraft == null) {
        break missingId;
      }

      missingId = "tvPatientInfo";
      TextView tvPatientInfo = (TextView) rootView.findViewById(R.id.tvPatientInfo);
      if (tvPatientInfo == null) {
        break missingId;
      }

      missingId = "tvPatientInfoTitle";
      TextView tvPatientInfoTitle = (TextView) rootView.findViewById(R.id.tvPatientInfoTitle);
      if (tvPatientInfoTitle == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      // Looked up with com.selrero.perfectdoctor.R, so this ID must exist in that R class and
      // match the ID used in the layout.
      DTextView tvSubmit = (DTextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A root of another type
      // throws ClassCastException here, not the missing-view exception.
      return new ActivityAntMedicineSuggestBinding((RelativeLayout) rootView, childrenTipTv,
          diagnosisFlowLayout, diagnosisView1, diagnosisView3, dtvClearDraft, ivCloseDraft,
          layoutDivider, layoutRecyclerView, layoutSubmit, layoutToAddMedicine, llDraft, recyclerView,
          templateCl1, tvAccidentTips, tvAddDiagnosis, tvDraft, tvPatientInfo, tvPatientInfoTitle,
          tvSubmit);
    }
    // Runs only when a lookup broke out of the block. The message uses the field name, such as
    // "childrenTipTv", rather than the XML ID children_tip_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
