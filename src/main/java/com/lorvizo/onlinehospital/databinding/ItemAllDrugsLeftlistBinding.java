/*
 * Binds the item_all_drugs_leftlist row. inflate builds it from that layout, and bind finds its
 * three children by id and hands them, with the LinearLayout root, to the private constructor, or
 * throws naming the first one that is absent.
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

public final class ItemAllDrugsLeftlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemIcon;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView itemText;

  private ItemAllDrugsLeftlistBinding(@NonNull LinearLayout rootView, @NonNull View itemIcon,
      @NonNull LinearLayout itemContainer, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemContainer = itemContainer;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllDrugsLeftlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-built layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllDrugsLeftlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_all_drugs_leftlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllDrugsLeftlistBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    missingId: {
      // The reported names follow the resource ids rather than the fields. So a missing
      // bottom_city_leftlist_item_ll is reported as bottomCityLeftlistItemLl, even though the
      // field is itemContainer.
      missingId = "bottomCityLeftlistItemIv";
      View itemIcon = rootView.findViewById(R.id.bottom_city_leftlist_item_iv);
      if (itemIcon == null) {
        break missingId;
      }

      missingId = "bottomCityLeftlistItemLl";
      LinearLayout itemContainer = rootView.findViewById(R.id.bottom_city_leftlist_item_ll);
      if (itemContainer == null) {
        break missingId;
      }

      missingId = "bottomCityLeftlistItemTv";
      TextView itemText = rootView.findViewById(R.id.bottom_city_leftlist_item_tv);
      if (itemText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ItemAllDrugsLeftlistBinding((LinearLayout) rootView, itemIcon, itemContainer,
          itemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
