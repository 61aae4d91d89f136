/*
 * Binds the item_express_medicine_info view tree, a LinearLayout root with two TextViews. inflate
 * creates the tree and passes its root to bind, which finds both children by ID and throws naming
 * the first one absent.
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

public final class ItemExpressMedicineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields drop the tv_ prefix of their IDs, while error messages keep it, e.g. "tvMedicineName"
   * for tv_medicine_name.
   */
  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView medicineNum;

  private ItemExpressMedicineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView medicineName, @NonNull TextView medicineNum) {
    this.rootView = rootView;
    this.medicineName = medicineName;
    this.medicineNum = medicineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent when asked. attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static ItemExpressMedicineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_medicine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressMedicineInfoBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      TextView medicineName = rootView.findViewById(R.id.tv_medicine_name);
      if (medicineName == null) {
        missingId = "tvMedicineName";
        break missing;
      }

      TextView medicineNum = rootView.findViewById(R.id.tv_medicine_num);
      if (medicineNum == null) {
        missingId = "tvMedicineNum";
        break missing;
      }

      // Reached only when both lookups succeed. A root other than LinearLayout fails the cast with
      // ClassCastException.
      return new ItemExpressMedicineInfoBinding((LinearLayout) rootView, medicineName, medicineNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
