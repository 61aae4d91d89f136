/*
 * Ties the views of the item_business_dynamic_medicine_suggested_and_optimization layout to typed
 * fields, covering the same order, doctor and patient views as the image-and-phone item plus
 * drugstore, delivery, source and patient-title views. Callers inflate through either inflate
 * method, which both end in bind, or pass an existing root to bind directly. bind looks up every
 * required child in a fixed order and either throws at the first absent one or builds the binding
 * through the private constructor. The object holds only these view references and never changes
 * the views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Created only by bind, so every public field is non-null and belongs to the subtree under
 * getRoot().
 */
public final class ItemBusinessDynamicMedicineSuggestedAndOptimizationBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot(); bind casts the passed view to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPersonArrow;

  /**
   * Declared as the ruffian RImageView, so the layout must put that class or a subclass under
   * iv_doctor_profile for the cast in bind to pass.
   */
  @NonNull
  public final RImageView ivDoctorProfile;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout llDrugstore;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Declared as the ruffian RTextView, so a plain TextView under rtv_order_status would fail the
   * cast in bind.
   */
  @NonNull
  public final RTextView rtvOrderStatus;

  /**
   * Typed and cast as a LinearLayout, so the view declared under rv_medicine must be a
   * LinearLayout or subclass; any other class fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout rvMedicine;

  @NonNull
  public final TextView tvBrokerName;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorHospitalAddress;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvDrugstore;

  @NonNull
  public final TextView tvDrugstoreName;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderDeliveryType;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientSource;

  @NonNull
  public final TextView tvPatientTitle;

  @NonNull
  public final TextView tvShowDate;

  /**
   * Held as a plain View and fetched without a cast, so the view type under vw_line is free.
   */
  @NonNull
  public final View vwLine;

  /**
   * Assigns each argument unchanged with no checks; only bind calls it, and only once every lookup
   * has returned non-null.
   */
  private ItemBusinessDynamicMedicineSuggestedAndOptimizationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icPersonArrow, @NonNull RImageView ivDoctorProfile,
      @NonNull ImageView ivOrderType, @NonNull LinearLayout llDrugstore,
      @NonNull LinearLayout llOrderNum, @NonNull RelativeLayout rlInfo,
      @NonNull RTextView rtvOrderStatus, @NonNull LinearLayout rvMedicine,
      @NonNull TextView tvBrokerName, @NonNull TextView tvDoctorDepartment,
      @NonNull TextView tvDoctorHospitalAddress, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvDrugstore,
      @NonNull TextView tvDrugstoreName, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderDeliveryType, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSource, @NonNull TextView tvOrderType,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientSource,
      @NonNull TextView tvPatientTitle, @NonNull TextView tvShowDate, @NonNull View vwLine) {
    this.rootView = rootView;
    this.icPersonArrow = icPersonArrow;
    this.ivDoctorProfile = ivDoctorProfile;
    this.ivOrderType = ivOrderType;
    this.llDrugstore = llDrugstore;
    this.llOrderNum = llOrderNum;
    this.rlInfo = rlInfo;
    this.rtvOrderStatus = rtvOrderStatus;
    this.rvMedicine = rvMedicine;
    this.tvBrokerName = tvBrokerName;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorHospitalAddress = tvDoctorHospitalAddress;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvDrugstore = tvDrugstore;
    this.tvDrugstoreName = tvDrugstoreName;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderDeliveryType = tvOrderDeliveryType;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderType = tvOrderType;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientSource = tvPatientSource;
    this.tvPatientTitle = tvPatientTitle;
    this.tvShowDate = tvShowDate;
    this.vwLine = vwLine;
  }

  /**
   * Returns the exact LinearLayout handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root carries no parent-derived layout params and
   * the caller has to place it in a container.
   */
  @NonNull
  public static ItemBusinessDynamicMedicineSuggestedAndOptimizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDynamicMedicineSuggestedAndOptimizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent shape the layout params without
    // adding the view, so bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_business_dynamic_medicine_suggested_and_optimization, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and its whole subtree, so the ids may sit at any depth; a view
   * found with the wrong class throws ClassCastException at its cast, not the missing-id error.
   */
  @NonNull
  public static ItemBusinessDynamicMedicineSuggestedAndOptimizationBinding bind(
      @NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    String id;
    // Every failed check breaks out of this labeled block to the throw after it, with id naming
    // the lookup that failed; the fixed order decides the message when several views are absent,
    // e.g. a layout lacking both ll_drugstore and tv_order_source reports "llDrugstore" because
    // that lookup runs first.
    missingId: {
      // These strings are field names rather than resource names, so the message for a missing
      // ic_person_arrow says "icPersonArrow".
      id = "icPersonArrow";
      ImageView icPersonArrow = (ImageView) rootView.findViewById(R.id.ic_person_arrow);
      if (icPersonArrow == null) {
        break missingId;
      }

      id = "ivDoctorProfile";
      RImageView ivDoctorProfile = (RImageView) rootView.findViewById(R.id.iv_doctor_profile);
      if (ivDoctorProfile == null) {
        break missingId;
      }

      id = "ivOrderType";
      ImageView ivOrderType = (ImageView) rootView.findViewById(R.id.iv_order_type);
      if (ivOrderType == null) {
        break missingId;
      }

      id = "llDrugstore";
      LinearLayout llDrugstore = (LinearLayout) rootView.findViewById(R.id.ll_drugstore);
      if (llDrugstore == null) {
        break missingId;
      }

      id = "llOrderNum";
      LinearLayout llOrderNum = (LinearLayout) rootView.findViewById(R.id.ll_order_num);
      if (llOrderNum == null) {
        break missingId;
      }

      id = "rlInfo";
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      id = "rtvOrderStatus";
      RTextView rtvOrderStatus = (RTextView) rootView.findViewById(R.id.rtv_order_status);
      if (rtvOrderStatus == null) {
        break missingId;
      }

      id = "rvMedicine";
      LinearLayout rvMedicine = (LinearLayout) rootView.findViewById(R.id.rv_medicine);
      if (rvMedicine == null) {
        break missingId;
      }

      id = "tvBrokerName";
      // This id and the doctor name and title ids come from com.selrero.perfectdoctor.R, not this
      // app's R. The layout has to use the ids declared there.
      TextView tvBrokerName = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_broker_name);
      if (tvBrokerName == null) {
        break missingId;
      }

      id = "tvDoctorDepartment";
      TextView tvDoctorDepartment = (TextView) rootView.findViewById(R.id.tv_doctor_department);
      if (tvDoctorDepartment == null) {
        break missingId;
      }

      id = "tvDoctorHospitalAddress";
      TextView tvDoctorHospitalAddress = (TextView) rootView.findViewById(R.id.tv_doctor_hospital_address);
      if (tvDoctorHospitalAddress == null) {
        break missingId;
      }

      id = "tvDoctorName";
      TextView tvDoctorName = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = "tvDoctorTitle";
      TextView tvDoctorTitle = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = "tvDrugstore";
      TextView tvDrugstore = (TextView) rootView.findViewById(R.id.tv_drugstore);
      if (tvDrugstore == null) {
        break missingId;
      }

      id = "tvDrugstoreName";
      TextView tvDrugstoreName = (TextView) rootView.findViewById(R.id.tv_drugstore_name);
      if (tvDrugstoreName == null) {
        break missingId;
      }

      id = "tvOrderCreateTime";
      TextView tvOrderCreateTime = (TextView) rootView.findViewById(R.id.tv_order_create_time);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = "tvOrderDeliveryType";
      TextView tvOrderDeliveryType = (TextView) rootView.findViewById(R.id.tv_order_delivery_type);
      if (tvOrderDeliveryType == null) {
        break missingId;
      }

      id = "tvOrderNum";
      TextView tvOrderNum = (TextView) rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = "tvOrderPrice";
      TextView tvOrderPrice = (TextView) rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = "tvOrderSource";
      TextView tvOrderSource = (TextView) rootView.findViewById(R.id.tv_order_source);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = "tvOrderType";
      TextView tvOrderType = (TextView) rootView.findViewById(R.id.tv_order_type);
      if (tvOrderType == null) {
        break missingId;
      }

      id = "tvPatientInfo";
      TextView tvPatientInfo = (TextView) rootView.findViewById(R.id.tv_patient_info);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = "tvPatientSource";
      TextView tvPatientSource = (TextView) rootView.findViewById(R.id.tv_patient_source);
      if (tvPatientSource == null) {
        break missingId;
      }

      id = "tvPatientTitle";
      TextView tvPatientTitle = (TextView) rootView.findViewById(R.id.tv_patient_title);
      if (tvPatientTitle == null) {
        break missingId;
      }

      id = "tvShowDate";
      TextView tvShowDate = (TextView) rootView.findViewById(R.id.tv_show_date);
      if (tvShowDate == null) {
        break missingId;
      }

      id = "vwLine";
      View vwLine = rootView.findViewById(R.id.vw_line);
      if (vwLine == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a non-LinearLayout root that contains
      // every id fails here with ClassCastException.
      return new ItemBusinessDynamicMedicineSuggestedAndOptimizationBinding((LinearLayout) rootView,
          icPersonArrow, ivDoctorProfile, ivOrderType, llDrugstore, llOrderNum, rlInfo,
          rtvOrderStatus, rvMedicine, tvBrokerName, tvDoctorDepartment, tvDoctorHospitalAddress,
          tvDoctorName, tvDoctorTitle, tvDrugstore, tvDrugstoreName, tvOrderCreateTime,
          tvOrderDeliveryType, tvOrderNum, tvOrderPrice, tvOrderSource, tvOrderType, tvPatientInfo,
          tvPatientSource, tvPatientTitle, tvShowDate, vwLine);
    }
    // Only a break reaches this line; for example a layout without tv_order_delivery_type yields
    // "Missing required view with ID: tvOrderDeliveryType".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
