/*
 * Holds typed references to the activity_new_drug_notice_drug_list layout, whose root must be a
 * ConstraintLayout holding an EmptyView and a RecyclerView. The inflate methods create the layout
 * and pass its root to bind, which finds both children by id or throws a NullPointerException
 * naming the first one absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;

public final class ActivityNewDrugNoticeDrugListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final RecyclerView rvNewDrugNotice;

  private ActivityNewDrugNoticeDrugListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull RecyclerView rvNewDrugNotice) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvNewDrugNotice = rvNewDrugNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDrugNoticeDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDrugNoticeDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that root is the inflated layout rather than the
    // parent, since bind must search and cast that layout.
    View root = inflater.inflate(R.layout.activity_new_drug_notice_drug_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDrugNoticeDrugListBinding bind(@NonNull View rootView) {
    // Each failed lookup records the view's name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      // emptyLayout is checked before rvNewDrugNotice, so when both are absent the message names
      // emptyLayout.
      id = R.id.empty_layout;
      EmptyView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        missingId = "emptyLayout";
        break missingId;
      }

      id = R.id.rvNewDrugNotice;
      RecyclerView rvNewDrugNotice = rootView.findViewById(id);
      if (rvNewDrugNotice == null) {
        missingId = "rvNewDrugNotice";
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups pass.
      return new ActivityNewDrugNoticeDrugListBinding((ConstraintLayout) rootView, emptyLayout,
          rvNewDrugNotice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
