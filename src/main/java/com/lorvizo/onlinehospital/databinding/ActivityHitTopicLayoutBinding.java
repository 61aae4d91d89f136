/*
 * Wraps the activity_hit_topic_layout hierarchy in typed fields for its title bar, list and
 * refresh container. inflate builds the layout and delegates to bind, which finds five ids in
 * order. Three of those ids come from this module's R and two from a second R class, and bind
 * throws on the first id that is absent. Fields are final and assigned once in the private
 * constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHitTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvNewsList;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library, whose id resolves through the
   * second R class.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleContentTv;

  /**
   * Private, so only bind calls it, and only after every argument has been checked non-null.
   */
  private ActivityHitTopicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvNewsList, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleContentTv) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.rlTop = rlTop;
    this.rvNewsList = rvNewsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContentTv = titleContentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHitTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects, while
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_hit_topic_layout, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHitTopicLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups stop at the first null. For example, a hierarchy with iv_title_left and rl_top but
      // no rv_news_list throws with rvNewsList and never checks the two ids from the second R
      // class.
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(R.id.iv_title_left);
      if (ivTitleLeft == null) {
        missingId = "ivTitleLeft";
        break missingId;
      }

      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        missingId = "rlTop";
        break missingId;
      }

      RecyclerView rvNewsList = (RecyclerView) rootView.findViewById(R.id.rv_news_list);
      if (rvNewsList == null) {
        missingId = "rvNewsList";
        break missingId;
      }

      // This id, and the title id below, come from com.selrero.perfectdoctor.R, so both must
      // remain defined in that class. The view found here must also be a SmartRefreshLayout.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      TextView titleContentTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
      if (titleContentTv == null) {
        missingId = "titleContentTv";
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all five lookups pass.
      return new ActivityHitTopicLayoutBinding((RelativeLayout) rootView, ivTitleLeft, rlTop,
          rvNewsList, swipeRefreshLayout, titleContentTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
