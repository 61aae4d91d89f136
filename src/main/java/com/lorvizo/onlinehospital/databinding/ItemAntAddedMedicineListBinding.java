/*
 * Binds the item_ant_added_medicine_list row. inflate builds it from that layout, and bind finds
 * nine child views by id under the RelativeLayout root and passes them to the private constructor.
 * If any lookup fails, bind stops at that view and throws NullPointerException naming it, so a
 * layout change that drops or renames an id shows up the first time a row is bound. Every field is
 * final and set once.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;

public final class ItemAntAddedMedicineListBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type is why bind casts the incoming view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RImageView drugHead;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView medicineTypeIcon;

  @NonNull
  public final MediumBoldTextView medicineInfo;

  @NonNull
  public final MediumBoldTextView medicineNum;

  @NonNull
  public final TextView medicineSpecification;

  @NonNull
  public final TextView usageAndDosage;

  @NonNull
  public final TextView usageAndDosageTitle;

  /**
   * Arguments arrive in the order bind looks them up. Several share a type (three ImageViews, two
   * MediumBoldTextViews, three TextViews), so a swapped argument still compiles but puts a view in
   * the wrong field.
   */
  private ItemAntAddedMedicineListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull RImageView drugHead, @NonNull ImageView editIcon,
      @NonNull ImageView medicineTypeIcon, @NonNull MediumBoldTextView medicineInfo,
      @NonNull MediumBoldTextView medicineNum, @NonNull TextView medicineSpecification,
      @NonNull TextView usageAndDosage, @NonNull TextView usageAndDosageTitle) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.drugHead = drugHead;
    this.editIcon = editIcon;
    this.medicineTypeIcon = medicineTypeIcon;
    this.medicineInfo = medicineInfo;
    this.medicineNum = medicineNum;
    this.medicineSpecification = medicineSpecification;
    this.usageAndDosage = usageAndDosage;
    this.usageAndDosageTitle = usageAndDosageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntAddedMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntAddedMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root receive layout params for that
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ant_added_medicine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntAddedMedicineListBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    // Missing views are reported by their resource names. For example, a layout without
    // ivEditMedicineUsageAndDosage throws "Missing required view with ID:
    // ivEditMedicineUsageAndDosage", though the field is editIcon.
    missingId: {
      missingId = "ivDeleteMedicine";
      ImageView deleteIcon = rootView.findViewById(R.id.ivDeleteMedicine);
      if (deleteIcon == null) {
        break missingId;
      }

      missingId = "ivDrugHead";
      // Ids in this layout mix camel case and snake case, and each lookup uses the exact name the
      // layout declares. Renaming iv_drug_head in the layout breaks this reference.
      RImageView drugHead = rootView.findViewById(R.id.iv_drug_head);
      if (drugHead == null) {
        break missingId;
      }

      missingId = "ivEditMedicineUsageAndDosage";
      ImageView editIcon = rootView.findViewById(R.id.ivEditMedicineUsageAndDosage);
      if (editIcon == null) {
        break missingId;
      }

      missingId = "ivMedicineType";
      ImageView medicineTypeIcon = rootView.findViewById(R.id.ivMedicineType);
      if (medicineTypeIcon == null) {
        break missingId;
      }

      missingId = "tvMedicineInfo";
      MediumBoldTextView medicineInfo = rootView.findViewById(R.id.tvMedicineInfo);
      if (medicineInfo == null) {
        break missingId;
      }

      missingId = "tvMedicineNum";
      MediumBoldTextView medicineNum = rootView.findViewById(R.id.tvMedicineNum);
      if (medicineNum == null) {
        break missingId;
      }

      missingId = "tvMedicineSpecification";
      TextView medicineSpecification = rootView.findViewById(R.id.tvMedicineSpecification);
      if (medicineSpecification == null) {
        break missingId;
      }

      missingId = "tvUsageAndDosage";
      TextView usageAndDosage = rootView.findViewById(R.id.tvUsageAndDosage);
      if (usageAndDosage == null) {
        break missingId;
      }

      missingId = "tvUsageAndDosageTitle";
      TextView usageAndDosageTitle = rootView.findViewById(R.id.tvUsageAndDosageTitle);
      if (usageAndDosageTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ItemAntAddedMedicineListBinding((RelativeLayout) rootView, deleteIcon, drugHead,
          editIcon, medicineTypeIcon, medicineInfo, medicineNum, medicineSpecification,
          usageAndDosage, usageAndDosageTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
