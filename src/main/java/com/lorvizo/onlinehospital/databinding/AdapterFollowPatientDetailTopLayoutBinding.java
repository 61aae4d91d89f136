/*
 * Gives typed access to a header layout whose RelativeLayout root holds a LinearLayout and four
 * text views. Inflation through either inflate method, or binding an existing root, ends in bind,
 * which resolves the five children by id. bind either returns a complete binding or throws, naming
 * the first child it could not find. Fields are final and set once in the private constructor, so
 * a binding always refers to the views of the single root it was made from.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterFollowPatientDetailTopLayoutBinding implements ViewBinding {
  /**
   * The root must itself be a RelativeLayout, because bind casts the view it receives to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout followPatientDetailLlTop;

  @NonNull
  public final TextView patientDetailTopTvEdit;

  @NonNull
  public final TextView patientDetailTopTvInfo;

  @NonNull
  public final TextView patientDetailTopTvName;

  @NonNull
  public final TextView patientDetailTopTvRemark;

  /**
   * Called only from bind, with references that have each passed a null check.
   */
  private AdapterFollowPatientDetailTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout followPatientDetailLlTop, @NonNull TextView patientDetailTopTvEdit,
      @NonNull TextView patientDetailTopTvInfo, @NonNull TextView patientDetailTopTvName,
      @NonNull TextView patientDetailTopTvRemark) {
    this.rootView = rootView;
    this.followPatientDetailLlTop = followPatientDetailLlTop;
    this.patientDetailTopTvEdit = patientDetailTopTvEdit;
    this.patientDetailTopTvInfo = patientDetailTopTvInfo;
    this.patientDetailTopTvName = patientDetailTopTvName;
    this.patientDetailTopTvRemark = patientDetailTopTvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into LayoutParams until the
   * view is added somewhere.
   */
  @NonNull
  public static AdapterFollowPatientDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowPatientDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to this layout's root. If
    // attachToParent is true, the root is added with addView afterwards, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.adapter_follow_patient_detail_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the five ids, such as a root handed back for reuse.
   */
  @NonNull
  public static AdapterFollowPatientDetailTopLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // On success the block returns the new binding; any null lookup breaks out with missingId
    // already set. For example, a layout lacking patient_detail_top_tv_info passes the first two
    // checks, then stops with the message ending in patientDetailTopTvInfo.
    missingId: {
      missingId = "followPatientDetailLlTop";
      LinearLayout followPatientDetailLlTop = rootView.findViewById(R.id.follow_patient_detail_ll_top);
      if (followPatientDetailLlTop == null) {
        break missingId;
      }

      missingId = "patientDetailTopTvEdit";
      TextView patientDetailTopTvEdit = rootView.findViewById(R.id.patient_detail_top_tv_edit);
      if (patientDetailTopTvEdit == null) {
        break missingId;
      }

      missingId = "patientDetailTopTvInfo";
      TextView patientDetailTopTvInfo = rootView.findViewById(R.id.patient_detail_top_tv_info);
      if (patientDetailTopTvInfo == null) {
        break missingId;
      }

      missingId = "patientDetailTopTvName";
      TextView patientDetailTopTvName = rootView.findViewById(R.id.patient_detail_top_tv_name);
      if (patientDetailTopTvName == null) {
        break missingId;
      }

      missingId = "patientDetailTopTvRemark";
      TextView patientDetailTopTvRemark = rootView.findViewById(R.id.patient_detail_top_tv_remark);
      if (patientDetailTopTvRemark == null) {
        break missingId;
      }

      // The children's order here must match the constructor's parameter order, since all four
      // text views share the TextView type and a swap would still compile.
      return new AdapterFollowPatientDetailTopLayoutBinding((RelativeLayout) rootView,
          followPatientDetailLlTop, patientDetailTopTvEdit, patientDetailTopTvInfo,
          patientDetailTopTvName, patientDetailTopTvRemark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
