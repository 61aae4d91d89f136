/*
 * Gives typed access to the item_search_drug_history resource, whose root is an RTextView from the
 * com.ruffian widget library, plus one RTextView field. inflate builds the view and hands it to
 * bind. bind looks up viewSearchTvTitle by ID and returns an instance holding it and the root, or
 * throws a NullPointerException naming that field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ItemSearchDrugHistoryBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView viewSearchTvTitle;

  private ItemSearchDrugHistoryBinding(@NonNull RTextView rootView,
      @NonNull RTextView viewSearchTvTitle) {
    this.rootView = rootView;
    this.viewSearchTvTitle = viewSearchTvTitle;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDrugHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDrugHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_drug_history, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDrugHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "viewSearchTvTitle";
      // The search includes rootView itself, so a root carrying this ID makes both fields the same
      // RTextView.
      RTextView viewSearchTvTitle = rootView.findViewById(R.id.view_search_tv_title);
      if (viewSearchTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not an RTextView.
      return new ItemSearchDrugHistoryBinding((RTextView) rootView, viewSearchTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
