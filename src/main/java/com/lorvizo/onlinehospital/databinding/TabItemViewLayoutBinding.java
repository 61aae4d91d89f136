/*
 * Binds the tab item view layout under a ConstraintLayout root: an AppCompatImageView icon, a
 * DTextView name, a TextView found by tab_item_new and an RView found by tabUnread. inflate builds
 * the tree and hands it to bind. bind checks the four IDs in a fixed order and builds the binding
 * only when all are present, so callers can use every field without null checks. Otherwise it
 * throws a NullPointerException naming the first view not found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RView;

public final class TabItemViewLayoutBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final DTextView nameView;

  @NonNull
  public final TextView newView;

  @NonNull
  public final RView unreadView;

  @NonNull
  private final ConstraintLayout rootLayout;

  private TabItemViewLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconView, @NonNull DTextView nameView,
      @NonNull TextView newView, @NonNull RView unreadView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.nameView = nameView;
    this.newView = newView;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the return value is the tab item root. It is then added
    // by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "tabItemIcon";
      AppCompatImageView iconView = rootView.findViewById(R.id.tab_item_icon);
      if (iconView == null) {
        break missingId;
      }

      missingId = "tabItemName";
      DTextView nameView = rootView.findViewById(R.id.tab_item_name);
      if (nameView == null) {
        break missingId;
      }

      missingId = "tabItemNew";
      TextView newView = rootView.findViewById(R.id.tab_item_new);
      if (newView == null) {
        break missingId;
      }

      missingId = "tabUnread";
      // tabUnread is already camelCase, so its reported name matches the ID as written, unlike
      // tab_item_new, which is reported as "tabItemNew".
      RView unreadView = rootView.findViewById(R.id.tabUnread);
      if (unreadView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new TabItemViewLayoutBinding((ConstraintLayout) rootView, iconView, nameView, newView,
          unreadView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
