/*
 * Wraps an inflated adapter_treatment_record_layout view tree so callers reach its eighteen child
 * views through typed final fields instead of repeated findViewById calls. Either inflate overload
 * creates the tree and hands it to bind. bind looks up each child in a fixed order, casts it to
 * its declared class and passes all of them to the private constructor. The constructor only
 * stores references, so the binding holds no state beyond the views, and every field points into
 * the one tree that getRoot returns. A layout that lacks any required ID makes bind throw rather
 * than return a partial binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.CanCountLineTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterTreatmentRecordLayoutBinding implements ViewBinding {
  /**
   * This is the top of the tree that getRoot returns; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInquirySummary;

  @NonNull
  public final LinearLayout llRemindDate;

  @NonNull
  public final MediumBoldTextView mtvDate;

  /**
   * The three RecyclerViews are only located here; a caller must attach an adapter and a layout
   * manager before they show any items.
   */
  @NonNull
  public final RecyclerView rvDiagnosisTreatment;

  @NonNull
  public final RecyclerView rvDiagnosisTreatmentText;

  @NonNull
  public final RecyclerView rvMedicineRecord;

  @NonNull
  public final TextView tvAdvise;

  /**
   * This field is typed as DTextView, so the cast in bind fails if the layout places a plain
   * TextView at this ID.
   */
  @NonNull
  public final DTextView tvAlreadyFinish;

  @NonNull
  public final TextView tvCaseDesc;

  @NonNull
  public final TextView tvCheckMoreOrDetail;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConsultResult;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOriginType;

  @NonNull
  public final TextView tvRemindAddress;

  @NonNull
  public final CanCountLineTextView tvRemindContent;

  @NonNull
  public final TextView tvRemindDate;

  @NonNull
  public final DTextView tvWaitReturnVisit;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null; it stores references and does no lookup of its own.
   */
  private AdapterTreatmentRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInquirySummary, @NonNull LinearLayout llRemindDate,
      @NonNull MediumBoldTextView mtvDate, @NonNull RecyclerView rvDiagnosisTreatment,
      @NonNull RecyclerView rvDiagnosisTreatmentText, @NonNull RecyclerView rvMedicineRecord,
      @NonNull TextView tvAdvise, @NonNull DTextView tvAlreadyFinish,
      @NonNull TextView tvCaseDesc, @NonNull TextView tvCheckMoreOrDetail,
      @NonNull TextView tvCommit, @NonNull TextView tvConsultResult, @NonNull TextView tvContent,
      @NonNull TextView tvOriginType, @NonNull TextView tvRemindAddress,
      @NonNull CanCountLineTextView tvRemindContent, @NonNull TextView tvRemindDate,
      @NonNull DTextView tvWaitReturnVisit) {
    this.rootView = rootView;
    this.llInquirySummary = llInquirySummary;
    this.llRemindDate = llRemindDate;
    this.mtvDate = mtvDate;
    this.rvDiagnosisTreatment = rvDiagnosisTreatment;
    this.rvDiagnosisTreatmentText = rvDiagnosisTreatmentText;
    this.rvMedicineRecord = rvMedicineRecord;
    this.tvAdvise = tvAdvise;
    this.tvAlreadyFinish = tvAlreadyFinish;
    this.tvCaseDesc = tvCaseDesc;
    this.tvCheckMoreOrDetail = tvCheckMoreOrDetail;
    this.tvCommit = tvCommit;
    this.tvConsultResult = tvConsultResult;
    this.tvContent = tvContent;
    this.tvOriginType = tvOriginType;
    this.tvRemindAddress = tvRemindAddress;
    this.tvRemindContent = tvRemindContent;
    this.tvRemindDate = tvRemindDate;
    this.tvWaitReturnVisit = tvWaitReturnVisit;
  }

  /**
   * This satisfies ViewBinding with a narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the layout's root-level layout_ attributes have no container
   * to produce layout params from; use the three-argument overload when the row goes into a
   * RecyclerView or other ViewGroup.
   */
  @NonNull
  public static AdapterTreatmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTreatmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching. The parent is then used only to build
    // layout params, and the inflater returns the row root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.adapter_treatment_record_layout, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly; a
    // RecyclerView adapter passes false, since RecyclerView adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind requires a LinearLayout root whose subtree contains every listed ID, and it returns only
   * a fully populated binding.
   */
  @NonNull
  public static AdapterTreatmentRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    // A break out of this labeled block skips the return and reaches the throw below; finishing
    // the block returns, so the throw runs only when a view is missing.
    missing: {
      missingId = "llInquirySummary";
      LinearLayout llInquirySummary = (LinearLayout) rootView.findViewById(R.id.ll_inquiry_summary);
      if (llInquirySummary == null) {
        break missing;
      }

      // Lookups run in field order and stop at the first absent ID. If ll_remind_date is missing,
      // missingId still holds llRemindDate when the break fires, mtvDate and later views are never
      // searched, and the message ends with llRemindDate.
      missingId = "llRemindDate";
      LinearLayout llRemindDate = (LinearLayout) rootView.findViewById(R.id.ll_remind_date);
      if (llRemindDate == null) {
        break missing;
      }

      missingId = "mtvDate";
      MediumBoldTextView mtvDate = (MediumBoldTextView) rootView.findViewById(R.id.mtv_date);
      if (mtvDate == null) {
        break missing;
      }

      missingId = "rvDiagnosisTreatment";
      RecyclerView rvDiagnosisTreatment = (RecyclerView) rootView.findViewById(R.id.rv_diagnosis_treatment);
      if (rvDiagnosisTreatment == null) {
        break missing;
      }

      missingId = "rvDiagnosisTreatmentText";
      RecyclerView rvDiagnosisTreatmentText = (RecyclerView) rootView.findViewById(R.id.rv_diagnosis_treatment_text);
      if (rvDiagnosisTreatmentText == null) {
        break missing;
      }

      missingId = "rvMedicineRecord";
      RecyclerView rvMedicineRecord = (RecyclerView) rootView.findViewById(R.id.rv_medicine_record);
      if (rvMedicineRecord == null) {
        break missing;
      }

      missingId = "tvAdvise";
      TextView tvAdvise = (TextView) rootView.findViewById(R.id.tv_advise);
      if (tvAdvise == null) {
        break missing;
      }

      missingId = "tvAlreadyFinish";
      DTextView tvAlreadyFinish = (DTextView) rootView.findViewById(R.id.tvAlreadyFinish);
      if (tvAlreadyFinish == null) {
        break missing;
      }

      missingId = "tvCaseDesc";
      TextView tvCaseDesc = (TextView) rootView.findViewById(R.id.tv_case_desc);
      if (tvCaseDesc == null) {
        break missing;
      }

      missingId = "tvCheckMoreOrDetail";
      TextView tvCheckMoreOrDetail = (TextView) rootView.findViewById(R.id.tv_check_more_or_detail);
      if (tvCheckMoreOrDetail == null) {
        break missing;
      }

      missingId = "tvCommit";
      TextView tvCommit = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_commit);
      if (tvCommit == null) {
        break missing;
      }

      missingId = "tvConsultResult";
      TextView tvConsultResult = (TextView) rootView.findViewById(R.id.tv_consult_result);
      if (tvConsultResult == null) {
        break missing;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (tvContent == null) {
        break missing;
      }

      missingId = "tvOriginType";
      TextView tvOriginType = (TextView) rootView.findViewById(R.id.tv_origin_type);
      if (tvOriginType == null) {
        break missing;
      }

      missingId = "tvRemindAddress";
      TextView tvRemindAddress = (TextView) rootView.findViewById(R.id.tv_remind_address);
      if (tvRemindAddress == null) {
        break missing;
      }

      missingId = "tvRemindContent";
      CanCountLineTextView tvRemindContent = (CanCountLineTextView) rootView.findViewById(R.id.tv_remind_content);
      if (tvRemindContent == null) {
        break missing;
      }

      missingId = "tvRemindDate";
      TextView tvRemindDate = (TextView) rootView.findViewById(R.id.tv_remind_date);
      if (tvRemindDate == null) {
        break missing;
      }

      missingId = "tvWaitReturnVisit";
      DTextView tvWaitReturnVisit = (DTextView) rootView.findViewById(R.id.tvWaitReturnVisit);
      if (tvWaitReturnVisit == null) {
        break missing;
      }

      // This line is reached only when all eighteen lookups succeeded; the root cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new AdapterTreatmentRecordLayoutBinding((LinearLayout) rootView, llInquirySummary,
          llRemindDate, mtvDate, rvDiagnosisTreatment, rvDiagnosisTreatmentText, rvMedicineRecord,
          tvAdvise, tvAlreadyFinish, tvCaseDesc, tvCheckMoreOrDetail, tvCommit, tvConsultResult,
          tvContent, tvOriginType, tvRemindAddress, tvRemindContent, tvRemindDate,
          tvWaitReturnVisit);
    }
    // The message uses missingId, which holds the last name assigned before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
