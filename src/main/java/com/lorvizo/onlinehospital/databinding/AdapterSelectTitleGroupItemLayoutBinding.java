/*
 * Binds the adapter_select_title_group_item_layout tree, a LinearLayout root holding an arrow
 * ImageView and a title TextView. inflate builds the tree and hands it to bind. bind resolves both
 * children in a fixed order, arrow first, and constructs the binding only if both exist.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterSelectTitleGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectTitleArrow;

  @NonNull
  public final TextView tvSelectTitle;

  private AdapterSelectTitleGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectTitleArrow, @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.ivSelectTitleArrow = ivSelectTitleArrow;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectTitleGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns a detached root with no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectTitleGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams suited to that
    // parent. Attaching, if requested, is a separate addView call.
    View root = inflater.inflate(R.layout.adapter_select_title_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTitleGroupItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      // The order of lookups shapes the message. If both views are absent, only ivSelectTitleArrow
      // is reported, because the first break skips the second lookup.
      id = R.id.iv_select_title_arrow;
      ImageView ivSelectTitleArrow = rootView.findViewById(id);
      if (ivSelectTitleArrow == null) {
        missingId = "ivSelectTitleArrow";
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        missingId = "tvSelectTitle";
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after both lookups have succeeded, so a
      // wrong root type shows up as ClassCastException rather than a missing-view error.
      return new AdapterSelectTitleGroupItemLayoutBinding((LinearLayout) rootView,
          ivSelectTitleArrow, tvSelectTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
