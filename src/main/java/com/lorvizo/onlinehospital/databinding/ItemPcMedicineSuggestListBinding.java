/*
 * Wraps the item_pc_medicine_suggest_list layout, a ConstraintLayout root with an image, a
 * DTextView, text views (two of them MediumBoldTextView) and a divider view. inflate builds the
 * tree and hands it to bind, which looks up the eight children in a fixed order. The first missing
 * child ends the process with a NullPointerException naming it, so a returned binding always has
 * all eight fields set.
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

@SuppressWarnings("all")
public final class ItemPcMedicineSuggestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView medicineImage;

  /**
   * A DTextView, not a plain TextView. The lookup's inferred type makes findViewById return it as
   * DTextView.
   */
  @NonNull
  public final DTextView editText;

  @NonNull
  public final TextView numberText;

  /**
   * priceText and titleText are both MediumBoldTextView, so replacing them in the layout with
   * another class breaks the lookup's cast.
   */
  @NonNull
  public final MediumBoldTextView priceText;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final TextView usageText;

  @NonNull
  public final TextView usageTitleText;

  @NonNull
  public final View dividerView;

  private ItemPcMedicineSuggestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView medicineImage, @NonNull DTextView editText,
      @NonNull TextView numberText, @NonNull MediumBoldTextView priceText,
      @NonNull MediumBoldTextView titleText, @NonNull TextView usageText,
      @NonNull TextView usageTitleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.medicineImage = medicineImage;
    this.editText = editText;
    this.numberText = numberText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.usageText = usageText;
    this.usageTitleText = usageTitleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is attached nowhere and gets no container layout params.
   */
  @NonNull
  public static ItemPcMedicineSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcMedicineSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for the root's layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pc_medicine_suggest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's root: children are found under it and it is cast to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static ItemPcMedicineSuggestListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Ids here match the reported names, so a missing tvPrice, for example, yields "Missing
    // required view with ID: tvPrice".
    missingId: {
      missingId = "ivMedicineImage";
      ImageView medicineImage = rootView.findViewById(R.id.ivMedicineImage);
      if (medicineImage == null) {
        break missingId;
      }

      missingId = "tvEdit";
      DTextView editText = rootView.findViewById(R.id.tvEdit);
      if (editText == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView numberText = rootView.findViewById(R.id.tvNumber);
      if (numberText == null) {
        break missingId;
      }

      missingId = "tvPrice";
      MediumBoldTextView priceText = rootView.findViewById(R.id.tvPrice);
      if (priceText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvUsage";
      TextView usageText = rootView.findViewById(R.id.tvUsage);
      if (usageText == null) {
        break missingId;
      }

      missingId = "tvUsageTitle";
      TextView usageTitleText = rootView.findViewById(R.id.tvUsageTitle);
      if (usageTitleText == null) {
        break missingId;
      }

      missingId = "viewDivider";
      // Declared as View, so any view class carrying viewDivider passes.
      View dividerView = rootView.findViewById(R.id.viewDivider);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemPcMedicineSuggestListBinding((ConstraintLayout) rootView, medicineImage,
          editText, numberText, priceText, titleText, usageText, usageTitleText, dividerView);
    }
    // Every break sets missingId beforehand, so the reported name is always the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
