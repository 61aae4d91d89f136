/*
 * Binds the popu_drop_city_leftlist_item row layout, a LinearLayout root holding a plain View, an
 * inner LinearLayout and a TextView. Callers go through inflate, which then calls bind, or
 * straight to bind for a view inflated elsewhere. bind checks the three IDs in field order and
 * throws NullPointerException naming the first one missing.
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

public final class PopuDropCityLeftlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so no cast is applied and any view class under
   * bottom_city_leftlist_item_iv binds.
   */
  @NonNull
  public final View bottomCityLeftlistItemIv;

  /**
   * findViewById also matches the view it is called on. If bottom_city_leftlist_item_ll is the
   * root's own ID, this field and rootView are the same object.
   */
  @NonNull
  public final LinearLayout bottomCityLeftlistItemLl;

  @NonNull
  public final TextView bottomCityLeftlistItemTv;

  private PopuDropCityLeftlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomCityLeftlistItemIv, @NonNull LinearLayout bottomCityLeftlistItemLl,
      @NonNull TextView bottomCityLeftlistItemTv) {
    this.rootView = rootView;
    this.bottomCityLeftlistItemIv = bottomCityLeftlistItemIv;
    this.bottomCityLeftlistItemLl = bottomCityLeftlistItemLl;
    this.bottomCityLeftlistItemTv = bottomCityLeftlistItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDropCityLeftlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDropCityLeftlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate step, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_drop_city_leftlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDropCityLeftlistItemBinding bind(@NonNull View rootView) {
    View bottomCityLeftlistItemIv = rootView.findViewById(R.id.bottom_city_leftlist_item_iv);
    if (bottomCityLeftlistItemIv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("bottomCityLeftlistItemIv"));
    }
    LinearLayout bottomCityLeftlistItemLl = (LinearLayout) rootView.findViewById(
        R.id.bottom_city_leftlist_item_ll);
    if (bottomCityLeftlistItemLl == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("bottomCityLeftlistItemLl"));
    }
    TextView bottomCityLeftlistItemTv = (TextView) rootView.findViewById(
        R.id.bottom_city_leftlist_item_tv);
    if (bottomCityLeftlistItemTv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("bottomCityLeftlistItemTv"));
    }

    // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
    // lookup has succeeded.
    return new PopuDropCityLeftlistItemBinding((LinearLayout) rootView, bottomCityLeftlistItemIv,
        bottomCityLeftlistItemLl, bottomCityLeftlistItemTv);
  }
}
