/*
 * Inflates or wraps the tab item layout and holds typed references to its title text and indicator
 * view. Both inflate overloads end in bind, which looks up each child by ID under the root and
 * fails on the first one missing, so a built binding always carries non-null views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RView;

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final RView viewIndicator;

  private LayoutTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabTitle,
      @NonNull RView viewIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, so bind gets the right view, while parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    missingId: {
      TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
      if (tvTabTitle == null) {
        id = "tvTabTitle";
        break missingId;
      }

      RView viewIndicator = rootView.findViewById(R.id.view_indicator);
      if (viewIndicator == null) {
        id = "viewIndicator";
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other view type throws
      // ClassCastException.
      return new LayoutTabItemBinding((RelativeLayout) rootView, tvTabTitle, viewIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
