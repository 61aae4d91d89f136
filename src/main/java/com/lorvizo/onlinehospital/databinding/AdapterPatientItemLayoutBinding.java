/*
 * Maps the layout R.layout.adapter_patient_item_layout onto a holder with sixteen typed child
 * views plus its RelativeLayout root. inflate builds the tree and forwards the root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. A holder
 * is built only when every lookup succeeds, so all of its fields are non-null. Three of the ids
 * come from another package's R class, so the layout must carry exactly those ids.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ruffian.library.widget.RTextView;

public final class AdapterPatientItemLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPatientSex;

  @NonNull
  public final RelativeLayout layoutPatientInfo;

  @NonNull
  public final LinearLayout llCheckLayout;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDoctorInfo;

  @NonNull
  public final RTextView rtvAge;

  @NonNull
  public final RTextView rtvNewPatient;

  @NonNull
  public final TextView tvAddressAndPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReportSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, and only after all sixteen child lookups have
   * returned a view.
   */
  private AdapterPatientItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivPatientSex, @NonNull RelativeLayout layoutPatientInfo,
      @NonNull LinearLayout llCheckLayout, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDoctorInfo,
      @NonNull RTextView rtvAge, @NonNull RTextView rtvNewPatient,
      @NonNull TextView tvAddressAndPhone, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvReportSuccess, @NonNull TextView tvTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivHead = ivHead;
    this.ivPatientSex = ivPatientSex;
    this.layoutPatientInfo = layoutPatientInfo;
    this.llCheckLayout = llCheckLayout;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.rlDoctorInfo = rlDoctorInfo;
    this.rtvAge = rtvAge;
    this.rtvNewPatient = rtvNewPatient;
    this.tvAddressAndPhone = tvAddressAndPhone;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvReportSuccess = tvReportSuccess;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below, and only on
    // request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_patient_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup sets id, calls findViewById and checks for null. The first null records that
    // field's name and jumps past the return to the throw, so later views are never looked up.
    missingId: {
      id = R.id.cb_check;
      // findViewById searches rootView and its descendants. If a view has the id but is not a
      // CheckBox, the assignment throws ClassCastException instead of returning null. If two views
      // share the id, only one of them is bound.
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        missingId = "cbCheck";
        break missingId;
      }

      // This id is read from com.selrero.perfectdoctor.R, not this package's R. The view in the
      // layout must carry that exact id or the lookup yields null.
      id = com.selrero.perfectdoctor.R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.ivPatientSex;
      ImageView ivPatientSex = rootView.findViewById(id);
      if (ivPatientSex == null) {
        missingId = "ivPatientSex";
        break missingId;
      }

      id = R.id.layout_patient_info;
      RelativeLayout layoutPatientInfo = rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        missingId = "layoutPatientInfo";
        break missingId;
      }

      id = R.id.ll_check_layout;
      LinearLayout llCheckLayout = rootView.findViewById(id);
      if (llCheckLayout == null) {
        missingId = "llCheckLayout";
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        missingId = "llInfo";
        break missingId;
      }

      // recycler_view also resolves through com.selrero.perfectdoctor.R.
      id = com.selrero.perfectdoctor.R.id.recycler_view;
      // The RecyclerView is only looked up here. This class sets no adapter or layout manager on
      // it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.rl_doctor_info;
      RelativeLayout rlDoctorInfo = rootView.findViewById(id);
      if (rlDoctorInfo == null) {
        missingId = "rlDoctorInfo";
        break missingId;
      }

      id = R.id.rtvAge;
      RTextView rtvAge = rootView.findViewById(id);
      if (rtvAge == null) {
        missingId = "rtvAge";
        break missingId;
      }

      id = R.id.rtvNewPatient;
      RTextView rtvNewPatient = rootView.findViewById(id);
      if (rtvNewPatient == null) {
        missingId = "rtvNewPatient";
        break missingId;
      }

      id = R.id.tvAddressAndPhone;
      TextView tvAddressAndPhone = rootView.findViewById(id);
      if (tvAddressAndPhone == null) {
        missingId = "tvAddressAndPhone";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        missingId = "tvRemark";
        break missingId;
      }

      id = R.id.tvReportSuccess;
      TextView tvReportSuccess = rootView.findViewById(id);
      if (tvReportSuccess == null) {
        missingId = "tvReportSuccess";
        break missingId;
      }

      // tv_time is taken from com.selrero.perfectdoctor.R as well.
      id = com.selrero.perfectdoctor.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        missingId = "viewDivider";
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new AdapterPatientItemLayoutBinding((RelativeLayout) rootView, cbCheck, ivHead,
          ivPatientSex, layoutPatientInfo, llCheckLayout, llInfo, recyclerView, rlDoctorInfo,
          rtvAge, rtvNewPatient, tvAddressAndPhone, tvName, tvRemark, tvReportSuccess, tvTime,
          viewDivider);
    }
    // Reached only through a break. For example, a layout with every id except tv_remark produces
    // "Missing required view with ID: tvRemark".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
