/*
 * Binds the topic-notice tab item layout, keeping its RelativeLayout root, title text and
 * indicator view in final fields. Callers go through inflate, which inflates and optionally
 * attaches before calling bind, or call bind on a root they already hold. Either way, a missing
 * child stops construction with an exception naming it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class LayoutTabItemTopicNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final View viewIndicator;

  private LayoutTabItemTopicNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTabTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemTopicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemTopicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached here; attaching is done explicitly
    // below so the returned view is the layout root.
    View root = inflater.inflate(R.layout.layout_tab_item_topic_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemTopicNoticeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String id;
    missingId: {
      TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
      if (tvTabTitle == null) {
        id = "tvTabTitle";
        break missingId;
      }

      // Checked only after the title is found, so a layout missing both views reports tvTabTitle.
      View viewIndicator = rootView.findViewById(R.id.view_indicator);
      if (viewIndicator == null) {
        id = "viewIndicator";
        break missingId;
      }

      // Root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new LayoutTabItemTopicNoticeBinding((RelativeLayout) rootView, tvTabTitle,
          viewIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
