/*
 * Gives typed, direct access to the child views of the plvec_live_page_home_fragment layout, so
 * callers never look them up by id themselves. Control runs from either inflate overload into
 * bind, and bind calls the private constructor only after every lookup has returned a view. Each
 * instance therefore holds a complete set of non-null references, each assigned once and never
 * changed. A layout that lacks a required id never yields an instance, because bind throws
 * instead.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVMarqueeTextView;
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.polvywatch.modules.chatroom.widget.PLVECBulletinView;
import com.lorvizo.onlinehospital.polvywatch.modules.chatroom.widget.PLVECGreetingView;
import com.lorvizo.onlinehospital.polvywatch.modules.chatroom.widget.PLVECLikeIconView;
import com.lorvizo.onlinehospital.polvywatch.modules.commodity.PLVECCommodityPushLayout;
import com.lorvizo.onlinehospital.polvywatch.modules.reward.widget.PLVECRewardGiftAnimView;
import com.lorvizo.onlinehospital.polvywatch.scenes.fragments.widget.PLVECWatchInfoView;

public final class PlvecLivePageHomeFragmentBinding implements ViewBinding {
  /**
   * The same object that bind received, stored as a RelativeLayout, so the layout's outermost
   * element must be a RelativeLayout for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is final and comes from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final PLVECBulletinView bulletinLy;

  @NonNull
  public final PLVMessageRecyclerView chatMsgRv;

  @NonNull
  public final ImageView commodityIv;

  @NonNull
  public final PLVECCommodityPushLayout commodityPushLy;

  @NonNull
  public final TextView gongGaoTv;

  @NonNull
  public final PLVECGreetingView greetLy;

  @NonNull
  public final PLVECLikeIconView likeBt;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout moreLy;

  @NonNull
  public final ImageView rewardIv;

  @NonNull
  public final PLVECRewardGiftAnimView rewardLy;

  @NonNull
  public final TextView sendMsgTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final ImageView tixingIv;

  @NonNull
  public final PLVMarqueeTextView tixingMarqueeTv;

  @NonNull
  public final TextView tixingTv;

  @NonNull
  public final TextView unreadMsgTv;

  @NonNull
  public final PLVECWatchInfoView watchInfoLy;

  @NonNull
  public final PLVRoundRectLayout wenxintishiLayout;

  /**
   * Being private, the constructor can only be reached through bind, and bind gathers every
   * argument first, so no caller can build an instance with a missing view.
   */
  private PlvecLivePageHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PLVECBulletinView bulletinLy, @NonNull PLVMessageRecyclerView chatMsgRv,
      @NonNull ImageView commodityIv, @NonNull PLVECCommodityPushLayout commodityPushLy,
      @NonNull TextView gongGaoTv, @NonNull PLVECGreetingView greetLy,
      @NonNull PLVECLikeIconView likeBt, @NonNull TextView likeCountTv, @NonNull ImageView moreIv,
      @NonNull LinearLayout moreLy, @NonNull ImageView rewardIv,
      @NonNull PLVECRewardGiftAnimView rewardLy, @NonNull TextView sendMsgTv,
      @NonNull ImageView shareIv, @NonNull SwipeRefreshLayout swipeLoadView,
      @NonNull ImageView tixingIv, @NonNull PLVMarqueeTextView tixingMarqueeTv,
      @NonNull TextView tixingTv, @NonNull TextView unreadMsgTv,
      @NonNull PLVECWatchInfoView watchInfoLy, @NonNull PLVRoundRectLayout wenxintishiLayout) {
    this.rootView = rootView;
    this.bulletinLy = bulletinLy;
    this.chatMsgRv = chatMsgRv;
    this.commodityIv = commodityIv;
    this.commodityPushLy = commodityPushLy;
    this.gongGaoTv = gongGaoTv;
    this.greetLy = greetLy;
    this.likeBt = likeBt;
    this.likeCountTv = likeCountTv;
    this.moreIv = moreIv;
    this.moreLy = moreLy;
    this.rewardIv = rewardIv;
    this.rewardLy = rewardLy;
    this.sendMsgTv = sendMsgTv;
    this.shareIv = shareIv;
    this.swipeLoadView = swipeLoadView;
    this.tixingIv = tixingIv;
    this.tixingMarqueeTv = tixingMarqueeTv;
    this.tixingTv = tixingTv;
    this.unreadMsgTv = unreadMsgTv;
    this.watchInfoLy = watchInfoLy;
    this.wenxintishiLayout = wenxintishiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLivePageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from XML are dropped, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLivePageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; passing false
    // and attaching below keeps the root from being added twice.
    View root = inflater.inflate(R.layout.plvec_live_page_home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. addView runs before bind, so if bind then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLivePageHomeFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is named in the exception.
    String missingId;
    // A failed lookup breaks out of this labeled block straight to the throw below and skips every
    // later lookup, so only a full run of successes reaches the return statement.
    missingId: {
      missingId = "bulletinLy";
      // findViewById searches rootView and all its descendants. The cast applies to whatever it
      // finds, so a view with this id but another class raises ClassCastException, not the
      // missing-view exception.
      PLVECBulletinView bulletinLy = (PLVECBulletinView) rootView.findViewById(R.id.bulletin_ly);
      if (bulletinLy == null) {
        break missingId;
      }

      missingId = "chatMsgRv";
      // For example, if bulletin_ly is found but chat_msg_rv is not, missingId is "chatMsgRv" at
      // the break, giving "Missing required view with ID: chatMsgRv". That is the field name, not
      // the resource name.
      PLVMessageRecyclerView chatMsgRv = (PLVMessageRecyclerView) rootView.findViewById(R.id.chat_msg_rv);
      if (chatMsgRv == null) {
        break missingId;
      }

      missingId = "commodityIv";
      ImageView commodityIv = (ImageView) rootView.findViewById(R.id.commodity_iv);
      if (commodityIv == null) {
        break missingId;
      }

      missingId = "commodityPushLy";
      PLVECCommodityPushLayout commodityPushLy = (PLVECCommodityPushLayout) rootView.findViewById(R.id.commodity_push_ly);
      if (commodityPushLy == null) {
        break missingId;
      }

      missingId = "gongGaoTv";
      TextView gongGaoTv = (TextView) rootView.findViewById(R.id.gong_gao_tv);
      if (gongGaoTv == null) {
        break missingId;
      }

      missingId = "greetLy";
      PLVECGreetingView greetLy = (PLVECGreetingView) rootView.findViewById(R.id.greet_ly);
      if (greetLy == null) {
        break missingId;
      }

      missingId = "likeBt";
      PLVECLikeIconView likeBt = (PLVECLikeIconView) rootView.findViewById(R.id.like_bt);
      if (likeBt == null) {
        break missingId;
      }

      missingId = "likeCountTv";
      TextView likeCountTv = (TextView) rootView.findViewById(R.id.like_count_tv);
      if (likeCountTv == null) {
        break missingId;
      }

      missingId = "moreIv";
      ImageView moreIv = (ImageView) rootView.findViewById(R.id.more_iv);
      if (moreIv == null) {
        break missingId;
      }

      missingId = "moreLy";
      LinearLayout moreLy = (LinearLayout) rootView.findViewById(R.id.more_ly);
      if (moreLy == null) {
        break missingId;
      }

      missingId = "rewardIv";
      ImageView rewardIv = (ImageView) rootView.findViewById(R.id.reward_iv);
      if (rewardIv == null) {
        break missingId;
      }

      missingId = "rewardLy";
      PLVECRewardGiftAnimView rewardLy = (PLVECRewardGiftAnimView) rootView.findViewById(R.id.reward_ly);
      if (rewardLy == null) {
        break missingId;
      }

      missingId = "sendMsgTv";
      TextView sendMsgTv = (TextView) rootView.findViewById(R.id.send_msg_tv);
      if (sendMsgTv == null) {
        break missingId;
      }

      missingId = "shareIv";
      ImageView shareIv = (ImageView) rootView.findViewById(R.id.share_iv);
      if (shareIv == null) {
        break missingId;
      }

      missingId = "swipeLoadView";
      SwipeRefreshLayout swipeLoadView = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_load_view);
      if (swipeLoadView == null) {
        break missingId;
      }

      missingId = "tixingIv";
      ImageView tixingIv = (ImageView) rootView.findViewById(R.id.tixing_iv);
      if (tixingIv == null) {
        break missingId;
      }

      missingId = "tixingMarqueeTv";
      PLVMarqueeTextView tixingMarqueeTv = (PLVMarqueeTextView) rootView.findViewById(R.id.tixing_marquee_tv);
      if (tixingMarqueeTv == null) {
        break missingId;
      }

      missingId = "tixingTv";
      TextView tixingTv = (TextView) rootView.findViewById(R.id.tixing_tv);
      if (tixingTv == null) {
        break missingId;
      }

      missingId = "unreadMsgTv";
      TextView unreadMsgTv = (TextView) rootView.findViewById(R.id.unread_msg_tv);
      if (unreadMsgTv == null) {
        break missingId;
      }

      missingId = "watchInfoLy";
      PLVECWatchInfoView watchInfoLy = (PLVECWatchInfoView) rootView.findViewById(R.id.watch_info_ly);
      if (watchInfoLy == null) {
        break missingId;
      }

      missingId = "wenxintishiLayout";
      PLVRoundRectLayout wenxintishiLayout = (PLVRoundRectLayout) rootView.findViewById(R.id.wenxintishi_layout);
      if (wenxintishiLayout == null) {
        break missingId;
      }

      // The root itself is cast only here, after all child lookups, so a root of another class
      // fails with ClassCastException even when every child exists.
      return new PlvecLivePageHomeFragmentBinding((RelativeLayout) rootView, bulletinLy, chatMsgRv,
          commodityIv, commodityPushLy, gongGaoTv, greetLy, likeBt, likeCountTv, moreIv, moreLy,
          rewardIv, rewardLy, sendMsgTv, shareIv, swipeLoadView, tixingIv, tixingMarqueeTv,
          tixingTv, unreadMsgTv, watchInfoLy, wenxintishiLayout);
    }
    // Reached only through a break. missingId then holds the last name assigned, which is always
    // the view whose lookup just returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
