/*
 * Gives typed access to the 18 views of activity_nurse_real_name_basic_info_write_layout, whose
 * root is a LinearLayout. The two inflate methods create the layout and both finish in bind, which
 * can also wrap a root inflated elsewhere. bind looks the views up in alphabetical order of their
 * ids, stops at the first one missing and throws, so any object it returns has every field set.
 * getRoot supplies the root for display.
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

public final class ActivityNurseRealNameBasicInfoWriteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields named activityRealNameBasicInfo… come from ids with the prefix
   * activity_real_name_basic_info_, which lacks the nurse part of the layout name; search by that
   * prefix when tracing a view.
   */
  @NonNull
  public final EditText activityRealNameBasicInfoEtGood;

  @NonNull
  public final EditText activityRealNameBasicInfoEtIntro;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlClass;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlHospital;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlName;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlPhone;

  @NonNull
  public final LinearLayout activityRealNameBasicInfoLlTitle;

  /**
   * Unlike the other activityRealNameBasicInfoLl fields, this one is a RelativeLayout; a view of
   * another class at its id fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout activityRealNameBasicInfoNotPassRl;

  /**
   * Typed TextView, so a Button at this id or at the save id is also accepted, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView activityRealNameBasicInfoTvNext;

  @NonNull
  public final TextView activityRealNameBasicInfoTvSave;

  @NonNull
  public final EditText edDoctorPhone;

  @NonNull
  public final EditText edRealName;

  /**
   * The id and the reported name are both icon1, the one pair here where no case conversion links
   * the two.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final LinearLayout topBg;

  @NonNull
  public final TextView tvDoctorClass;

  @NonNull
  public final TextView tvProfessionalTitle;

  @NonNull
  public final TextView tvProfessionalTitleValue;

  @NonNull
  public final TextView tvWorkPlace;

  /**
   * Private, so only bind builds instances, and only after all 18 lookups have returned non-null.
   */
  private ActivityNurseRealNameBasicInfoWriteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityRealNameBasicInfoEtGood,
      @NonNull EditText activityRealNameBasicInfoEtIntro,
      @NonNull LinearLayout activityRealNameBasicInfoLlClass,
      @NonNull LinearLayout activityRealNameBasicInfoLlHospital,
      @NonNull LinearLayout activityRealNameBasicInfoLlName,
      @NonNull LinearLayout activityRealNameBasicInfoLlPhone,
      @NonNull LinearLayout activityRealNameBasicInfoLlTitle,
      @NonNull RelativeLayout activityRealNameBasicInfoNotPassRl,
      @NonNull TextView activityRealNameBasicInfoTvNext,
      @NonNull TextView activityRealNameBasicInfoTvSave, @NonNull EditText edDoctorPhone,
      @NonNull EditText edRealName, @NonNull ImageView icon1, @NonNull LinearLayout topBg,
      @NonNull TextView tvDoctorClass, @NonNull TextView tvProfessionalTitle,
      @NonNull TextView tvProfessionalTitleValue, @NonNull TextView tvWorkPlace) {
    this.rootView = rootView;
    this.activityRealNameBasicInfoEtGood = activityRealNameBasicInfoEtGood;
    this.activityRealNameBasicInfoEtIntro = activityRealNameBasicInfoEtIntro;
    this.activityRealNameBasicInfoLlClass = activityRealNameBasicInfoLlClass;
    this.activityRealNameBasicInfoLlHospital = activityRealNameBasicInfoLlHospital;
    this.activityRealNameBasicInfoLlName = activityRealNameBasicInfoLlName;
    this.activityRealNameBasicInfoLlPhone = activityRealNameBasicInfoLlPhone;
    this.activityRealNameBasicInfoLlTitle = activityRealNameBasicInfoLlTitle;
    this.activityRealNameBasicInfoNotPassRl = activityRealNameBasicInfoNotPassRl;
    this.activityRealNameBasicInfoTvNext = activityRealNameBasicInfoTvNext;
    this.activityRealNameBasicInfoTvSave = activityRealNameBasicInfoTvSave;
    this.edDoctorPhone = edDoctorPhone;
    this.edRealName = edRealName;
    this.icon1 = icon1;
    this.topBg = topBg;
    this.tvDoctorClass = tvDoctorClass;
    this.tvProfessionalTitle = tvProfessionalTitle;
    this.tvProfessionalTitleValue = tvProfessionalTitleValue;
    this.tvWorkPlace = tvWorkPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not applied until a container adds the
   * view.
   */
  @NonNull
  public static ActivityNurseRealNameBasicInfoWriteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNurseRealNameBasicInfoWriteLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own root; the parent, if
    // given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_nurse_real_name_basic_info_write_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // Attaching comes first, so a missing view still leaves the root added to the parent when bind
    // throws.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because of the final cast; each typed lookup also throws a
   * ClassCastException if the view at that id has an incompatible class.
   */
  @NonNull
  public static ActivityNurseRealNameBasicInfoWriteLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Reset before every lookup so that after a break it names the failing view.
    String missingId;
    // A break jumps past the return at the end of this block straight to the throw below it.
    missingId: {
      // For example, with activity_real_name_basic_info_et_good absent, the method stops here and
      // reports "activityRealNameBasicInfoEtGood" without trying the other 17.
      id = R.id.activity_real_name_basic_info_et_good;
      missingId = "activityRealNameBasicInfoEtGood";
      EditText activityRealNameBasicInfoEtGood = rootView.findViewById(id);
      if (activityRealNameBasicInfoEtGood == null) {
        break missingId;
      }

      id = R.id.activity_real_name_basic_info_et_intro;
      missingId = "activityRealNameBasicInfoEtIntro";
      EditText activityRealNameBasicInfoEtIntro = rootView.findViewById(id);
      if (activityRealNameBasicInfoEtIntro == null) {
        break missingId;
      }

      id = R.id.activity_real_name_basic_info_ll_class;
      missingId = "activityRealNameBasicInfoLlClass";
      LinearLayout activityRealNameBasicInfoLlClass = rootView.findViewById(id);
      if (activityRealNameBasicInfoLlClass == null) {
        break missingId;
      }

      id = R.id.activity_real_name_basic_info_ll_hospital;
      missingId = "activityRealNameBasicInfoLlHospital";
      LinearLayout activityRealNameBasicInfoLlHospital = rootView.findViewById(id);
      if (activityRealNameBasicInfoLlHospital == null) {
        break missingId;
      }

      id = R.id.activity_real_name_basic_info_ll_name;
      missingId = "activityRealNameBasicInfoLlName";
      LinearLayout activityRealNameBasicInfoLlName = rootView.findViewById(id);
      if (activityRealNameBasicInfoLlName == null) {
        break missingId;
      }

      id = R.id.activity_real_name_basic_info_ll_phone;
      missingId = "activityRealNameBasicInfoLlPhone";
      LinearLayout activityRealNameBasicInfoLlPhone = rootView.findViewById(id);
      if (activityRealNameBasicInfoLlPhone == null) {
        break missingId;
      }

      id = R.id.activity_real_name_basic_info_ll_title;
      missingId = "activityRealNameBasicInfoLlTitle";
      LinearLayout activityRealNameBasicInfoLlTitle = rootView.findViewById(id);
      if (activityRealNameBasicInfoLlTitle == null) {
        break missingId;
      }

      // The only layout-container lookup here typed RelativeLayout rather than LinearLayout.
      id = R.id.activity_real_name_basic_info_not_pass_rl;
      missingId = "activityRealNameBasicInfoNotPassRl";
      RelativeLayout activityRealNameBasicInfoNotPassRl = rootView.findViewById(id);
      if (activityRealNameBasicInfoNotPassRl == null) {
        break missingId;
      }

      id = R.id.activity_real_name_basic_info_tv_next;
      missingId = "activityRealNameBasicInfoTvNext";
      TextView activityRealNameBasicInfoTvNext = rootView.findViewById(id);
      if (activityRealNameBasicInfoTvNext == null) {
        break missingId;
      }

      id = R.id.activity_real_name_basic_info_tv_save;
      missingId = "activityRealNameBasicInfoTvSave";
      TextView activityRealNameBasicInfoTvSave = rootView.findViewById(id);
      if (activityRealNameBasicInfoTvSave == null) {
        break missingId;
      }

      // From here the ids drop the activity_real_name_basic_info_ prefix; the reported name is
      // still the camel-case field name.
      id = R.id.ed_doctor_phone;
      missingId = "edDoctorPhone";
      EditText edDoctorPhone = rootView.findViewById(id);
      if (edDoctorPhone == null) {
        break missingId;
      }

      id = R.id.ed_real_name;
      missingId = "edRealName";
      EditText edRealName = rootView.findViewById(id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.icon1;
      missingId = "icon1";
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.top_bg;
      missingId = "topBg";
      LinearLayout topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_doctor_class;
      missingId = "tvDoctorClass";
      TextView tvDoctorClass = rootView.findViewById(id);
      if (tvDoctorClass == null) {
        break missingId;
      }

      id = R.id.tv_professional_title;
      missingId = "tvProfessionalTitle";
      TextView tvProfessionalTitle = rootView.findViewById(id);
      if (tvProfessionalTitle == null) {
        break missingId;
      }

      id = R.id.tv_professional_title_value;
      missingId = "tvProfessionalTitleValue";
      TextView tvProfessionalTitleValue = rootView.findViewById(id);
      if (tvProfessionalTitleValue == null) {
        break missingId;
      }

      id = R.id.tv_work_place;
      missingId = "tvWorkPlace";
      TextView tvWorkPlace = rootView.findViewById(id);
      if (tvWorkPlace == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: several neighbouring parameters share a
      // type, so a swap would compile and silently bind the wrong view.
      return new ActivityNurseRealNameBasicInfoWriteLayoutBinding((LinearLayout) rootView,
          activityRealNameBasicInfoEtGood, activityRealNameBasicInfoEtIntro,
          activityRealNameBasicInfoLlClass, activityRealNameBasicInfoLlHospital,
          activityRealNameBasicInfoLlName, activityRealNameBasicInfoLlPhone,
          activityRealNameBasicInfoLlTitle, activityRealNameBasicInfoNotPassRl,
          activityRealNameBasicInfoTvNext, activityRealNameBasicInfoTvSave, edDoctorPhone,
          edRealName, icon1, topBg, tvDoctorClass, tvProfessionalTitle, tvProfessionalTitleValue,
          tvWorkPlace);
    }
    // The message uses the field name, not the numeric id: a missing tv_work_place gives "Missing
    // required view with ID: tvWorkPlace".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
