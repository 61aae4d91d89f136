/*
 * Holds references to the five child views of the item_team_service_data layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and delegate to bind. bind resolves
 * each child by id in a fixed order and either returns a complete holder or throws
 * NullPointerException naming the first id not found.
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
import com.ruffian.library.widget.RLinearLayout;

public final class ItemTeamServiceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout service;

  /**
   * Bound as a plain View despite the tv_ prefix on its id, so bind applies no cast and any view
   * type with that id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Also a plain View with no cast, so only its presence under rootView is checked.
   */
  @NonNull
  public final View viewBottom;

  private ItemTeamServiceDataBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout service, @NonNull View line, @NonNull TextView content,
      @NonNull TextView title, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.service = service;
    this.line = line;
    this.content = content;
    this.title = title;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamServiceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root stays detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView below attaches it, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_service_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamServiceDataBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // A null from any lookup breaks to the throw with the name set just before it. If only
    // view_team_bottom is absent, the first four lookups pass and viewTeamBottom is reported.
    missingId: {
      id = R.id.ll_team_service;
      missingId = "llTeamService";
      RLinearLayout service = (RLinearLayout) rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tv_team_line;
      missingId = "tvTeamLine";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_team_service_content;
      missingId = "tvTeamServiceContent";
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_team_service_title;
      missingId = "tvTeamServiceTitle";
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_team_bottom;
      missingId = "viewTeamBottom";
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Runs only when all five views were found. The root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemTeamServiceDataBinding((LinearLayout) rootView, service, line, content, title,
          viewBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
