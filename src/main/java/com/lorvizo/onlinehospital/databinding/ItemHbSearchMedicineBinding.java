/*
 * Binds the item_hb_search_medicine layout: a ConstraintLayout root containing a nested content
 * container, a drug image inside a RelativeLayout, a type icon, title, indication, quantity and
 * empty-state text, an add-to-list label and a bottom line. inflate creates the layout and passes
 * its root to bind. bind resolves all ten children by id, in the order they are listed there, and
 * throws naming the first one not found. A binding that is returned therefore has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;

public final class ItemHbSearchMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DTextView addToListText;

  /**
   * A second ConstraintLayout distinct from the root: it is found by the content_container id and
   * stored apart from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView emptyMedicineText;

  @NonNull
  public final ImageView medicineTypeIcon;

  @NonNull
  public final RImageView drugHeadImage;

  @NonNull
  public final RelativeLayout drugHeadLayout;

  @NonNull
  public final TextView indicationText;

  @NonNull
  public final DTextView quantityText;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final View bottomLine;

  /**
   * Parameter order differs from field order; bind calls this by position, and with two DTextView
   * and two TextView parameters a misordered argument would still compile.
   */
  private ItemHbSearchMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull RImageView drugHeadImage,
      @NonNull ImageView medicineTypeIcon, @NonNull RelativeLayout drugHeadLayout,
      @NonNull DTextView addToListText, @NonNull TextView emptyMedicineText,
      @NonNull TextView indicationText, @NonNull DTextView quantityText,
      @NonNull MediumBoldTextView titleText, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.addToListText = addToListText;
    this.contentContainer = contentContainer;
    this.emptyMedicineText = emptyMedicineText;
    this.medicineTypeIcon = medicineTypeIcon;
    this.drugHeadImage = drugHeadImage;
    this.drugHeadLayout = drugHeadLayout;
    this.indicationText = indicationText;
    this.quantityText = quantityText;
    this.titleText = titleText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbSearchMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbSearchMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the inflated root, not parent, is returned
    // and bound; attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hb_search_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbSearchMedicineBinding bind(@NonNull View rootView) {
    // The name set before a failed lookup is the one reported as missing.
    String missingId;
    missingId: {
      missingId = "contentContainer";
      // Ids here mix snake_case resources such as content_container with camelCase ones such as
      // tvTitle, while every reported name is camelCase, so the message may not match the id
      // spelled in the layout.
      ConstraintLayout contentContainer = rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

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

      missingId = "rlDrugHead";
      RelativeLayout drugHeadLayout = rootView.findViewById(R.id.rl_drug_head);
      if (drugHeadLayout == null) {
        break missingId;
      }

      missingId = "tvAddToList";
      DTextView addToListText = rootView.findViewById(R.id.tvAddToList);
      if (addToListText == null) {
        break missingId;
      }

      missingId = "tvEmptyMedicine";
      TextView emptyMedicineText = rootView.findViewById(R.id.tvEmptyMedicine);
      if (emptyMedicineText == null) {
        break missingId;
      }

      missingId = "tvIndication";
      TextView indicationText = rootView.findViewById(R.id.tvIndication);
      if (indicationText == null) {
        break missingId;
      }

      missingId = "tvQuantity";
      // The view with tvQuantity must be a DTextView: the generic findViewById result is cast on
      // assignment, and a different type throws ClassCastException.
      DTextView quantityText = rootView.findViewById(R.id.tvQuantity);
      if (quantityText == null) {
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

      // The root cast happens only after every child lookup passes, so a wrong root type shows up
      // as ClassCastException, not as the missing-view message.
      return new ItemHbSearchMedicineBinding((ConstraintLayout) rootView, contentContainer,
          drugHeadImage, medicineTypeIcon, drugHeadLayout, addToListText, emptyMedicineText,
          indicationText, quantityText, titleText, bottomLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
