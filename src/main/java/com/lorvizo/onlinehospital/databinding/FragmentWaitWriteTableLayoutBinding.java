/*
 * Holds typed references into an inflated fragment_wait_write_table_layout tree whose root is a
 * RelativeLayout. The tree has a bottom LinearLayout, a content RecyclerView, two TextViews and a
 * SmartRefreshLayout. inflate creates the tree without attaching it, optionally adds it to the
 * given parent, and then calls bind. bind resolves the five children in order and throws a
 * NullPointerException naming the first missing one. Four ids come from this package's R, while
 * the refresh layout's id comes from another R class.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWaitWriteTableLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from fragment_write_table_ll_bottom. The field names here are shorter than the names
   * used in bind's error messages.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentWaitWriteTableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView contentRecyclerView,
      @NonNull TextView emptyText, @NonNull TextView remindText,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.emptyText = emptyText;
    this.remindText = remindText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitWriteTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that neither uses a parent for layout params nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitWriteTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root, so bind casts that root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_wait_write_table_layout, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitWriteTableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by name.
    String missingId;
    missingId: {
      // Reported names follow the ids in camel case, so a missing bottom layout is reported as
      // fragmentWriteTableLlBottom rather than bottomLayout.
      missingId = "fragmentWriteTableLlBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.fragment_write_table_ll_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "fragmentWriteTableRvContent";
      RecyclerView contentRecyclerView = rootView.findViewById(R.id.fragment_write_table_rv_content);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // The empty and remind texts are both TextViews, and each has its own id and its own check.
      missingId = "fragmentWriteTableTvEmpty";
      TextView emptyText = rootView.findViewById(R.id.fragment_write_table_tv_empty);
      if (emptyText == null) {
        break missingId;
      }

      missingId = "fragmentWriteTableTvRemind";
      TextView remindText = rootView.findViewById(R.id.fragment_write_table_tv_remind);
      if (remindText == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R. The layout must
      // carry a view with that id.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentWaitWriteTableLayoutBinding((RelativeLayout) rootView, bottomLayout,
          contentRecyclerView, emptyText, remindText, refreshLayout);
    }
    // Only a break leads here. If the first four views exist but the refresh layout does not, the
    // message ends in refreshLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
