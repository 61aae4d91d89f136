/*
 * Binds the follow-up patient list screen, the activity_follow_patient_list_layout layout, to
 * twelve typed child views under a RelativeLayout root. inflate produces the tree and bind walks a
 * fixed sequence of ID lookups, recording the name of each view before searching for it. The
 * sequence covers separate content and empty-state containers, a RecyclerView for the list, and a
 * SmartRefreshLayout from the SmartRefresh library. A lookup that returns null stops everything
 * with a NullPointerException naming that view. Otherwise the private constructor stores all
 * twelve views with the root.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFollowPatientListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView followPatientIvLeftBack;

  @NonNull
  public final LinearLayout followPatientLlAddPatient;

  /**
   * Both followPatientRlContent and followPatientRlEmpty are required, so the layout must define
   * both containers even though a screen may show only one at a time.
   */
  @NonNull
  public final RelativeLayout followPatientRlContent;

  @NonNull
  public final RelativeLayout followPatientRlEmpty;

  @NonNull
  public final RecyclerView followPatientRvList;

  @NonNull
  public final TextView followPatientTvAddPatient;

  @NonNull
  public final TextView followPatientTvEmptyAddPatient;

  @NonNull
  public final TextView followPatientTvNum;

  @NonNull
  public final TextView followPatientTvSearch;

  @NonNull
  public final TextView followPatientTvTitle;

  /**
   * Its ID name, patient_detail_rl_top, is also used by the patient detail layout; findViewById
   * searches only this tree, so the two screens do not interfere.
   */
  @NonNull
  public final RelativeLayout patientDetailRlTop;

  /**
   * Typed as the SmartRefresh library's SmartRefreshLayout, so the view under smart_refresh_layout
   * must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; the only caller is bind, and only once all twelve lookups have returned views.
   */
  private ActivityFollowPatientListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView followPatientIvLeftBack,
      @NonNull LinearLayout followPatientLlAddPatient,
      @NonNull RelativeLayout followPatientRlContent,
      @NonNull RelativeLayout followPatientRlEmpty,
      @NonNull RecyclerView followPatientRvList,
      @NonNull TextView followPatientTvAddPatient,
      @NonNull TextView followPatientTvEmptyAddPatient,
      @NonNull TextView followPatientTvNum,
      @NonNull TextView followPatientTvSearch,
      @NonNull TextView followPatientTvTitle,
      @NonNull RelativeLayout patientDetailRlTop,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.followPatientIvLeftBack = followPatientIvLeftBack;
    this.followPatientLlAddPatient = followPatientLlAddPatient;
    this.followPatientRlContent = followPatientRlContent;
    this.followPatientRlEmpty = followPatientRlEmpty;
    this.followPatientRvList = followPatientRvList;
    this.followPatientTvAddPatient = followPatientTvAddPatient;
    this.followPatientTvEmptyAddPatient = followPatientTvEmptyAddPatient;
    this.followPatientTvNum = followPatientTvNum;
    this.followPatientTvSearch = followPatientTvSearch;
    this.followPatientTvTitle = followPatientTvTitle;
    this.patientDetailRlTop = patientDetailRlTop;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowPatientListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowPatientListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_follow_patient_list_layout, parent, false);
    // Passing true with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment has no effect on the lookups, which search only below root.
    return bind(root);
  }

  @NonNull
  public static ActivityFollowPatientListLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // The labelled block lets each null check jump to the single throw after it, skipping the
    // return.
    missingView: {
      // Each missingId assignment comes before its lookup; moving one after the lookup would make
      // a failure report the previous view's name.
      missingId = "followPatientIvLeftBack";
      // This ID is read from com.selrero.perfectdoctor.R, unlike the rest, which use this module's
      // R. The lookup succeeds only if the layout's view carries that exact ID value.
      ImageView followPatientIvLeftBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.follow_patient_iv_left_back);
      if (followPatientIvLeftBack == null) {
        break missingView;
      }

      // From here on, every ID is read from this module's R.
      missingId = "followPatientLlAddPatient";
      LinearLayout followPatientLlAddPatient = rootView.findViewById(R.id.follow_patient_ll_add_patient);
      if (followPatientLlAddPatient == null) {
        break missingView;
      }

      missingId = "followPatientRlContent";
      RelativeLayout followPatientRlContent = rootView.findViewById(R.id.follow_patient_rl_content);
      if (followPatientRlContent == null) {
        break missingView;
      }

      missingId = "followPatientRlEmpty";
      RelativeLayout followPatientRlEmpty = rootView.findViewById(R.id.follow_patient_rl_empty);
      if (followPatientRlEmpty == null) {
        break missingView;
      }

      // A RecyclerView is required here; a plain ListView under this ID would fail the assignment
      // with ClassCastException.
      missingId = "followPatientRvList";
      RecyclerView followPatientRvList = rootView.findViewById(R.id.follow_patient_rv_list);
      if (followPatientRvList == null) {
        break missingView;
      }

      missingId = "followPatientTvAddPatient";
      TextView followPatientTvAddPatient = rootView.findViewById(R.id.follow_patient_tv_add_patient);
      if (followPatientTvAddPatient == null) {
        break missingView;
      }

      missingId = "followPatientTvEmptyAddPatient";
      TextView followPatientTvEmptyAddPatient = rootView.findViewById(R.id.follow_patient_tv_empty_add_patient);
      if (followPatientTvEmptyAddPatient == null) {
        break missingView;
      }

      missingId = "followPatientTvNum";
      TextView followPatientTvNum = rootView.findViewById(R.id.follow_patient_tv_num);
      if (followPatientTvNum == null) {
        break missingView;
      }

      missingId = "followPatientTvSearch";
      TextView followPatientTvSearch = rootView.findViewById(R.id.follow_patient_tv_search);
      if (followPatientTvSearch == null) {
        break missingView;
      }

      missingId = "followPatientTvTitle";
      TextView followPatientTvTitle = rootView.findViewById(R.id.follow_patient_tv_title);
      if (followPatientTvTitle == null) {
        break missingView;
      }

      missingId = "patientDetailRlTop";
      RelativeLayout patientDetailRlTop = rootView.findViewById(R.id.patient_detail_rl_top);
      if (patientDetailRlTop == null) {
        break missingView;
      }

      // Last lookup in the sequence, so it is reported only when all eleven earlier views exist.
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingView;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all twelve
      // lookups have passed.
      return new ActivityFollowPatientListLayoutBinding((RelativeLayout) rootView,
          followPatientIvLeftBack, followPatientLlAddPatient, followPatientRlContent,
          followPatientRlEmpty, followPatientRvList, followPatientTvAddPatient,
          followPatientTvEmptyAddPatient, followPatientTvNum, followPatientTvSearch,
          followPatientTvTitle, patientDetailRlTop, smartRefreshLayout);
    }
    // Reached only through a break. For example, with follow_patient_rl_empty absent, the first
    // three lookups succeed, the fourth breaks, and the message reads "Missing required view with
    // ID: followPatientRlEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
