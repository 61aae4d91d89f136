/*
 * Exposes the views of a row layout: a LinearLayout root containing two RelativeLayouts, a
 * CircleImageView and two text views. Inflation through either inflate method, or binding an
 * existing view, passes through bind. bind resolves the five children in a fixed order and stops
 * at the first id it cannot find, throwing with that field's name. Because both RelativeLayouts
 * share a type, the constructor's argument order is what keeps each field pointing at the right
 * container.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterFollowUpPatientItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout; any other root type ends in a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adapterFollowUpPatientItemRl;

  @NonNull
  public final CircleImageView adapterFollowUpPatientIvHead;

  @NonNull
  public final RelativeLayout adapterFollowUpPatientRl;

  @NonNull
  public final TextView adapterFollowUpPatientTvInfo;

  @NonNull
  public final TextView adapterFollowUpPatientTvTime;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private AdapterFollowUpPatientItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adapterFollowUpPatientItemRl,
      @NonNull CircleImageView adapterFollowUpPatientIvHead,
      @NonNull RelativeLayout adapterFollowUpPatientRl,
      @NonNull TextView adapterFollowUpPatientTvInfo,
      @NonNull TextView adapterFollowUpPatientTvTime) {
    this.rootView = rootView;
    this.adapterFollowUpPatientItemRl = adapterFollowUpPatientItemRl;
    this.adapterFollowUpPatientIvHead = adapterFollowUpPatientIvHead;
    this.adapterFollowUpPatientRl = adapterFollowUpPatientRl;
    this.adapterFollowUpPatientTvInfo = adapterFollowUpPatientTvInfo;
    this.adapterFollowUpPatientTvTime = adapterFollowUpPatientTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout attributes are not applied until the row is added to a
   * container.
   */
  @NonNull
  public static AdapterFollowUpPatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowUpPatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the row's root rather than parent;
    // attaching is then done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_follow_up_patient_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so a root reused by a list can be bound
   * again.
   */
  @NonNull
  public static AdapterFollowUpPatientItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups run in field order, and each null result breaks to the throw with missingId naming
    // that field. For example, if adapter_follow_up_patient_rl is absent, the item container and
    // the avatar view were found, and the message ends in adapterFollowUpPatientRl.
    missingId: {
      missingId = "adapterFollowUpPatientItemRl";
      RelativeLayout adapterFollowUpPatientItemRl = rootView.findViewById(R.id.adapter_follow_up_patient_item_rl);
      if (adapterFollowUpPatientItemRl == null) {
        break missingId;
      }

      missingId = "adapterFollowUpPatientIvHead";
      // A view at this id that is not a CircleImageView fails with a ClassCastException on
      // assignment, not with the missing-view exception.
      CircleImageView adapterFollowUpPatientIvHead = rootView.findViewById(R.id.adapter_follow_up_patient_iv_head);
      if (adapterFollowUpPatientIvHead == null) {
        break missingId;
      }

      missingId = "adapterFollowUpPatientRl";
      RelativeLayout adapterFollowUpPatientRl = rootView.findViewById(R.id.adapter_follow_up_patient_rl);
      if (adapterFollowUpPatientRl == null) {
        break missingId;
      }

      missingId = "adapterFollowUpPatientTvInfo";
      TextView adapterFollowUpPatientTvInfo = rootView.findViewById(R.id.adapter_follow_up_patient_tv_info);
      if (adapterFollowUpPatientTvInfo == null) {
        break missingId;
      }

      missingId = "adapterFollowUpPatientTvTime";
      TextView adapterFollowUpPatientTvTime = rootView.findViewById(R.id.adapter_follow_up_patient_tv_time);
      if (adapterFollowUpPatientTvTime == null) {
        break missingId;
      }

      // The two RelativeLayout arguments share a type, so swapping them here would still compile
      // while binding the wrong containers.
      return new AdapterFollowUpPatientItemLayoutBinding((LinearLayout) rootView,
          adapterFollowUpPatientItemRl, adapterFollowUpPatientIvHead, adapterFollowUpPatientRl,
          adapterFollowUpPatientTvInfo, adapterFollowUpPatientTvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
