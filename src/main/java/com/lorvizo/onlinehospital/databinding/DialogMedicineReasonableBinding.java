/*
 * Holds typed references to the views of the dialog_medicine_reasonable layout: a medicine list, a
 * title, a tips line and five text buttons under a FrameLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each view by ID and builds an
 * instance only when all eight are found. Every field is final and is set once in the private
 * constructor, so callers get an instance only through inflate or bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class DialogMedicineReasonableBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView medicineInfoList;

  @NonNull
  public final DTextView backButton;

  @NonNull
  public final DTextView backAllButton;

  @NonNull
  public final DTextView backHalfButton;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  @NonNull
  public final DTextView goOnButton;

  @NonNull
  public final DTextView signButton;

  @NonNull
  public final MediumBoldTextView tipsText;

  private DialogMedicineReasonableBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView medicineInfoList, @NonNull DTextView backButton,
      @NonNull DTextView backAllButton, @NonNull DTextView backHalfButton,
      @NonNull MediumBoldTextView dialogTitle, @NonNull DTextView goOnButton,
      @NonNull DTextView signButton, @NonNull MediumBoldTextView tipsText) {
    this.rootView = rootView;
    this.medicineInfoList = medicineInfoList;
    this.backButton = backButton;
    this.backAllButton = backAllButton;
    this.backHalfButton = backHalfButton;
    this.dialogTitle = dialogTitle;
    this.goOnButton = goOnButton;
    this.signButton = signButton;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout as getRootView, typed as View to meet the ViewBinding contract.
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineReasonableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineReasonableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_medicine_reasonable, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineReasonableBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID name here before searching. Breaking out of the labelled block
    // therefore leaves the name of the first view that was not found; for example, it holds
    // tvBackAll when tvBack and rvMedicineInfo exist but tvBackAll does not.
    String missingName;
    missingId: {
      missingName = "rvMedicineInfo";
      RecyclerView medicineInfoList = rootView.findViewById(R.id.rvMedicineInfo);
      if (medicineInfoList == null) {
        break missingId;
      }

      missingName = "tvBack";
      DTextView backButton = rootView.findViewById(R.id.tvBack);
      if (backButton == null) {
        break missingId;
      }

      missingName = "tvBackAll";
      DTextView backAllButton = rootView.findViewById(R.id.tvBackAll);
      if (backAllButton == null) {
        break missingId;
      }

      missingName = "tvBackHalf";
      DTextView backHalfButton = rootView.findViewById(R.id.tvBackHalf);
      if (backHalfButton == null) {
        break missingId;
      }

      missingName = "tvDialogTitle";
      MediumBoldTextView dialogTitle = rootView.findViewById(R.id.tvDialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      missingName = "tvGoOn";
      DTextView goOnButton = rootView.findViewById(R.id.tvGoOn);
      if (goOnButton == null) {
        break missingId;
      }

      missingName = "tvSign";
      DTextView signButton = rootView.findViewById(R.id.tvSign);
      if (signButton == null) {
        break missingId;
      }

      missingName = "tvTips";
      MediumBoldTextView tipsText = rootView.findViewById(R.id.tvTips);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new DialogMedicineReasonableBinding((FrameLayout) rootView, medicineInfoList,
          backButton, backAllButton, backHalfButton, dialogTitle, goOnButton, signButton, tipsText);
    }
    // Names only the first missing ID, because lookups after it never run, even if several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
