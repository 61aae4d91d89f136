/*
 * Holds the image, name and number views of a drug limit row for direct use. It uses the same ids
 * item_drug_iv, item_drug_name and item_drug_num as the inventory row binding, but has no
 * inventory text. bind resolves the three in order and returns a binding only when all are
 * present.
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

public final class AdapterDrugLimitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BorderImageView drugIv;

  @NonNull
  public final MediumBoldTextView drugNameTv;

  @NonNull
  public final TextView drugNumTv;

  private AdapterDrugLimitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderImageView drugIv, @NonNull MediumBoldTextView drugNameTv,
      @NonNull TextView drugNumTv) {
    this.rootView = rootView;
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
  public static AdapterDrugLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params from it. The view is added to parent
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_drug_limit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugLimitLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Any null lookup breaks to the throw below, naming the view whose name was stored last. For
      // example, the message names itemDrugName when item_drug_name is absent.
      missingId = "itemDrugIv";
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

      // The root is cast to ConstraintLayout, so a layout with another top view throws
      // ClassCastException here.
      return new AdapterDrugLimitLayoutBinding((ConstraintLayout) rootView, drugIv, drugNameTv,
          drugNumTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
