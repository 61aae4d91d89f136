/*
 * Binds the item_group_select_list layout, whose RelativeLayout root holds one MediumBoldTextView
 * for the group name. inflate creates the layout and delegates to bind, which resolves the single
 * child by id and either wraps it with the root or throws.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemGroupSelectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView groupName;

  private ItemGroupSelectListBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView groupName) {
    this.rootView = rootView;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSelectListBinding bind(@NonNull View rootView) {
    // The name set before a failed lookup is the one reported as missing.
    String missingId;
    missingId: {
      missingId = "tvGroupName";
      MediumBoldTextView groupName = rootView.findViewById(R.id.tvGroupName);
      if (groupName == null) {
        break missingId;
      }

      // Only the child is checked by id; a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ItemGroupSelectListBinding((RelativeLayout) rootView, groupName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
