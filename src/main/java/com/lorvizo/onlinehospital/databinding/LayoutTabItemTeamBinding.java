/*
 * Gives typed access to the team tab item layout: a title text and an indicator view inside a
 * RelativeLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * both children and builds the binding only when both exist.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class LayoutTabItemTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final View viewIndicator;

  private LayoutTabItemTeamBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabTitle,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static LayoutTabItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemTeamBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    missingId: {
      // findViewById searches the root and all its descendants, so the title may sit at any depth
      // under the root.
      TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
      if (tvTabTitle == null) {
        id = "tvTabTitle";
        break missingId;
      }

      View viewIndicator = rootView.findViewById(R.id.view_indicator);
      if (viewIndicator == null) {
        id = "viewIndicator";
        break missingId;
      }

      return new LayoutTabItemTeamBinding((RelativeLayout) rootView, tvTabTitle, viewIndicator);
    }
    // A missing view surfaces as NullPointerException, with the field name appended to a fixed
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
