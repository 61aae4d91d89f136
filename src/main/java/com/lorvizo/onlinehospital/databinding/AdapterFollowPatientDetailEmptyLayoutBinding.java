/*
 * Binds the adapter_follow_patient_detail_empty_layout tree, a LinearLayout root with a single
 * TextView follow_patient_detail_tv_empty, to a typed holder. Both inflate overloads delegate to
 * bind, which throws a NullPointerException naming followPatientDetailTvEmpty if that child is
 * absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterFollowPatientDetailEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followPatientDetailTvEmpty;

  private AdapterFollowPatientDetailEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followPatientDetailTvEmpty) {
    this.rootView = rootView;
    this.followPatientDetailTvEmpty = followPatientDetailTvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowPatientDetailEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowPatientDetailEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the LayoutParams. Attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_follow_patient_detail_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowPatientDetailEmptyLayoutBinding bind(@NonNull View rootView) {
    TextView followPatientDetailTvEmpty =
        (TextView) rootView.findViewById(R.id.follow_patient_detail_tv_empty);
    if (followPatientDetailTvEmpty == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("followPatientDetailTvEmpty"));
    }

    // The cast requires the root element to be a LinearLayout.
    return new AdapterFollowPatientDetailEmptyLayoutBinding((LinearLayout) rootView,
        followPatientDetailTvEmpty);
  }
}
