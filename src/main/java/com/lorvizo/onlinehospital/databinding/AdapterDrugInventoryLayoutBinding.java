/*
 * Gives typed handles to the four views of a drug inventory row: an image, a name, a number and an
 * inventory text. inflate creates the tree and passes it to bind, which looks each child up once
 * in a fixed order. A binding is returned only when all four exist, so its fields are never null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.BorderImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterDrugInventoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inventoryTv;

  @NonNull
  public final BorderImageView drugIv;

  @NonNull
  public final MediumBoldTextView drugNameTv;

  @NonNull
  public final TextView drugNumTv;

  private AdapterDrugInventoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inventoryTv, @NonNull BorderImageView drugIv,
      @NonNull MediumBoldTextView drugNameTv, @NonNull TextView drugNumTv) {
    this.rootView = rootView;
    this.inventoryTv = inventoryTv;
    this.drugIv = drugIv;
    this.drugNameTv = drugNameTv;
    this.drugNumTv = drugNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrugInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so it happens only when attachToParent is true.
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_drug_inventory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugInventoryLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // The lookups run in this order, and a null result jumps straight to the throw with the name
      // set just before it. For example, no item_drug_iv gives a message ending in itemDrugIv.
      missingId = "itemDrugInventory";
      TextView inventoryTv = rootView.findViewById(R.id.item_drug_inventory);
      if (inventoryTv == null) {
        break missingId;
      }

      missingId = "itemDrugIv";
      // The cast to BorderImageView happens at this assignment. A view of another type under this
      // id throws ClassCastException instead of producing the missing-view message.
      BorderImageView drugIv = rootView.findViewById(R.id.item_drug_iv);
      if (drugIv == null) {
        break missingId;
      }

      missingId = "itemDrugName";
      MediumBoldTextView drugNameTv = rootView.findViewById(R.id.item_drug_name);
      if (drugNameTv == null) {
        break missingId;
      }

      missingId = "itemDrugNum";
      TextView drugNumTv = rootView.findViewById(R.id.item_drug_num);
      if (drugNumTv == null) {
        break missingId;
      }

      return new AdapterDrugInventoryLayoutBinding((ConstraintLayout) rootView, inventoryTv, drugIv,
          drugNameTv, drugNumTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
