/*
 * Gives final, typed references to the views of the adapter_patient_apply layout under its
 * ConstraintLayout root. The children are fourteen TextView fields, one RTextView, one
 * LinearLayout and one plain View. The inflate overloads create the tree and pass it to bind. bind
 * resolves all seventeen children by ID in field order, then either builds the binding through the
 * private constructor or throws naming the first absent one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterPatientApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAgeTv;

  /**
   * Declared as RTextView, so the view under item_delete_tv must be of that class, while most
   * other text fields here are plain TextView.
   */
  @NonNull
  public final RTextView itemDeleteTv;

  @NonNull
  public final TextView itemGoIm;

  @NonNull
  public final TextView itemLczdTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemPrescribeSource;

  @NonNull
  public final TextView itemSelectedTv;

  @NonNull
  public final TextView itemSexTv;

  @NonNull
  public final TextView itemStatusTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemYyjlTv;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TextView tvSourceLabel;

  @NonNull
  public final TextView tvTips;

  /**
   * view2 and view3 are typed as TextView, so their layout entries must be text views or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  /**
   * Typed as plain View, so any view class with the view_line ID is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Many neighbouring TextView parameters share a type, so bind must pass arguments in exactly
   * this order. A swap compiles but attaches views to the wrong fields.
   */
  private AdapterPatientApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAgeTv, @NonNull RTextView itemDeleteTv,
      @NonNull TextView itemGoIm, @NonNull TextView itemLczdTv, @NonNull TextView itemNameTv,
      @NonNull TextView itemPrescribeSource, @NonNull TextView itemSelectedTv,
      @NonNull TextView itemSexTv, @NonNull TextView itemStatusTv, @NonNull TextView itemTimeTv,
      @NonNull TextView itemYyjlTv, @NonNull LinearLayout llSource,
      @NonNull TextView tvSourceLabel, @NonNull TextView tvTips, @NonNull TextView view2,
      @NonNull TextView view3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemAgeTv = itemAgeTv;
    this.itemDeleteTv = itemDeleteTv;
    this.itemGoIm = itemGoIm;
    this.itemLczdTv = itemLczdTv;
    this.itemNameTv = itemNameTv;
    this.itemPrescribeSource = itemPrescribeSource;
    this.itemSelectedTv = itemSelectedTv;
    this.itemSexTv = itemSexTv;
    this.itemStatusTv = itemStatusTv;
    this.itemTimeTv = itemTimeTv;
    this.itemYyjlTv = itemYyjlTv;
    this.llSource = llSource;
    this.tvSourceLabel = tvSourceLabel;
    this.tvTips = tvTips;
    this.view2 = view2;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static AdapterPatientApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the inflated root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.adapter_patient_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so when several IDs are absent only the earliest one in this order
   * is named.
   */
  @NonNull
  public static AdapterPatientApplyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first sets id and missingId, so a break from this block leaves the failing
    // field's name in missingId.
    missingId: {
      id = R.id.item_age_tv;
      missingId = "itemAgeTv";
      TextView itemAgeTv = rootView.findViewById(id);
      if (itemAgeTv == null) {
        break missingId;
      }

      id = R.id.item_delete_tv;
      missingId = "itemDeleteTv";
      // The assignment target fixes findViewById's generic type, so a view of another class under
      // this ID throws ClassCastException.
      RTextView itemDeleteTv = rootView.findViewById(id);
      if (itemDeleteTv == null) {
        break missingId;
      }

      id = R.id.item_go_im;
      missingId = "itemGoIm";
      TextView itemGoIm = rootView.findViewById(id);
      if (itemGoIm == null) {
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

      id = R.id.item_prescribe_source;
      missingId = "itemPrescribeSource";
      TextView itemPrescribeSource = rootView.findViewById(id);
      if (itemPrescribeSource == null) {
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

      id = R.id.item_status_tv;
      missingId = "itemStatusTv";
      TextView itemStatusTv = rootView.findViewById(id);
      if (itemStatusTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      missingId = "itemTimeTv";
      TextView itemTimeTv = rootView.findViewById(id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_yyjl_tv;
      missingId = "itemYyjlTv";
      TextView itemYyjlTv = rootView.findViewById(id);
      if (itemYyjlTv == null) {
        break missingId;
      }

      id = R.id.ll_source;
      missingId = "llSource";
      LinearLayout llSource = rootView.findViewById(id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.tv_source_label;
      missingId = "tvSourceLabel";
      TextView tvSourceLabel = rootView.findViewById(id);
      if (tvSourceLabel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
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

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AdapterPatientApplyBinding((ConstraintLayout) rootView, itemAgeTv, itemDeleteTv,
          itemGoIm, itemLczdTv, itemNameTv, itemPrescribeSource, itemSelectedTv, itemSexTv,
          itemStatusTv, itemTimeTv, itemYyjlTv, llSource, tvSourceLabel, tvTips, view2, view3,
          viewLine);
    }
    // For example, a missing item_status_tv gives Missing required view with ID: itemStatusTv.
    // Callers that want to handle this case must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
