/*
 * Gives typed access to a TextView and a plain divider View in the item_report_patient_record
 * resource, under a LinearLayout root. inflate builds the tree and calls bind. bind looks up both
 * children by ID and returns an instance holding them, or throws a NullPointerException naming the
 * one not found.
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

public final class ItemReportPatientRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReportRecord;

  /**
   * Held as a plain View, so any view class under the view_divider ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemReportPatientRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReportRecord, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvReportRecord = tvReportRecord;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_patient_record, parent, false);
    // addView needs a non-null parent when attachToParent is true. The parent otherwise only
    // supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPatientRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // The first lookup returning null breaks to the throw, with missingId set to that field's
    // name.
    missingId: {
      missingId = "tvReportRecord";
      TextView tvReportRecord = rootView.findViewById(R.id.tv_report_record);
      if (tvReportRecord == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ItemReportPatientRecordBinding((LinearLayout) rootView, tvReportRecord,
          viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
