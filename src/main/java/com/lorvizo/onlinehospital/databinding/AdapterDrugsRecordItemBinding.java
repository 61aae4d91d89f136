/*
 * Binds a layout whose RelativeLayout root holds an ImageView and a TextView, found by the IDs
 * del_drugs and record_date. Both inflate overloads go through bind. If either view is absent,
 * bind throws a NullPointerException naming the first one missing and returns no partial binding.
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

public final class AdapterDrugsRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView delDrugs;

  @NonNull
  public final TextView recordDate;

  private AdapterDrugsRecordItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView delDrugs, @NonNull TextView recordDate) {
    this.rootLayout = rootLayout;
    this.delDrugs = delDrugs;
    this.recordDate = recordDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so both getters return the same RelativeLayout.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDrugsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand. A null parent with attachToParent
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_drugs_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugsRecordItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // If del_drugs is absent, the block is left with missingId set to delDrugs, and record_date is
    // never looked up.
    missingView: {
      missingId = "delDrugs";
      ImageView delDrugs = (ImageView) rootView.findViewById(R.id.del_drugs);
      if (delDrugs == null) {
        break missingView;
      }

      missingId = "recordDate";
      TextView recordDate = (TextView) rootView.findViewById(R.id.record_date);
      if (recordDate == null) {
        break missingView;
      }

      // The root is cast to RelativeLayout without a check, so a layout with a different root type
      // fails with a ClassCastException.
      return new AdapterDrugsRecordItemBinding((RelativeLayout) rootView, delDrugs, recordDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
