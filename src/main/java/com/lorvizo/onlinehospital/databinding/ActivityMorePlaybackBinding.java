/*
 * Binds activity_more_playback, whose root is a ConstraintLayout, to nine typed child fields. The
 * children are two RecyclerViews, a SmartRefreshLayout, two LinearLayouts, an RTextView, an
 * ImageView, a plain View and a RelativeLayout. inflate hands the inflated tree to bind, which
 * performs nine findViewById lookups in field order and stops at the first null, throwing with
 * that view's name. Only when all nine succeed does bind cast the root and build the binding, so a
 * partially filled instance never exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMorePlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addChannelImage;

  @NonNull
  public final LinearLayout addChannelLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView playbackRecyclerView;

  @NonNull
  public final RTextView recommendText;

  @NonNull
  public final RecyclerView channelRecyclerView;

  /**
   * This field is typed as plain View, so any view class declared under stripe_view is accepted
   * without a cast failure.
   */
  @NonNull
  public final View stripeView;

  /**
   * This is a RelativeLayout found under the id tab_layout, yet it is reported as tabLayout.
   * ActivityLorvizoLiveBinding reports that same name for its TabLayout under the separate id
   * tabLayout, so the message alone does not show which binding failed.
   */
  @NonNull
  public final RelativeLayout tabContainer;

  private ActivityMorePlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addChannelImage, @NonNull LinearLayout addChannelLayout,
      @NonNull LinearLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView playbackRecyclerView, @NonNull RTextView recommendText,
      @NonNull RecyclerView channelRecyclerView, @NonNull View stripeView,
      @NonNull RelativeLayout tabContainer) {
    this.rootView = rootView;
    this.addChannelImage = addChannelImage;
    this.addChannelLayout = addChannelLayout;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.playbackRecyclerView = playbackRecyclerView;
    this.recommendText = recommendText;
    this.channelRecyclerView = channelRecyclerView;
    this.stripeView = stripeView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params here. The method returns the layout's own root, and
    // attaching is done separately when requested.
    View root = inflater.inflate(R.layout.activity_more_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorePlaybackBinding bind(@NonNull View rootView) {
    // missingId is reassigned before each of the nine lookups, so after a break it holds the name
    // of the view that was just found missing.
    String missingId;
    missingId: {
      missingId = "addChannelIv";
      ImageView addChannelImage = rootView.findViewById(R.id.add_channel_iv);
      if (addChannelImage == null) {
        break missingId;
      }

      missingId = "addChannelLayout";
      LinearLayout addChannelLayout = rootView.findViewById(R.id.add_channel_layout);
      if (addChannelLayout == null) {
        break missingId;
      }

      missingId = "liveMorePlaybackEmptyLay";
      LinearLayout emptyLayout = rootView.findViewById(R.id.live_more_playback_empty_lay);
      if (emptyLayout == null) {
        break missingId;
      }

      // ActivityMoreLiveBinding looks up this same id, more_live_refreshLayout, and reports it
      // under the same name, moreLiveRefreshLayout.
      missingId = "moreLiveRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.more_live_refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "morePlaybackRecyclerview";
      RecyclerView playbackRecyclerView = rootView.findViewById(R.id.more_playback_recyclerview);
      if (playbackRecyclerView == null) {
        break missingId;
      }

      missingId = "recommendTv";
      RTextView recommendText = rootView.findViewById(R.id.recommend_tv);
      if (recommendText == null) {
        break missingId;
      }

      missingId = "recyclerviewChannel";
      RecyclerView channelRecyclerView = rootView.findViewById(R.id.recyclerview_channel);
      if (channelRecyclerView == null) {
        break missingId;
      }

      missingId = "stripeView";
      View stripeView = rootView.findViewById(R.id.stripe_view);
      if (stripeView == null) {
        break missingId;
      }

      missingId = "tabLayout";
      RelativeLayout tabContainer = rootView.findViewById(R.id.tab_layout);
      if (tabContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityMorePlaybackBinding((ConstraintLayout) rootView, addChannelImage,
          addChannelLayout, emptyLayout, refreshLayout, playbackRecyclerView, recommendText,
          channelRecyclerView, stripeView, tabContainer);
    }
    // For example, if every view exists except recyclerview_channel, the first six lookups pass
    // and the message ends in recyclerviewChannel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
