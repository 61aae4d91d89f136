/*
 * Gives final references to the RelativeLayout root and twenty-one child views of
 * item_team_patient_manage_child, among them a SwipeMenuLayout and a MediumBoldTextView. The
 * inflate overloads create the root and call bind. bind resolves each child by id in field order
 * and either passes them all to the private constructor or throws, naming the first one absent.
 * The field set overlaps the group-select item binding but drops llCheckLayout and adds
 * rlPatientItem, swipeLayout, tvOfflineClinic and tvPatientDel, so the two bindings cannot stand
 * in for each other.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemTeamPatientManageChildBinding implements ViewBinding {
  /**
   * Private and returned by getRoot and getRootLayout; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlDoctorInfo;

  @NonNull
  public final RelativeLayout rlPatientItem;

  /**
   * Exposed like the other children; the binding only holds the reference and attaches no swipe
   * behaviour of its own.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final RTextView tvOfflineClinic;

  @NonNull
  public final TextView tvPatientDel;

  @NonNull
  public final RTextView tvTeamIsNew;

  @NonNull
  public final TextView tvTeamPatientAddressPhone;

  @NonNull
  public final RTextView tvTeamPatientAge;

  @NonNull
  public final TextView tvTeamPatientDiagnosisTag;

  /**
   * Typed MediumBoldTextView here, unlike the plain TextView name field in the group-select
   * binding, so code reading this field can rely on that subtype.
   */
  @NonNull
  public final MediumBoldTextView tvTeamPatientName;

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

  /**
   * Private, so instances come only from bind, which has already checked each of the twenty-one
   * views for null.
   */
  private ItemTeamPatientManageChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowTeamPatientTag, @NonNull ImageView ivTeamCheck,
      @NonNull CircleImageView ivTeamPatientHead, @NonNull ImageView ivTeamPatientSex,
      @NonNull RelativeLayout layoutPatientInfo, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlDoctorInfo, @NonNull RelativeLayout rlPatientItem,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull RTextView tvOfflineClinic,
      @NonNull TextView tvPatientDel, @NonNull RTextView tvTeamIsNew,
      @NonNull TextView tvTeamPatientAddressPhone, @NonNull RTextView tvTeamPatientAge,
      @NonNull TextView tvTeamPatientDiagnosisTag, @NonNull MediumBoldTextView tvTeamPatientName,
      @NonNull TextView tvTeamPatientRemark, @NonNull TextView tvTeamPatientReportDate,
      @NonNull TextView tvTeamPatientReportSuccess, @NonNull TextView tvTeamPatientTypeTitle,
      @NonNull View viewLineChild) {
    this.rootView = rootView;
    this.flowTeamPatientTag = flowTeamPatientTag;
    this.ivTeamCheck = ivTeamCheck;
    this.ivTeamPatientHead = ivTeamPatientHead;
    this.ivTeamPatientSex = ivTeamPatientSex;
    this.layoutPatientInfo = layoutPatientInfo;
    this.llInfo = llInfo;
    this.rlDoctorInfo = rlDoctorInfo;
    this.rlPatientItem = rlPatientItem;
    this.swipeLayout = swipeLayout;
    this.tvOfflineClinic = tvOfflineClinic;
    this.tvPatientDel = tvPatientDel;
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
   * Same object as getRootLayout, widened to View for the ViewBinding interface.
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
   * Passes a null parent and no attach, so the root has no parent layout params and must be added
   * by the caller.
   */
  @NonNull
  public static ItemTeamPatientManageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPatientManageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets LayoutInflater build layout params for the parent's
    // type without adding the view. The add below runs only on request, and bind gets the same
    // root in both cases.
    View root = inflater.inflate(R.layout.item_team_patient_manage_child, parent, false);
    // Calling this with attachToParent true and a null parent throws in addView, so a parent must
    // be supplied whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPatientManageChildBinding bind(@NonNull View rootView) {
    // missingId doubles as a String and as the label of the block below, since Java keeps labels
    // apart from variables. It takes each field's name right before that field's lookup, so a
    // break leaves the first failed name.
    String missingId;
    missingId: {
      missingId = "flowTeamPatientTag";
      // Some ids resolve through com.selrero.perfectdoctor.R and others through this package's R.
      // Each lookup has to name the class that declares its id. findViewById matches the root too,
      // and it returns the first match when an id repeats.
      TagFlowLayout flowTeamPatientTag = rootView.findViewById(com.selrero.perfectdoctor.R.id.flow_team_patient_tag);
      if (flowTeamPatientTag == null) {
        break missingId;
      }

      missingId = "ivTeamCheck";
      ImageView ivTeamCheck = rootView.findViewById(R.id.iv_team_check);
      // A null here breaks out at once: later lookups and the constructor are skipped, and control
      // goes straight to the throw.
      if (ivTeamCheck == null) {
        break missingId;
      }

      missingId = "ivTeamPatientHead";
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

      // rl_patient_item, swipe_layout, tv_offline_clinic and tv_patient_del, the ids this layout
      // has beyond the group-select item, all resolve through this package's R.
      missingId = "rlPatientItem";
      RelativeLayout rlPatientItem = rootView.findViewById(R.id.rl_patient_item);
      if (rlPatientItem == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      SwipeMenuLayout swipeLayout = rootView.findViewById(R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      missingId = "tvOfflineClinic";
      // RTextView is the declared type for tv_offline_clinic, tv_team_is_new and
      // tv_team_patient_age, so each of those views must be that class or a subclass for the
      // assignment cast to pass.
      RTextView tvOfflineClinic = rootView.findViewById(R.id.tv_offline_clinic);
      if (tvOfflineClinic == null) {
        break missingId;
      }

      missingId = "tvPatientDel";
      TextView tvPatientDel = rootView.findViewById(R.id.tv_patient_del);
      if (tvPatientDel == null) {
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
      // findViewById is generic, so the result is cast to MediumBoldTextView on assignment; a
      // plain TextView with this id would throw ClassCastException here rather than return null.
      MediumBoldTextView tvTeamPatientName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_patient_name);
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

      // Reached only when all twenty-one lookups succeed. The root must be a RelativeLayout; any
      // other type throws ClassCastException at this cast.
      return new ItemTeamPatientManageChildBinding((RelativeLayout) rootView, flowTeamPatientTag,
          ivTeamCheck, ivTeamPatientHead, ivTeamPatientSex, layoutPatientInfo, llInfo,
          rlDoctorInfo, rlPatientItem, swipeLayout, tvOfflineClinic, tvPatientDel, tvTeamIsNew,
          tvTeamPatientAddressPhone, tvTeamPatientAge, tvTeamPatientDiagnosisTag, tvTeamPatientName,
          tvTeamPatientRemark, tvTeamPatientReportDate, tvTeamPatientReportSuccess,
          tvTeamPatientTypeTitle, viewLineChild);
    }
    // Example: if swipe_layout is absent but the eight views before it are found, the message is
    // "Missing required view with ID: swipeLayout"; it names the field, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
