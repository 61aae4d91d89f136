/*
 * Binds an area parent list item, made up of a selection indicator view and a text view. The
 * inflate overloads create the layout and call bind. bind checks both children and then constructs
 * the instance. The references never change after that.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class AdapterAreaParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so bind does no cast for it and accepts any view with the selected_indicator
   * id.
   */
  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView tvParent;

  private AdapterAreaParentBinding(@NonNull LinearLayout rootView,
      @NonNull View selectedIndicator, @NonNull TextView tvParent) {
    this.rootView = rootView;
    this.selectedIndicator = selectedIndicator;
    this.tvParent = tvParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAreaParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout_ attributes on the layout's root unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreaParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot false, the returned view is the
    // item root.
    View root = inflater.inflate(R.layout.adapter_area_parent, parent, false);
    // Requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreaParentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    String name;
    // Lookups run in order, selectedIndicator then tvParent. The first one absent breaks to the
    // throw with its name.
    missingId: {
      name = "selectedIndicator";
      View selectedIndicator = rootView.findViewById(R.id.selected_indicator);
      if (selectedIndicator == null) {
        break missingId;
      }

      name = "tvParent";
      // A non-TextView with this id throws ClassCastException rather than the missing-view error.
      TextView tvParent = (TextView) rootView.findViewById(R.id.tv_parent);
      if (tvParent == null) {
        break missingId;
      }

      // The root is cast only after both children are found, and it must be a LinearLayout.
      return new AdapterAreaParentBinding((LinearLayout) rootView, selectedIndicator, tvParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
