/*
 * Holds typed references to the six child views of the dialog_ant_medicine_check_not_pass layout,
 * which is rooted at a FrameLayout. The inflate overloads inflate without attaching, optionally
 * add the root to a parent, then call bind. bind looks each view up by ID and throws a
 * NullPointerException naming the first absent one before the private constructor can run, so a
 * binding exists only when all six were found.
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

public final class DialogAntMedicineCheckNotPassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DTextView backTextView;

  @NonNull
  public final DTextView continueTextView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final MediumBoldTextView resultTextView;

  @NonNull
  public final MediumBoldTextView titleTextView;

  @NonNull
  public final View viewDivider;

  /**
   * The parameter order differs from bind's lookup order, which starts with resultRecyclerView.
   * Arguments are matched by position, so the two DTextView parameters, or the two
   * MediumBoldTextView ones, could be swapped without a compile error.
   */
  private DialogAntMedicineCheckNotPassBinding(@NonNull FrameLayout rootView,
      @NonNull DTextView backTextView, @NonNull DTextView continueTextView,
      @NonNull RecyclerView resultRecyclerView, @NonNull MediumBoldTextView resultTextView,
      @NonNull MediumBoldTextView titleTextView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.backTextView = backTextView;
    this.continueTextView = continueTextView;
    this.resultRecyclerView = resultRecyclerView;
    this.resultTextView = resultTextView;
    this.titleTextView = titleTextView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntMedicineCheckNotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only shapes the root's LayoutParams. It must be non-null if attachToParent
   * is true, since addView is called on it.
   */
  @NonNull
  public static DialogAntMedicineCheckNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ant_medicine_check_not_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntMedicineCheckNotPassBinding bind(@NonNull View rootView) {
    // Looks up every view in order and stops at the first one that is missing.
    String missingId;
    // missingId is set before each lookup, so after a break it names the view not found; a layout
    // without tvResult yields "Missing required view with ID: tvResult". A child with the right ID
    // but the wrong class throws ClassCastException at its assignment instead.
    missingId: {
      missingId = "rvCheckResult";
      RecyclerView resultRecyclerView = rootView.findViewById(R.id.rvCheckResult);
      if (resultRecyclerView == null) {
        break missingId;
      }

      missingId = "tvBack";
      DTextView backTextView = rootView.findViewById(R.id.tvBack);
      if (backTextView == null) {
        break missingId;
      }

      missingId = "tvContinue";
      DTextView continueTextView = rootView.findViewById(R.id.tvContinue);
      if (continueTextView == null) {
        break missingId;
      }

      missingId = "tvResult";
      MediumBoldTextView resultTextView = rootView.findViewById(R.id.tvResult);
      if (resultTextView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView titleTextView = rootView.findViewById(R.id.tvTitle);
      if (titleTextView == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new DialogAntMedicineCheckNotPassBinding((FrameLayout) rootView, backTextView,
          continueTextView, resultRecyclerView, resultTextView, titleTextView, viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
