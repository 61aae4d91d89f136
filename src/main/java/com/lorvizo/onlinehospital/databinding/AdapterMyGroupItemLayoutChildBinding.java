/*
 * Holds the thirteen child views of the adapter_my_group_item_layout_child layout, under a
 * LinearLayout root. The children include a CircleImageView head image, several TextViews, two
 * RTextViews, two RelativeLayouts, a LinearLayout and a RecyclerView. inflate creates the tree and
 * passes it to bind. bind resolves each child by id in a fixed order and constructs the holder
 * only after all thirteen are found. Otherwise it throws a NullPointerException naming the first
 * one missing.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ruffian.library.widget.RTextView;

public final class AdapterMyGroupItemLayoutChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final RelativeLayout patientInfoLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addressPhoneView;

  @NonNull
  public final RTextView ageView;

  @NonNull
  public final RelativeLayout doctorInfoLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final RTextView newPatientView;

  @NonNull
  public final TextView reportSuccessView;

  /**
   * The parameter order differs from the field declaration order, and bind passes arguments by
   * position. Several parameters share a type, such as the two RelativeLayouts, the two RTextViews
   * and the TextViews, so a reordering here or in bind still compiles but puts views in the wrong
   * fields.
   */
  private AdapterMyGroupItemLayoutChildBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImage, @NonNull TextView remarkView, @NonNull ImageView sexIcon,
      @NonNull RelativeLayout patientInfoLayout, @NonNull LinearLayout infoLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout doctorInfoLayout,
      @NonNull RTextView ageView, @NonNull RTextView newPatientView,
      @NonNull TextView addressPhoneView, @NonNull TextView nameView,
      @NonNull TextView reportSuccessView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.remarkView = remarkView;
    this.sexIcon = sexIcon;
    this.patientInfoLayout = patientInfoLayout;
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
    this.doctorInfoLayout = doctorInfoLayout;
    this.ageView = ageView;
    this.newPatientView = newPatientView;
    this.addressPhoneView = addressPhoneView;
    this.nameView = nameView;
    this.reportSuccessView = reportSuccessView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyGroupItemLayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyGroupItemLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_group_item_layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyGroupItemLayoutChildBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are set before every search, so breaking out leaves them describing the
    // failed view. For example, if only the remark text is absent the message ends in
    // adapterMyGroupChildTvRemark.
    missingId: {
      id = R.id.adapter_my_group_child_iv_head;
      missingId = "adapterMyGroupChildIvHead";
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.adapter_my_group_child_tv_remark;
      missingId = "adapterMyGroupChildTvRemark";
      TextView remarkView = rootView.findViewById(id);
      if (remarkView == null) {
        break missingId;
      }

      // Some ids here are camel case, such as ivPatientSex, and the reported name repeats the id
      // as written rather than the field name sexIcon.
      id = R.id.ivPatientSex;
      missingId = "ivPatientSex";
      ImageView sexIcon = rootView.findViewById(id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.layout_patient_info;
      missingId = "layoutPatientInfo";
      RelativeLayout patientInfoLayout = rootView.findViewById(id);
      if (patientInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_info;
      missingId = "llInfo";
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R rather than this package's R, so the
      // RecyclerView must carry that id.
      id = com.selrero.perfectdoctor.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_doctor_info;
      missingId = "rlDoctorInfo";
      RelativeLayout doctorInfoLayout = rootView.findViewById(id);
      if (doctorInfoLayout == null) {
        break missingId;
      }

      id = R.id.rtvAge;
      missingId = "rtvAge";
      RTextView ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.rtvNewPatient;
      missingId = "rtvNewPatient";
      RTextView newPatientView = rootView.findViewById(id);
      if (newPatientView == null) {
        break missingId;
      }

      id = R.id.tvAddressAndPhone;
      missingId = "tvAddressAndPhone";
      TextView addressPhoneView = rootView.findViewById(id);
      if (addressPhoneView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tvReportSuccess;
      missingId = "tvReportSuccess";
      TextView reportSuccessView = rootView.findViewById(id);
      if (reportSuccessView == null) {
        break missingId;
      }

      // This id is also resolved from com.selrero.perfectdoctor.R, unlike the neighbouring
      // lookups.
      id = com.selrero.perfectdoctor.R.id.tv_time;
      missingId = "tvTime";
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all thirteen lookups succeed; a root of another
      // type throws ClassCastException at this point.
      return new AdapterMyGroupItemLayoutChildBinding((LinearLayout) rootView, headImage, remarkView,
          sexIcon, patientInfoLayout, infoLayout, recyclerView, doctorInfoLayout, ageView,
          newPatientView, addressPhoneView, nameView, reportSuccessView, timeView);
    }
    // This line is reached only through a break, so missingId always names the first view whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
