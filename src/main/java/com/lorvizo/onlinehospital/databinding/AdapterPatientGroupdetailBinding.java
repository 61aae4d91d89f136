/*
 * Binds the adapter_patient_groupdetail layout, a LinearLayout root with seventeen child views of
 * mixed types. They include a CheckBox, a CircleImageView from this app's widget package, two
 * RTextViews from the com.ruffian.library.widget package and a nested RecyclerView. The inflate
 * overloads build the tree and hand its root to bind. bind resolves each view by id in constructor
 * order and stops with a NullPointerException at the first one missing.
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

public final class AdapterPatientGroupdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The binding only holds this nested RecyclerView. Nothing here gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDoctorInfo;

  /**
   * rtvAge and rtvNewPatient are typed RTextView, so the layout must use that class for these ids
   * rather than a plain TextView.
   */
  @NonNull
  public final RTextView rtvAge;

  @NonNull
  public final RTextView rtvNewPatient;

  /**
   * 居住地址+联系电话
   */
  @NonNull
  public final TextView tvAddressAndPhone;

  /**
   * 索引
   */
  @NonNull
  public final TextView tvIndex;

  /**
   * 姓名
   */
  @NonNull
  public final TextView tvName;

  /**
   * 备注
   */
  @NonNull
  public final TextView tvRemark;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;

  /**
   * 分隔线
   */
  @NonNull
  public final View viewLine;

  /**
   * Typed as plain View like viewLine, so any widget class carrying view_line2 is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Takes seventeen views in a fixed order. Several adjacent parameters share types (TextView,
   * LinearLayout, RelativeLayout), so a misordered call would compile yet bind the wrong views.
   */
  private AdapterPatientGroupdetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivPatientSex,
      @NonNull RelativeLayout layoutPatientInfo, @NonNull LinearLayout llCheckLayout,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDoctorInfo, @NonNull RTextView rtvAge,
      @NonNull RTextView rtvNewPatient, @NonNull TextView tvAddressAndPhone,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull View viewLine, @NonNull View viewLine2) {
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
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientGroupdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientGroupdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the layout root, never parent, which keeps the cast
    // in bind valid.
    View root = inflater.inflate(R.layout.adapter_patient_groupdetail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientGroupdetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.cb_check;
      missingId = "cbCheck";
      // Each lookup sets missingId first, so a null result breaks out of the labeled block with
      // the name of the view that was not found.
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      // iv_head, recycler_view and tv_time come from com.selrero.perfectdoctor.R, not this
      // module's R. The layout must use those same id resources, or these lookups return null.
      id = com.selrero.perfectdoctor.R.id.iv_head;
      missingId = "ivHead";
      // CircleImageView is the app's own widget class. A view with this id of another type makes
      // this assignment throw ClassCastException.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPatientSex;
      missingId = "ivPatientSex";
      ImageView ivPatientSex = rootView.findViewById(id);
      if (ivPatientSex == null) {
        break missingId;
      }

      id = R.id.layout_patient_info;
      missingId = "layoutPatientInfo";
      RelativeLayout layoutPatientInfo = rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.ll_check_layout;
      missingId = "llCheckLayout";
      LinearLayout llCheckLayout = rootView.findViewById(id);
      if (llCheckLayout == null) {
        break missingId;
      }

      id = R.id.ll_info;
      missingId = "llInfo";
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_doctor_info;
      missingId = "rlDoctorInfo";
      RelativeLayout rlDoctorInfo = rootView.findViewById(id);
      if (rlDoctorInfo == null) {
        break missingId;
      }

      id = R.id.rtvAge;
      missingId = "rtvAge";
      RTextView rtvAge = rootView.findViewById(id);
      if (rtvAge == null) {
        break missingId;
      }

      id = R.id.rtvNewPatient;
      missingId = "rtvNewPatient";
      RTextView rtvNewPatient = rootView.findViewById(id);
      if (rtvNewPatient == null) {
        break missingId;
      }

      id = R.id.tvAddressAndPhone;
      missingId = "tvAddressAndPhone";
      TextView tvAddressAndPhone = rootView.findViewById(id);
      if (tvAddressAndPhone == null) {
        break missingId;
      }

      id = R.id.tv_index;
      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      // Assigned to View, so no cast can fail here. Only a missing view_line stops bind.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      missingId = "viewLine2";
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new AdapterPatientGroupdetailBinding((LinearLayout) rootView, cbCheck, ivHead,
          ivPatientSex, layoutPatientInfo, llCheckLayout, llInfo, recyclerView, rlDoctorInfo,
          rtvAge, rtvNewPatient, tvAddressAndPhone, tvIndex, tvName, tvRemark, tvTime, viewLine,
          viewLine2);
    }
    // If several views are missing, only the first in lookup order is named, for instance cbCheck
    // when cb_check is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
