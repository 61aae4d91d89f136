/*
 * Binds view_tag_item_layout, a RelativeLayout root with a single DTextView found by tv_tag.
 * inflate creates the tree and calls bind, which returns a binding only if that view exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class ViewTagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DTextView tvTag;

  private ViewTagItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull DTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. It is added to the parent only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The cast to DTextView happens before the null check and throws ClassCastException if the
      // tv_tag view is of another class.
      DTextView tvTag = (DTextView) rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        missingId = "tvTag";
        break missingId;
      }

      return new ViewTagItemLayoutBinding((RelativeLayout) rootView, tvTag);
    }
    // Reached only when tv_tag is absent, giving "Missing required view with ID: tvTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
