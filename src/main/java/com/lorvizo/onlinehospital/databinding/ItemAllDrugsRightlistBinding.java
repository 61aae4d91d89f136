/*
 * Binds the item_all_drugs_rightlist row, whose LinearLayout root holds one required TextView that
 * bind finds by id and wraps, or throws NullPointerException naming it when it is absent.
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

public final class ItemAllDrugsRightlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  /**
   * Private, so bind is the only way to get an instance, and it passes only a view it has found.
   */
  private ItemAllDrugsRightlistBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllDrugsRightlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllDrugsRightlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_drugs_rightlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllDrugsRightlistBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its binding name.
    String missingId;
    missingId: {
      // The reported name is taken from the id bottom_city_rightlist_item_tv, not from the field
      // itemText.
      missingId = "bottomCityRightlistItemTv";
      TextView itemText = rootView.findViewById(R.id.bottom_city_rightlist_item_tv);
      if (itemText == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; another type throws ClassCastException here.
      return new ItemAllDrugsRightlistBinding((LinearLayout) rootView, itemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
