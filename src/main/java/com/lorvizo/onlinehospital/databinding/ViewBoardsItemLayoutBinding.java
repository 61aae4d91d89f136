/*
 * Binds view_boards_item_layout, a ConstraintLayout root holding one DTextView with ID tv_tag. The
 * one-argument inflate passes a null parent and no attachment to the three-argument form. That
 * form inflates the layout and then calls bind, where the lookup and the root cast happen.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class ViewBoardsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DTextView tvTag;

  private ViewBoardsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_boards_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoardsItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tv_tag;
    DTextView tvTag = (DTextView) rootView.findViewById(id);
    if (tvTag == null) {
      String missingId = "tvTag";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a ConstraintLayout, and any other root type throws
    // ClassCastException.
    return new ViewBoardsItemLayoutBinding((ConstraintLayout) rootView, tvTag);
  }
}
