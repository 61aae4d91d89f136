/*
 * Holds references for the item_team_service_data_title layout, whose root is a ConstraintLayout.
 * It holds a nested binding for an included filter-title layout and one title text view. The
 * inflate overloads build the tree and call bind, which finds the included root, wraps it in its
 * own binding and then finds the title. If a lookup here returns null, bind throws
 * NullPointerException naming that id.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamServiceDataTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than the raw view, so callers reach its
   * children through this field.
   */
  @NonNull
  public final ItemTeamLayoutServiceDataFilterTitleBinding filterTitle;

  @NonNull
  public final TextView title;

  private ItemTeamServiceDataTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTeamLayoutServiceDataFilterTitleBinding filterTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamServiceDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamServiceDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_service_data_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamServiceDataTitleBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Only the included root and the title are looked up here. A null from either breaks to the
    // throw, which names the view recorded just before the failed lookup.
    missingId: {
      id = R.id.item_team_layout_filter_title;
      missingId = "itemTeamLayoutFilterTitle";
      View itemTeamLayoutFilterTitle = rootView.findViewById(id);
      if (itemTeamLayoutFilterTitle == null) {
        break missingId;
      }
      // Runs only after the included root is confirmed non-null. That root goes to the nested
      // class's bind, which does its own lookups before the title is searched for.
      ItemTeamLayoutServiceDataFilterTitleBinding filterTitle = ItemTeamLayoutServiceDataFilterTitleBinding.bind(itemTeamLayoutFilterTitle);

      id = R.id.tv_team_service_title;
      missingId = "tvTeamServiceTitle";
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups succeed.
      return new ItemTeamServiceDataTitleBinding((ConstraintLayout) rootView, filterTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
