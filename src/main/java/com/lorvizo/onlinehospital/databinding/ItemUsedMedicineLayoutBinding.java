/*
 * Holds references to the two TextViews of item_used_medicine_layout, one for medicine info and
 * one for usage and dosage, under a LinearLayout root. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves both children in order and returns a holder only
 * when both exist.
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

public final class ItemUsedMedicineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMedicineInfo;

  @NonNull
  public final TextView tvUsageDosage;

  private ItemUsedMedicineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMedicineInfo, @NonNull TextView tvUsageDosage) {
    this.rootView = rootView;
    this.tvMedicineInfo = tvMedicineInfo;
    this.tvUsageDosage = tvUsageDosage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it once, and it requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_used_medicine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedMedicineLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_medicine_info;
      TextView tvMedicineInfo = rootView.findViewById(id);
      if (tvMedicineInfo == null) {
        missingId = "tvMedicineInfo";
        break missingId;
      }

      // This runs only if tvMedicineInfo was found, so when both views are missing the error names
      // tvMedicineInfo.
      id = R.id.tv_usage_dosage;
      TextView tvUsageDosage = rootView.findViewById(id);
      if (tvUsageDosage == null) {
        missingId = "tvUsageDosage";
        break missingId;
      }

      // Reaching this line means both lookups succeeded; a root that is not a LinearLayout fails
      // the cast.
      return new ItemUsedMedicineLayoutBinding((LinearLayout) rootView, tvMedicineInfo,
          tvUsageDosage);
    }
    // The appended text is a field name, such as tvUsageDosage for a missing tv_usage_dosage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
