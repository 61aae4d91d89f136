/*
 * Binds one patient report list row and exposes its avatar image, avatar container and three text
 * views as typed final fields. Callers either inflate the layout with inflate, which always ends
 * in bind, or hand an existing root to bind directly. bind looks up each child by ID in a fixed
 * order and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterReportPatientItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private AdapterReportPatientItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvGenderAge, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.tvGenderAge = tvGenderAge;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportPatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * for the new root. Attaching is done separately by addView, so passing true with a null parent
   * fails there.
   */
  @NonNull
  public static AdapterReportPatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_report_patient_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportPatientItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. For example, if the avatar and its container are found but the gender/age text is
    // not, the message ends in adapterReportPatientItemTvGenderAge, and the nickname and time
    // lookups are never tried.
    missingId: {
      missingId = "adapterReportPatientItemIvHead";
      CircleImageView ivHead = rootView.findViewById(R.id.adapter_report_patient_item_iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "adapterReportPatientItemRlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.adapter_report_patient_item_rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingId = "adapterReportPatientItemTvGenderAge";
      TextView tvGenderAge = rootView.findViewById(R.id.adapter_report_patient_item_tv_gender_age);
      if (tvGenderAge == null) {
        break missingId;
      }

      missingId = "adapterReportPatientItemTvNickname";
      TextView tvNickname = rootView.findViewById(R.id.adapter_report_patient_item_tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "adapterReportPatientItemTvTime";
      TextView tvTime = rootView.findViewById(R.id.adapter_report_patient_item_tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here even when every child was found.
      return new AdapterReportPatientItemLayoutBinding((RelativeLayout) rootView, ivHead, rlHead,
          tvGenderAge, tvNickname, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
