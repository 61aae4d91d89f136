/*
 * Gives typed access to the data_banner_popup layout, whose root is a LinearLayout, through twelve
 * fields: a CircleImageView, four ImageViews, five TextViews and two container layouts. Inflation
 * uses this module's layout resource, but bind resolves every view through ID constants from other
 * R classes. Binding therefore works only when those constants match the IDs the inflated layout
 * actually carries. bind checks the twelve lookups in order and either builds the binding or
 * throws, naming the first view it could not find.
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

public final class DataBannerPopupBinding implements ViewBinding {
  /**
   * Holds the layout root, which getRoot returns. bind casts the passed view to LinearLayout
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the element with this ID must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView activityRealnameCertifiedHeadIv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llShareBanner;

  @NonNull
  public final ImageView qrDoctor;

  @NonNull
  public final RelativeLayout rlBannerFrame;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvShareBut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so it is reached only from bind once all twelve views are non-null.
   */
  private DataBannerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView activityRealnameCertifiedHeadIv, @NonNull ImageView closeBtn,
      @NonNull ImageView imgBanner, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llShareBanner, @NonNull ImageView qrDoctor,
      @NonNull RelativeLayout rlBannerFrame, @NonNull TextView tvDoctorInfo,
      @NonNull TextView tvPatient, @NonNull TextView tvPic, @NonNull TextView tvShareBut,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityRealnameCertifiedHeadIv = activityRealnameCertifiedHeadIv;
    this.closeBtn = closeBtn;
    this.imgBanner = imgBanner;
    this.ivBanner = ivBanner;
    this.llShareBanner = llShareBanner;
    this.qrDoctor = qrDoctor;
    this.rlBannerFrame = rlBannerFrame;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvPatient = tvPatient;
    this.tvPic = tvPic;
    this.tvShareBut = tvShareBut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataBannerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataBannerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind searches. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.data_banner_popup, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataBannerPopupBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by name.
    String missingId;
    // Each step sets missingId before its lookup, and only a successful pass reaches the return
    // inside the block. Any null lookup breaks out to the throw, carrying the field name of the
    // first view that failed.
    missingId: {
      missingId = "activityRealnameCertifiedHeadIv";
      // These IDs come from com.selrero.perfectdoctor.R rather than this module's R. A lookup
      // succeeds only if that constant matches the ID the inflated layout assigned.
      CircleImageView activityRealnameCertifiedHeadIv =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv);
      if (activityRealnameCertifiedHeadIv == null) {
        break missingId;
      }

      missingId = "closeBtn";
      ImageView closeBtn = rootView.findViewById(com.selrero.perfectdoctor.R.id.close_btn);
      if (closeBtn == null) {
        break missingId;
      }

      missingId = "imgBanner";
      ImageView imgBanner = rootView.findViewById(com.selrero.perfectdoctor.R.id.img_banner);
      if (imgBanner == null) {
        break missingId;
      }

      missingId = "ivBanner";
      ImageView ivBanner = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_banner);
      if (ivBanner == null) {
        break missingId;
      }

      missingId = "llShareBanner";
      LinearLayout llShareBanner = rootView.findViewById(com.selrero.perfectdoctor.R.id.ll_share_banner);
      if (llShareBanner == null) {
        break missingId;
      }

      missingId = "qrDoctor";
      ImageView qrDoctor = rootView.findViewById(com.selrero.perfectdoctor.R.id.qr_doctor);
      if (qrDoctor == null) {
        break missingId;
      }

      missingId = "rlBannerFrame";
      RelativeLayout rlBannerFrame = rootView.findViewById(com.selrero.perfectdoctor.R.id.rl_banner_frame);
      if (rlBannerFrame == null) {
        break missingId;
      }

      missingId = "tvDoctorInfo";
      TextView tvDoctorInfo = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_info);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      missingId = "tvPatient";
      TextView tvPatient = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_patient);
      if (tvPatient == null) {
        break missingId;
      }

      missingId = "tvPic";
      TextView tvPic = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_pic);
      if (tvPic == null) {
        break missingId;
      }

      missingId = "tvShareBut";
      TextView tvShareBut = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_share_but);
      if (tvShareBut == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // Unlike the other lookups, this ID comes from com.selrero.imui.R. If it does not match the
      // layout's tv_title, findViewById returns null and bind throws naming tvTitle.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root class throws ClassCastException
      // here even after every lookup succeeded.
      return new DataBannerPopupBinding((LinearLayout) rootView, activityRealnameCertifiedHeadIv,
          closeBtn, imgBanner, ivBanner, llShareBanner, qrDoctor, rlBannerFrame, tvDoctorInfo,
          tvPatient, tvPic, tvShareBut, tvTitle);
    }
    // If only the last lookup fails, for example, the message reads: Missing required view with
    // ID: tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
