/*
 * Binds the item_operation_layout row, which holds an icon view, a text view and an inner
 * LinearLayout, to typed final fields. The inflate overloads build the view tree and pass its root
 * to bind, and bind checks the three ids in order before building the instance. If any id is
 * missing, bind throws and no partial binding is returned.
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

public final class ItemOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind applies no cast here and accepts any widget type under this
   * id.
   */
  @NonNull
  public final View leftlistItemIcon;

  /**
   * An inner layout found by id, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout leftlistItemLayout;

  @NonNull
  public final TextView leftlistItemText;

  private ItemOperationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View leftlistItemIcon, @NonNull LinearLayout leftlistItemLayout,
      @NonNull TextView leftlistItemText) {
    this.rootView = rootView;
    this.leftlistItemIcon = leftlistItemIcon;
    this.leftlistItemLayout = leftlistItemLayout;
    this.leftlistItemText = leftlistItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that any attaching happens only through the
    // explicit addView below; a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by name.
    String missingName;
    // The reported names are camel-case forms of the ids, not field names: a missing
    // leftlistItemIcon is reported as bottomCityLeftlistItemIv.
    missingId: {
      missingName = "bottomCityLeftlistItemIv";
      View leftlistItemIcon = rootView.findViewById(R.id.bottom_city_leftlist_item_iv);
      if (leftlistItemIcon == null) {
        break missingId;
      }

      missingName = "bottomCityLeftlistItemLl";
      LinearLayout leftlistItemLayout = (LinearLayout) rootView.findViewById(R.id.bottom_city_leftlist_item_ll);
      if (leftlistItemLayout == null) {
        break missingId;
      }

      missingName = "bottomCityLeftlistItemTv";
      TextView leftlistItemText = (TextView) rootView.findViewById(R.id.bottom_city_leftlist_item_tv);
      if (leftlistItemText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOperationLayoutBinding((LinearLayout) rootView, leftlistItemIcon,
          leftlistItemLayout, leftlistItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
