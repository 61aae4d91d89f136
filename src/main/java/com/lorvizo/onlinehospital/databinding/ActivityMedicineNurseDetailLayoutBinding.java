/*
 * Gives typed access to the ten views of the activity_medicine_nurse_detail_layout layout: two
 * ConstraintLayout and LinearLayout containers, an EllipsizeLayout, a CircleImageView, an
 * RTextView and five TextViews. Both inflate overloads end in bind. bind searches the root's
 * subtree for each view by id, in the order the fields are declared, and stops at the first miss
 * with an exception that names it. No view is wrapped in a nested binding, so each field holds the
 * found view itself. A built instance has every field set, and getRoot returns the root that was
 * passed to bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityMedicineNurseDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopHead;

  @NonNull
  public final EllipsizeLayout ellDoctorInfo;

  @NonNull
  public final CircleImageView ivDoctorHead;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final TextView tvDoctorClass;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvHospitalAndClassLevel;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final RTextView tvTag;

  private ActivityMedicineNurseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopHead, @NonNull EllipsizeLayout ellDoctorInfo,
      @NonNull CircleImageView ivDoctorHead, @NonNull LinearLayout llPersonInfo,
      @NonNull TextView tvDoctorClass, @NonNull TextView tvDoctorName, @NonNull TextView tvGoodAt,
      @NonNull TextView tvHospitalAndClassLevel, @NonNull TextView tvIntro,
      @NonNull RTextView tvTag) {
    this.rootView = rootView;
    this.clTopHead = clTopHead;
    this.ellDoctorInfo = ellDoctorInfo;
    this.ivDoctorHead = ivDoctorHead;
    this.llPersonInfo = llPersonInfo;
    this.tvDoctorClass = tvDoctorClass;
    this.tvDoctorName = tvDoctorName;
    this.tvGoodAt = tvGoodAt;
    this.tvHospitalAndClassLevel = tvHospitalAndClassLevel;
    this.tvIntro = tvIntro;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineNurseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated detached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineNurseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, and bind
    // needs that root. When attachToParent is true, the root is added to parent afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_medicine_nurse_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineNurseDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // The block always ends in a return, so the throw after it can only be reached by one of the
    // breaks.
    missingId: {
      missingId = "clTopHead";
      ConstraintLayout clTopHead = rootView.findViewById(R.id.cl_top_head);
      if (clTopHead == null) {
        break missingId;
      }

      missingId = "ellDoctorInfo";
      EllipsizeLayout ellDoctorInfo = rootView.findViewById(R.id.ell_doctor_info);
      if (ellDoctorInfo == null) {
        break missingId;
      }

      missingId = "ivDoctorHead";
      CircleImageView ivDoctorHead = rootView.findViewById(R.id.iv_doctor_head);
      if (ivDoctorHead == null) {
        break missingId;
      }

      missingId = "llPersonInfo";
      // The ids llPersonInfo and tvTag are camel case, unlike the snake_case ids around them, so
      // the R field names used here must match the layout ids exactly as written.
      LinearLayout llPersonInfo = rootView.findViewById(R.id.llPersonInfo);
      if (llPersonInfo == null) {
        break missingId;
      }

      missingId = "tvDoctorClass";
      TextView tvDoctorClass = rootView.findViewById(R.id.tv_doctor_class);
      if (tvDoctorClass == null) {
        break missingId;
      }

      missingId = "tvDoctorName";
      // Unlike the other ids here, this one is read from com.selrero.perfectdoctor.R, so the
      // layout must declare it from that package.
      TextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      missingId = "tvGoodAt";
      TextView tvGoodAt = rootView.findViewById(R.id.tv_good_at);
      if (tvGoodAt == null) {
        break missingId;
      }

      missingId = "tvHospitalAndClassLevel";
      TextView tvHospitalAndClassLevel = rootView.findViewById(R.id.tv_hospital_and_class_level);
      if (tvHospitalAndClassLevel == null) {
        break missingId;
      }

      missingId = "tvIntro";
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      missingId = "tvTag";
      RTextView tvTag = rootView.findViewById(R.id.tvTag);
      if (tvTag == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, and it throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ActivityMedicineNurseDetailLayoutBinding((ConstraintLayout) rootView, clTopHead,
          ellDoctorInfo, ivDoctorHead, llPersonInfo, tvDoctorClass, tvDoctorName, tvGoodAt,
          tvHospitalAndClassLevel, tvIntro, tvTag);
    }
    // For example, a layout that has every earlier view but lacks tv_good_at throws with a message
    // ending in tvGoodAt. The views later in the order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
