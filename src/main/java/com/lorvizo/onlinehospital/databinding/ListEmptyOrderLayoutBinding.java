/*
 * Binds the empty-order list layout, giving typed access to an inner LinearLayout and its title
 * text under a LinearLayout root. inflate produces the view tree, attaches it to parent only on
 * request, and then runs bind. bind resolves both children by ID in field order and returns a
 * binding only when both are found.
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

public final class ListEmptyOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID under the root; it is public, while rootView is private and reached only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout listEmptyOrderLayoutLl;

  @NonNull
  public final TextView listEmptyOrderLayoutTvTitle;

  private ListEmptyOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listEmptyOrderLayoutLl,
      @NonNull TextView listEmptyOrderLayoutTvTitle) {
    this.rootView = rootView;
    this.listEmptyOrderLayoutLl = listEmptyOrderLayoutLl;
    this.listEmptyOrderLayoutTvTitle = listEmptyOrderLayoutTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_empty_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyOrderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    missingId: {
      // If the root itself carried this ID, findViewById would return the root, since the search
      // includes the view it is called on.
      LinearLayout listEmptyOrderLayoutLl = rootView.findViewById(R.id.list_empty_order_layout_ll);
      if (listEmptyOrderLayoutLl == null) {
        id = "listEmptyOrderLayoutLl";
        break missingId;
      }

      TextView listEmptyOrderLayoutTvTitle = rootView.findViewById(R.id.list_empty_order_layout_tv_title);
      if (listEmptyOrderLayoutTvTitle == null) {
        id = "listEmptyOrderLayoutTvTitle";
        break missingId;
      }

      return new ListEmptyOrderLayoutBinding((LinearLayout) rootView, listEmptyOrderLayoutLl,
          listEmptyOrderLayoutTvTitle);
    }
    // For example, a layout with the container but no title throws with a message ending in
    // listEmptyOrderLayoutTvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
