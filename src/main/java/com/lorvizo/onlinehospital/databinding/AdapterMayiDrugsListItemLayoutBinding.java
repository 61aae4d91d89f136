/*
 * Gives typed access to the six TextViews of the adapter_mayi_drugs_list_item_layout row, whose
 * root is a LinearLayout. inflate creates the tree and forwards it to bind; bind looks up each
 * TextView by ID, aborting with NullPointerException at the first absent one, and only then builds
 * the instance whose getRoot returns the bound root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMayiDrugsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mayiTvAddRecipe;

  @NonNull
  public final TextView mayiTvCompany;

  @NonNull
  public final TextView mayiTvSpecs;

  @NonNull
  public final TextView mayiTvStock;

  @NonNull
  public final TextView mayiTvTag;

  @NonNull
  public final TextView mayiTvTitle;

  private AdapterMayiDrugsListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mayiTvAddRecipe, @NonNull TextView mayiTvCompany,
      @NonNull TextView mayiTvSpecs, @NonNull TextView mayiTvStock, @NonNull TextView mayiTvTag,
      @NonNull TextView mayiTvTitle) {
    this.rootView = rootView;
    this.mayiTvAddRecipe = mayiTvAddRecipe;
    this.mayiTvCompany = mayiTvCompany;
    this.mayiTvSpecs = mayiTvSpecs;
    this.mayiTvStock = mayiTvStock;
    this.mayiTvTag = mayiTvTag;
    this.mayiTvTitle = mayiTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMayiDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the row's root layout
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMayiDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true the parent must be
    // non-null for the addView below, else NullPointerException.
    View root = inflater.inflate(R.layout.adapter_mayi_drugs_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMayiDrugsListItemLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "mayiTvAddRecipe";
      // The first of six checks; their order decides which name is reported when several views are
      // absent.
      TextView mayiTvAddRecipe = rootView.findViewById(R.id.mayi_tv_add_recipe);
      if (mayiTvAddRecipe == null) {
        break missingId;
      }

      missingId = "mayiTvCompany";
      TextView mayiTvCompany = rootView.findViewById(R.id.mayi_tv_company);
      if (mayiTvCompany == null) {
        break missingId;
      }

      missingId = "mayiTvSpecs";
      TextView mayiTvSpecs = rootView.findViewById(R.id.mayi_tv_specs);
      if (mayiTvSpecs == null) {
        break missingId;
      }

      missingId = "mayiTvStock";
      TextView mayiTvStock = rootView.findViewById(R.id.mayi_tv_stock);
      if (mayiTvStock == null) {
        break missingId;
      }

      missingId = "mayiTvTag";
      TextView mayiTvTag = rootView.findViewById(R.id.mayi_tv_tag);
      if (mayiTvTag == null) {
        break missingId;
      }

      missingId = "mayiTvTitle";
      TextView mayiTvTitle = rootView.findViewById(R.id.mayi_tv_title);
      if (mayiTvTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new AdapterMayiDrugsListItemLayoutBinding((LinearLayout) rootView, mayiTvAddRecipe,
          mayiTvCompany, mayiTvSpecs, mayiTvStock, mayiTvTag, mayiTvTitle);
    }
    // For a tree holding title and tag but lacking mayi_tv_stock, the checks stop at the fourth
    // step and the message ends in mayiTvStock.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
