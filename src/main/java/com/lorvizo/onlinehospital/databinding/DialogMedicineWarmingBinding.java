/*
 * Holds typed references to the views of the dialog_medicine_warming layout: a medicine list, a
 * title, a tips line and two text buttons under a FrameLayout root. inflate inflates the layout
 * detached and passes its root to bind. bind looks up the five views by ID in order and returns an
 * instance only if every one exists. Otherwise it throws NullPointerException naming the first
 * missing ID.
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

public final class DialogMedicineWarmingBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, after a cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView medicineInfoList;

  @NonNull
  public final DTextView backButton;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  @NonNull
  public final DTextView goOnButton;

  @NonNull
  public final MediumBoldTextView tipsText;

  private DialogMedicineWarmingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView medicineInfoList, @NonNull DTextView backButton,
      @NonNull MediumBoldTextView dialogTitle, @NonNull DTextView goOnButton,
      @NonNull MediumBoldTextView tipsText) {
    this.rootView = rootView;
    this.medicineInfoList = medicineInfoList;
    this.backButton = backButton;
    this.dialogTitle = dialogTitle;
    this.goOnButton = goOnButton;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object as getRootView, typed as View for ViewBinding.
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineWarmingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineWarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog's own root, which bind needs. Attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.dialog_medicine_warming, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineWarmingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found; with only
    // rvMedicineInfo present it holds tvBack.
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

      missingName = "tvTips";
      MediumBoldTextView tipsText = rootView.findViewById(R.id.tvTips);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only once all five views are found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new DialogMedicineWarmingBinding((FrameLayout) rootView, medicineInfoList, backButton,
          dialogTitle, goOnButton, tipsText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
