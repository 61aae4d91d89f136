/*
 * Collects the twelve child views of item_wait_friend under its RelativeLayout root into one
 * holder: a CircleImageView, an EllipsizeLayout, three ImageViews, a LinearLayout, a nested
 * RelativeLayout, four TextViews and a MediumBoldTextView. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the children in field order and builds the
 * holder only when all twelve are found. Most ids come from this module's R, but tvDoctorName and
 * tvTime use ids from com.selrero.perfectdoctor.R.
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
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemWaitFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EllipsizeLayout elDoctorInfo;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutDoctorDepartmentInfo;

  @NonNull
  public final RelativeLayout layoutDoctorInfo;

  @NonNull
  public final TextView tvDoctorDuty;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final MediumBoldTextView tvDoctorName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ItemWaitFriendBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civHead,
      @NonNull EllipsizeLayout elDoctorInfo, @NonNull ImageView ivCancel, @NonNull ImageView ivOk,
      @NonNull ImageView ivVip, @NonNull LinearLayout layoutDoctorDepartmentInfo,
      @NonNull RelativeLayout layoutDoctorInfo, @NonNull TextView tvDoctorDuty,
      @NonNull TextView tvDoctorHospital, @NonNull MediumBoldTextView tvDoctorName,
      @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.elDoctorInfo = elDoctorInfo;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
    this.ivVip = ivVip;
    this.layoutDoctorDepartmentInfo = layoutDoctorDepartmentInfo;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.tvDoctorDuty = tvDoctorDuty;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorName = tvDoctorName;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no container layout params; the caller must attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so it is added exactly once, by addView below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wait_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitFriendBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // findViewById searches the whole subtree, so views inside layoutDoctorInfo or elDoctorInfo
      // can be found straight from the root without going through those containers.
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        missingId = "civHead";
        break missingId;
      }

      id = R.id.el_doctor_info;
      EllipsizeLayout elDoctorInfo = rootView.findViewById(id);
      if (elDoctorInfo == null) {
        missingId = "elDoctorInfo";
        break missingId;
      }

      // The checks run in declaration order, so if ivCancel and tvTime are both absent, the
      // exception names ivCancel.
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        missingId = "ivCancel";
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        missingId = "ivOk";
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        missingId = "ivVip";
        break missingId;
      }

      id = R.id.layout_doctor_department_info;
      LinearLayout layoutDoctorDepartmentInfo = rootView.findViewById(id);
      if (layoutDoctorDepartmentInfo == null) {
        missingId = "layoutDoctorDepartmentInfo";
        break missingId;
      }

      // This child is itself a RelativeLayout, separate from the root, and is returned as its own
      // field.
      id = R.id.layout_doctor_info;
      RelativeLayout layoutDoctorInfo = rootView.findViewById(id);
      if (layoutDoctorInfo == null) {
        missingId = "layoutDoctorInfo";
        break missingId;
      }

      id = R.id.tv_doctor_duty;
      TextView tvDoctorDuty = rootView.findViewById(id);
      if (tvDoctorDuty == null) {
        missingId = "tvDoctorDuty";
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      TextView tvDoctorHospital = rootView.findViewById(id);
      if (tvDoctorHospital == null) {
        missingId = "tvDoctorHospital";
        break missingId;
      }

      // This id is read from com.selrero.perfectdoctor.R, not this module's R, so the name view in
      // the layout must carry that id.
      id = com.selrero.perfectdoctor.R.id.tv_doctor_name;
      // The declared type must match the view in the layout: if the view with this id is not a
      // MediumBoldTextView, the assignment throws ClassCastException rather than reporting a
      // missing view.
      MediumBoldTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        missingId = "tvDoctorName";
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      // This id also comes from com.selrero.perfectdoctor.R, unlike tv_message just above, which
      // uses this module's R.
      id = com.selrero.perfectdoctor.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // Every argument has passed its null check, so none of the twelve public fields is ever
      // null; the root must be a RelativeLayout for the cast.
      return new ItemWaitFriendBinding((RelativeLayout) rootView, civHead, elDoctorInfo, ivCancel,
          ivOk, ivVip, layoutDoctorDepartmentInfo, layoutDoctorInfo, tvDoctorDuty, tvDoctorHospital,
          tvDoctorName, tvMessage, tvTime);
    }
    // missingId is always set by one of the twelve breaks, for example "Missing required view with
    // ID: tvMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
