/*
 * Binds the item_hb_added_medicine_list layout: a RelativeLayout row with a drug image, a type
 * icon, info and quantity text, a number input, and add, minus and delete buttons inside a control
 * layout. inflate creates the row and hands it to bind. bind resolves all nine children by id in a
 * fixed sequence and stops at the first one that is absent. Every field is final and non-null, so
 * code holding a binding need not null-check its views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemHbAddedMedicineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addMedicineButton;

  @NonNull
  public final RLinearLayout controlNumLayout;

  @NonNull
  public final ImageView deleteMedicineButton;

  @NonNull
  public final RImageView drugHeadImage;

  @NonNull
  public final EditText medicineNumInput;

  @NonNull
  public final ImageView medicineTypeIcon;

  @NonNull
  public final MediumBoldTextView medicineInfoText;

  @NonNull
  public final ImageView minusMedicineButton;

  @NonNull
  public final TextView quantityText;

  /**
   * Four parameters are ImageView; bind passes them by position, so swapping two of them in either
   * place would still compile and silently put the wrong views in the wrong fields.
   */
  private ItemHbAddedMedicineListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText medicineNumInput, @NonNull ImageView addMedicineButton,
      @NonNull ImageView deleteMedicineButton, @NonNull RImageView drugHeadImage,
      @NonNull ImageView medicineTypeIcon, @NonNull ImageView minusMedicineButton,
      @NonNull RLinearLayout controlNumLayout, @NonNull MediumBoldTextView medicineInfoText,
      @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.addMedicineButton = addMedicineButton;
    this.controlNumLayout = controlNumLayout;
    this.deleteMedicineButton = deleteMedicineButton;
    this.drugHeadImage = drugHeadImage;
    this.medicineNumInput = medicineNumInput;
    this.medicineTypeIcon = medicineTypeIcon;
    this.medicineInfoText = medicineInfoText;
    this.minusMedicineButton = minusMedicineButton;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbAddedMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbAddedMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, which bind needs; parent, if
    // given, only supplies layout params. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_hb_added_medicine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbAddedMedicineListBinding bind(@NonNull View rootView) {
    // The name set before a failed lookup is the one reported as missing.
    String missingId;
    // Lookup order decides the reported name when several views are missing: with both
    // etMedicineNum and tvQuantity absent, only etMedicineNum appears in the message.
    missingId: {
      missingId = "etMedicineNum";
      // This id comes from the com.selrero.perfectdoctor R class, not this package's R; the lookup
      // finds the input only when that constant equals the id the inflated layout assigns.
      EditText medicineNumInput =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.etMedicineNum);
      if (medicineNumInput == null) {
        break missingId;
      }

      missingId = "ivAddMedicineNum";
      ImageView addMedicineButton = rootView.findViewById(R.id.ivAddMedicineNum);
      if (addMedicineButton == null) {
        break missingId;
      }

      missingId = "ivDeleteMedicine";
      ImageView deleteMedicineButton = rootView.findViewById(R.id.ivDeleteMedicine);
      if (deleteMedicineButton == null) {
        break missingId;
      }

      // The reported name is the camelCase form, while the resource id is iv_drug_head;
      // layoutControlNum and layout_control_num differ the same way.
      missingId = "ivDrugHead";
      RImageView drugHeadImage = rootView.findViewById(R.id.iv_drug_head);
      if (drugHeadImage == null) {
        break missingId;
      }

      missingId = "ivMedicineType";
      ImageView medicineTypeIcon = rootView.findViewById(R.id.ivMedicineType);
      if (medicineTypeIcon == null) {
        break missingId;
      }

      missingId = "ivMinusMedicineNum";
      ImageView minusMedicineButton = rootView.findViewById(R.id.ivMinusMedicineNum);
      if (minusMedicineButton == null) {
        break missingId;
      }

      missingId = "layoutControlNum";
      RLinearLayout controlNumLayout = rootView.findViewById(R.id.layout_control_num);
      if (controlNumLayout == null) {
        break missingId;
      }

      missingId = "tvMedicineInfo";
      MediumBoldTextView medicineInfoText = rootView.findViewById(R.id.tvMedicineInfo);
      if (medicineInfoText == null) {
        break missingId;
      }

      missingId = "tvQuantity";
      TextView quantityText = rootView.findViewById(R.id.tvQuantity);
      if (quantityText == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemHbAddedMedicineListBinding((RelativeLayout) rootView, medicineNumInput,
          addMedicineButton, deleteMedicineButton, drugHeadImage, medicineTypeIcon,
          minusMedicineButton, controlNumLayout, medicineInfoText, quantityText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
