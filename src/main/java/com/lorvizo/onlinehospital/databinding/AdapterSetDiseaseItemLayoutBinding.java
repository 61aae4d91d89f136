/*
 * Holds the three child views of adapter_set_disease_item_layout under a RelativeLayout root: an
 * edit ImageView, a name TextView and a nested RelativeLayout. The inflate overloads create the
 * tree, optionally add it to a parent, and pass it to bind. bind resolves the children in the
 * order edit, name, nested layout, and builds the binding only if all three exist.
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

public final class AdapterSetDiseaseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterSetDiseaseItemEdit;

  @NonNull
  public final TextView adapterSetDiseaseItemName;

  /**
   * findViewById also checks rootView itself. If the root carried this id, the root would be
   * returned here rather than a nested layout.
   */
  @NonNull
  public final RelativeLayout adapterSetDiseaseItemRl;

  private AdapterSetDiseaseItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterSetDiseaseItemEdit, @NonNull TextView adapterSetDiseaseItemName,
      @NonNull RelativeLayout adapterSetDiseaseItemRl) {
    this.rootView = rootView;
    this.adapterSetDiseaseItemEdit = adapterSetDiseaseItemEdit;
    this.adapterSetDiseaseItemName = adapterSetDiseaseItemName;
    this.adapterSetDiseaseItemRl = adapterSetDiseaseItemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSetDiseaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSetDiseaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's LayoutParams, while addView below
    // does the attaching. If attachToParent is true and parent is null, the call throws at
    // addView.
    View root = inflater.inflate(R.layout.adapter_set_disease_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSetDiseaseItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      // This lookup runs first. If only the name view is present, the message reads Missing
      // required view with ID: adapterSetDiseaseItemEdit.
      id = R.id.adapter_set_disease_item_edit;
      ImageView adapterSetDiseaseItemEdit = rootView.findViewById(id);
      if (adapterSetDiseaseItemEdit == null) {
        missingId = "adapterSetDiseaseItemEdit";
        break missingId;
      }

      id = R.id.adapter_set_disease_item_name;
      TextView adapterSetDiseaseItemName = rootView.findViewById(id);
      if (adapterSetDiseaseItemName == null) {
        missingId = "adapterSetDiseaseItemName";
        break missingId;
      }

      // Reached only after the edit and name views were both found, so a missing nested layout is
      // reported only in that case.
      id = R.id.adapter_set_disease_item_rl;
      RelativeLayout adapterSetDiseaseItemRl = rootView.findViewById(id);
      if (adapterSetDiseaseItemRl == null) {
        missingId = "adapterSetDiseaseItemRl";
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the inflated root is another type.
      return new AdapterSetDiseaseItemLayoutBinding((RelativeLayout) rootView,
          adapterSetDiseaseItemEdit, adapterSetDiseaseItemName, adapterSetDiseaseItemRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
