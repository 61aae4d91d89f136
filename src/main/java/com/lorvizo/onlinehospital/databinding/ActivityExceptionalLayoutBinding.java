/*
 * Binds the views of activity_exceptional_layout, whose root is a ConstraintLayout, into final
 * fields that callers read after inflating. Both inflate methods end in bind. bind checks each
 * required child in turn and throws on the first one missing. The page loading child is wrapped in
 * its own ProgressBarLayoutUnclickBinding, so that part of the tree is reached through a nested
 * binding rather than a plain view field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.EditTextWithScrollView;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityExceptionalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDoctorHead;

  @NonNull
  public final EditTextWithScrollView edLeaveMsg;

  @NonNull
  public final ImageView ivExceptionalBack;

  @NonNull
  public final MediumBoldTextView mbtDoctorNameTitle;

  @NonNull
  public final MediumBoldTextView mbvLeaveLan;

  @NonNull
  public final MediumBoldTextView mivTitle;

  @NonNull
  public final MediumBoldTextView mtvTruePay;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvExceptionalTitle;

  @NonNull
  public final TextView tvHandInputMoney;

  @NonNull
  public final TextView tvHospitalAndClass;

  /**
   * Holds a nested binding rather than a view. It is built from the view found under
   * page_loading_view, and the views inside that part are reached through it.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoading;

  /**
   * Private, so only bind calls it, and only after every lookup has passed its null check. It
   * copies references and does no lookups of its own.
   */
  private ActivityExceptionalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDoctorHead, @NonNull EditTextWithScrollView edLeaveMsg,
      @NonNull ImageView ivExceptionalBack, @NonNull MediumBoldTextView mbtDoctorNameTitle,
      @NonNull MediumBoldTextView mbvLeaveLan, @NonNull MediumBoldTextView mivTitle,
      @NonNull MediumBoldTextView mtvTruePay, @NonNull RecyclerView rvMoney,
      @NonNull TextView tvExceptionalTitle, @NonNull TextView tvHandInputMoney,
      @NonNull TextView tvHospitalAndClass, @NonNull ProgressBarLayoutUnclickBinding pageLoading) {
    this.rootView = rootView;
    this.civDoctorHead = civDoctorHead;
    this.edLeaveMsg = edLeaveMsg;
    this.ivExceptionalBack = ivExceptionalBack;
    this.mbtDoctorNameTitle = mbtDoctorNameTitle;
    this.mbvLeaveLan = mbvLeaveLan;
    this.mivTitle = mivTitle;
    this.mtvTruePay = mtvTruePay;
    this.rvMoney = rvMoney;
    this.tvExceptionalTitle = tvExceptionalTitle;
    this.tvHandInputMoney = tvHandInputMoney;
    this.tvHospitalAndClass = tvHospitalAndClass;
    this.pageLoading = pageLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptionalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only lends layout params, and attaching happens
    // below, so the view returned here is the inflated root.
    View root = inflater.inflate(R.layout.activity_exceptional_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if the view is missing.
    String id;
    // Lookups run in alphabetical order of their reported names, so the exception names the first
    // missing view in that order. If rvMoney and tvHospitalAndClass are both absent, rvMoney is
    // reported.
    missingId: {
      id = "civDoctorHead";
      CircleImageView civDoctorHead = rootView.findViewById(R.id.civ_doctor_head);
      if (civDoctorHead == null) {
        break missingId;
      }

      id = "edLeaveMsg";
      // The assignment casts to EditTextWithScrollView, from this app's utils package. A plain
      // EditText under this id would throw ClassCastException here.
      EditTextWithScrollView edLeaveMsg = rootView.findViewById(R.id.ed_leave_msg);
      if (edLeaveMsg == null) {
        break missingId;
      }

      id = "ivExceptionalBack";
      ImageView ivExceptionalBack = rootView.findViewById(R.id.iv_exceptional_back);
      if (ivExceptionalBack == null) {
        break missingId;
      }

      id = "mbtDoctorNameTitle";
      MediumBoldTextView mbtDoctorNameTitle = rootView.findViewById(R.id.mbt_doctor_name_title);
      if (mbtDoctorNameTitle == null) {
        break missingId;
      }

      id = "mbvLeaveLan";
      MediumBoldTextView mbvLeaveLan = rootView.findViewById(R.id.mbv_leave_lan);
      if (mbvLeaveLan == null) {
        break missingId;
      }

      id = "mivTitle";
      MediumBoldTextView mivTitle = rootView.findViewById(R.id.miv_title);
      if (mivTitle == null) {
        break missingId;
      }

      id = "mtvTruePay";
      MediumBoldTextView mtvTruePay = rootView.findViewById(R.id.mtv_true_pay);
      if (mtvTruePay == null) {
        break missingId;
      }

      id = "pageLoadingView";
      // The id comes from com.selrero.perfectdoctor.R. It is reported as pageLoadingView even
      // though the field is pageLoading.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above and before rvMoney and the later
      // views are looked up. If it throws, this bind stops at that point and the later lookups
      // never run.
      ProgressBarLayoutUnclickBinding pageLoading = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = "rvMoney";
      RecyclerView rvMoney = rootView.findViewById(R.id.rv_money);
      if (rvMoney == null) {
        break missingId;
      }

      id = "tvExceptionalTitle";
      TextView tvExceptionalTitle = rootView.findViewById(R.id.tv_exceptional_title);
      if (tvExceptionalTitle == null) {
        break missingId;
      }

      id = "tvHandInputMoney";
      TextView tvHandInputMoney = rootView.findViewById(R.id.tv_hand_input_money);
      if (tvHandInputMoney == null) {
        break missingId;
      }

      id = "tvHospitalAndClass";
      TextView tvHospitalAndClass = rootView.findViewById(R.id.tv_hospital_and_class);
      if (tvHospitalAndClass == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A different top-level view class throws
      // ClassCastException here, after all the lookups have already passed.
      return new ActivityExceptionalLayoutBinding((ConstraintLayout) rootView, civDoctorHead,
          edLeaveMsg, ivExceptionalBack, mbtDoctorNameTitle, mbvLeaveLan, mivTitle, mtvTruePay,
          rvMoney, tvExceptionalTitle, tvHandInputMoney, tvHospitalAndClass, pageLoading);
    }
    // Reached only by a break, with id naming the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
