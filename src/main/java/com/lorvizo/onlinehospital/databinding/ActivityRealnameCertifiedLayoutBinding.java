/*
 * Binds the activity_realname_certified_layout layout, with a RelativeLayout root, to sixteen
 * final view fields. These include the title bar, help and submit controls, a ScrollView, a bottom
 * LinearLayout and five views named view1 to view5. Each inflate overload inflates the layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind checks
 * all sixteen IDs in order and builds the binding only if every one resolves; otherwise it throws,
 * naming the first ID that did not resolve. The field types fix what class each view in the layout
 * must have.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityRealnameCertifiedLayoutBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; this is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityInternetCertifiedIvLeftBack;

  /**
   * A TextView, so the layout must use a TextView or a subclass under this ID.
   */
  @NonNull
  public final TextView activityInternetCertifiedIvRightHelp;

  /**
   * A LinearLayout, so the view with this ID must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout activityInternetCertifiedRlContent;

  @NonNull
  public final RelativeLayout activityInternetCertifiedTitleRl;

  @NonNull
  public final TextView activityInternetCertifiedTvSubmit;

  @NonNull
  public final LinearLayout activityRealCertifiedLlNoPass;

  @NonNull
  public final TextView activityRealNameBasicInfoTvSave;

  /**
   * A ScrollView found by ID beneath the root; bind does not check where it sits in the tree, only
   * that it exists and has this type.
   */
  @NonNull
  public final ScrollView activityRealnameCertifiedSv;

  @NonNull
  public final TextView certifiedPictureUploadTvUploadTopTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlDoctorGrantHint;

  /**
   * view1 is a TextView while view2 to view5 are LinearLayouts, and bind enforces each of these
   * types on assignment.
   */
  @NonNull
  public final TextView view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  @NonNull
  public final LinearLayout view5;

  /**
   * Private, with sixteen view arguments plus the root, and called only from bind once every
   * lookup has succeeded.
   */
  private ActivityRealnameCertifiedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityInternetCertifiedIvLeftBack,
      @NonNull TextView activityInternetCertifiedIvRightHelp,
      @NonNull LinearLayout activityInternetCertifiedRlContent,
      @NonNull RelativeLayout activityInternetCertifiedTitleRl,
      @NonNull TextView activityInternetCertifiedTvSubmit,
      @NonNull LinearLayout activityRealCertifiedLlNoPass,
      @NonNull TextView activityRealNameBasicInfoTvSave, @NonNull ScrollView activityRealnameCertifiedSv,
      @NonNull TextView certifiedPictureUploadTvUploadTopTitle, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlDoctorGrantHint, @NonNull TextView view1,
      @NonNull LinearLayout view2, @NonNull LinearLayout view3, @NonNull LinearLayout view4,
      @NonNull LinearLayout view5) {
    this.rootView = rootView;
    this.activityInternetCertifiedIvLeftBack = activityInternetCertifiedIvLeftBack;
    this.activityInternetCertifiedIvRightHelp = activityInternetCertifiedIvRightHelp;
    this.activityInternetCertifiedRlContent = activityInternetCertifiedRlContent;
    this.activityInternetCertifiedTitleRl = activityInternetCertifiedTitleRl;
    this.activityInternetCertifiedTvSubmit = activityInternetCertifiedTvSubmit;
    this.activityRealCertifiedLlNoPass = activityRealCertifiedLlNoPass;
    this.activityRealNameBasicInfoTvSave = activityRealNameBasicInfoTvSave;
    this.activityRealnameCertifiedSv = activityRealnameCertifiedSv;
    this.certifiedPictureUploadTvUploadTopTitle = certifiedPictureUploadTvUploadTopTitle;
    this.llBottom = llBottom;
    this.rlDoctorGrantHint = rlDoctorGrantHint;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself, and parent,
    // if any, only decides the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_realname_certified_layout, parent, false);
    // Attachment is done by hand, so a true flag requires a non-null parent to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameCertifiedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so if both this back button and view5 are missing, only
      // activityInternetCertifiedIvLeftBack is named and view5 is never searched.
      id = R.id.activity_internet_certified_iv_left_back;
      missingId = "activityInternetCertifiedIvLeftBack";
      ImageView activityInternetCertifiedIvLeftBack = rootView.findViewById(id);
      if (activityInternetCertifiedIvLeftBack == null) {
        break missingId;
      }

      id = R.id.activity_internet_certified_iv_right_help;
      missingId = "activityInternetCertifiedIvRightHelp";
      TextView activityInternetCertifiedIvRightHelp = rootView.findViewById(id);
      if (activityInternetCertifiedIvRightHelp == null) {
        break missingId;
      }

      id = R.id.activity_internet_certified_rl_content;
      missingId = "activityInternetCertifiedRlContent";
      LinearLayout activityInternetCertifiedRlContent = rootView.findViewById(id);
      if (activityInternetCertifiedRlContent == null) {
        break missingId;
      }

      // The R.id constant keeps the mixed-case titleRl spelling, while the reported name is the
      // camel-case field name.
      id = R.id.activity_internet_certified_titleRl;
      missingId = "activityInternetCertifiedTitleRl";
      RelativeLayout activityInternetCertifiedTitleRl = rootView.findViewById(id);
      if (activityInternetCertifiedTitleRl == null) {
        break missingId;
      }

      id = R.id.activity_internet_certified_tv_submit;
      missingId = "activityInternetCertifiedTvSubmit";
      TextView activityInternetCertifiedTvSubmit = rootView.findViewById(id);
      if (activityInternetCertifiedTvSubmit == null) {
        break missingId;
      }

      id = R.id.activity_real_certified_ll_noPass;
      missingId = "activityRealCertifiedLlNoPass";
      LinearLayout activityRealCertifiedLlNoPass = rootView.findViewById(id);
      if (activityRealCertifiedLlNoPass == null) {
        break missingId;
      }

      id = R.id.activity_real_name_basic_info_tv_save;
      missingId = "activityRealNameBasicInfoTvSave";
      TextView activityRealNameBasicInfoTvSave = rootView.findViewById(id);
      if (activityRealNameBasicInfoTvSave == null) {
        break missingId;
      }

      id = R.id.activity_realname_certified_sv;
      missingId = "activityRealnameCertifiedSv";
      ScrollView activityRealnameCertifiedSv = rootView.findViewById(id);
      if (activityRealnameCertifiedSv == null) {
        break missingId;
      }

      id = R.id.certified_picture_upload_tv_upload_top_title;
      missingId = "certifiedPictureUploadTvUploadTopTitle";
      TextView certifiedPictureUploadTvUploadTopTitle = rootView.findViewById(id);
      if (certifiedPictureUploadTvUploadTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_doctor_grant_hint;
      missingId = "rlDoctorGrantHint";
      RelativeLayout rlDoctorGrantHint = rootView.findViewById(id);
      if (rlDoctorGrantHint == null) {
        break missingId;
      }

      // view1 to view5 are checked last and in numeric order, so a missing view1 is reported ahead
      // of any missing view2 to view5, and behind any earlier missing view.
      id = R.id.view1;
      missingId = "view1";
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      LinearLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      missingId = "view3";
      LinearLayout view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      missingId = "view4";
      LinearLayout view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      missingId = "view5";
      LinearLayout view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityRealnameCertifiedLayoutBinding((RelativeLayout) rootView,
          activityInternetCertifiedIvLeftBack, activityInternetCertifiedIvRightHelp,
          activityInternetCertifiedRlContent, activityInternetCertifiedTitleRl,
          activityInternetCertifiedTvSubmit, activityRealCertifiedLlNoPass,
          activityRealNameBasicInfoTvSave, activityRealnameCertifiedSv,
          certifiedPictureUploadTvUploadTopTitle, llBottom, rlDoctorGrantHint, view1, view2, view3,
          view4, view5);
    }
    // Reached only by a break, for example a missing ll_bottom gives "Missing required view with
    // ID: llBottom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
