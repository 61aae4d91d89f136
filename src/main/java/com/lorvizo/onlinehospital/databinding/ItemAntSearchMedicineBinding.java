/*
 * Binds the item_ant_search_medicine row. inflate builds it from that layout under a
 * ConstraintLayout root, and bind finds seven child views by id, in order, before handing them to
 * the private constructor. A lookup that returns null stops the search and bind throws
 * NullPointerException naming that view, so a holder either gets every field or is not created.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;

public final class ItemAntSearchMedicineBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView drugHead;

  @NonNull
  public final ImageView medicineTypeIcon;

  @NonNull
  public final DTextView addToListText;

  @NonNull
  public final DTextView priceStatusText;

  @NonNull
  public final TextView specificationText;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * A plain View, so the lookup accepts any view class with id view_bottom_line.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Only bind calls this. addToListText and priceStatusText share the DTextView type, so their
   * order must match bind's call.
   */
  private ItemAntSearchMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView drugHead, @NonNull ImageView medicineTypeIcon,
      @NonNull DTextView addToListText, @NonNull DTextView priceStatusText,
      @NonNull TextView specificationText, @NonNull MediumBoldTextView titleText,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.drugHead = drugHead;
    this.medicineTypeIcon = medicineTypeIcon;
    this.addToListText = addToListText;
    this.priceStatusText = priceStatusText;
    this.specificationText = specificationText;
    this.titleText = titleText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntSearchMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntSearchMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here but calling addView below lets the root get parent-based layout params
    // while attachToParent still decides placement. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ant_search_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntSearchMedicineBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    // Reported names follow the resource ids. So a missing tv_price_status gives "Missing required
    // view with ID: tvPriceStatus", although the field is priceStatusText.
    missingId: {
      missingId = "ivDrugHead";
      RImageView drugHead = rootView.findViewById(R.id.iv_drug_head);
      if (drugHead == null) {
        break missingId;
      }

      missingId = "ivMedicineType";
      ImageView medicineTypeIcon = rootView.findViewById(R.id.ivMedicineType);
      if (medicineTypeIcon == null) {
        break missingId;
      }

      missingId = "tvAddToList";
      DTextView addToListText = rootView.findViewById(R.id.tvAddToList);
      if (addToListText == null) {
        break missingId;
      }

      missingId = "tvPriceStatus";
      DTextView priceStatusText = rootView.findViewById(R.id.tv_price_status);
      if (priceStatusText == null) {
        break missingId;
      }

      missingId = "tvSpecification";
      TextView specificationText = rootView.findViewById(R.id.tvSpecification);
      if (specificationText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      missingId = "viewBottomLine";
      View bottomLine = rootView.findViewById(R.id.view_bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemAntSearchMedicineBinding((ConstraintLayout) rootView, drugHead,
          medicineTypeIcon, addToListText, priceStatusText, specificationText, titleText,
          bottomLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
