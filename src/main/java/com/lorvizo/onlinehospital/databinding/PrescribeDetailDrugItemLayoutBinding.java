/*
 * Holds the four TextViews of one drug entry in the prescribe_detail_drug_item_layout layout,
 * under a LinearLayout root. The layout can be inflated through either inflate method, which both
 * end in bind, or an existing view can be passed to bind. bind looks up num, specifications, title
 * and use in that order. It returns a holder only when every view is found, and otherwise throws a
 * NullPointerException naming the first absent view.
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

public final class PrescribeDetailDrugItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView specificationsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView useTv;

  /**
   * Arguments arrive in the same order bind looks the views up; swapping two TextView parameters
   * would still compile, so order must be kept by hand.
   */
  private PrescribeDetailDrugItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numTv, @NonNull TextView specificationsTv, @NonNull TextView titleTv,
      @NonNull TextView useTv) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.specificationsTv = specificationsTv;
    this.titleTv = titleTv;
    this.useTv = useTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescribeDetailDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescribeDetailDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and addView attaches the root when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.prescribe_detail_drug_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescribeDetailDrugItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    int id;
    String missingName;
    // A break from any lookup below skips the return and reaches the throw with that lookup's
    // name.
    missingId: {
      id = R.id.prescribe_drug_num_tv;
      // Reported names follow the prescribe_drug ids, not the shorter field names such as numTv.
      missingName = "prescribeDrugNumTv";
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.prescribe_drug_specifications_tv;
      missingName = "prescribeDrugSpecificationsTv";
      TextView specificationsTv = rootView.findViewById(id);
      if (specificationsTv == null) {
        break missingId;
      }

      id = R.id.prescribe_drug_title_tv;
      missingName = "prescribeDrugTitleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.prescribe_drug_use_tv;
      missingName = "prescribeDrugUseTv";
      TextView useTv = rootView.findViewById(id);
      if (useTv == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout for this cast to work.
      return new PrescribeDetailDrugItemLayoutBinding((LinearLayout) rootView, numTv,
          specificationsTv, titleTv, useTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
