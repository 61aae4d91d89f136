/*
 * Gives typed access to the views of the adapter_patient_apply_copy layout, whose root is a
 * ConstraintLayout holding ten TextViews. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each child by id in a fixed order and hands them all to the private
 * constructor. The binding keeps the found views in final fields and never looks them up again, so
 * callers read the fields instead of calling findViewById. bind fails with a NullPointerException
 * naming the first view it cannot find.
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

public final class AdapterPatientApplyCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAgeTv;

  @NonNull
  public final TextView itemKjsjTv;

  @NonNull
  public final TextView itemLczdTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemSelectedTv;

  @NonNull
  public final TextView itemSexTv;

  @NonNull
  public final TextView itemYyjlTv;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * Private, so instances come only from bind below, after every view has been found.
   */
  private AdapterPatientApplyCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAgeTv, @NonNull TextView itemKjsjTv, @NonNull TextView itemLczdTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemSelectedTv, @NonNull TextView itemSexTv,
      @NonNull TextView itemYyjlTv, @NonNull TextView view1, @NonNull TextView view2,
      @NonNull TextView view3) {
    this.rootView = rootView;
    this.itemAgeTv = itemAgeTv;
    this.itemKjsjTv = itemKjsjTv;
    this.itemLczdTv = itemLczdTv;
    this.itemNameTv = itemNameTv;
    this.itemSelectedTv = itemSelectedTv;
    this.itemSexTv = itemSexTv;
    this.itemYyjlTv = itemYyjlTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientApplyCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientApplyCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater derive layout parameters from
    // parent while still returning the layout's own root, which bind needs. Attaching, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.adapter_patient_apply_copy, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientApplyCopyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets id and missingId first, so a break out of this labeled block leaves
    // missingId naming the view that was absent.
    missingId: {
      id = R.id.item_age_tv;
      missingId = "itemAgeTv";
      // findViewById searches rootView and its descendants. A view with this id that is not a
      // TextView throws ClassCastException here instead of breaking out.
      TextView itemAgeTv = rootView.findViewById(id);
      if (itemAgeTv == null) {
        break missingId;
      }

      id = R.id.item_kjsj_tv;
      missingId = "itemKjsjTv";
      TextView itemKjsjTv = rootView.findViewById(id);
      if (itemKjsjTv == null) {
        break missingId;
      }

      id = R.id.item_lczd_tv;
      missingId = "itemLczdTv";
      TextView itemLczdTv = rootView.findViewById(id);
      if (itemLczdTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      missingId = "itemNameTv";
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_selected_tv;
      missingId = "itemSelectedTv";
      TextView itemSelectedTv = rootView.findViewById(id);
      if (itemSelectedTv == null) {
        break missingId;
      }

      id = R.id.item_sex_tv;
      missingId = "itemSexTv";
      TextView itemSexTv = rootView.findViewById(id);
      if (itemSexTv == null) {
        break missingId;
      }

      id = R.id.item_yyjl_tv;
      missingId = "itemYyjlTv";
      TextView itemYyjlTv = rootView.findViewById(id);
      if (itemYyjlTv == null) {
        break missingId;
      }

      id = R.id.view1;
      missingId = "view1";
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      missingId = "view3";
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterPatientApplyCopyBinding((ConstraintLayout) rootView, itemAgeTv, itemKjsjTv,
          itemLczdTv, itemNameTv, itemSelectedTv, itemSexTv, itemYyjlTv, view1, view2, view3);
    }
    // Only the first absent view is named: if item_lczd_tv and view2 were both missing, the
    // message ends in itemLczdTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
