/*
 * Maps the item_suggest_themes_layout tree onto an icon field and a MediumBoldTextView name field
 * under a RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind
 * looks up the icon and then the name, returns the binding when both exist, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemSuggestThemesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediumBoldTextView name;

  private ItemSuggestThemesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull MediumBoldTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestThemesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestThemesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, not by the inflater, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_themes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestThemesLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, remember its name and leave the block.
    int id;
    String missingName;
    // The icon is checked before the name, so when both are missing only ivIcon is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        missingName = "ivIcon";
        break missingId;
      }

      id = R.id.tv_name;
      // A tv_name view of any class other than MediumBoldTextView throws ClassCastException here.
      MediumBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        missingName = "tvName";
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException at this
      // point.
      return new ItemSuggestThemesLayoutBinding((RelativeLayout) rootView, icon, name);
    }
    // For example, a layout missing only tv_name throws with a message ending in tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
