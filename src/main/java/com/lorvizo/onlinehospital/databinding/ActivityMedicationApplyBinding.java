/*
 * Binds the activity_medication_apply layout, a LinearLayout root, to three typed children: an
 * empty-state layout, a ListView and a refresh layout. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind resolves each child by id in
 * order and creates the binding only if all are present. The fields reference the live views, not
 * copies.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMedicationApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout, so any view with this id in the layout must be a LinearLayout or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout activityMedicationApplyEmptyLayout;

  /**
   * This is a ListView, not a RecyclerView, so it takes a ListAdapter rather than a
   * RecyclerView.Adapter.
   */
  @NonNull
  public final ListView activityMedicationApplyLv;

  @NonNull
  public final SmartRefreshLayout activityMedicationApplyRefreshLayout;

  private ActivityMedicationApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMedicationApplyEmptyLayout,
      @NonNull ListView activityMedicationApplyLv,
      @NonNull SmartRefreshLayout activityMedicationApplyRefreshLayout) {
    this.rootView = rootView;
    this.activityMedicationApplyEmptyLayout = activityMedicationApplyEmptyLayout;
    this.activityMedicationApplyLv = activityMedicationApplyLv;
    this.activityMedicationApplyRefreshLayout = activityMedicationApplyRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. A non-null parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_medication_apply, parent, false);
    // Requesting attachment without a parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationApplyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "activityMedicationApplyEmptyLayout";
      // Example: if the id activity_medication_apply_emptyLayout is missing, the exception names
      // activityMedicationApplyEmptyLayout, and the list and refresh views are not searched.
      LinearLayout activityMedicationApplyEmptyLayout = (LinearLayout) rootView.findViewById(R.id.activity_medication_apply_emptyLayout);
      if (activityMedicationApplyEmptyLayout == null) {
        break missingId;
      }

      missingId = "activityMedicationApplyLv";
      ListView activityMedicationApplyLv = (ListView) rootView.findViewById(R.id.activity_medication_apply_lv);
      if (activityMedicationApplyLv == null) {
        break missingId;
      }

      missingId = "activityMedicationApplyRefreshLayout";
      // This refresh view's id comes from this package's R, so it must be declared in this
      // module's resources.
      SmartRefreshLayout activityMedicationApplyRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.activity_medication_apply_refreshLayout);
      if (activityMedicationApplyRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after every child
      // was found.
      return new ActivityMedicationApplyBinding((LinearLayout) rootView,
          activityMedicationApplyEmptyLayout, activityMedicationApplyLv,
          activityMedicationApplyRefreshLayout);
    }
    // Reached only through a break out of the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
