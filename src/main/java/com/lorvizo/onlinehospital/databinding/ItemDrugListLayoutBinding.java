/*
 * Binds the item_drug_list_layout view tree, giving typed access to eighteen of its descendants:
 * several RTextView, RImageView or RConstraintLayout views, one EditText, a plain View and
 * MediumBoldTextViews. inflate creates the tree and passes its root to bind, which finds each
 * child by ID in field order and constructs the binding only when all are present. Two fields look
 * alike: root is the view getRoot returns, while rootView is a descendant found by the ID
 * rootView. A missing ID stops the search at once and throws with that ID's name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemDrugListLayoutBinding implements ViewBinding {
  /**
   * The view bind was called on, cast to ConstraintLayout. getRoot returns this field, not the
   * public rootView below.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RTextView delTv;

  @NonNull
  public final TextView itemDelTv;

  @NonNull
  public final TextView itemDrugIndicationTv;

  @NonNull
  public final RTextView itemDrugNumTv;

  @NonNull
  public final ImageView itemDrugTagIv;

  /**
   * Found by R.id.itemNumControlCl, so a failure reports "itemNumControlCl". shardowLayout
   * likewise reports "shardowCl".
   */
  @NonNull
  public final RConstraintLayout itemNumControlLayout;

  @NonNull
  public final RImageView itemPicIv;

  @NonNull
  public final MediumBoldTextView itemPriceTv;

  @NonNull
  public final MediumBoldTextView itemPriceUnit;

  @NonNull
  public final TextView itemQuantityTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final View line1;

  @NonNull
  public final EditText numEt;

  @NonNull
  public final RImageView plusIv;

  @NonNull
  public final RImageView reduceIv;

  /**
   * The view carrying R.id.rootView. findViewById also tests the view it is called on, so this is
   * the same object as root only when the layout's root itself has that ID; otherwise it is a
   * distinct child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shardowLayout;

  @NonNull
  public final TextView shardowTv;

  /**
   * Private, so only bind creates instances. Parameter root receives the cast bind argument and
   * rootView receives the looked-up child; swapping them would still compile because both are
   * ConstraintLayout.
   */
  private ItemDrugListLayoutBinding(@NonNull ConstraintLayout root, @NonNull RTextView delTv,
      @NonNull TextView itemDelTv, @NonNull TextView itemDrugIndicationTv,
      @NonNull RTextView itemDrugNumTv, @NonNull ImageView itemDrugTagIv,
      @NonNull RConstraintLayout itemNumControlLayout, @NonNull RImageView itemPicIv,
      @NonNull MediumBoldTextView itemPriceTv, @NonNull MediumBoldTextView itemPriceUnit,
      @NonNull TextView itemQuantityTv, @NonNull TextView itemTitleTv, @NonNull View line1,
      @NonNull EditText numEt, @NonNull RImageView plusIv, @NonNull RImageView reduceIv,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout shardowLayout,
      @NonNull TextView shardowTv) {
    this.root = root;
    this.delTv = delTv;
    this.itemDelTv = itemDelTv;
    this.itemDrugIndicationTv = itemDrugIndicationTv;
    this.itemDrugNumTv = itemDrugNumTv;
    this.itemDrugTagIv = itemDrugTagIv;
    this.itemNumControlLayout = itemNumControlLayout;
    this.itemPicIv = itemPicIv;
    this.itemPriceTv = itemPriceTv;
    this.itemPriceUnit = itemPriceUnit;
    this.itemQuantityTv = itemQuantityTv;
    this.itemTitleTv = itemTitleTv;
    this.line1 = line1;
    this.numEt = numEt;
    this.plusIv = plusIv;
    this.reduceIv = reduceIv;
    this.rootView = rootView;
    this.shardowLayout = shardowLayout;
    this.shardowTv = shardowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDrugListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view itself, so bind receives the inflated root.
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemDrugListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's declared type is enforced on assignment: a plain TextView carrying the ID delTv
   * fails with ClassCastException because RTextView is required. A null result instead records the
   * name and breaks to the throw.
   */
  @NonNull
  public static ItemDrugListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      RTextView delTv = rootView.findViewById(R.id.delTv);
      if (delTv == null) {
        missingId = "delTv";
        break missing;
      }

      TextView itemDelTv = rootView.findViewById(R.id.itemDelTv);
      if (itemDelTv == null) {
        missingId = "itemDelTv";
        break missing;
      }

      TextView itemDrugIndicationTv = rootView.findViewById(R.id.itemDrugIndicationTv);
      if (itemDrugIndicationTv == null) {
        missingId = "itemDrugIndicationTv";
        break missing;
      }

      RTextView itemDrugNumTv = rootView.findViewById(R.id.itemDrugNumTv);
      if (itemDrugNumTv == null) {
        missingId = "itemDrugNumTv";
        break missing;
      }

      ImageView itemDrugTagIv = rootView.findViewById(R.id.itemDrugTagIv);
      if (itemDrugTagIv == null) {
        missingId = "itemDrugTagIv";
        break missing;
      }

      RConstraintLayout itemNumControlLayout = rootView.findViewById(R.id.itemNumControlCl);
      if (itemNumControlLayout == null) {
        missingId = "itemNumControlCl";
        break missing;
      }

      RImageView itemPicIv = rootView.findViewById(R.id.itemPicIv);
      if (itemPicIv == null) {
        missingId = "itemPicIv";
        break missing;
      }

      MediumBoldTextView itemPriceTv = rootView.findViewById(R.id.itemPriceTv);
      if (itemPriceTv == null) {
        missingId = "itemPriceTv";
        break missing;
      }

      MediumBoldTextView itemPriceUnit = rootView.findViewById(R.id.itemPriceUnit);
      if (itemPriceUnit == null) {
        missingId = "itemPriceUnit";
        break missing;
      }

      TextView itemQuantityTv = rootView.findViewById(R.id.itemQuantityTv);
      if (itemQuantityTv == null) {
        missingId = "itemQuantityTv";
        break missing;
      }

      TextView itemTitleTv = rootView.findViewById(R.id.itemTitleTv);
      if (itemTitleTv == null) {
        missingId = "itemTitleTv";
        break missing;
      }

      // Declared as plain View, so any view class with ID line1 is accepted.
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        missingId = "line1";
        break missing;
      }

      EditText numEt = rootView.findViewById(R.id.numEt);
      if (numEt == null) {
        missingId = "numEt";
        break missing;
      }

      RImageView plusIv = rootView.findViewById(R.id.plusIv);
      if (plusIv == null) {
        missingId = "plusIv";
        break missing;
      }

      RImageView reduceIv = rootView.findViewById(R.id.reduceIv);
      if (reduceIv == null) {
        missingId = "reduceIv";
        break missing;
      }

      // Named rootView2 because the parameter already uses rootView. The error text and the field
      // still use rootView.
      ConstraintLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        missingId = "rootView";
        break missing;
      }

      ConstraintLayout shardowLayout = rootView.findViewById(R.id.shardowCl);
      if (shardowLayout == null) {
        missingId = "shardowCl";
        break missing;
      }

      TextView shardowTv = rootView.findViewById(R.id.shardowTv);
      if (shardowTv == null) {
        missingId = "shardowTv";
        break missing;
      }

      // Reached only after all eighteen lookups succeed. The cast parameter becomes root, and
      // rootView2 becomes the public rootView field.
      return new ItemDrugListLayoutBinding((ConstraintLayout) rootView, delTv, itemDelTv,
          itemDrugIndicationTv, itemDrugNumTv, itemDrugTagIv, itemNumControlLayout, itemPicIv,
          itemPriceTv, itemPriceUnit, itemQuantityTv, itemTitleTv, line1, numEt, plusIv, reduceIv,
          rootView2, shardowLayout, shardowTv);
    }
    // Runs only after a break, which always assigns missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
