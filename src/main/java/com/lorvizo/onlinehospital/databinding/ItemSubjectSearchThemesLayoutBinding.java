/*
 * Binds the item_subject_search_themes_layout tree to two typed fields, a selection icon and a
 * name label, under a ConstraintLayout root. The inflate overloads create the tree and call bind.
 * bind looks up the two children by their camelCase ids and builds the binding, or throws a
 * NullPointerException naming the one it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemSubjectSearchThemesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id, ivThemesSelected, which is the name that appears in the
   * missing-view message.
   */
  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView themesName;

  private ItemSubjectSearchThemesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedIcon, @NonNull TextView themesName) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.themesName = themesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectSearchThemesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectSearchThemesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at the addView
    // call below.
    View root = inflater.inflate(R.layout.item_subject_search_themes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectSearchThemesLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, remember its name and leave the block.
    int id;
    String missingName;
    missingId: {
      // The ids here are camelCase, so each reported missingName matches its id name exactly.
      id = R.id.ivThemesSelected;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        missingName = "ivThemesSelected";
        break missingId;
      }

      id = R.id.tvThemesName;
      TextView themesName = rootView.findViewById(id);
      if (themesName == null) {
        missingName = "tvThemesName";
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after both children are found.
      return new ItemSubjectSearchThemesLayoutBinding((ConstraintLayout) rootView, selectedIcon,
          themesName);
    }
    // For example, a tree that has ivThemesSelected but not tvThemesName throws with a message
    // ending in tvThemesName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
