/*
 * Binds a row layout with a RelativeLayout root and five text-style children: two
 * MediumBoldTextView views, one DTextView and two plain TextView views. Two of the five ids come
 * from R classes in other packages, while the rest use this module's R. bind treats all five the
 * same way: it looks each one up under the root in order, and throws on the first that is absent.
 * Both inflate methods pass through bind, so every binding holds five non-null children.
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
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterFollowUpPlanPatientLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top view must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView mbtPatientInfo;

  @NonNull
  public final DTextView tvAlreadyConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MediumBoldTextView tvExecutionStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only references that were found.
   */
  private AdapterFollowUpPlanPatientLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView mbtPatientInfo, @NonNull DTextView tvAlreadyConfirm,
      @NonNull TextView tvDate, @NonNull MediumBoldTextView tvExecutionStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mbtPatientInfo = mbtPatientInfo;
    this.tvAlreadyConfirm = tvAlreadyConfirm;
    this.tvDate = tvDate;
    this.tvExecutionStatus = tvExecutionStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout attributes become LayoutParams only when some
   * container adds it.
   */
  @NonNull
  public static AdapterFollowUpPlanPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowUpPlanPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's root. If attachToParent is true,
    // addView attaches it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_follow_up_plan_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowUpPlanPatientLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Each lookup that returns null breaks to the throw. For example, a layout lacking
    // tv_already_confirm fails after mbtPatientInfo was found, and the message ends in
    // tvAlreadyConfirm.
    missingId: {
      missingId = "mbtPatientInfo";
      MediumBoldTextView mbtPatientInfo = rootView.findViewById(R.id.mbt_patient_info);
      if (mbtPatientInfo == null) {
        break missingId;
      }

      missingId = "tvAlreadyConfirm";
      DTextView tvAlreadyConfirm = rootView.findViewById(R.id.tv_already_confirm);
      if (tvAlreadyConfirm == null) {
        break missingId;
      }

      missingId = "tvDate";
      // This id is taken from com.selrero.perfectdoctor.R, not this module's R, so renaming it
      // there changes this lookup.
      TextView tvDate = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvExecutionStatus";
      // A view at this id that is not a MediumBoldTextView fails with a ClassCastException when
      // assigned, not with the missing-view exception.
      MediumBoldTextView tvExecutionStatus = rootView.findViewById(R.id.tv_execution_status);
      if (tvExecutionStatus == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This id is taken from com.selrero.imui.R, so the layout must use that same id for the
      // lookup to succeed.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded.
      return new AdapterFollowUpPlanPatientLayoutBinding((RelativeLayout) rootView, mbtPatientInfo,
          tvAlreadyConfirm, tvDate, tvExecutionStatus, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
