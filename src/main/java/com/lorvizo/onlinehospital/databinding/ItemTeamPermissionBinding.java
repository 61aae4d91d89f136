/*
 * Holds references to the nine child views of the item_team_permission layout, whose root is a
 * LinearLayout. A checkbox sits beside title, description and attention texts, plus two titled
 * containers. The inflate overloads create the tree and delegate to bind. bind finds every child
 * by id in one fixed pass and either returns a holder with all fields set or throws
 * NullPointerException for the first id it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound as a LinearLayout, so a view with this id of any other type makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout otherNoPsContent;

  @NonNull
  public final LinearLayout otherPsContent;

  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView otherNoPsTitle;

  @NonNull
  public final TextView otherPsTitle;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after all nine lookups have returned non-null
   * views.
   */
  private ItemTeamPermissionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout otherNoPsContent, @NonNull LinearLayout otherPsContent,
      @NonNull TextView attention, @NonNull TextView desc, @NonNull TextView otherNoPsTitle,
      @NonNull TextView otherPsTitle, @NonNull TextView otherTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.otherNoPsContent = otherNoPsContent;
    this.otherPsContent = otherPsContent;
    this.attention = attention;
    this.desc = desc;
    this.otherNoPsTitle = otherNoPsTitle;
    this.otherPsTitle = otherPsTitle;
    this.otherTitle = otherTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only shapes its layout params, and
    // addView below does the attaching, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_team_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPermissionBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Each step records the view's name before its lookup, so the throw after the block reports
    // the exact view that failed. With nine lookups in this order, a layout missing only
    // tv_team_permission_title passes the first eight and then reports tvTeamPermissionTitle.
    missingId: {
      id = R.id.cb_team_permission;
      missingId = "cbTeamPermission";
      // findViewById searches rootView and its descendants. A null result means no view with this
      // id exists in the tree, and a view of another type fails the cast instead.
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ll_team_permission_other_no_ps_content;
      missingId = "llTeamPermissionOtherNoPsContent";
      LinearLayout otherNoPsContent = (LinearLayout) rootView.findViewById(id);
      if (otherNoPsContent == null) {
        break missingId;
      }

      id = R.id.ll_team_permission_other_ps_content;
      missingId = "llTeamPermissionOtherPsContent";
      LinearLayout otherPsContent = (LinearLayout) rootView.findViewById(id);
      if (otherPsContent == null) {
        break missingId;
      }

      id = R.id.tv_team_permission_attention;
      missingId = "tvTeamPermissionAttention";
      TextView attention = (TextView) rootView.findViewById(id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.tv_team_permission_desc;
      missingId = "tvTeamPermissionDesc";
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_team_permission_other_no_ps_title;
      missingId = "tvTeamPermissionOtherNoPsTitle";
      TextView otherNoPsTitle = (TextView) rootView.findViewById(id);
      if (otherNoPsTitle == null) {
        break missingId;
      }

      id = R.id.tv_team_permission_other_ps_title;
      missingId = "tvTeamPermissionOtherPsTitle";
      TextView otherPsTitle = (TextView) rootView.findViewById(id);
      if (otherPsTitle == null) {
        break missingId;
      }

      id = R.id.tv_team_permission_other_title;
      missingId = "tvTeamPermissionOtherTitle";
      TextView otherTitle = (TextView) rootView.findViewById(id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.tv_team_permission_title;
      missingId = "tvTeamPermissionTitle";
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root is cast to LinearLayout here, so a
      // differently typed root throws ClassCastException.
      return new ItemTeamPermissionBinding((LinearLayout) rootView, checkBox, otherNoPsContent,
          otherPsContent, attention, desc, otherNoPsTitle, otherPsTitle, otherTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
