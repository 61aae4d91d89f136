/*
 * Binds the adapter_live_playback_expand_group_item_layout resource: a LinearLayout root with an
 * arrow image and a title text. The inflate overloads produce the tree and defer to bind. Bind
 * finds the two views in a fixed order and throws if either is missing.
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

public final class AdapterLivePlaybackExpandGroupItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectTitleArrowIv;

  @NonNull
  public final TextView titleTv;

  private AdapterLivePlaybackExpandGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectTitleArrowIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.selectTitleArrowIv = selectTitleArrowIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLivePlaybackExpandGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLivePlaybackExpandGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_live_playback_expand_group_item_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLivePlaybackExpandGroupItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // The reported names follow the resource IDs, so a missing arrow is reported as
    // ivSelectTitleArrow and a missing title as tvSelectTitle, not as the field names.
    missingId: {
      missingId = "ivSelectTitleArrow";
      ImageView selectTitleArrowIv = rootView.findViewById(R.id.iv_select_title_arrow);
      if (selectTitleArrowIv == null) {
        break missingId;
      }

      missingId = "tvSelectTitle";
      TextView titleTv = rootView.findViewById(R.id.tv_select_title);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new AdapterLivePlaybackExpandGroupItemLayoutBinding((LinearLayout) rootView,
          selectTitleArrowIv, titleTv);
    }
    // Only a break from the block gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
