/*
 * Binds a recipe list row, whose root is a LinearLayout, to its single ImageView. The inflate
 * overloads inflate the fixed layout and pass the root to bind, which looks up the image and
 * returns a binding or throws if the image is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

@SuppressWarnings("ALL")
public final class AdapterRecipeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterRecipeListItemIvImage;

  private AdapterRecipeListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterRecipeListItemIvImage) {
    this.rootView = rootView;
    this.adapterRecipeListItemIvImage = adapterRecipeListItemIvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecipeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the row root itself, which bind needs; attaching is
    // handled separately.
    View root = inflater.inflate(R.layout.adapter_recipe_list_item_layout, parent, false);
    // Requires a non-null parent when true; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipeListItemLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block or missingId variable is needed; the check
    // throws directly.
    ImageView adapterRecipeListItemIvImage =
        rootView.findViewById(R.id.adapter_recipe_list_item_iv_image);
    if (adapterRecipeListItemIvImage == null) {
      // The message names the field rather than the resource ID.
      throw new NullPointerException(
          "Missing required view with ID: ".concat("adapterRecipeListItemIvImage"));
    }
    // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
    return new AdapterRecipeListItemLayoutBinding((LinearLayout) rootView,
        adapterRecipeListItemIvImage);
  }
}
