/*
 * Finds every view the order detail layout needs and keeps each one in a typed final field, so
 * screen code can fill them in without its own lookups. Both inflate methods build the view tree
 * from R.layout.activity_team_doctor_order_detail and pass its root to bind. bind looks up each
 * view by id in a fixed order. It either returns a binding with every field filled, or throws
 * naming the first view it could not find. The binding holds no other state and never changes the
 * views itself: callers set text, visibility and adapters through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Instances exist only when bind has found every view, so callers never need to null-check a
 * field. Implementing ViewBinding lets code that only knows the interface still reach the root
 * view through getRoot.
 */
public final class ActivityTeamDoctorOrderDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind fills it by casting the view it was given to RelativeLayout,
   * so the layout's root element must stay a RelativeLayout or bind throws ClassCastException
   * before any binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actualPayLayout;

  @NonNull
  public final TextView actualPayText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout auditFailedLayout;

  @NonNull
  public final TextView auditFailedText;

  @NonNull
  public final TextView auditNameText;

  @NonNull
  public final TextView auditTimeText;

  @NonNull
  public final TextView auditorNameText;

  /**
   * Looked up under the id from the other module's R class, not this module's R. The layout must
   * carry that id.
   */
  @NonNull
  public final TextView brokerNameText;

  @NonNull
  public final TextView consultText;

  /**
   * Filled from tv_copy_order_num, which must be declared in the layout as an RTextView (or a
   * subclass). Any other view class under that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RTextView copyOrderNumText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout dispensaryAddressLayout;

  @NonNull
  public final TextView dispensaryAddressText;

  @NonNull
  public final TextView dispensaryNameText;

  @NonNull
  public final LinearLayout dispensaryTypeLayout;

  @NonNull
  public final TextView dispensaryTypeText;

  @NonNull
  public final TextView doctorDepartmentText;

  @NonNull
  public final TextView doctorHospitalAddressText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView doctorTitleText;

  /**
   * Filled from iv_doctor_profile, which must be an RImageView in the layout for the typed lookup
   * in bind to succeed.
   */
  @NonNull
  public final RImageView doctorProfileImage;

  @NonNull
  public final TextView drugsCostText;

  @NonNull
  public final LinearLayout expressFeeLayout;

  @NonNull
  public final TextView expressFeeText;

  /**
   * Filled from rv_express_info. bind only finds this RecyclerView; it sets no adapter or layout
   * manager, so the screen using the binding must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView expressInfoList;

  @NonNull
  public final LinearLayout mallLayout;

  @NonNull
  public final TextView mallPayableText;

  @NonNull
  public final LinearLayout mallPayableLayout;

  /**
   * Filled from the view with id rv_medicine, which the layout must declare as a LinearLayout,
   * since that is the type bind assigns it to.
   */
  @NonNull
  public final LinearLayout medicineLayout;

  /**
   * Filled from nsv_cont; the scrolling container the layout declares as a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView orderCreateTimeText;

  @NonNull
  public final LinearLayout orderConsultLayout;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final LinearLayout orderMallLayout;

  @NonNull
  public final TextView orderVisitCostText;

  @NonNull
  public final TextView orderVisitPayTypeText;

  @NonNull
  public final LinearLayout orderVisitLayout;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final LinearLayout payTimeLayout;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final TextView payableText;

  @NonNull
  public final LinearLayout payableLayout;

  /**
   * Filled from ll_play; the name is kept as it stands.
   */
  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final TextView seeDoctorText;

  @NonNull
  public final TextView seeDoctorDateText;

  @NonNull
  public final TextView seeDoctorKnowText;

  @NonNull
  public final TextView seeDoctorNameText;

  @NonNull
  public final TextView seeDoctorOrganText;

  @NonNull
  public final TextView seeDoctorTimeText;

  @NonNull
  public final TextView seeDoctorTypeText;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final LinearLayout serialNumberLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusReasonText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView storeNameText;

  /**
   * Filled from tv_sufferer_source. If it is missing, the error names "tvSuffererSource", the
   * id-based name, not this field's name.
   */
  @NonNull
  public final TextView sufferSourceText;

  @NonNull
  public final TextView takeTypeText;

  @NonNull
  public final TextView timeText;

  /**
   * Filled from the view with id view1, which the layout must declare as a TextView (or a
   * subclass), because bind assigns it to a TextView local.
   */
  @NonNull
  public final TextView separatorText;

  /**
   * Filled from cl_remark, a ConstraintLayout; this is the first view bind looks up, so its
   * absence is reported ahead of any other missing view.
   */
  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final LinearLayout visitLayout;

  /**
   * Private, so bind is the only way to get an instance. Most parameters share the types TextView
   * or LinearLayout, so a swapped pair in the call from bind would still compile but would
   * silently wire the wrong view to a field. The argument order there must match this list
   * exactly.
   */
  private ActivityTeamDoctorOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actualPayLayout, @NonNull TextView actualPayText,
      @NonNull TextView addressText, @NonNull LinearLayout auditFailedLayout,
      @NonNull TextView auditFailedText, @NonNull TextView auditNameText,
      @NonNull TextView auditTimeText, @NonNull TextView auditorNameText,
      @NonNull TextView brokerNameText, @NonNull TextView consultText,
      @NonNull RTextView copyOrderNumText, @NonNull TextView countDownText,
      @NonNull TextView departmentText, @NonNull LinearLayout discountLayout,
      @NonNull TextView discountText, @NonNull LinearLayout dispensaryAddressLayout,
      @NonNull TextView dispensaryAddressText, @NonNull TextView dispensaryNameText,
      @NonNull LinearLayout dispensaryTypeLayout, @NonNull TextView dispensaryTypeText,
      @NonNull TextView doctorDepartmentText, @NonNull TextView doctorHospitalAddressText,
      @NonNull TextView doctorNameText, @NonNull TextView doctorTitleText,
      @NonNull RImageView doctorProfileImage, @NonNull TextView drugsCostText,
      @NonNull LinearLayout expressFeeLayout, @NonNull TextView expressFeeText,
      @NonNull RecyclerView expressInfoList, @NonNull LinearLayout mallLayout,
      @NonNull TextView mallPayableText, @NonNull LinearLayout mallPayableLayout,
      @NonNull LinearLayout medicineLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView noteText, @NonNull TextView orderCreateTimeText,
      @NonNull LinearLayout orderConsultLayout, @NonNull TextView orderNumText,
      @NonNull LinearLayout orderMallLayout, @NonNull TextView orderVisitCostText,
      @NonNull TextView orderVisitPayTypeText, @NonNull LinearLayout orderVisitLayout,
      @NonNull TextView payTimeText, @NonNull LinearLayout payTimeLayout,
      @NonNull TextView payTypeText, @NonNull LinearLayout payTypeLayout,
      @NonNull TextView payableText, @NonNull LinearLayout payableLayout,
      @NonNull LinearLayout playLayout, @NonNull TextView seeDoctorText,
      @NonNull TextView seeDoctorDateText, @NonNull TextView seeDoctorKnowText,
      @NonNull TextView seeDoctorNameText, @NonNull TextView seeDoctorOrganText,
      @NonNull TextView seeDoctorTimeText, @NonNull TextView seeDoctorTypeText,
      @NonNull TextView serialNumberText, @NonNull LinearLayout serialNumberLayout,
      @NonNull TextView statusText, @NonNull TextView statusReasonText,
      @NonNull LinearLayout statusLayout, @NonNull TextView storeNameText,
      @NonNull TextView sufferSourceText, @NonNull TextView takeTypeText, @NonNull TextView timeText,
      @NonNull TextView separatorText, @NonNull ConstraintLayout remarkLayout,
      @NonNull LinearLayout visitLayout) {
    // Plain assignments; bind has already checked each argument, so the fields keep the @NonNull
    // promise.
    this.rootView = rootView;
    this.actualPayLayout = actualPayLayout;
    this.actualPayText = actualPayText;
    this.addressText = addressText;
    this.auditFailedLayout = auditFailedLayout;
    this.auditFailedText = auditFailedText;
    this.auditNameText = auditNameText;
    this.auditTimeText = auditTimeText;
    this.auditorNameText = auditorNameText;
    this.brokerNameText = brokerNameText;
    this.consultText = consultText;
    this.copyOrderNumText = copyOrderNumText;
    this.countDownText = countDownText;
    this.departmentText = departmentText;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.dispensaryAddressLayout = dispensaryAddressLayout;
    this.dispensaryAddressText = dispensaryAddressText;
    this.dispensaryNameText = dispensaryNameText;
    this.dispensaryTypeLayout = dispensaryTypeLayout;
    this.dispensaryTypeText = dispensaryTypeText;
    this.doctorDepartmentText = doctorDepartmentText;
    this.doctorHospitalAddressText = doctorHospitalAddressText;
    this.doctorNameText = doctorNameText;
    this.doctorTitleText = doctorTitleText;
    this.doctorProfileImage = doctorProfileImage;
    this.drugsCostText = drugsCostText;
    this.expressFeeLayout = expressFeeLayout;
    this.expressFeeText = expressFeeText;
    this.expressInfoList = expressInfoList;
    this.mallLayout = mallLayout;
    this.mallPayableText = mallPayableText;
    this.mallPayableLayout = mallPayableLayout;
    this.medicineLayout = medicineLayout;
    this.contentScrollView = contentScrollView;
    this.noteText = noteText;
    this.orderCreateTimeText = orderCreateTimeText;
    this.orderConsultLayout = orderConsultLayout;
    this.orderNumText = orderNumText;
    this.orderMallLayout = orderMallLayout;
    this.orderVisitCostText = orderVisitCostText;
    this.orderVisitPayTypeText = orderVisitPayTypeText;
    this.orderVisitLayout = orderVisitLayout;
    this.payTimeText = payTimeText;
    this.payTimeLayout = payTimeLayout;
    this.payTypeText = payTypeText;
    this.payTypeLayout = payTypeLayout;
    this.payableText = payableText;
    this.payableLayout = payableLayout;
    this.playLayout = playLayout;
    this.seeDoctorText = seeDoctorText;
    this.seeDoctorDateText = seeDoctorDateText;
    this.seeDoctorKnowText = seeDoctorKnowText;
    this.seeDoctorNameText = seeDoctorNameText;
    this.seeDoctorOrganText = seeDoctorOrganText;
    this.seeDoctorTimeText = seeDoctorTimeText;
    this.seeDoctorTypeText = seeDoctorTypeText;
    this.serialNumberText = serialNumberText;
    this.serialNumberLayout = serialNumberLayout;
    this.statusText = statusText;
    this.statusReasonText = statusReasonText;
    this.statusLayout = statusLayout;
    this.storeNameText = storeNameText;
    this.sufferSourceText = sufferSourceText;
    this.takeTypeText = takeTypeText;
    this.timeText = timeText;
    this.separatorText = separatorText;
    this.remarkLayout = remarkLayout;
    this.visitLayout = visitLayout;
  }

  /**
   * Satisfies ViewBinding by returning the same object as getRootLayout, widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Gives the root with its concrete RelativeLayout type, for callers that need RelativeLayout
   * methods or layout params.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a parent to resolve its layout attributes against
   * and is not attached anywhere. The caller must add it to a window or container itself, for
   * example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityTeamDoctorOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there. When it is false, parent
   * may be null and serves only to size the root's layout params.
   */
  @NonNull
  public static ActivityTeamDoctorOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the inflated root itself
    // rather than the parent. bind needs that root to cast to RelativeLayout and search for ids.
    // Attaching, if asked for, is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_team_doctor_order_detail, parent, false);
    // Attaching happens before binding, so the root is already in the parent even if bind later
    // throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // All validation happens in bind; inflate adds no checks of its own.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the ids below, not only one just inflated, so it can wrap a
   * view inflated elsewhere. Each lookup is followed by a null check that leaves the labeled block
   * early. Only when all of them pass is the binding constructed and returned. The lookups run in
   * a fixed order, so only the first missing view is ever reported, even if several are absent.
   */
  @NonNull
  public static ActivityTeamDoctorOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view first, so a missing one can be reported.
    int id;
    // Set just before each lookup, so at any break it holds the name for the view that was not
    // found. It is read only by the throw after the block.
    String missingId;
    // A labeled block, so a break from any null check jumps straight past the return to the throw
    // at the end. The return inside the block is the only other way out.
    missingId: {
      id = R.id.cl_remark;
      missingId = "clRemark";
      // findViewById searches rootView and all its descendants and returns the first view with a
      // matching id, or null. The result is cast to the local's type at the assignment. A view of
      // another class under this id throws ClassCastException here rather than being reported as
      // missing.
      ConstraintLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.iv_doctor_profile;
      missingId = "ivDoctorProfile";
      RImageView doctorProfileImage = rootView.findViewById(id);
      if (doctorProfileImage == null) {
        break missingId;
      }

      // From here the layout lookups run in sorted id order rather than field order. A maintainer
      // adding a view should keep the new lookup and its constructor argument in matching places.
      id = R.id.ll_actual_pay;
      missingId = "llActualPay";
      LinearLayout actualPayLayout = rootView.findViewById(id);
      if (actualPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_audit_failed;
      missingId = "llAuditFailed";
      LinearLayout auditFailedLayout = rootView.findViewById(id);
      if (auditFailedLayout == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      missingId = "llDiscount";
      LinearLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.ll_dispensary_address;
      missingId = "llDispensaryAddress";
      LinearLayout dispensaryAddressLayout = rootView.findViewById(id);
      if (dispensaryAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_dispensary_type;
      missingId = "llDispensaryType";
      LinearLayout dispensaryTypeLayout = rootView.findViewById(id);
      if (dispensaryTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_express_fee;
      missingId = "llExpressFee";
      LinearLayout expressFeeLayout = rootView.findViewById(id);
      if (expressFeeLayout == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      missingId = "llMall";
      LinearLayout mallLayout = rootView.findViewById(id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.ll_mall_payable;
      missingId = "llMallPayable";
      LinearLayout mallPayableLayout = rootView.findViewById(id);
      if (mallPayableLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_consult;
      missingId = "llOrderConsult";
      LinearLayout orderConsultLayout = rootView.findViewById(id);
      if (orderConsultLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_mall;
      missingId = "llOrderMall";
      LinearLayout orderMallLayout = rootView.findViewById(id);
      if (orderMallLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_visit;
      missingId = "llOrderVisit";
      LinearLayout orderVisitLayout = rootView.findViewById(id);
      if (orderVisitLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      missingId = "llPayTime";
      LinearLayout payTimeLayout = rootView.findViewById(id);
      if (payTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      missingId = "llPayType";
      LinearLayout payTypeLayout = rootView.findViewById(id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_payable;
      missingId = "llPayable";
      LinearLayout payableLayout = rootView.findViewById(id);
      if (payableLayout == null) {
        break missingId;
      }

      id = R.id.ll_play;
      missingId = "llPlay";
      LinearLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.ll_serial_number;
      missingId = "llSerialNumber";
      LinearLayout serialNumberLayout = rootView.findViewById(id);
      if (serialNumberLayout == null) {
        break missingId;
      }

      id = R.id.ll_status;
      missingId = "llStatus";
      LinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.ll_visit;
      missingId = "llVisit";
      LinearLayout visitLayout = rootView.findViewById(id);
      if (visitLayout == null) {
        break missingId;
      }

      id = R.id.note_tv;
      missingId = "noteTv";
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      // A NestedScrollView found here may itself contain many of the other views. findViewById
      // still reaches them because it searches the whole subtree under rootView.
      id = R.id.nsv_cont;
      missingId = "nsvCont";
      NestedScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      // Only presence and type are checked for the list; its item count and adapter are left to
      // the caller.
      id = R.id.rv_express_info;
      missingId = "rvExpressInfo";
      RecyclerView expressInfoList = rootView.findViewById(id);
      if (expressInfoList == null) {
        break missingId;
      }

      id = R.id.rv_medicine;
      missingId = "rvMedicine";
      LinearLayout medicineLayout = rootView.findViewById(id);
      if (medicineLayout == null) {
        break missingId;
      }

      // The Text lookups that follow work like the layouts above. Each must resolve to a TextView
      // or subclass, and each is checked for null before the next one runs.
      id = R.id.tv_actual_pay;
      missingId = "tvActualPay";
      TextView actualPayText = rootView.findViewById(id);
      if (actualPayText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_audit_failed;
      missingId = "tvAuditFailed";
      TextView auditFailedText = rootView.findViewById(id);
      if (auditFailedText == null) {
        break missingId;
      }

      id = R.id.tv_audit_name;
      missingId = "tvAuditName";
      TextView auditNameText = rootView.findViewById(id);
      if (auditNameText == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      missingId = "tvAuditTime";
      TextView auditTimeText = rootView.findViewById(id);
      if (auditTimeText == null) {
        break missingId;
      }

      id = R.id.tv_auditor_name;
      missingId = "tvAuditorName";
      TextView auditorNameText = rootView.findViewById(id);
      if (auditorNameText == null) {
        break missingId;
      }

      // This id is resolved through com.selrero.perfectdoctor.R rather than this module's R. The
      // layout must therefore give the view the id defined there, or the lookup returns null and
      // binding fails.
      id = com.selrero.perfectdoctor.R.id.tv_broker_name;
      missingId = "tvBrokerName";
      TextView brokerNameText = rootView.findViewById(id);
      if (brokerNameText == null) {
        break missingId;
      }

      // Back to this module's R for the remaining ids, apart from the few the surrounding comments
      // point out.
      id = R.id.tv_consult;
      missingId = "tvConsult";
      TextView consultText = rootView.findViewById(id);
      if (consultText == null) {
        break missingId;
      }

      // The local is typed RTextView, so the layout view under tv_copy_order_num must be that
      // class. A plain TextView there would throw ClassCastException at this assignment.
      id = R.id.tv_copy_order_num;
      missingId = "tvCopyOrderNum";
      RTextView copyOrderNumText = rootView.findViewById(id);
      if (copyOrderNumText == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      missingId = "tvCountDown";
      TextView countDownText = rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.tv_department;
      missingId = "tvDepartment";
      TextView departmentText = rootView.findViewById(id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      missingId = "tvDiscount";
      TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_dispensary_address;
      missingId = "tvDispensaryAddress";
      TextView dispensaryAddressText = rootView.findViewById(id);
      if (dispensaryAddressText == null) {
        break missingId;
      }

      id = R.id.tv_dispensary_name;
      missingId = "tvDispensaryName";
      TextView dispensaryNameText = rootView.findViewById(id);
      if (dispensaryNameText == null) {
        break missingId;
      }

      id = R.id.tv_dispensary_type;
      missingId = "tvDispensaryType";
      TextView dispensaryTypeText = rootView.findViewById(id);
      if (dispensaryTypeText == null) {
        break missingId;
      }

      id = R.id.tv_doctor_department;
      missingId = "tvDoctorDepartment";
      TextView doctorDepartmentText = rootView.findViewById(id);
      if (doctorDepartmentText == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital_address;
      missingId = "tvDoctorHospitalAddress";
      TextView doctorHospitalAddressText = rootView.findViewById(id);
      if (doctorHospitalAddressText == null) {
        break missingId;
      }

      // Also resolved through com.selrero.perfectdoctor.R, as are the doctor title, store name and
      // time ids below.
      id = com.selrero.perfectdoctor.R.id.tv_doctor_name;
      missingId = "tvDoctorName";
      TextView doctorNameText = rootView.findViewById(id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_doctor_title;
      missingId = "tvDoctorTitle";
      TextView doctorTitleText = rootView.findViewById(id);
      if (doctorTitleText == null) {
        break missingId;
      }

      // Cost and fee views are only located here; bind formats no amounts and sets no text.
      id = R.id.tv_drugs_cost;
      missingId = "tvDrugsCost";
      TextView drugsCostText = rootView.findViewById(id);
      if (drugsCostText == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      missingId = "tvExpressFee";
      TextView expressFeeText = rootView.findViewById(id);
      if (expressFeeText == null) {
        break missingId;
      }

      id = R.id.tv_mall_payable;
      missingId = "tvMallPayable";
      TextView mallPayableText = rootView.findViewById(id);
      if (mallPayableText == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      missingId = "tvOrderCreateTime";
      TextView orderCreateTimeText = rootView.findViewById(id);
      if (orderCreateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      missingId = "tvOrderNum";
      TextView orderNumText = rootView.findViewById(id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.tv_order_visit_cost;
      missingId = "tvOrderVisitCost";
      TextView orderVisitCostText = rootView.findViewById(id);
      if (orderVisitCostText == null) {
        break missingId;
      }

      id = R.id.tv_order_visit_pay_type;
      missingId = "tvOrderVisitPayType";
      TextView orderVisitPayTypeText = rootView.findViewById(id);
      if (orderVisitPayTypeText == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      missingId = "tvPayTime";
      TextView payTimeText = rootView.findViewById(id);
      if (payTimeText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      missingId = "tvPayType";
      TextView payTypeText = rootView.findViewById(id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      missingId = "tvPayable";
      TextView payableText = rootView.findViewById(id);
      if (payableText == null) {
        break missingId;
      }

      // The group of seeDoctor lookups all come from tv_see_doctor_* ids of this module. Each one
      // must be present, even if a screen later hides it.
      id = R.id.tv_see_doctor;
      missingId = "tvSeeDoctor";
      TextView seeDoctorText = rootView.findViewById(id);
      if (seeDoctorText == null) {
        break missingId;
      }

      id = R.id.tv_see_doctor_date;
      missingId = "tvSeeDoctorDate";
      TextView seeDoctorDateText = rootView.findViewById(id);
      if (seeDoctorDateText == null) {
        break missingId;
      }

      id = R.id.tv_see_doctor_know;
      missingId = "tvSeeDoctorKnow";
      TextView seeDoctorKnowText = rootView.findViewById(id);
      if (seeDoctorKnowText == null) {
        break missingId;
      }

      id = R.id.tv_see_doctor_name;
      missingId = "tvSeeDoctorName";
      TextView seeDoctorNameText = rootView.findViewById(id);
      if (seeDoctorNameText == null) {
        break missingId;
      }

      id = R.id.tv_see_doctor_organ;
      missingId = "tvSeeDoctorOrgan";
      TextView seeDoctorOrganText = rootView.findViewById(id);
      if (seeDoctorOrganText == null) {
        break missingId;
      }

      id = R.id.tv_see_doctor_time;
      missingId = "tvSeeDoctorTime";
      TextView seeDoctorTimeText = rootView.findViewById(id);
      if (seeDoctorTimeText == null) {
        break missingId;
      }

      id = R.id.tv_see_doctor_type;
      missingId = "tvSeeDoctorType";
      TextView seeDoctorTypeText = rootView.findViewById(id);
      if (seeDoctorTypeText == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      missingId = "tvSerialNumber";
      TextView serialNumberText = rootView.findViewById(id);
      if (serialNumberText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_status_reason;
      missingId = "tvStatusReason";
      TextView statusReasonText = rootView.findViewById(id);
      if (statusReasonText == null) {
        break missingId;
      }

      // Resolved through com.selrero.perfectdoctor.R as well.
      id = com.selrero.perfectdoctor.R.id.tv_store_name;
      missingId = "tvStoreName";
      TextView storeNameText = rootView.findViewById(id);
      if (storeNameText == null) {
        break missingId;
      }

      // The reported name here follows the id, so for a missing view the message reads "Missing
      // required view with ID: tvSuffererSource".
      id = R.id.tv_sufferer_source;
      missingId = "tvSuffererSource";
      TextView sufferSourceText = rootView.findViewById(id);
      if (sufferSourceText == null) {
        break missingId;
      }

      // Only the last few lookups remain. A missing view here means every earlier one was found,
      // since each check stops the block on the first null.
      id = R.id.tv_take_type;
      missingId = "tvTakeType";
      TextView takeTypeText = rootView.findViewById(id);
      if (takeTypeText == null) {
        break missingId;
      }

      // Resolved through com.selrero.perfectdoctor.R as well.
      id = com.selrero.perfectdoctor.R.id.tv_time;
      missingId = "tvTime";
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The view under view1 must be a TextView or subclass for this assignment to succeed. A
      // plain View under that id would throw ClassCastException.
      id = R.id.view1;
      missingId = "view1";
      TextView separatorText = rootView.findViewById(id);
      if (separatorText == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The cast of rootView to RelativeLayout can
      // still throw ClassCastException if the layout root has another type. The arguments must
      // follow the constructor's parameter order one for one.
      return new ActivityTeamDoctorOrderDetailBinding((RelativeLayout) rootView, actualPayLayout,
          actualPayText, addressText, auditFailedLayout, auditFailedText, auditNameText,
          auditTimeText, auditorNameText, brokerNameText, consultText, copyOrderNumText,
          countDownText, departmentText, discountLayout, discountText, dispensaryAddressLayout,
          dispensaryAddressText, dispensaryNameText, dispensaryTypeLayout, dispensaryTypeText,
          doctorDepartmentText, doctorHospitalAddressText, doctorNameText, doctorTitleText,
          doctorProfileImage, drugsCostText, expressFeeLayout, expressFeeText, expressInfoList,
          mallLayout, mallPayableText, mallPayableLayout, medicineLayout, contentScrollView,
          noteText, orderCreateTimeText, orderConsultLayout, orderNumText, orderMallLayout,
          orderVisitCostText, orderVisitPayTypeText, orderVisitLayout, payTimeText, payTimeLayout,
          payTypeText, payTypeLayout, payableText, payableLayout, playLayout, seeDoctorText,
          seeDoctorDateText, seeDoctorKnowText, seeDoctorNameText, seeDoctorOrganText,
          seeDoctorTimeText, seeDoctorTypeText, serialNumberText, serialNumberLayout, statusText,
          statusReasonText, statusLayout, storeNameText, sufferSourceText, takeTypeText, timeText,
          separatorText, remarkLayout, visitLayout);
    }
    // Reached only through a break, so missingId always names the view that failed. For example,
    // if ll_discount is absent, the lookups before it succeed and the message is "Missing required
    // view with ID: llDiscount". No binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
