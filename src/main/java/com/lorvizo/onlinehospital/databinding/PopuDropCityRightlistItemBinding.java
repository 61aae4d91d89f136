/*
 * Binds the popu_drop_city_rightlist_item row layout, a LinearLayout root with a single required
 * TextView. It works either by inflating the layout or by wrapping a view already inflated. bind
 * throws NullPointerException naming the text view if its ID is absent.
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

public final class PopuDropCityRightlistItemBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomCityRightlistItemTv;

  private PopuDropCityRightlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomCityRightlistItemTv) {
    this.rootView = rootView;
    this.bottomCityRightlistItemTv = bottomCityRightlistItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDropCityRightlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDropCityRightlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only shapes its layout params. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popu_drop_city_rightlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDropCityRightlistItemBinding bind(@NonNull View rootView) {
    TextView bottomCityRightlistItemTv = (TextView) rootView.findViewById(
        R.id.bottom_city_rightlist_item_tv);
    if (bottomCityRightlistItemTv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("bottomCityRightlistItemTv"));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the text view lookup
    // has passed.
    return new PopuDropCityRightlistItemBinding((LinearLayout) rootView,
        bottomCityRightlistItemTv);
  }
}
