/*
 * Binds the popu_drop_keshi_layout layout, a LinearLayout root holding two ListViews bound from
 * the IDs bottom_city_layout_leftLv and bottom_city_layout_rightLv. inflate creates the tree and
 * passes it to bind. bind checks the left list first, then the right, and throws
 * NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopuDropKeshiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These IDs end in mixed-case leftLv and rightLv, unlike the snake_case IDs elsewhere. The
   * lookups must match them exactly as declared in the layout.
   */
  @NonNull
  public final ListView bottomCityLayoutLeftLv;

  @NonNull
  public final ListView bottomCityLayoutRightLv;

  private PopuDropKeshiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bottomCityLayoutLeftLv, @NonNull ListView bottomCityLayoutRightLv) {
    this.rootView = rootView;
    this.bottomCityLayoutLeftLv = bottomCityLayoutLeftLv;
    this.bottomCityLayoutRightLv = bottomCityLayoutRightLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDropKeshiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDropKeshiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_drop_keshi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDropKeshiLayoutBinding bind(@NonNull View rootView) {
    ListView bottomCityLayoutLeftLv = (ListView) rootView.findViewById(R.id.bottom_city_layout_leftLv);
    if (bottomCityLayoutLeftLv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("bottomCityLayoutLeftLv"));
    }
    ListView bottomCityLayoutRightLv = (ListView) rootView.findViewById(R.id.bottom_city_layout_rightLv);
    if (bottomCityLayoutRightLv == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("bottomCityLayoutRightLv"));
    }

    // Both arguments are ListView, so left and right could be swapped without a compile error. The
    // order must stay left, then right.
    return new PopuDropKeshiLayoutBinding((LinearLayout) rootView, bottomCityLayoutLeftLv,
        bottomCityLayoutRightLv);
  }
}
