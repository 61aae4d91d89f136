/*
 * Binds the activity_medical_record_layout layout, a RelativeLayout root, to three typed children.
 * The inflate overloads inflate the layout, may attach it to a parent, and pass the root to bind.
 * bind looks up each child by id in order and builds the binding only if all three are found. The
 * fields reference the live views in the tree.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMedicalRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the view carrying ll_empty in the layout must be a RelativeLayout
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMedicalRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. The parent, if given, only provides LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_medical_record_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException from addView if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "llEmpty";
      // Example: if ll_empty is absent, the exception names llEmpty, and neither rv_list nor the
      // refresh view is searched.
      RelativeLayout llEmpty = (RelativeLayout) rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This id is resolved from the com.selrero.perfectdoctor R class rather than this package's
      // R, so the layout must use that id on the refresh view.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes ClassCastException here, after all lookups
      // succeeded.
      return new ActivityMedicalRecordLayoutBinding((RelativeLayout) rootView, llEmpty, rvList,
          smartRefreshLayout);
    }
    // Reached only through a break, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
