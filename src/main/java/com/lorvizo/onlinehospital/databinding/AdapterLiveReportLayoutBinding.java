/*
 * Binds the adapter_live_report_layout resource: a ConstraintLayout root holding one text view.
 * Inflation passes the root to bind. Bind resolves item_content_tv and either builds the binding
 * or throws, naming that view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterLiveReportLayoutBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, since bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContentTv;

  private AdapterLiveReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContentTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_live_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveReportLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // With one lookup, missingId can only be itemContentTv when the throw is reached.
    missingId: {
      missingId = "itemContentTv";
      TextView itemContentTv = rootView.findViewById(R.id.item_content_tv);
      if (itemContentTv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new AdapterLiveReportLayoutBinding((ConstraintLayout) rootView, itemContentTv);
    }
    // Reached only when item_content_tv is absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
