/*
 * Gives typed access to the six child views of the item_recipte_photo_detail_drug_layout resource,
 * five TextViews and one ImageView. Inflating goes through bind, which finds each child by ID in
 * declaration order. It then returns an instance holding them and the ConstraintLayout root. The
 * first lookup that returns null stops the sequence, and bind throws a NullPointerException whose
 * message holds that field's name. The layout file name and the field names differ in spelling
 * ("recipte" against "recipe"), and each must be used exactly as written.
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

public final class ItemReciptePhotoDetailDrugLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot. It holds the very view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRecipePhotoDetailCompany;

  @NonNull
  public final TextView itemRecipePhotoDetailCount;

  @NonNull
  public final TextView itemRecipePhotoDetailDrugFormat;

  @NonNull
  public final ImageView itemRecipePhotoDetailImg;

  @NonNull
  public final TextView itemRecipePhotoDetailName;

  @NonNull
  public final TextView itemRecipePhotoDetailUsage;

  private ItemReciptePhotoDetailDrugLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRecipePhotoDetailCompany, @NonNull TextView itemRecipePhotoDetailCount,
      @NonNull TextView itemRecipePhotoDetailDrugFormat, @NonNull ImageView itemRecipePhotoDetailImg,
      @NonNull TextView itemRecipePhotoDetailName, @NonNull TextView itemRecipePhotoDetailUsage) {
    this.rootView = rootView;
    this.itemRecipePhotoDetailCompany = itemRecipePhotoDetailCompany;
    this.itemRecipePhotoDetailCount = itemRecipePhotoDetailCount;
    this.itemRecipePhotoDetailDrugFormat = itemRecipePhotoDetailDrugFormat;
    this.itemRecipePhotoDetailImg = itemRecipePhotoDetailImg;
    this.itemRecipePhotoDetailName = itemRecipePhotoDetailName;
    this.itemRecipePhotoDetailUsage = itemRecipePhotoDetailUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReciptePhotoDetailDrugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReciptePhotoDetailDrugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. Passing the parent still lets it supply layout params. Attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipte_photo_detail_drug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReciptePhotoDetailDrugLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before every lookup, so when a check breaks out of this labelled
    // block the variable names the view that was not found.
    missingId: {
      missingId = "itemRecipePhotoDetailCompany";
      TextView itemRecipePhotoDetailCompany = rootView.findViewById(R.id.item_recipe_photo_detail_company);
      if (itemRecipePhotoDetailCompany == null) {
        break missingId;
      }

      missingId = "itemRecipePhotoDetailCount";
      TextView itemRecipePhotoDetailCount = rootView.findViewById(R.id.item_recipe_photo_detail_count);
      if (itemRecipePhotoDetailCount == null) {
        break missingId;
      }

      missingId = "itemRecipePhotoDetailDrugFormat";
      TextView itemRecipePhotoDetailDrugFormat = rootView.findViewById(R.id.item_recipe_photo_detail_drug_format);
      if (itemRecipePhotoDetailDrugFormat == null) {
        break missingId;
      }

      missingId = "itemRecipePhotoDetailImg";
      // findViewById is generic, so a view with this ID but of a type other than ImageView throws
      // ClassCastException at this assignment instead of returning null.
      ImageView itemRecipePhotoDetailImg = rootView.findViewById(R.id.item_recipe_photo_detail_img);
      if (itemRecipePhotoDetailImg == null) {
        break missingId;
      }

      missingId = "itemRecipePhotoDetailName";
      TextView itemRecipePhotoDetailName = rootView.findViewById(R.id.item_recipe_photo_detail_name);
      if (itemRecipePhotoDetailName == null) {
        break missingId;
      }

      missingId = "itemRecipePhotoDetailUsage";
      TextView itemRecipePhotoDetailUsage = rootView.findViewById(R.id.item_recipe_photo_detail_usage);
      if (itemRecipePhotoDetailUsage == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list, since five of the six views
      // share the TextView type and a swap would still compile.
      return new ItemReciptePhotoDetailDrugLayoutBinding((ConstraintLayout) rootView,
          itemRecipePhotoDetailCompany, itemRecipePhotoDetailCount, itemRecipePhotoDetailDrugFormat,
          itemRecipePhotoDetailImg, itemRecipePhotoDetailName, itemRecipePhotoDetailUsage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
