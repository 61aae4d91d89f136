/*
 * Gives typed, final references to the root and eighteen child views of the
 * item_team_patient_group_select layout, so callers can reach them without their own lookups.
 * Either inflate overload builds the root and hands it to bind, and bind can also wrap a root that
 * already exists. bind finds every child by id under that root, in field order. It calls the
 * private constructor only when all of them are found, so a returned binding never holds a null
 * reference. Each instance belongs to one root, and binding the same root twice gives two objects
 * that point at the same views.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemTeamPatientGroupSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot and getRootLayout; it is the exact view given to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child fields are final and set once in the constructor from bind's lookups, so each
   * stays tied to the root it was found under.
   */
  @NonNull
  public final TagFlowLayout flowTeamPatientTag;

  @NonNull
  public final ImageView ivTeamCheck;

  @NonNull
  public final CircleImageView ivTeamPatientHead;

  @NonNull
  public final ImageView ivTeamPatientSex;

  @NonNull
  public final RelativeLayout layoutPatientInfo;

  @NonNull
  public final LinearLayout llCheckLayout;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlDoctorInfo;

  @NonNull
  public final RTextView tvTeamIsNew;

  @NonNull
  public final TextView tvTeamPatientAddressPhone;

  @NonNull
  public final RTextView tvTeamPatientAge;

  @NonNull
  public final TextView tvTeamPatientDiagnosisTag;

  @NonNull
  public final TextView tvTeamPatientName;

  @NonNull
  public final TextView tvTeamPatientRemark;

  @NonNull
  public final TextView tvTeamPatientReportDate;

  @NonNull
  public final TextView tvTeamPatientReportSuccess;

  @NonNull
  public final TextView tvTeamPatientTypeTitle;

  @NonNull
  public final View viewLineChild;

  private ItemTeamPatientGroupSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowTeamPatientTag, @NonNull ImageView ivTeamCheck,
      @NonNull CircleImageView ivTeamPatientHead, @NonNull ImageView ivTeamPatientSex,
      @NonNull RelativeLayout layoutPatientInfo, @NonNull LinearLayout llCheckLayout,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlDoctorInfo,
      @NonNull RTextView tvTeamIsNew, @NonNull TextView tvTeamPatientAddressPhone,
      @NonNull RTextView tvTeamPatientAge, @NonNull TextView tvTeamPatientDiagnosisTag,
      @NonNull TextView tvTeamPatientName, @NonNull TextView tvTeamPatientRemark,
      @NonNull TextView tvTeamPatientReportDate, @NonNull TextView tvTeamPatientReportSuccess,
      @NonNull TextView tvTeamPatientTypeTitle, @NonNull View viewLineChild) {
    this.rootView = rootView;
    this.flowTeamPatientTag = flowTeamPatientTag;
    this.ivTeamCheck = ivTeamCheck;
    this.ivTeamPatientHead = ivTeamPatientHead;
    this.ivTeamPatientSex = ivTeamPatientSex;
    this.layoutPatientInfo = layoutPatientInfo;
    this.llCheckLayout = llCheckLayout;
    this.llInfo = llInfo;
    this.rlDoctorInfo = rlDoctorInfo;
    this.tvTeamIsNew = tvTeamIsNew;
    this.tvTeamPatientAddressPhone = tvTeamPatientAddressPhone;
    this.tvTeamPatientAge = tvTeamPatientAge;
    this.tvTeamPatientDiagnosisTag = tvTeamPatientDiagnosisTag;
    this.tvTeamPatientName = tvTeamPatientName;
    this.tvTeamPatientRemark = tvTeamPatientRemark;
    this.tvTeamPatientReportDate = tvTeamPatientReportDate;
    this.tvTeamPatientReportSuccess = tvTeamPatientReportSuccess;
    this.tvTeamPatientTypeTitle = tvTeamPatientTypeTitle;
    this.viewLineChild = viewLineChild;
  }

  /**
   * Returns the same object as getRootLayout, typed as View to meet the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and is left detached for
   * the caller to add.
   */
  @NonNull
  public static ItemTeamPatientGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPatientGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater create layout params of
    // the parent's type without adding the view. The add below then happens only when asked, and
    // bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_team_patient_group_select, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPatientGroupSelectBinding bind(@NonNull View rootView) {
    // missingId is both this String and the label of the block below, which Java allows because
    // labels and variables live in separate namespaces. It is set to each field's name just before
    // that field's lookup.
    String missingId;
    missingId: {
      missingId = "flowTeamPatientTag";
      // Ids come from two R classes: com.selrero.perfectdoctor.R and this package's R. Each lookup
      // must use the class that declares that id. findViewById also checks the root itself, and
      // when an id is repeated it returns the first match.
      TagFlowLayout flowTeamPatientTag = rootView.findViewById(com.selrero.perfectdoctor.R.id.flow_team_patient_tag);
      if (flowTeamPatientTag == null) {
        break missingId;
      }

      missingId = "ivTeamCheck";
      ImageView ivTeamCheck = rootView.findViewById(R.id.iv_team_check);
      // Each null check breaks out of the block, skipping every later lookup and the constructor.
      // Example: if flow_team_patient_tag is found but iv_team_check is not, missingId holds
      // "ivTeamCheck" when control reaches the throw.
      if (ivTeamCheck == null) {
        break missingId;
      }

      missingId = "ivTeamPatientHead";
      // findViewById is generic, so its result is cast to CircleImageView on assignment; the view
      // with this id must be that class or a subclass, or a ClassCastException is thrown here
      // instead of a null check failing.
      CircleImageView ivTeamPatientHead = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_team_patient_head);
      if (ivTeamPatientHead == null) {
        break missingId;
      }

      missingId = "ivTeamPatientSex";
      ImageView ivTeamPatientSex = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_team_patient_sex);
      if (ivTeamPatientSex == null) {
        break missingId;
      }

      missingId = "layoutPatientInfo";
      RelativeLayout layoutPatientInfo = rootView.findViewById(R.id.layout_patient_info);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      missingId = "llCheckLayout";
      LinearLayout llCheckLayout = rootView.findViewById(R.id.ll_check_layout);
      if (llCheckLayout == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      missingId = "rlDoctorInfo";
      RelativeLayout rlDoctorInfo = rootView.findViewById(R.id.rl_doctor_info);
      if (rlDoctorInfo == null) {
        break missingId;
      }

      missingId = "tvTeamIsNew";
      RTextView tvTeamIsNew = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_is_new);
      if (tvTeamIsNew == null) {
        break missingId;
      }

      missingId = "tvTeamPatientAddressPhone";
      TextView tvTeamPatientAddressPhone = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_patient_address_phone);
      if (tvTeamPatientAddressPhone == null) {
        break missingId;
      }

      missingId = "tvTeamPatientAge";
      RTextView tvTeamPatientAge = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_patient_age);
      if (tvTeamPatientAge == null) {
        break missingId;
      }

      missingId = "tvTeamPatientDiagnosisTag";
      TextView tvTeamPatientDiagnosisTag = rootView.findViewById(R.id.tv_team_patient_diagnosis_tag);
      if (tvTeamPatientDiagnosisTag == null) {
        break missingId;
      }

      missingId = "tvTeamPatientName";
      TextView tvTeamPatientName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_patient_name);
      if (tvTeamPatientName == null) {
        break missingId;
      }

      missingId = "tvTeamPatientRemark";
      TextView tvTeamPatientRemark = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_patient_remark);
      if (tvTeamPatientRemark == null) {
        break missingId;
      }

      missingId = "tvTeamPatientReportDate";
      TextView tvTeamPatientReportDate = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_patient_report_date);
      if (tvTeamPatientReportDate == null) {
        break missingId;
      }

      missingId = "tvTeamPatientReportSuccess";
      TextView tvTeamPatientReportSuccess = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_patient_report_success);
      if (tvTeamPatientReportSuccess == null) {
        break missingId;
      }

      missingId = "tvTeamPatientTypeTitle";
      TextView tvTeamPatientTypeTitle = rootView.findViewById(R.id.tv_team_patient_type_title);
      if (tvTeamPatientTypeTitle == null) {
        break missingId;
      }

      missingId = "viewLineChild";
      View viewLineChild = rootView.findViewById(com.selrero.perfectdoctor.R.id.view_line_child);
      if (viewLineChild == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return a view. The cast needs the root to be a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ItemTeamPatientGroupSelectBinding((RelativeLayout) rootView, flowTeamPatientTag,
          ivTeamCheck, ivTeamPatientHead, ivTeamPatientSex, layoutPatientInfo, llCheckLayout,
          llInfo, rlDoctorInfo, tvTeamIsNew, tvTeamPatientAddressPhone, tvTeamPatientAge,
          tvTeamPatientDiagnosisTag, tvTeamPatientName, tvTeamPatientRemark, tvTeamPatientReportDate,
          tvTeamPatientReportSuccess, tvTeamPatientTypeTitle, viewLineChild);
    }
    // The message names the Java field, not the resource id, and reports only the first view not
    // found, e.g. "Missing required view with ID: ivTeamCheck".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
