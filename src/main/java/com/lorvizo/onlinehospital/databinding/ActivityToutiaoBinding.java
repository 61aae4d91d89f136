/*
 * Wraps activity_toutiao, a LinearLayout holding an add-channel ImageView, two RecyclerViews, a
 * SmartRefreshLayout and two plain Views. The RecyclerViews have ids toutiao_recyclerview and
 * toutiao_recyclerview_channel. bind finds the six views in turn and builds the binding only when
 * all exist; otherwise it throws, naming the first one absent. Field names differ from the names
 * in the message, so an error names the id form, such as toutiaoAddChannelIv, not the field
 * addChannelIcon.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityToutiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addChannelIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView channelRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so callers get no subclass methods. It holds whatever view has id
   * toutiao_stripe_view.
   */
  @NonNull
  public final View stripeView;

  @NonNull
  public final View lineView;

  /**
   * recyclerView and channelRecyclerView share a type, so their order in the call from bind must
   * match these parameters. A swap would compile but give each field the other list.
   */
  private ActivityToutiaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addChannelIcon, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView channelRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View stripeView, @NonNull View lineView) {
    this.rootView = rootView;
    this.addChannelIcon = addChannelIcon;
    this.recyclerView = recyclerView;
    this.channelRecyclerView = channelRecyclerView;
    this.refreshLayout = refreshLayout;
    this.stripeView = stripeView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToutiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches. addView below attaches the root when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_toutiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToutiaoBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.toutiao_add_channel_iv;
      missingId = "toutiaoAddChannelIv";
      ImageView addChannelIcon = rootView.findViewById(id);
      if (addChannelIcon == null) {
        break missingId;
      }

      id = R.id.toutiao_recyclerview;
      missingId = "toutiaoRecyclerview";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toutiao_recyclerview_channel;
      missingId = "toutiaoRecyclerviewChannel";
      RecyclerView channelRecyclerView = rootView.findViewById(id);
      if (channelRecyclerView == null) {
        break missingId;
      }

      id = R.id.toutiao_refreshLayout;
      missingId = "toutiaoRefreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toutiao_stripe_view;
      missingId = "toutiaoStripeView";
      View stripeView = rootView.findViewById(id);
      if (stripeView == null) {
        break missingId;
      }

      // The last lookup uses view_line. If that view is absent, the five views already found are
      // dropped and the message reads Missing required view with ID: viewLine.
      id = R.id.view_line;
      missingId = "viewLine";
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      return new ActivityToutiaoBinding((LinearLayout) rootView, addChannelIcon, recyclerView,
          channelRecyclerView, refreshLayout, stripeView, lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
