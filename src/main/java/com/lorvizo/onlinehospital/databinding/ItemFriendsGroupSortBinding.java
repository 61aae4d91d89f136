/*
 * Holds typed references to the views of the item_friends_group_sort layout: a LinearLayout root
 * with a TextView, an ImageView and a divider View. Callers either inflate, which creates the
 * layout and hands its root to bind, or call bind on a view that already exists. bind looks each
 * child up by id and throws as soon as one is absent, so every public field is non-null once a
 * binding exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemFriendsGroupSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters come in a different order from the fields, sortIcon before groupName; bind passes
   * them by position, so its call must keep this order.
   */
  private ItemFriendsGroupSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView sortIcon,
      @NonNull TextView groupName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.sortIcon = sortIcon;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs, while parent still supplies layout params; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_friends_group_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsGroupSortBinding bind(@NonNull View rootView) {
    // The name set before a failed lookup is the one reported as missing.
    String missingId;
    missingId: {
      missingId = "ivSort";
      ImageView sortIcon = rootView.findViewById(R.id.ivSort);
      if (sortIcon == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      TextView groupName = rootView.findViewById(R.id.tvGroupName);
      if (groupName == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new ItemFriendsGroupSortBinding((LinearLayout) rootView, sortIcon, groupName,
          viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
