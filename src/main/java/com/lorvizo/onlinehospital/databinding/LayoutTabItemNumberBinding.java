/*
 * Binds the numbered tab item layout, whose ConstraintLayout root holds a count, a title and an
 * indicator. inflate creates the view tree detached from the parent, adds it only when asked, then
 * hands it to bind. bind resolves the three children by ID and throws NullPointerException naming
 * the first absent one, so callers can read the public final fields directly.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class LayoutTabItemNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvNum;

  @NonNull
  public final DTextView tvTitle;

  @NonNull
  public final RView viewIndicator;

  private LayoutTabItemNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvNum, @NonNull DTextView tvTitle, @NonNull RView viewIndicator) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the root from
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.layout_tab_item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemNumberBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    missingId: {
      // These IDs are camelCase, unlike the tv_tab_title and view_indicator IDs in the other tab
      // item layouts, so the layout must keep these exact names.
      RTextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        id = "tvNum";
        break missingId;
      }

      DTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }

      RView viewIndicator = rootView.findViewById(R.id.viewIndicator);
      if (viewIndicator == null) {
        id = "viewIndicator";
        break missingId;
      }

      return new LayoutTabItemNumberBinding((ConstraintLayout) rootView, tvNum, tvTitle,
          viewIndicator);
    }
    // For example, a layout that has the count and title but no viewIndicator yields "Missing
    // required view with ID: viewIndicator".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
