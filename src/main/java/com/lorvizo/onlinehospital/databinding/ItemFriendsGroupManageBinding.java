/*
 * Binds the item_friends_group_manage layout, a LinearLayout, to a group name text view and a
 * divider view. inflate inflates the layout, adds it to a parent only on request, and calls bind.
 * bind locates both children and builds the binding, or throws an error naming the first child not
 * found.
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

public final class ItemFriendsGroupManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  /**
   * Declared as plain View, so any view class under R.id.viewDivider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private ItemFriendsGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupName, @NonNull View divider) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friends_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsGroupManageBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.tvGroupName;
      missingId = "tvGroupName";
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // This id is viewDivider in camel case, unlike view_divider in the record title item, so the
      // two layouts use distinct resource ids.
      id = R.id.viewDivider;
      missingId = "viewDivider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemFriendsGroupManageBinding((LinearLayout) rootView, groupName, divider);
    }
    // If tvGroupName is absent the divider is never looked up, so the message names tvGroupName
    // alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
