/*
 * Gives typed access to the views of a layout with a ConstraintLayout root, one of which is an
 * embedded layout wrapped in its own binding. inflate builds the tree and calls bind. bind
 * resolves each child by id in order. For item_team_detail_base_info, it passes the found view to
 * ItemTeamServiceDoctorBinding.bind and keeps the returned binding rather than the raw view. The
 * first missing child stops the process and is named in the thrown exception.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class ActivityTeamPatientManageBinding implements ViewBinding {
  /**
   * Root view. bind casts it to ConstraintLayout when it constructs the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentPatient;

  /**
   * Holds a binding object for an embedded layout rather than a view, so callers reach that
   * layout's children through this field's own members.
   */
  @NonNull
  public final ItemTeamServiceDoctorBinding itemTeamDetailBaseInfo;

  @NonNull
  public final ImageView ivTeamBack;

  @NonNull
  public final RRelativeLayout rlTeamPatientSearch;

  @NonNull
  public final TextView tvTeamPatientCount;

  @NonNull
  public final TextView tvTeamPatientGroupSet;

  @NonNull
  public final TextView tvTeamPatientSort;

  @NonNull
  public final TextView tvTeamPatientTitle;

  /**
   * Plain View, so no particular widget type is required for view_team_head.
   */
  @NonNull
  public final View viewTeamHead;

  /**
   * The nested binding arrives already built; the constructor only stores references.
   */
  private ActivityTeamPatientManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentPatient,
      @NonNull ItemTeamServiceDoctorBinding itemTeamDetailBaseInfo, @NonNull ImageView ivTeamBack,
      @NonNull RRelativeLayout rlTeamPatientSearch, @NonNull TextView tvTeamPatientCount,
      @NonNull TextView tvTeamPatientGroupSet, @NonNull TextView tvTeamPatientSort,
      @NonNull TextView tvTeamPatientTitle, @NonNull View viewTeamHead) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentPatient = fragmentPatient;
    this.itemTeamDetailBaseInfo = itemTeamDetailBaseInfo;
    this.ivTeamBack = ivTeamBack;
    this.rlTeamPatientSearch = rlTeamPatientSearch;
    this.tvTeamPatientCount = tvTeamPatientCount;
    this.tvTeamPatientGroupSet = tvTeamPatientGroupSet;
    this.tvTeamPatientSort = tvTeamPatientSort;
    this.tvTeamPatientTitle = tvTeamPatientTitle;
    this.viewTeamHead = viewTeamHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPatientManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPatientManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view joins parent only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_team_patient_manage, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPatientManageBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the name of the first missing one.
    String missingId;
    // missingId is set before each lookup. For example, if iv_team_back is absent, the
    // appBarLayout, fragmentPatient and itemTeamDetailBaseInfo steps have already passed, and the
    // message ends in "ivTeamBack".
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "fragmentPatient";
      FrameLayout fragmentPatient = (FrameLayout) rootView.findViewById(R.id.fragment_patient);
      if (fragmentPatient == null) {
        break missingId;
      }

      missingId = "itemTeamDetailBaseInfo";
      // Found as a plain View first, so the null check covers only the root of the embedded
      // layout.
      View itemTeamDetailBaseInfo = rootView.findViewById(R.id.item_team_detail_base_info);
      if (itemTeamDetailBaseInfo == null) {
        break missingId;
      }
      // Wraps the embedded layout's root before the remaining lookups run, so the nested binding
      // is built even if a later view here turns out to be missing.
      ItemTeamServiceDoctorBinding binditemTeamDetailBaseInfo = ItemTeamServiceDoctorBinding.bind(itemTeamDetailBaseInfo);

      missingId = "ivTeamBack";
      ImageView ivTeamBack = (ImageView) rootView.findViewById(R.id.iv_team_back);
      if (ivTeamBack == null) {
        break missingId;
      }

      missingId = "rlTeamPatientSearch";
      RRelativeLayout rlTeamPatientSearch = (RRelativeLayout) rootView.findViewById(R.id.rl_team_patient_search);
      if (rlTeamPatientSearch == null) {
        break missingId;
      }

      missingId = "tvTeamPatientCount";
      TextView tvTeamPatientCount = (TextView) rootView.findViewById(R.id.tv_team_patient_count);
      if (tvTeamPatientCount == null) {
        break missingId;
      }

      missingId = "tvTeamPatientGroupSet";
      TextView tvTeamPatientGroupSet = (TextView) rootView.findViewById(R.id.tv_team_patient_group_set);
      if (tvTeamPatientGroupSet == null) {
        break missingId;
      }

      missingId = "tvTeamPatientSort";
      TextView tvTeamPatientSort = (TextView) rootView.findViewById(R.id.tv_team_patient_sort);
      if (tvTeamPatientSort == null) {
        break missingId;
      }

      missingId = "tvTeamPatientTitle";
      TextView tvTeamPatientTitle = (TextView) rootView.findViewById(R.id.tv_team_patient_title);
      if (tvTeamPatientTitle == null) {
        break missingId;
      }

      missingId = "viewTeamHead";
      View viewTeamHead = rootView.findViewById(R.id.view_team_head);
      if (viewTeamHead == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view found at item_team_detail_base_info.
      return new ActivityTeamPatientManageBinding((ConstraintLayout) rootView, appBarLayout,
          fragmentPatient, binditemTeamDetailBaseInfo, ivTeamBack, rlTeamPatientSearch,
          tvTeamPatientCount, tvTeamPatientGroupSet, tvTeamPatientSort, tvTeamPatientTitle,
          viewTeamHead);
    }
    // Only a break reaches this line, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
