/*
 * Binds the adapter_write_table_item_layout view tree, a LinearLayout root with two text views, to
 * typed fields. Callers either use inflate, which creates the tree and then delegates to bind, or
 * call bind on a tree that already exists. bind finds both children by id and fails with
 * NullPointerException naming the first absent one.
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

public final class AdapterWriteTableItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView writeTableItemTvPatient;

  @NonNull
  public final TextView writeTableItemTvTitle;

  /**
   * Arguments arrive in the same order as the call in bind. Both are TextViews, so swapping them
   * would still compile and would silently cross the patient and title fields.
   */
  private AdapterWriteTableItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView writeTableItemTvPatient, @NonNull TextView writeTableItemTvTitle) {
    this.rootView = rootView;
    this.writeTableItemTvPatient = writeTableItemTvPatient;
    this.writeTableItemTvTitle = writeTableItemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWriteTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWriteTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand returns the inflated root
    // itself rather than the parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.adapter_write_table_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWriteTableItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so the first missing view is the one reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.write_table_item_tv_patient;
      missingName = "writeTableItemTvPatient";
      TextView writeTableItemTvPatient = (TextView) rootView.findViewById(id);
      if (writeTableItemTvPatient == null) {
        break missingId;
      }

      id = R.id.write_table_item_tv_title;
      missingName = "writeTableItemTvTitle";
      TextView writeTableItemTvTitle = (TextView) rootView.findViewById(id);
      if (writeTableItemTvTitle == null) {
        break missingId;
      }

      return new AdapterWriteTableItemLayoutBinding((LinearLayout) rootView,
          writeTableItemTvPatient, writeTableItemTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
