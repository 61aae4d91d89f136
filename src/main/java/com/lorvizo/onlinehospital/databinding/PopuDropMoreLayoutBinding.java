/*
 * Binds the popu_drop_more_layout layout, a LinearLayout root with a plain View and a GridView.
 * inflate creates the tree and hands it to bind, or bind wraps a root inflated elsewhere. bind
 * looks up the empty view first, then the grid, and throws NullPointerException naming the first
 * missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopuDropMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is held as a plain View with no cast, so any view class under
   * popu_drop_more_empty_view binds.
   */
  @NonNull
  public final View popuDropMoreEmptyView;

  @NonNull
  public final GridView popuDropMoreGv;

  private PopuDropMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View popuDropMoreEmptyView, @NonNull GridView popuDropMoreGv) {
    this.rootView = rootView;
    this.popuDropMoreEmptyView = popuDropMoreEmptyView;
    this.popuDropMoreGv = popuDropMoreGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDropMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDropMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params only. A later
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_drop_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDropMoreLayoutBinding bind(@NonNull View rootView) {
    View popuDropMoreEmptyView = rootView.findViewById(R.id.popu_drop_more_empty_view);
    if (popuDropMoreEmptyView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("popuDropMoreEmptyView"));
    }
    GridView popuDropMoreGv = (GridView) rootView.findViewById(R.id.popu_drop_more_gv);
    if (popuDropMoreGv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("popuDropMoreGv"));
    }

    // The cast requires a LinearLayout root; any other type throws ClassCastException after both
    // lookups have passed.
    return new PopuDropMoreLayoutBinding((LinearLayout) rootView, popuDropMoreEmptyView,
        popuDropMoreGv);
  }
}
