/*
 * Holds typed references to the views of one row layout: two SteadyGridView grids, a top divider
 * view and four text views. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up every child
 * by id and builds the only instance, so a binding never exists with a child missing. The binding
 * keeps the root it was given, and getRoot returns that exact view for the caller to place in a
 * list or parent.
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
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class AdapterFollowPatientDetailItemLayoutBinding implements ViewBinding {
  /**
   * Root of the row; bind casts whatever view it receives to LinearLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SteadyGridView patientDetailItemGvRecord;

  @NonNull
  public final SteadyGridView patientDetailItemGvResult;

  @NonNull
  public final View patientDetailItemTopLine;

  @NonNull
  public final TextView patientDetailItemTvDate;

  @NonNull
  public final TextView patientDetailItemTvEdit;

  @NonNull
  public final TextView patientDetailItemTvRemarks;

  @NonNull
  public final TextView patientDetailItemTvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has already been checked for
   * null.
   */
  private AdapterFollowPatientDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SteadyGridView patientDetailItemGvRecord,
      @NonNull SteadyGridView patientDetailItemGvResult, @NonNull View patientDetailItemTopLine,
      @NonNull TextView patientDetailItemTvDate, @NonNull TextView patientDetailItemTvEdit,
      @NonNull TextView patientDetailItemTvRemarks, @NonNull TextView patientDetailItemTvTitle) {
    this.rootView = rootView;
    this.patientDetailItemGvRecord = patientDetailItemGvRecord;
    this.patientDetailItemGvResult = patientDetailItemGvResult;
    this.patientDetailItemTopLine = patientDetailItemTopLine;
    this.patientDetailItemTvDate = patientDetailItemTvDate;
    this.patientDetailItemTvEdit = patientDetailItemTvEdit;
    this.patientDetailItemTvRemarks = patientDetailItemTvRemarks;
    this.patientDetailItemTvTitle = patientDetailItemTvTitle;
  }

  /**
   * Returns the same root that bind received, which is the view an adapter hands back for this
   * row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so LayoutInflater has no parent from which to build
   * LayoutParams for the root's layout attributes; whoever adds the row to a container later
   * supplies them.
   */
  @NonNull
  public static AdapterFollowPatientDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowPatientDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the row's own root rather than the
    // parent. When attachToParent is true, the row is added afterwards with addView, which needs a
    // non-null parent or fails with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_follow_patient_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so a recycled row root works as well
   * as a freshly inflated one.
   */
  @NonNull
  public static AdapterFollowPatientDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw below, while a full
    // match returns from inside it. For example, if patient_detail_item_gv_result is absent,
    // missingId holds patientDetailItemGvResult when the break runs, and the message ends with
    // that name.
    missingId: {
      missingId = "patientDetailItemGvRecord";
      // A view at this id that is not a SteadyGridView fails with a ClassCastException when it is
      // assigned, not with the missing-view exception.
      SteadyGridView patientDetailItemGvRecord = rootView.findViewById(R.id.patient_detail_item_gv_record);
      if (patientDetailItemGvRecord == null) {
        break missingId;
      }

      missingId = "patientDetailItemGvResult";
      SteadyGridView patientDetailItemGvResult = rootView.findViewById(R.id.patient_detail_item_gv_result);
      if (patientDetailItemGvResult == null) {
        break missingId;
      }

      missingId = "patientDetailItemTopLine";
      View patientDetailItemTopLine = rootView.findViewById(R.id.patient_detail_item_top_line);
      if (patientDetailItemTopLine == null) {
        break missingId;
      }

      missingId = "patientDetailItemTvDate";
      TextView patientDetailItemTvDate = rootView.findViewById(R.id.patient_detail_item_tv_date);
      if (patientDetailItemTvDate == null) {
        break missingId;
      }

      missingId = "patientDetailItemTvEdit";
      TextView patientDetailItemTvEdit = rootView.findViewById(R.id.patient_detail_item_tv_edit);
      if (patientDetailItemTvEdit == null) {
        break missingId;
      }

      missingId = "patientDetailItemTvRemarks";
      TextView patientDetailItemTvRemarks = rootView.findViewById(R.id.patient_detail_item_tv_remarks);
      if (patientDetailItemTvRemarks == null) {
        break missingId;
      }

      missingId = "patientDetailItemTvTitle";
      TextView patientDetailItemTvTitle = rootView.findViewById(R.id.patient_detail_item_tv_title);
      if (patientDetailItemTvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded.
      return new AdapterFollowPatientDetailItemLayoutBinding((LinearLayout) rootView,
          patientDetailItemGvRecord, patientDetailItemGvResult, patientDetailItemTopLine,
          patientDetailItemTvDate, patientDetailItemTvEdit, patientDetailItemTvRemarks,
          patientDetailItemTvTitle);
    }
    // Reached only through a break, so missingId always names the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
