/*
 * Binds a layout with a LinearLayout root and two TextViews, found by the IDs add_drugs and
 * record_date. inflate passes the tree to bind, which checks both views and throws a
 * NullPointerException naming the first one missing. The record_date ID is also used by the record
 * item binding, but findViewById searches only under the given root, so each binding finds its own
 * view.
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

public final class AdapterDrugsSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView addDrugs;

  @NonNull
  public final TextView recordDate;

  private AdapterDrugsSelectItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView addDrugs, @NonNull TextView recordDate) {
    this.rootLayout = rootLayout;
    this.addDrugs = addDrugs;
    this.recordDate = recordDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so both getters return the same LinearLayout.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDrugsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds by hand, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.adapter_drugs_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugsSelectItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // If add_drugs is absent, missingId stays addDrugs and record_date is never looked up.
    missingView: {
      missingId = "addDrugs";
      TextView addDrugs = (TextView) rootView.findViewById(R.id.add_drugs);
      if (addDrugs == null) {
        break missingView;
      }

      missingId = "recordDate";
      TextView recordDate = (TextView) rootView.findViewById(R.id.record_date);
      if (recordDate == null) {
        break missingView;
      }

      // The root is cast to LinearLayout without a check; any other root type throws a
      // ClassCastException here.
      return new AdapterDrugsSelectItemBinding((LinearLayout) rootView, addDrugs, recordDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
