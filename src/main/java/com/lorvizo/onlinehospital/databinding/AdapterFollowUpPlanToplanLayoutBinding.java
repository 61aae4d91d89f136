/*
 * Gives typed access to a layout whose RelativeLayout root holds one MediumBoldTextView and three
 * TextView children. Both inflate methods hand the inflated root to bind. bind resolves the four
 * ids in order, two of them from R classes in other packages, and throws at the first one absent.
 * The binding then holds the root and its four children as final fields for the caller to fill in.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterFollowUpPlanToplanLayoutBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout in bind; a layout with a different top view type fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView mbtPatientInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExecutionStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, after the four lookups have each returned a view.
   */
  private AdapterFollowUpPlanToplanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView mbtPatientInfo, @NonNull TextView tvDate,
      @NonNull TextView tvExecutionStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mbtPatientInfo = mbtPatientInfo;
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
   * No parent is given, so the root's layout attributes wait for the container that eventually
   * adds it.
   */
  @NonNull
  public static AdapterFollowUpPlanToplanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowUpPlanToplanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps inflate's return value equal to the layout root; the optional addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_follow_up_plan_toplan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowUpPlanToplanLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A null lookup breaks with missingId set to its field name. For example, without
    // tv_execution_status, both mbtPatientInfo and tvDate were found, and the message ends in
    // tvExecutionStatus.
    missingId: {
      missingId = "mbtPatientInfo";
      MediumBoldTextView mbtPatientInfo = rootView.findViewById(R.id.mbt_patient_info);
      if (mbtPatientInfo == null) {
        break missingId;
      }

      missingId = "tvDate";
      // The id is taken from com.selrero.perfectdoctor.R, so the layout has to carry that same id.
      TextView tvDate = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvExecutionStatus";
      // Declared as TextView, so any TextView subclass at this id is accepted.
      TextView tvExecutionStatus = rootView.findViewById(R.id.tv_execution_status);
      if (tvExecutionStatus == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The id is taken from com.selrero.imui.R, so renaming it in that module breaks this lookup.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order here must follow the
      // constructor's parameters.
      return new AdapterFollowUpPlanToplanLayoutBinding((RelativeLayout) rootView, mbtPatientInfo,
          tvDate, tvExecutionStatus, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
