/*
 * Wraps the adapter_select_title_child_item_layout view tree, a LinearLayout root with one
 * MediumBoldTextView. Callers either inflate a fresh tree or pass an existing one to bind. Both
 * paths end in the same single id lookup before the private constructor runs.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class AdapterSelectTitleChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvSelectTitle;

  private AdapterSelectTitleChildItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvSelectTitle) {
    this.rootView = rootView;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectTitleChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectTitleChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies LayoutParams.
    // addView below attaches the root when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_select_title_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTitleChildItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_select_title;
      // findViewById checks rootView first and then its descendants, and returns the first view
      // that carries the id.
      MediumBoldTextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        missingId = "tvSelectTitle";
        break missingId;
      }

      // Reached only when the text view was found. The LinearLayout cast fails with
      // ClassCastException if the root is another type.
      return new AdapterSelectTitleChildItemLayoutBinding((LinearLayout) rootView, tvSelectTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
