/*
 * Exposes the six views of the activity_follow_patient_detail_layout screen as typed fields over a
 * RelativeLayout root. inflate turns the layout into a view tree and passes the root to bind,
 * which finds each view by ID in order and only then builds the object. If any view is absent,
 * bind throws a NullPointerException naming the first one it failed on. The root is kept private
 * and returned by getRoot, while the children are public.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityFollowPatientDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followPatientDetailAddRecord;

  @NonNull
  public final LinearLayout patientDetailLlBottom;

  @NonNull
  public final RelativeLayout patientDetailRlTop;

  @NonNull
  public final RecyclerView patientDetailRvContent;

  /**
   * Declared as ImageView despite its Tv-style name, so the view found under
   * patient_detail_tv_left_back must be an ImageView for bind to work.
   */
  @NonNull
  public final ImageView patientDetailTvLeftBack;

  @NonNull
  public final TextView patientDetailTvTitle;

  /**
   * Reached only from bind once each lookup has produced a view.
   */
  private ActivityFollowPatientDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView followPatientDetailAddRecord,
      @NonNull LinearLayout patientDetailLlBottom,
      @NonNull RelativeLayout patientDetailRlTop,
      @NonNull RecyclerView patientDetailRvContent,
      @NonNull ImageView patientDetailTvLeftBack,
      @NonNull TextView patientDetailTvTitle) {
    this.rootView = rootView;
    this.followPatientDetailAddRecord = followPatientDetailAddRecord;
    this.patientDetailLlBottom = patientDetailLlBottom;
    this.patientDetailRlTop = patientDetailRlTop;
    this.patientDetailRvContent = patientDetailRvContent;
    this.patientDetailTvLeftBack = patientDetailTvLeftBack;
    this.patientDetailTvTitle = patientDetailTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowPatientDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowPatientDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned root is always the inflated layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_follow_patient_detail_layout, parent, false);
    // Requires parent to be non-null when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on root alone, so they give the same result whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFollowPatientDetailLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // On any failed lookup, control leaves this block early and hits the throw instead of the
    // return.
    missingView: {
      // Set ahead of each lookup so a break leaves it holding the failing view's name.
      missingId = "followPatientDetailAddRecord";
      TextView followPatientDetailAddRecord = rootView.findViewById(R.id.follow_patient_detail_add_record);
      if (followPatientDetailAddRecord == null) {
        break missingView;
      }

      missingId = "patientDetailLlBottom";
      LinearLayout patientDetailLlBottom = rootView.findViewById(R.id.patient_detail_ll_bottom);
      if (patientDetailLlBottom == null) {
        break missingView;
      }

      missingId = "patientDetailRlTop";
      RelativeLayout patientDetailRlTop = rootView.findViewById(R.id.patient_detail_rl_top);
      if (patientDetailRlTop == null) {
        break missingView;
      }

      missingId = "patientDetailRvContent";
      RecyclerView patientDetailRvContent = rootView.findViewById(R.id.patient_detail_rv_content);
      if (patientDetailRvContent == null) {
        break missingView;
      }

      missingId = "patientDetailTvLeftBack";
      ImageView patientDetailTvLeftBack = rootView.findViewById(R.id.patient_detail_tv_left_back);
      if (patientDetailTvLeftBack == null) {
        break missingView;
      }

      missingId = "patientDetailTvTitle";
      TextView patientDetailTvTitle = rootView.findViewById(R.id.patient_detail_tv_title);
      if (patientDetailTvTitle == null) {
        break missingView;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityFollowPatientDetailLayoutBinding((RelativeLayout) rootView,
          followPatientDetailAddRecord, patientDetailLlBottom, patientDetailRlTop,
          patientDetailRvContent, patientDetailTvLeftBack, patientDetailTvTitle);
    }
    // For example, if patient_detail_rv_content is missing, three lookups succeed, the fourth
    // breaks, and the message names "patientDetailRvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
