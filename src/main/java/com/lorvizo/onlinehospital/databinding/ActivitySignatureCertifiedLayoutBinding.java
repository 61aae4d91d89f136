/*
 * Gives typed access to the views of activity_signature_certified_layout, whose root is a
 * RelativeLayout. The fields are two Buttons, a CheckBox, two ImageViews, a LinearLayout, a
 * RelativeLayout and two TextViews. The inflate overloads only produce the root view and then
 * delegate to bind. bind resolves all nine ids in a fixed order and builds the object only if none
 * is missing. The fields are final, so the binding always reflects the single tree it was built
 * from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivitySignatureCertifiedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInternetRegister;

  @NonNull
  public final Button btnSubmitInternetName;

  @NonNull
  public final CheckBox cbInternetDoctorCertified;

  @NonNull
  public final ImageView ivInternetDocName;

  @NonNull
  public final ImageView ivInternetRegisterState;

  @NonNull
  public final LinearLayout llInternetRegisterSignature;

  @NonNull
  public final RelativeLayout llSubmitSignature;

  @NonNull
  public final TextView tvInternetRegisterPrompt;

  @NonNull
  public final TextView tvNamePrompt;

  private ActivitySignatureCertifiedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInternetRegister, @NonNull Button btnSubmitInternetName,
      @NonNull CheckBox cbInternetDoctorCertified, @NonNull ImageView ivInternetDocName,
      @NonNull ImageView ivInternetRegisterState, @NonNull LinearLayout llInternetRegisterSignature,
      @NonNull RelativeLayout llSubmitSignature, @NonNull TextView tvInternetRegisterPrompt,
      @NonNull TextView tvNamePrompt) {
    this.rootView = rootView;
    this.btnInternetRegister = btnInternetRegister;
    this.btnSubmitInternetName = btnSubmitInternetName;
    this.cbInternetDoctorCertified = cbInternetDoctorCertified;
    this.ivInternetDocName = ivInternetDocName;
    this.ivInternetRegisterState = ivInternetRegisterState;
    this.llInternetRegisterSignature = llInternetRegisterSignature;
    this.llSubmitSignature = llSubmitSignature;
    this.tvInternetRegisterPrompt = tvInternetRegisterPrompt;
    this.tvNamePrompt = tvNamePrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params that the root would take from a container are
    // not created here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the value passed to bind. When attachToParent
    // is true, the root is added by hand, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_signature_certified_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureCertifiedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      // Each lookup's result is cast to the type of the variable it is assigned to. A view that
      // exists under the right id but has another type causes ClassCastException here, not the
      // missing-view error.
      Button btnInternetRegister = rootView.findViewById(R.id.btn_internet_register);
      if (btnInternetRegister == null) {
        missingId = "btnInternetRegister";
        break missingId;
      }
      Button btnSubmitInternetName = rootView.findViewById(R.id.btn_submit_internet_name);
      if (btnSubmitInternetName == null) {
        missingId = "btnSubmitInternetName";
        break missingId;
      }
      CheckBox cbInternetDoctorCertified = rootView.findViewById(R.id.cb_internet_doctor_certified);
      if (cbInternetDoctorCertified == null) {
        missingId = "cbInternetDoctorCertified";
        break missingId;
      }
      ImageView ivInternetDocName = rootView.findViewById(R.id.iv_internet_doc_name);
      if (ivInternetDocName == null) {
        missingId = "ivInternetDocName";
        break missingId;
      }
      ImageView ivInternetRegisterState = rootView.findViewById(R.id.iv_internet_register_state);
      if (ivInternetRegisterState == null) {
        missingId = "ivInternetRegisterState";
        break missingId;
      }
      // This call is split across two lines but behaves like the other lookups. A null result ends
      // the labelled block, and the camel-case id becomes the message.
      LinearLayout llInternetRegisterSignature = rootView
              .findViewById(R.id.ll_internet_register_signature);
      if (llInternetRegisterSignature == null) {
        missingId = "llInternetRegisterSignature";
        break missingId;
      }
      // Despite the ll prefix in its name, this view is typed as a RelativeLayout. The layout must
      // declare ll_submit_signature as a RelativeLayout or a subclass of it, otherwise the cast on
      // assignment fails.
      RelativeLayout llSubmitSignature = rootView.findViewById(R.id.ll_submit_signature);
      if (llSubmitSignature == null) {
        missingId = "llSubmitSignature";
        break missingId;
      }
      TextView tvInternetRegisterPrompt = rootView.findViewById(R.id.tv_internet_register_prompt);
      if (tvInternetRegisterPrompt == null) {
        missingId = "tvInternetRegisterPrompt";
        break missingId;
      }
      TextView tvNamePrompt = rootView.findViewById(R.id.tv_name_prompt);
      if (tvNamePrompt == null) {
        missingId = "tvNamePrompt";
        break missingId;
      }
      // The root must be a RelativeLayout. All nine children have been checked non-null at this
      // point, so the constructor receives no nulls.
      return new ActivitySignatureCertifiedLayoutBinding((RelativeLayout) rootView,
          btnInternetRegister, btnSubmitInternetName, cbInternetDoctorCertified, ivInternetDocName,
          ivInternetRegisterState, llInternetRegisterSignature, llSubmitSignature,
          tvInternetRegisterPrompt, tvNamePrompt);
    }
    // The block is only left by one of the breaks, so missingId is always set before it is joined
    // to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
