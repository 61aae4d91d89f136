/*
 * Wraps one inflated item_team_create_tips_purpose layout and holds its single text view as a
 * final field, so callers reach the child without their own lookup. Both inflate overloads build
 * the view tree and end in bind, which is also the entry point for a tree that was inflated
 * elsewhere.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamCreateTipsPurposeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTeamTipsPurposeContent;

  private ItemTeamCreateTipsPurposeBinding(LinearLayout rootView,
      TextView tvTeamTipsPurposeContent) {
    this.rootView = rootView;
    this.tvTeamTipsPurposeContent = tvTeamTipsPurposeContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTeamCreateTipsPurposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeamCreateTipsPurposeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching happens below only when asked, and attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_team_create_tips_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeamCreateTipsPurposeBinding bind(View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_team_tips_purpose_content;
      TextView tvTeamTipsPurposeContent = rootView.findViewById(id);
      if (tvTeamTipsPurposeContent == null) {
        missingId = "tvTeamTipsPurposeContent";
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new ItemTeamCreateTipsPurposeBinding((LinearLayout) rootView,
          tvTeamTipsPurposeContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
