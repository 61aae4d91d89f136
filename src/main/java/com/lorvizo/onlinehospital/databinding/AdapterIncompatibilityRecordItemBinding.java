/*
 * Binds a row of two views, a delete image and a record date text, inside a LinearLayout root, so
 * an adapter can fill the row and react to it without repeated lookups. inflate builds the tree
 * and passes it to bind, which resolves both children by ID and throws if either is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterIncompatibilityRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idDeleteRecord;

  @NonNull
  public final TextView recordDate;

  private AdapterIncompatibilityRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idDeleteRecord, @NonNull TextView recordDate) {
    this.rootView = rootView;
    this.idDeleteRecord = idDeleteRecord;
    this.recordDate = recordDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncompatibilityRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncompatibilityRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the row is added to the parent only in the branch below.
    View root = inflater.inflate(R.layout.adapter_incompatibility_record_item, parent, false);
    // Passing attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncompatibilityRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    // idDeleteRecord is checked first, so a layout missing both views reports idDeleteRecord.
    missingId: {
      id = R.id.id_delete_record;
      ImageView idDeleteRecord = rootView.findViewById(id);
      if (idDeleteRecord == null) {
        missingId = "idDeleteRecord";
        break missingId;
      }

      id = R.id.record_date;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        missingId = "recordDate";
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new AdapterIncompatibilityRecordItemBinding((LinearLayout) rootView, idDeleteRecord,
          recordDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
