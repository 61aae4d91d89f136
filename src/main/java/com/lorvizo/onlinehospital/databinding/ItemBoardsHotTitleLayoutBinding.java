/*
 * Binds the item_boards_hot_title_layout layout, a ConstraintLayout root holding a plain TextView
 * and a MediumBoldTextView. Either inflate overload inflates the tree without attaching,
 * optionally adds it to parent, then calls bind. bind checks that both children exist before the
 * private constructor stores them.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemBoardsHotTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotTitle;

  /**
   * Typed as MediumBoldTextView, so the view under tv_tag must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tag;

  private ItemBoardsHotTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotTitle, @NonNull MediumBoldTextView tag) {
    this.rootView = rootView;
    this.hotTitle = hotTitle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardsHotTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters; the caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardsHotTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boards_hot_title_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardsHotTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each view's name is recorded before its lookup, so the exception names the first missing one.
    missingId: {
      id = R.id.tv_hot_title;
      missingId = "tvHotTitle";
      TextView hotTitle = rootView.findViewById(id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      missingId = "tvTag";
      MediumBoldTextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; getRoot relies on it to return that type.
      return new ItemBoardsHotTitleLayoutBinding((ConstraintLayout) rootView, hotTitle, tag);
    }
    // Example: if neither child exists, tvHotTitle is checked first and is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
