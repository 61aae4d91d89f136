/*
 * Binds the medicine-info label and the specification label of an item_medicine_info row, under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds both labels or
 * throws an exception naming the one that is absent.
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

public final class ItemMedicineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView medicineInfo;

  @NonNull
  public final TextView specification;

  /**
   * Both view parameters are TextView, so their order must match bind's call; swapping them
   * compiles and shows each text in the other's place.
   */
  private ItemMedicineInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView medicineInfo,
      @NonNull TextView specification) {
    this.rootView = rootView;
    this.medicineInfo = medicineInfo;
    this.specification = specification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind receives its root; attachToParent set to true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_medicine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineInfoBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvMedicineInfo";
      TextView medicineInfo = rootView.findViewById(R.id.tv_medicine_info);
      if (medicineInfo == null) {
        break missingId;
      }

      missingId = "tvMedicineSpecification";
      TextView specification = rootView.findViewById(R.id.tv_medicine_specification);
      if (specification == null) {
        break missingId;
      }

      // Reached only when both labels were found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemMedicineInfoBinding((LinearLayout) rootView, medicineInfo, specification);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
