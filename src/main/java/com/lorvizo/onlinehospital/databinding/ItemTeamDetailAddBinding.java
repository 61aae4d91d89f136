/*
 * Binds the item_team_detail_add layout, whose ConstraintLayout root holds a linear layout, a
 * title text view and a plain View. inflate builds the tree and delegates to bind, which resolves
 * the three children in turn and either builds the binding or throws with the name of the first
 * one it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamDetailAddBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout llTeamAdd;

  public final TextView tvTeamTitle;

  public final View viewTeamLine;

  /**
   * Private; only bind creates instances, after all three children are found.
   */
  private ItemTeamDetailAddBinding(ConstraintLayout rootView, LinearLayout llTeamAdd,
      TextView tvTeamTitle, View viewTeamLine) {
    this.rootView = rootView;
    this.llTeamAdd = llTeamAdd;
    this.tvTeamTitle = tvTeamTitle;
    this.viewTeamLine = viewTeamLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTeamDetailAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeamDetailAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens below only when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_detail_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeamDetailAddBinding bind(View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // This id is read from com.selrero.perfectdoctor.R, not from this package's R. The lookup
      // only succeeds if that constant equals the id the layout assigns.
      id = com.selrero.perfectdoctor.R.id.ll_team_add;
      LinearLayout llTeamAdd = rootView.findViewById(id);
      if (llTeamAdd == null) {
        missingId = "llTeamAdd";
        break missingId;
      }

      // From this lookup on, ids come from this package's R again.
      id = R.id.tv_team_title;
      TextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        missingId = "tvTeamTitle";
        break missingId;
      }

      id = R.id.view_team_line;
      View viewTeamLine = rootView.findViewById(id);
      if (viewTeamLine == null) {
        missingId = "viewTeamLine";
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException even though every child was found.
      return new ItemTeamDetailAddBinding((ConstraintLayout) rootView, llTeamAdd, tvTeamTitle,
          viewTeamLine);
    }
    // Only reachable via a break; for example, a layout missing both tv_team_title and
    // view_team_line reports only tvTeamTitle, since that check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
