/*
 * Gives typed field access to the child views of the adapter_my_optimization_top layout, so code
 * using it reads binding fields instead of calling findViewById itself. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up every child by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. Only
 * when all lookups succeed does bind call the private constructor, so an instance always holds
 * every view, and getRoot returns the LinearLayout the lookups ran against. Two of the ids come
 * from a different package's R class than the rest.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.IconTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class AdapterMyOptimizationTopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is final and assigned once in the constructor, and
   * bind never reaches the constructor with a null lookup result, so callers may read any of these
   * fields without null checks.
   */
  @NonNull
  public final RoundRectImageView activityYlDrugsListIvCover;

  @NonNull
  public final RTextView addDrugTv;

  @NonNull
  public final TextView addDrugTv2;

  @NonNull
  public final ImageView arrowDownIv;

  @NonNull
  public final ImageView arrowTopIv;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final LinearLayout btnLay2;

  @NonNull
  public final ConstraintLayout clMedicineInfo;

  @NonNull
  public final ConstraintLayout clMedicineTop;

  @NonNull
  public final ImageView doctorHeadIv;

  @NonNull
  public final TextView doctorHomeTv;

  @NonNull
  public final RelativeLayout doctorInfoLay;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final RLinearLayout layoutLoadQR;

  @NonNull
  public final RLinearLayout layoutSendWX;

  @NonNull
  public final RTextView newTv;

  @NonNull
  public final LinearLayout noDoctorInfoLay;

  @NonNull
  public final RTextView patientServiceOrderTv;

  @NonNull
  public final TextView patientServiceOrderTv2;

  @NonNull
  public final TextView pharmacyAddressTv;

  @NonNull
  public final DTextView pharmacyChangeTv;

  @NonNull
  public final ImageView pharmacyIv;

  @NonNull
  public final IconTextView pharmacyTitleTv;

  @NonNull
  public final ConstraintLayout priceCl;

  @NonNull
  public final RTextView priceTv;

  @NonNull
  public final RelativeLayout productHeadLay;

  @NonNull
  public final RTextView rtvDefaultPharmacy;

  @NonNull
  public final RTextView rtvTag;

  @NonNull
  public final RTextView rtvTag2;

  @NonNull
  public final RTextView saleTv;

  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final RTextView searchTv;

  @NonNull
  public final LinearLayout tipCloseLay;

  @NonNull
  public final LinearLayout tipLay;

  @NonNull
  public final DTextView tvLoadQR;

  @NonNull
  public final DTextView tvSendWX;

  @NonNull
  public final MediumBoldTextView tvShareToPatient;

  @NonNull
  public final MediumBoldTextView tvTitleTips;

  @NonNull
  public final TextView view1;

  /**
   * Private, so bind is the only way to create an instance; it only stores the references and
   * performs no checks of its own, relying on bind to have verified each argument first.
   */
  private AdapterMyOptimizationTopBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectImageView activityYlDrugsListIvCover, @NonNull RTextView addDrugTv,
      @NonNull TextView addDrugTv2, @NonNull ImageView arrowDownIv, @NonNull ImageView arrowTopIv,
      @NonNull LinearLayout btnLay, @NonNull LinearLayout btnLay2,
      @NonNull ConstraintLayout clMedicineInfo, @NonNull ConstraintLayout clMedicineTop,
      @NonNull ImageView doctorHeadIv, @NonNull TextView doctorHomeTv,
      @NonNull RelativeLayout doctorInfoLay, @NonNull TextView doctorNameTv,
      @NonNull RLinearLayout layoutLoadQR, @NonNull RLinearLayout layoutSendWX,
      @NonNull RTextView newTv, @NonNull LinearLayout noDoctorInfoLay,
      @NonNull RTextView patientServiceOrderTv, @NonNull TextView patientServiceOrderTv2,
      @NonNull TextView pharmacyAddressTv, @NonNull DTextView pharmacyChangeTv,
      @NonNull ImageView pharmacyIv, @NonNull IconTextView pharmacyTitleTv,
      @NonNull ConstraintLayout priceCl, @NonNull RTextView priceTv,
      @NonNull RelativeLayout productHeadLay, @NonNull RTextView rtvDefaultPharmacy,
      @NonNull RTextView rtvTag, @NonNull RTextView rtvTag2, @NonNull RTextView saleTv,
      @NonNull LinearLayout searchLay, @NonNull RTextView searchTv,
      @NonNull LinearLayout tipCloseLay, @NonNull LinearLayout tipLay, @NonNull DTextView tvLoadQR,
      @NonNull DTextView tvSendWX, @NonNull MediumBoldTextView tvShareToPatient,
      @NonNull MediumBoldTextView tvTitleTips, @NonNull TextView view1) {
    this.rootView = rootView;
    this.activityYlDrugsListIvCover = activityYlDrugsListIvCover;
    this.addDrugTv = addDrugTv;
    this.addDrugTv2 = addDrugTv2;
    this.arrowDownIv = arrowDownIv;
    this.arrowTopIv = arrowTopIv;
    this.btnLay = btnLay;
    this.btnLay2 = btnLay2;
    this.clMedicineInfo = clMedicineInfo;
    this.clMedicineTop = clMedicineTop;
    this.doctorHeadIv = doctorHeadIv;
    this.doctorHomeTv = doctorHomeTv;
    this.doctorInfoLay = doctorInfoLay;
    this.doctorNameTv = doctorNameTv;
    this.layoutLoadQR = layoutLoadQR;
    this.layoutSendWX = layoutSendWX;
    this.newTv = newTv;
    this.noDoctorInfoLay = noDoctorInfoLay;
    this.patientServiceOrderTv = patientServiceOrderTv;
    this.patientServiceOrderTv2 = patientServiceOrderTv2;
    this.pharmacyAddressTv = pharmacyAddressTv;
    this.pharmacyChangeTv = pharmacyChangeTv;
    this.pharmacyIv = pharmacyIv;
    this.pharmacyTitleTv = pharmacyTitleTv;
    this.priceCl = priceCl;
    this.priceTv = priceTv;
    this.productHeadLay = productHeadLay;
    this.rtvDefaultPharmacy = rtvDefaultPharmacy;
    this.rtvTag = rtvTag;
    this.rtvTag2 = rtvTag2;
    this.saleTv = saleTv;
    this.searchLay = searchLay;
    this.searchTv = searchTv;
    this.tipCloseLay = tipCloseLay;
    this.tipLay = tipLay;
    this.tvLoadQR = tvLoadQR;
    this.tvSendWX = tvSendWX;
    this.tvShareToPatient = tvShareToPatient;
    this.tvTitleTips = tvTitleTips;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOptimizationTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent the inflater creates no layout
    // params for the root, so the root's layout_width and layout_height attributes from the layout
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOptimizationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type while still returning the layout's own root; attaching through the inflater
    // would return parent instead, and bind needs the root.
    View root = inflater.inflate(R.layout.adapter_my_optimization_top, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the one-argument overload avoids this case by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already inside parent before bind runs, so a missing
    // view makes bind throw after the view has been added.
    return bind(root);
  }

  @NonNull
  public static AdapterMyOptimizationTopBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported when that view is missing.
    String missingId;
    // Every failed lookup breaks out of this labeled block straight to the throw below, leaving
    // missingId set to that view's field name; the block can only end normally through its final
    // return.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported:
      // with both btn_lay and tip_lay missing, the message names btnLay.
      missingId = "activityYlDrugsListIvCover";
      RoundRectImageView activityYlDrugsListIvCover = (RoundRectImageView) rootView.findViewById(R.id.activity_yl_drugs_list_iv_cover);
      if (activityYlDrugsListIvCover == null) {
        break missingId;
      }

      missingId = "addDrugTv";
      RTextView addDrugTv = (RTextView) rootView.findViewById(R.id.add_drug_tv);
      if (addDrugTv == null) {
        break missingId;
      }

      missingId = "addDrugTv2";
      TextView addDrugTv2 = (TextView) rootView.findViewById(R.id.add_drug_tv2);
      if (addDrugTv2 == null) {
        break missingId;
      }

      missingId = "arrowDownIv";
      // Ids in this layout mix camelCase, such as arrowDownIv, and snake_case, such as
      // add_drug_tv; each R.id name must match the layout's id exactly, while missingId always
      // holds the camelCase field name.
      ImageView arrowDownIv = (ImageView) rootView.findViewById(R.id.arrowDownIv);
      if (arrowDownIv == null) {
        break missingId;
      }

      missingId = "arrowTopIv";
      ImageView arrowTopIv = (ImageView) rootView.findViewById(R.id.arrowTopIv);
      if (arrowTopIv == null) {
        break missingId;
      }

      missingId = "btnLay";
      LinearLayout btnLay = (LinearLayout) rootView.findViewById(R.id.btn_lay);
      if (btnLay == null) {
        break missingId;
      }

      missingId = "btnLay2";
      LinearLayout btnLay2 = (LinearLayout) rootView.findViewById(R.id.btn_lay2);
      if (btnLay2 == null) {
        break missingId;
      }

      missingId = "clMedicineInfo";
      ConstraintLayout clMedicineInfo = (ConstraintLayout) rootView.findViewById(R.id.cl_medicine_info);
      if (clMedicineInfo == null) {
        break missingId;
      }

      missingId = "clMedicineTop";
      // This id comes from com.selrero.perfectdoctor.R rather than this package's R. The view is
      // found only if that class's cl_medicine_top value matches the id in the inflated layout.
      ConstraintLayout clMedicineTop = (ConstraintLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.cl_medicine_top);
      if (clMedicineTop == null) {
        break missingId;
      }

      missingId = "doctorHeadIv";
      ImageView doctorHeadIv = (ImageView) rootView.findViewById(R.id.doctor_head_iv);
      if (doctorHeadIv == null) {
        break missingId;
      }

      missingId = "doctorHomeTv";
      TextView doctorHomeTv = (TextView) rootView.findViewById(R.id.doctor_home_tv);
      if (doctorHomeTv == null) {
        break missingId;
      }

      missingId = "doctorInfoLay";
      RelativeLayout doctorInfoLay = (RelativeLayout) rootView.findViewById(R.id.doctor_info_lay);
      if (doctorInfoLay == null) {
        break missingId;
      }

      missingId = "doctorNameTv";
      // Like cl_medicine_top above, this id is read from com.selrero.perfectdoctor.R, so the
      // lookup relies on that class's doctor_name_tv value.
      TextView doctorNameTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.doctor_name_tv);
      if (doctorNameTv == null) {
        break missingId;
      }

      missingId = "layoutLoadQR";
      // layoutLoadQR and layoutSendWX are cast to RLinearLayout, so the layout must declare that
      // class, or a subclass of it, for these two ids.
      RLinearLayout layoutLoadQR = (RLinearLayout) rootView.findViewById(R.id.layoutLoadQR);
      if (layoutLoadQR == null) {
        break missingId;
      }

      missingId = "layoutSendWX";
      RLinearLayout layoutSendWX = (RLinearLayout) rootView.findViewById(R.id.layoutSendWX);
      if (layoutSendWX == null) {
        break missingId;
      }

      missingId = "newTv";
      RTextView newTv = (RTextView) rootView.findViewById(R.id.newTv);
      if (newTv == null) {
        break missingId;
      }

      missingId = "noDoctorInfoLay";
      LinearLayout noDoctorInfoLay = (LinearLayout) rootView.findViewById(R.id.no_doctor_info_lay);
      if (noDoctorInfoLay == null) {
        break missingId;
      }

      missingId = "patientServiceOrderTv";
      RTextView patientServiceOrderTv = (RTextView) rootView.findViewById(R.id.patient_service_order_tv);
      if (patientServiceOrderTv == null) {
        break missingId;
      }

      missingId = "patientServiceOrderTv2";
      TextView patientServiceOrderTv2 = (TextView) rootView.findViewById(R.id.patient_service_order_tv2);
      if (patientServiceOrderTv2 == null) {
        break missingId;
      }

      missingId = "pharmacyAddressTv";
      TextView pharmacyAddressTv = (TextView) rootView.findViewById(R.id.pharmacy_address_tv);
      if (pharmacyAddressTv == null) {
        break missingId;
      }

      missingId = "pharmacyChangeTv";
      // pharmacyChangeTv, tvLoadQR and tvSendWX are cast to DTextView, so the layout must declare
      // that class, or a subclass, for these ids.
      DTextView pharmacyChangeTv = (DTextView) rootView.findViewById(R.id.pharmacy_change_tv);
      if (pharmacyChangeTv == null) {
        break missingId;
      }

      missingId = "pharmacyIv";
      ImageView pharmacyIv = (ImageView) rootView.findViewById(R.id.pharmacy_iv);
      if (pharmacyIv == null) {
        break missingId;
      }

      missingId = "pharmacyTitleTv";
      IconTextView pharmacyTitleTv = (IconTextView) rootView.findViewById(R.id.pharmacy_title_tv);
      if (pharmacyTitleTv == null) {
        break missingId;
      }

      missingId = "priceCl";
      ConstraintLayout priceCl = (ConstraintLayout) rootView.findViewById(R.id.priceCl);
      if (priceCl == null) {
        break missingId;
      }

      missingId = "priceTv";
      RTextView priceTv = (RTextView) rootView.findViewById(R.id.priceTv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "productHeadLay";
      RelativeLayout productHeadLay = (RelativeLayout) rootView.findViewById(R.id.product_head_lay);
      if (productHeadLay == null) {
        break missingId;
      }

      missingId = "rtvDefaultPharmacy";
      RTextView rtvDefaultPharmacy = (RTextView) rootView.findViewById(R.id.rtv_default_pharmacy);
      if (rtvDefaultPharmacy == null) {
        break missingId;
      }

      missingId = "rtvTag";
      RTextView rtvTag = (RTextView) rootView.findViewById(R.id.rtv_tag);
      if (rtvTag == null) {
        break missingId;
      }

      missingId = "rtvTag2";
      RTextView rtvTag2 = (RTextView) rootView.findViewById(R.id.rtv_tag2);
      if (rtvTag2 == null) {
        break missingId;
      }

      missingId = "saleTv";
      RTextView saleTv = (RTextView) rootView.findViewById(R.id.saleTv);
      if (saleTv == null) {
        break missingId;
      }

      missingId = "searchLay";
      LinearLayout searchLay = (LinearLayout) rootView.findViewById(R.id.search_lay);
      if (searchLay == null) {
        break missingId;
      }

      missingId = "searchTv";
      RTextView searchTv = (RTextView) rootView.findViewById(R.id.searchTv);
      if (searchTv == null) {
        break missingId;
      }

      missingId = "tipCloseLay";
      LinearLayout tipCloseLay = (LinearLayout) rootView.findViewById(R.id.tip_close_lay);
      if (tipCloseLay == null) {
        break missingId;
      }

      missingId = "tipLay";
      LinearLayout tipLay = (LinearLayout) rootView.findViewById(R.id.tip_lay);
      if (tipLay == null) {
        break missingId;
      }

      missingId = "tvLoadQR";
      DTextView tvLoadQR = (DTextView) rootView.findViewById(R.id.tvLoadQR);
      if (tvLoadQR == null) {
        break missingId;
      }

      missingId = "tvSendWX";
      DTextView tvSendWX = (DTextView) rootView.findViewById(R.id.tvSendWX);
      if (tvSendWX == null) {
        break missingId;
      }

      missingId = "tvShareToPatient";
      // tvShareToPatient and tvTitleTips must be MediumBoldTextView instances; a plain TextView
      // under either id would fail this cast.
      MediumBoldTextView tvShareToPatient = (MediumBoldTextView) rootView.findViewById(R.id.tvShareToPatient);
      if (tvShareToPatient == null) {
        break missingId;
      }

      missingId = "tvTitleTips";
      MediumBoldTextView tvTitleTips = (MediumBoldTextView) rootView.findViewById(R.id.tvTitleTips);
      if (tvTitleTips == null) {
        break missingId;
      }

      missingId = "view1";
      TextView view1 = (TextView) rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root class
      // fails here with ClassCastException, after all child lookups have already succeeded.
      return new AdapterMyOptimizationTopBinding((LinearLayout) rootView,
          activityYlDrugsListIvCover, addDrugTv, addDrugTv2, arrowDownIv, arrowTopIv, btnLay,
          btnLay2, clMedicineInfo, clMedicineTop, doctorHeadIv, doctorHomeTv, doctorInfoLay,
          doctorNameTv, layoutLoadQR, layoutSendWX, newTv, noDoctorInfoLay, patientServiceOrderTv,
          patientServiceOrderTv2, pharmacyAddressTv, pharmacyChangeTv, pharmacyIv, pharmacyTitleTv,
          priceCl, priceTv, productHeadLay, rtvDefaultPharmacy, rtvTag, rtvTag2, saleTv, searchLay,
          searchTv, tipCloseLay, tipLay, tvLoadQR, tvSendWX, tvShareToPatient, tvTitleTips, view1);
    }
    // Reached only through a break; the message carries the field name, not the resource name, so
    // an absent add_drug_tv2 view gives "Missing required view with ID: addDrugTv2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
