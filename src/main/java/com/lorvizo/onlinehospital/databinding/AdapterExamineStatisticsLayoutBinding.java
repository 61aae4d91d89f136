/*
 * Binds the adapter_examine_statistics_layout tree to typed fields under a LinearLayout root: an
 * RImageView for patient_icon_iv and four TextViews, tv_status, tv_submit_time, tv_time and
 * tv_title. Both inflate overloads finish in bind. bind searches the ids in declaration order and
 * creates the holder only after every one is found; otherwise it throws with the first absent
 * view's name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;

public final class AdapterExamineStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView patientIconIv;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterExamineStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView patientIconIv, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.patientIconIv = patientIconIv;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamineStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamineStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent.
    // addView attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_examine_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamineStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name so a missing view can be reported.
    String missingId;
    // Example: a tree lacking only tv_submit_time stops there with missingId set to tvSubmitTime,
    // so tv_time and tv_title are never searched.
    missingId: {
      missingId = "patientIconIv";
      RImageView patientIconIv = (RImageView) rootView.findViewById(R.id.patient_icon_iv);
      if (patientIconIv == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvSubmitTime";
      TextView tvSubmitTime = (TextView) rootView.findViewById(R.id.tv_submit_time);
      if (tvSubmitTime == null) {
        break missingId;
      }

      missingId = "tvTime";
      // tv_time is resolved through the com.selrero.perfectdoctor R class, and tv_title below
      // through com.selrero.imui. The first three ids use the app's own R.
      TextView tvTime = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, or it throws ClassCastException.
      return new AdapterExamineStatisticsLayoutBinding((LinearLayout) rootView, patientIconIv,
          tvStatus, tvSubmitTime, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
