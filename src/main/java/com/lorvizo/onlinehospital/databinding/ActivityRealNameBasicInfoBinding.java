/*
 * Binds the activity_real_name_basic_info layout to typed fields: five EditText inputs, a set of
 * LinearLayout containers, one RelativeLayout, several text views and an image. inflate creates
 * the layout from a LayoutInflater and passes its root to bind. bind resolves each child by ID in
 * declaration order and stops at the first missing one with a NullPointerException that names it.
 * Otherwise it passes all the views to the private constructor. Every field is final and non-null
 * once built, and getRoot returns the root, which must be a LinearLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances exist only through inflate or bind. If the views are inflated again, a new binding is
 * needed, because the fields are fixed at construction.
 */
public final class ActivityRealNameBasicInfoBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, and getRoot hands it out unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is its ID with underscores removed and the following letter capitalized. For
   * example, activity_real_name_basic_info_et_email becomes activityRealNameBasicInfoEtEmail.
   */
  @NonNull
  public final EditText activityRealNameBasicInfoEtEmail;

  @NonNull
  public final EditText activityRealNameBasicInfoEtGood;

  @NonNull
  public final EditText activityRealNameBasicInfoEtIntro;

  @NonNull
  public final EditText activityRealNameBasicInfoEtName;

  @NonNull
  public final EditText activityRealNameBasicInfoEtPhone;

  /**
   * Every LinearLayout suffixed Ll is required. Removing one from the layout makes bind throw,
   * even if no caller uses that field.
   */
  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlClass;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlEmail;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlHospital;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlJob;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlName;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlPhone;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlTitle;

  @NonNull
  public final RelativeLayout activityRealNameBasicInfoNotPassRl;

  @NonNull
  public final TextView activityRealNameBasicInfoTvClass;

  @NonNull
  public final TextView activityRealNameBasicInfoTvHospital;

  @NonNull
  public final TextView activityRealNameBasicInfoTvJob;

  @NonNull
  public final TextView activityRealNameBasicInfoTvNext;

  @NonNull
  public final TextView activityRealNameBasicInfoTvSave;

  @NonNull
  public final TextView activityRealNameBasicInfoTvTitle;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final LinearLayout topBg;

  @NonNull
  public final LinearLayout topBg2;

  @NonNull
  public final TextView tvClassJob;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvGoodAtTitle;

  /**
   * Only stores references, since bind has already checked each argument for null. The five
   * EditTexts and the LinearLayouts sit next to each other by type, so reordering this list or
   * bind's call would still compile while binding fields to the wrong views.
   */
  private ActivityRealNameBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityRealNameBasicInfoEtEmail,
      @NonNull EditText activityRealNameBasicInfoEtGood,
      @NonNull EditText activityRealNameBasicInfoEtIntro,
      @NonNull EditText activityRealNameBasicInfoEtName,
      @NonNull EditText activityRealNameBasicInfoEtPhone,
      @NonNull LinearLayout activityRealNameBasicInfoLlClass,
      @NonNull LinearLayout activityRealNameBasicInfoLlEmail,
      @NonNull LinearLayout activityRealNameBasicInfoLlHospital,
      @NonNull LinearLayout activityRealNameBasicInfoLlJob,
      @NonNull LinearLayout activityRealNameBasicInfoLlName,
      @NonNull LinearLayout activityRealNameBasicInfoLlPhone,
      @NonNull LinearLayout activityRealNameBasicInfoLlTitle,
      @NonNull RelativeLayout activityRealNameBasicInfoNotPassRl,
      @NonNull TextView activityRealNameBasicInfoTvClass,
      @NonNull TextView activityRealNameBasicInfoTvHospital,
      @NonNull TextView activityRealNameBasicInfoTvJob,
      @NonNull TextView activityRealNameBasicInfoTvNext,
      @NonNull TextView activityRealNameBasicInfoTvSave,
      @NonNull TextView activityRealNameBasicInfoTvTitle, @NonNull ImageView icon1,
      @NonNull LinearLayout topBg, @NonNull LinearLayout topBg2, @NonNull TextView tvClassJob,
      @NonNull TextView tvClassTitle, @NonNull TextView tvGoodAtTitle) {
    this.rootView = rootView;
    this.activityRealNameBasicInfoEtEmail = activityRealNameBasicInfoEtEmail;
    this.activityRealNameBasicInfoEtGood = activityRealNameBasicInfoEtGood;
    this.activityRealNameBasicInfoEtIntro = activityRealNameBasicInfoEtIntro;
    this.activityRealNameBasicInfoEtName = activityRealNameBasicInfoEtName;
    this.activityRealNameBasicInfoEtPhone = activityRealNameBasicInfoEtPhone;
    this.activityRealNameBasicInfoLlClass = activityRealNameBasicInfoLlClass;
    this.activityRealNameBasicInfoLlEmail = activityRealNameBasicInfoLlEmail;
    this.activityRealNameBasicInfoLlHospital = activityRealNameBasicInfoLlHospital;
    this.activityRealNameBasicInfoLlJob = activityRealNameBasicInfoLlJob;
    this.activityRealNameBasicInfoLlName = activityRealNameBasicInfoLlName;
    this.activityRealNameBasicInfoLlPhone = activityRealNameBasicInfoLlPhone;
    this.activityRealNameBasicInfoLlTitle = activityRealNameBasicInfoLlTitle;
    this.activityRealNameBasicInfoNotPassRl = activityRealNameBasicInfoNotPassRl;
    this.activityRealNameBasicInfoTvClass = activityRealNameBasicInfoTvClass;
    this.activityRealNameBasicInfoTvHospital = activityRealNameBasicInfoTvHospital;
    this.activityRealNameBasicInfoTvJob = activityRealNameBasicInfoTvJob;
    this.activityRealNameBasicInfoTvNext = activityRealNameBasicInfoTvNext;
    this.activityRealNameBasicInfoTvSave = activityRealNameBasicInfoTvSave;
    this.activityRealNameBasicInfoTvTitle = activityRealNameBasicInfoTvTitle;
    this.icon1 = icon1;
    this.topBg = topBg;
    this.topBg2 = topBg2;
    this.tvClassJob = tvClassJob;
    this.tvClassTitle = tvClassTitle;
    this.tvGoodAtTitle = tvGoodAtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast. The return type therefore depends on the root
    // element of the layout.
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The returned root is detached, and
    // the caller has to add it to a window or container.
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false so that it returns the layout's root, which bind
   * needs, instead of parent. A non-null parent still supplies layout params, and addView attaches
   * the root afterwards. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityRealNameBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView, the root stays attached to parent although no binding
    // comes back.
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as it is a LinearLayout that contains every
   * required ID. The first null lookup assigns missingId and leaves the labeled block, so later
   * views are never looked up.
   */
  @NonNull
  public static ActivityRealNameBasicInfoBinding bind(@NonNull View rootView) {
    // Left unassigned on the success path. The compiler accepts this because the throw is
    // reachable only through a break that sets it.
    String missingId;
    missingId: {
      // findViewById matches the root itself as well as its descendants, and it ignores
      // visibility. A hidden input therefore still satisfies this check.
      EditText activityRealNameBasicInfoEtEmail = rootView.findViewById(R.id.activity_real_name_basic_info_et_email);
      if (activityRealNameBasicInfoEtEmail == null) {
        missingId = "activityRealNameBasicInfoEtEmail";
        break missingId;
      }

      EditText activityRealNameBasicInfoEtGood = rootView.findViewById(R.id.activity_real_name_basic_info_et_good);
      if (activityRealNameBasicInfoEtGood == null) {
        missingId = "activityRealNameBasicInfoEtGood";
        break missingId;
      }

      EditText activityRealNameBasicInfoEtIntro = rootView.findViewById(R.id.activity_real_name_basic_info_et_intro);
      if (activityRealNameBasicInfoEtIntro == null) {
        missingId = "activityRealNameBasicInfoEtIntro";
        break missingId;
      }

      EditText activityRealNameBasicInfoEtName = rootView.findViewById(R.id.activity_real_name_basic_info_et_name);
      if (activityRealNameBasicInfoEtName == null) {
        missingId = "activityRealNameBasicInfoEtName";
        break missingId;
      }

      EditText activityRealNameBasicInfoEtPhone = rootView.findViewById(R.id.activity_real_name_basic_info_et_phone);
      if (activityRealNameBasicInfoEtPhone == null) {
        missingId = "activityRealNameBasicInfoEtPhone";
        break missingId;
      }

      LinearLayout activityRealNameBasicInfoLlClass = rootView.findViewById(R.id.activity_real_name_basic_info_ll_class);
      if (activityRealNameBasicInfoLlClass == null) {
        missingId = "activityRealNameBasicInfoLlClass";
        break missingId;
      }

      LinearLayout activityRealNameBasicInfoLlEmail = rootView.findViewById(R.id.activity_real_name_basic_info_ll_email);
      if (activityRealNameBasicInfoLlEmail == null) {
        missingId = "activityRealNameBasicInfoLlEmail";
        break missingId;
      }

      LinearLayout activityRealNameBasicInfoLlHospital = rootView.findViewById(R.id.activity_real_name_basic_info_ll_hospital);
      if (activityRealNameBasicInfoLlHospital == null) {
        missingId = "activityRealNameBasicInfoLlHospital";
        break missingId;
      }

      LinearLayout activityRealNameBasicInfoLlJob = rootView.findViewById(R.id.activity_real_name_basic_info_ll_job);
      if (activityRealNameBasicInfoLlJob == null) {
        missingId = "activityRealNameBasicInfoLlJob";
        break missingId;
      }

      LinearLayout activityRealNameBasicInfoLlName = rootView.findViewById(R.id.activity_real_name_basic_info_ll_name);
      if (activityRealNameBasicInfoLlName == null) {
        missingId = "activityRealNameBasicInfoLlName";
        break missingId;
      }

      LinearLayout activityRealNameBasicInfoLlPhone = rootView.findViewById(R.id.activity_real_name_basic_info_ll_phone);
      if (activityRealNameBasicInfoLlPhone == null) {
        missingId = "activityRealNameBasicInfoLlPhone";
        break missingId;
      }

      LinearLayout activityRealNameBasicInfoLlTitle = rootView.findViewById(R.id.activity_real_name_basic_info_ll_title);
      if (activityRealNameBasicInfoLlTitle == null) {
        missingId = "activityRealNameBasicInfoLlTitle";
        break missingId;
      }

      // The assignment casts to RelativeLayout. If the layout changes this element to another view
      // type, bind throws a ClassCastException here rather than the missing-ID exception.
      RelativeLayout activityRealNameBasicInfoNotPassRl = rootView.findViewById(R.id.activity_real_name_basic_info_not_pass_rl);
      if (activityRealNameBasicInfoNotPassRl == null) {
        missingId = "activityRealNameBasicInfoNotPassRl";
        break missingId;
      }

      TextView activityRealNameBasicInfoTvClass = rootView.findViewById(R.id.activity_real_name_basic_info_tv_class);
      if (activityRealNameBasicInfoTvClass == null) {
        missingId = "activityRealNameBasicInfoTvClass";
        break missingId;
      }

      TextView activityRealNameBasicInfoTvHospital = rootView.findViewById(R.id.activity_real_name_basic_info_tv_hospital);
      if (activityRealNameBasicInfoTvHospital == null) {
        missingId = "activityRealNameBasicInfoTvHospital";
        break missingId;
      }

      TextView activityRealNameBasicInfoTvJob = rootView.findViewById(R.id.activity_real_name_basic_info_tv_job);
      if (activityRealNameBasicInfoTvJob == null) {
        missingId = "activityRealNameBasicInfoTvJob";
        break missingId;
      }

      TextView activityRealNameBasicInfoTvNext = rootView.findViewById(R.id.activity_real_name_basic_info_tv_next);
      if (activityRealNameBasicInfoTvNext == null) {
        missingId = "activityRealNameBasicInfoTvNext";
        break missingId;
      }

      TextView activityRealNameBasicInfoTvSave = rootView.findViewById(R.id.activity_real_name_basic_info_tv_save);
      if (activityRealNameBasicInfoTvSave == null) {
        missingId = "activityRealNameBasicInfoTvSave";
        break missingId;
      }

      TextView activityRealNameBasicInfoTvTitle = rootView.findViewById(R.id.activity_real_name_basic_info_tv_title);
      if (activityRealNameBasicInfoTvTitle == null) {
        missingId = "activityRealNameBasicInfoTvTitle";
        break missingId;
      }

      ImageView icon1 = rootView.findViewById(R.id.icon1);
      if (icon1 == null) {
        missingId = "icon1";
        break missingId;
      }

      LinearLayout topBg = rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        missingId = "topBg";
        break missingId;
      }

      LinearLayout topBg2 = rootView.findViewById(R.id.top_bg2);
      if (topBg2 == null) {
        missingId = "topBg2";
        break missingId;
      }

      TextView tvClassJob = rootView.findViewById(R.id.tv_class_job);
      if (tvClassJob == null) {
        missingId = "tvClassJob";
        break missingId;
      }

      TextView tvClassTitle = rootView.findViewById(R.id.tv_class_title);
      if (tvClassTitle == null) {
        missingId = "tvClassTitle";
        break missingId;
      }

      TextView tvGoodAtTitle = rootView.findViewById(R.id.tv_good_at_title);
      if (tvGoodAtTitle == null) {
        missingId = "tvGoodAtTitle";
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, and any other root fails here with a ClassCastException.
      return new ActivityRealNameBasicInfoBinding((LinearLayout) rootView,
          activityRealNameBasicInfoEtEmail, activityRealNameBasicInfoEtGood,
          activityRealNameBasicInfoEtIntro, activityRealNameBasicInfoEtName,
          activityRealNameBasicInfoEtPhone, activityRealNameBasicInfoLlClass,
          activityRealNameBasicInfoLlEmail, activityRealNameBasicInfoLlHospital,
          activityRealNameBasicInfoLlJob, activityRealNameBasicInfoLlName,
          activityRealNameBasicInfoLlPhone, activityRealNameBasicInfoLlTitle,
          activityRealNameBasicInfoNotPassRl, activityRealNameBasicInfoTvClass,
          activityRealNameBasicInfoTvHospital, activityRealNameBasicInfoTvJob,
          activityRealNameBasicInfoTvNext, activityRealNameBasicInfoTvSave,
          activityRealNameBasicInfoTvTitle, icon1, topBg, topBg2, tvClassJob, tvClassTitle,
          tvGoodAtTitle);
    }
    // For example, if the _et_email view is present but the _et_good view is absent, the message
    // is "Missing required view with ID: activityRealNameBasicInfoEtGood". Later IDs were not
    // checked, so restoring that view may expose another missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
