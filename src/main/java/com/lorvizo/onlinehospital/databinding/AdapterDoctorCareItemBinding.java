/*
 * Holds typed references to the eight child views of the adapter_doctor_care_item layout under a
 * LinearLayout root: image views, nested layouts and text views. Both inflate overloads build the
 * tree from the resource and call bind. bind looks up each child in field order and builds the
 * holder only when all eight are found. The first view that is absent is named in the thrown
 * exception.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterDoctorCareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as CircleImageView, so the view carrying this id must be that class or a
   * subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final LinearLayout llLiveOn;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCareState;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final MediumBoldTextView tvDoctorInfo;

  @NonNull
  public final TextView tvLiveOn;

  private AdapterDoctorCareItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLiveIcon,
      @NonNull LinearLayout llLiveOn, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvCareState, @NonNull TextView tvDoctorHospital,
      @NonNull MediumBoldTextView tvDoctorInfo, @NonNull TextView tvLiveOn) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLiveIcon = ivLiveIcon;
    this.llLiveOn = llLiveOn;
    this.rlHead = rlHead;
    this.tvCareState = tvCareState;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvLiveOn = tvLiveOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_doctor_care_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorCareItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      // Unlike most lookups here, this id comes from a separate R class, so the layout's view must
      // carry that class's id for the lookup to find it.
      id = com.selrero.perfectdoctor.R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        missingId = "ivLiveIcon";
        break missingId;
      }

      id = R.id.ll_live_on;
      LinearLayout llLiveOn = rootView.findViewById(id);
      if (llLiveOn == null) {
        missingId = "llLiveOn";
        break missingId;
      }

      // The order only decides which name is reported when several views are absent. For example,
      // with rl_head and tv_live_on both gone, the message names rlHead.
      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        missingId = "rlHead";
        break missingId;
      }

      id = R.id.tv_care_state;
      TextView tvCareState = rootView.findViewById(id);
      if (tvCareState == null) {
        missingId = "tvCareState";
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      TextView tvDoctorHospital = rootView.findViewById(id);
      if (tvDoctorHospital == null) {
        missingId = "tvDoctorHospital";
        break missingId;
      }

      // Like ivHead, this id is taken from the separate R class, not from this package's R.
      id = com.selrero.perfectdoctor.R.id.tv_doctor_info;
      MediumBoldTextView tvDoctorInfo = rootView.findViewById(id);
      if (tvDoctorInfo == null) {
        missingId = "tvDoctorInfo";
        break missingId;
      }

      id = R.id.tv_live_on;
      TextView tvLiveOn = rootView.findViewById(id);
      if (tvLiveOn == null) {
        missingId = "tvLiveOn";
        break missingId;
      }

      // All eight views are resolved at this point. The cast still requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new AdapterDoctorCareItemBinding((LinearLayout) rootView, ivHead, ivLiveIcon,
          llLiveOn, rlHead, tvCareState, tvDoctorHospital, tvDoctorInfo, tvLiveOn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
