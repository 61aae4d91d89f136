/*
 * Holds the group-name label and the edit and delete labels of one item_manage_group_list row,
 * under a RelativeLayout root. Each inflate overload passes its tree to bind, which checks the
 * three views in order and builds the binding only when all of them are found.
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

public final class ItemManageGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView deleteButton;

  @NonNull
  public final MediumBoldTextView editButton;

  @NonNull
  public final MediumBoldTextView groupName;

  /**
   * All three view parameters are MediumBoldTextView, so the compiler cannot catch a mix-up; bind
   * passes delete, then edit, then name, matching this order.
   */
  private ItemManageGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView deleteButton, @NonNull MediumBoldTextView editButton,
      @NonNull MediumBoldTextView groupName) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is forced here so that the inflated row, not the parent, is returned; when
    // attachToParent is true, the row is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.item_manage_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageGroupListBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported if it is missing.
    String missingId;
    // If tvEditGroup is absent, tvDeleteGroup has already matched, the break fires with missingId
    // set to tvEditGroup, and tvGroupName is never looked up.
    missingId: {
      missingId = "tvDeleteGroup";
      MediumBoldTextView deleteButton = rootView.findViewById(R.id.tvDeleteGroup);
      if (deleteButton == null) {
        break missingId;
      }

      missingId = "tvEditGroup";
      MediumBoldTextView editButton = rootView.findViewById(R.id.tvEditGroup);
      if (editButton == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      MediumBoldTextView groupName = rootView.findViewById(R.id.tvGroupName);
      if (groupName == null) {
        break missingId;
      }

      return new ItemManageGroupListBinding((RelativeLayout) rootView, deleteButton, editButton,
          groupName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
