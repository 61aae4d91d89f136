/*
 * Wraps the friend-message tab item layout, exposing its item container, count text and title
 * through final fields set once in the private constructor. Callers either inflate, which creates
 * the views and then calls bind, or pass an existing root to bind directly. Both paths check all
 * three children before the binding is built.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

public final class LayoutTabItemFriendMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rllItem;

  @NonNull
  public final RTextView tvNum;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private LayoutTabItemFriendMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rllItem, @NonNull RTextView tvNum,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.rllItem = rllItem;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into LayoutParams,
    // so the container it is later added to decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_item_friend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemFriendMessageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    // Lookups run in field order, so when several children are missing only the first is named,
    // starting with rllItem; the name reported is the Java field name, not the resource ID.
    missingId: {
      RelativeLayout rllItem = rootView.findViewById(R.id.rllItem);
      if (rllItem == null) {
        id = "rllItem";
        break missingId;
      }

      RTextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        id = "tvNum";
        break missingId;
      }

      MediumBoldTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutTabItemFriendMessageBinding((FrameLayout) rootView, rllItem, tvNum, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
