/*
 * Binds the layout R.layout.adapter_patient_list_item to a holder with a LinearLayout root and
 * nineteen typed children. The children include a CheckBox, a CircleImageView, a RecyclerView, two
 * RTextViews, several TextViews and three plain Views. inflate creates the tree and passes its
 * root to bind. bind resolves each child in declaration order and throws at the first one that is
 * missing. iv_head, recycler_view and tv_time resolve through another package's R class, and all
 * the other ids resolve through this package's R.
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

public final class AdapterPatientListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its type narrowed to LinearLayout; callers add this view to a
   * hierarchy, not the holder.
   */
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

  /**
   * The tv_index TextView is looked up between tvAddressAndPhone and tvName, so its absence is
   * reported before either name or remark views are checked.
   */
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReportSuccess;

  @NonNull
  public final TextView tvTime;

  /**
   * viewBottomDivider, viewLine and viewLine2 are typed as plain View, so bind accepts any widget
   * class carrying those ids.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private. bind is the only caller, and it passes arguments in the same order as the fields are
   * declared.
   */
  private AdapterPatientListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivPatientSex,
      @NonNull RelativeLayout layoutPatientInfo, @NonNull LinearLayout llCheckLayout,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDoctorInfo, @NonNull RTextView rtvAge,
      @NonNull RTextView rtvNewPatient, @NonNull TextView tvAddressAndPhone,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvReportSuccess, @NonNull TextView tvTime,
      @NonNull View viewBottomDivider, @NonNull View viewLine, @NonNull View viewLine2) {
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
    this.tvReportSuccess = tvReportSuccess;
    this.tvTime = tvTime;
    this.viewBottomDivider = viewBottomDivider;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root, so its layout width, height and
    // margins from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent, but without attaching, gives the root params suited to that
    // parent. The root is added only when attachToParent is true, and then the parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_patient_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block acts as a single exit for failures. A break leaves the block with
    // missingId set, and falling through to the return means all nineteen views were found.
    missingId: {
      id = R.id.cb_check;
      // findViewById also checks rootView itself, not just its children. A view found with the
      // right id but the wrong class throws ClassCastException here instead of setting missingId.
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        missingId = "cbCheck";
        break missingId;
      }

      // iv_head comes from com.selrero.perfectdoctor.R rather than this package's R. The layout
      // must use that id or bind throws naming "ivHead".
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

      // recycler_view is likewise resolved through com.selrero.perfectdoctor.R.
      id = com.selrero.perfectdoctor.R.id.recycler_view;
      // Only the reference is captured. Any adapter or layout manager must be set by the caller.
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

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        missingId = "tvIndex";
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

      // tv_time is read from com.selrero.perfectdoctor.R too.
      id = com.selrero.perfectdoctor.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        missingId = "viewBottomDivider";
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        missingId = "viewLine2";
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is handed a
      // different root type.
      return new AdapterPatientListItemBinding((LinearLayout) rootView, cbCheck, ivHead, ivPatientSex,
          layoutPatientInfo, llCheckLayout, llInfo, recyclerView, rlDoctorInfo, rtvAge, rtvNewPatient,
          tvAddressAndPhone, tvIndex, tvName, tvRemark, tvReportSuccess, tvTime, viewBottomDivider,
          viewLine, viewLine2);
    }
    // The message carries the field name: a missing view_line2 gives "Missing required view with
    // ID: viewLine2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
