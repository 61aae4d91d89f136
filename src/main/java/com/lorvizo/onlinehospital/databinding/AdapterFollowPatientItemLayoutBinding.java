/*
 * Wraps a list row layout with a LinearLayout root, a RelativeLayout and four text views, exposing
 * each child as a final typed field. Both inflate methods funnel into bind, which looks up the
 * children one after another by id. bind throws on the first id it cannot find, so a caller
 * receives either every reference or none. getRoot returns the root that was bound, which the list
 * places on screen.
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

public final class AdapterFollowPatientItemLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a different root type fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout followPatientItemRl;

  @NonNull
  public final TextView followPatientItemTvCode;

  @NonNull
  public final TextView followPatientItemTvGroupDate;

  @NonNull
  public final TextView followPatientItemTvName;

  @NonNull
  public final TextView followPatientItemTvSexAge;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private AdapterFollowPatientItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout followPatientItemRl, @NonNull TextView followPatientItemTvCode,
      @NonNull TextView followPatientItemTvGroupDate, @NonNull TextView followPatientItemTvName,
      @NonNull TextView followPatientItemTvSexAge) {
    this.rootView = rootView;
    this.followPatientItemRl = followPatientItemRl;
    this.followPatientItemTvCode = followPatientItemTvCode;
    this.followPatientItemTvGroupDate = followPatientItemTvGroupDate;
    this.followPatientItemTvName = followPatientItemTvName;
    this.followPatientItemTvSexAge = followPatientItemTvSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less inflation; the row's own layout width and height only take effect once a container
   * that creates LayoutParams adds it.
   */
  @NonNull
  public static AdapterFollowPatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowPatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the row's root, which bind needs. The optional
    // attach happens through addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_follow_patient_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and everything beneath it, so the root may be bound again for a reused
   * row.
   */
  @NonNull
  public static AdapterFollowPatientItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Five checks run in field order; the first null one breaks to the throw. For example, without
    // follow_patient_item_tv_group_date, missingId holds followPatientItemTvGroupDate at the
    // break.
    missingId: {
      missingId = "followPatientItemRl";
      RelativeLayout followPatientItemRl = rootView.findViewById(R.id.follow_patient_item_rl);
      if (followPatientItemRl == null) {
        break missingId;
      }

      missingId = "followPatientItemTvCode";
      TextView followPatientItemTvCode = rootView.findViewById(R.id.follow_patient_item_tv_code);
      if (followPatientItemTvCode == null) {
        break missingId;
      }

      missingId = "followPatientItemTvGroupDate";
      TextView followPatientItemTvGroupDate = rootView.findViewById(R.id.follow_patient_item_tv_group_date);
      if (followPatientItemTvGroupDate == null) {
        break missingId;
      }

      missingId = "followPatientItemTvName";
      TextView followPatientItemTvName = rootView.findViewById(R.id.follow_patient_item_tv_name);
      if (followPatientItemTvName == null) {
        break missingId;
      }

      missingId = "followPatientItemTvSexAge";
      TextView followPatientItemTvSexAge = rootView.findViewById(R.id.follow_patient_item_tv_sex_age);
      if (followPatientItemTvSexAge == null) {
        break missingId;
      }

      // Only reached when all five children were found; the order of the arguments must follow the
      // constructor's parameters because the four text views share a type.
      return new AdapterFollowPatientItemLayoutBinding((LinearLayout) rootView, followPatientItemRl,
          followPatientItemTvCode, followPatientItemTvGroupDate, followPatientItemTvName,
          followPatientItemTvSexAge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
