/*
 * Holds references to the seven child views of the item_team_permission_dialog layout, whose root
 * is a LinearLayout. It looks up the same ids as ItemTeamPermissionBinding except the checkbox and
 * the main title. The inflate overloads create the view tree and hand it to bind. bind resolves
 * each child in a fixed order and throws NullPointerException naming the first id not found.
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

public final class ItemTeamPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so callers obtain instances only through bind or inflate, with every view already
   * checked non-null.
   */
  private ItemTeamPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout otherNoPsContent, @NonNull LinearLayout otherPsContent,
      @NonNull TextView attention, @NonNull TextView desc, @NonNull TextView otherNoPsTitle,
      @NonNull TextView otherPsTitle, @NonNull TextView otherTitle) {
    this.rootView = rootView;
    this.otherNoPsContent = otherNoPsContent;
    this.otherPsContent = otherPsContent;
    this.attention = attention;
    this.desc = desc;
    this.otherNoPsTitle = otherNoPsTitle;
    this.otherPsTitle = otherPsTitle;
    this.otherTitle = otherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. addView below attaches it, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPermissionDialogBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // A failed lookup leaves this labeled block early and falls through to the throw. The reported
    // name is the one set just before that lookup: if tv_team_permission_desc is absent, the three
    // earlier lookups succeed and the message ends in tvTeamPermissionDesc.
    missingId: {
      id = R.id.ll_team_permission_other_no_ps_content;
      missingId = "llTeamPermissionOtherNoPsContent";
      // findViewById checks rootView itself and all its descendants. A view with the right id but
      // the wrong type throws ClassCastException here rather than reaching the missing-view error.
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

      // Runs only after all seven lookups succeed. The root cast to LinearLayout is the last
      // check, so a different root type fails here.
      return new ItemTeamPermissionDialogBinding((LinearLayout) rootView, otherNoPsContent,
          otherPsContent, attention, desc, otherNoPsTitle, otherPsTitle, otherTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
