/*
 * Binds the adapter_choose_complaint_reason_layout item: a RelativeLayout root holding the
 * ImageView ivCheckBox, the LinearLayout llContent and the TextView tvCloseReason. inflate creates
 * the tree and hands it to bind. bind looks up the three views in that order and throws a
 * NullPointerException naming the first one missing; otherwise it returns a binding with every
 * field set.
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

public final class AdapterChooseComplaintReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCloseReason;

  private AdapterChooseComplaintReasonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull LinearLayout llContent,
      @NonNull TextView tvCloseReason) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.llContent = llContent;
    this.tvCloseReason = tvCloseReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseComplaintReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseComplaintReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_choose_complaint_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseComplaintReasonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "ivCheckBox";
      ImageView ivCheckBox = rootView.findViewById(R.id.iv_check_box);
      if (ivCheckBox == null) {
        break missingId;
      }

      missingId = "llContent";
      // This id comes from a different package's R class than the other two lookups. The lookup
      // succeeds only when that value equals the id the inflated layout gives this LinearLayout.
      LinearLayout llContent = rootView.findViewById(com.selrero.perfectdoctor.R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvCloseReason";
      TextView tvCloseReason = rootView.findViewById(R.id.tv_close_reason);
      if (tvCloseReason == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three lookups, so a root of another type
      // throws ClassCastException here.
      return new AdapterChooseComplaintReasonLayoutBinding((RelativeLayout) rootView, ivCheckBox,
          llContent, tvCloseReason);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
