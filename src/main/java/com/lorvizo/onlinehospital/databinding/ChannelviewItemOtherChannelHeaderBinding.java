/*
 * Holds the header layout's root RelativeLayout and its two TextViews so callers can reach them as
 * fields instead of repeating lookups. Either inflate overload builds the views from the layout
 * resource and passes the root to bind. bind finds each child by ID and creates the instance
 * through the private constructor. Every field is final, so one binding stays tied to one view
 * tree.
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

public final class ChannelviewItemOtherChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allChannelSubTitleTv;

  @NonNull
  public final TextView allChannelTitleTv;

  private ChannelviewItemOtherChannelHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allChannelSubTitleTv, @NonNull TextView allChannelTitleTv) {
    this.rootView = rootView;
    this.allChannelSubTitleTv = allChannelSubTitleTv;
    this.allChannelTitleTv = allChannelTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ChannelviewItemOtherChannelHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelviewItemOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channelview_item_other_channel_header, parent, false);
    // The inflater is told not to attach, so bind receives the layout's own root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelviewItemOtherChannelHeaderBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.all_channel_sub_title_tv;
      TextView allChannelSubTitleTv = rootView.findViewById(id);
      if (allChannelSubTitleTv == null) {
        missingId = "allChannelSubTitleTv";
        break missingId;
      }

      id = R.id.all_channel_title_tv;
      TextView allChannelTitleTv = rootView.findViewById(id);
      if (allChannelTitleTv == null) {
        missingId = "allChannelTitleTv";
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the given view to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ChannelviewItemOtherChannelHeaderBinding((RelativeLayout) rootView,
          allChannelSubTitleTv, allChannelTitleTv);
    }
    // Reached only through a break, so missingId holds the first field whose view was absent. If
    // the first lookup fails, the second is never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
