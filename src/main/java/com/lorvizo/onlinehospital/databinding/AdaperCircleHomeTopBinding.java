/*
 * Exposes eleven child views of the adaper_circle_home_top layout as final fields, with a
 * LinearLayout as the root. The inflate methods create the layout and pass its root to bind. bind
 * searches for the children by id in a fixed order and builds the instance only when all of them
 * are found. Every label used in the error message matches its field name, so a failure names the
 * field directly.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class AdaperCircleHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bannerHome and bannerLayout share the type MyBanner, so only their position in the constructor
   * call keeps them apart.
   */
  @NonNull
  public final MyBanner bannerHome;

  @NonNull
  public final MyBanner bannerLayout;

  @NonNull
  public final DTextView dtFriendNews;

  @NonNull
  public final DTextView dtvNewsNum;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivFriendNews;

  @NonNull
  public final RelativeLayout rlFriend;

  @NonNull
  public final RelativeLayout rlFriendNews;

  @NonNull
  public final RRelativeLayout rrlItem;

  @NonNull
  public final RTextView rtvFriendNewsNum;

  @NonNull
  public final TextView tvWaitFriend;

  /**
   * Only bind calls this, with every argument non-null. Four pairs share a type: two MyBanner, two
   * DTextView, two ImageView and two RelativeLayout. Swapping either member of a pair would
   * compile but bind each field to the other id.
   */
  private AdaperCircleHomeTopBinding(@NonNull LinearLayout rootView, @NonNull MyBanner bannerHome,
      @NonNull MyBanner bannerLayout, @NonNull DTextView dtFriendNews,
      @NonNull DTextView dtvNewsNum, @NonNull ImageView ivFriend, @NonNull ImageView ivFriendNews,
      @NonNull RelativeLayout rlFriend, @NonNull RelativeLayout rlFriendNews,
      @NonNull RRelativeLayout rrlItem, @NonNull RTextView rtvFriendNewsNum,
      @NonNull TextView tvWaitFriend) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.bannerLayout = bannerLayout;
    this.dtFriendNews = dtFriendNews;
    this.dtvNewsNum = dtvNewsNum;
    this.ivFriend = ivFriend;
    this.ivFriendNews = ivFriendNews;
    this.rlFriend = rlFriend;
    this.rlFriendNews = rlFriendNews;
    this.rrlItem = rrlItem;
    this.rtvFriendNewsNum = rtvFriendNewsNum;
    this.tvWaitFriend = tvWaitFriend;
  }

  /**
   * Returns the LinearLayout root widened to View, meeting the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLinearLayout();
  }

  @NonNull
  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  /**
   * Creates the layout without a parent, leaving the caller to attach getRoot() somewhere.
   */
  @NonNull
  public static AdaperCircleHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the returned view is the root that bind needs. If
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static AdaperCircleHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adaper_circle_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException. Example:
   * if only rrl_item is absent, the first eight lookups succeed and the ninth breaks with
   * missingId "rrlItem". rtv_friend_news_num and tv_wait_friend are never searched.
   */
  @NonNull
  public static AdaperCircleHomeTopBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn and reports the first one that is missing.
    String missingId;
    missing: {
      missingId = "bannerHome";
      MyBanner bannerHome = rootView.findViewById(R.id.banner_home);
      if (bannerHome == null) {
        break missing;
      }

      missingId = "bannerLayout";
      MyBanner bannerLayout = rootView.findViewById(R.id.banner_layout);
      if (bannerLayout == null) {
        break missing;
      }

      missingId = "dtFriendNews";
      DTextView dtFriendNews = rootView.findViewById(R.id.dt_friend_news);
      if (dtFriendNews == null) {
        break missing;
      }

      missingId = "dtvNewsNum";
      DTextView dtvNewsNum = rootView.findViewById(R.id.dtv_news_num);
      if (dtvNewsNum == null) {
        break missing;
      }

      missingId = "ivFriend";
      ImageView ivFriend = rootView.findViewById(R.id.iv_friend);
      if (ivFriend == null) {
        break missing;
      }

      missingId = "ivFriendNews";
      ImageView ivFriendNews = rootView.findViewById(R.id.iv_friend_news);
      if (ivFriendNews == null) {
        break missing;
      }

      missingId = "rlFriend";
      RelativeLayout rlFriend = rootView.findViewById(R.id.rl_friend);
      if (rlFriend == null) {
        break missing;
      }

      missingId = "rlFriendNews";
      RelativeLayout rlFriendNews = rootView.findViewById(R.id.rl_friend_news);
      if (rlFriendNews == null) {
        break missing;
      }

      missingId = "rrlItem";
      RRelativeLayout rrlItem = rootView.findViewById(R.id.rrl_item);
      if (rrlItem == null) {
        break missing;
      }

      missingId = "rtvFriendNewsNum";
      RTextView rtvFriendNewsNum = rootView.findViewById(R.id.rtv_friend_news_num);
      if (rtvFriendNewsNum == null) {
        break missing;
      }

      missingId = "tvWaitFriend";
      TextView tvWaitFriend = rootView.findViewById(R.id.tv_wait_friend);
      if (tvWaitFriend == null) {
        break missing;
      }

      // Reached only after all eleven views were found; the argument order matches the constructor
      // and the lookup order alike.
      return new AdaperCircleHomeTopBinding((LinearLayout) rootView, bannerHome, bannerLayout,
          dtFriendNews, dtvNewsNum, ivFriend, ivFriendNews, rlFriend, rlFriendNews, rrlItem,
          rtvFriendNewsNum, tvWaitFriend);
    }
    // missingId is always set when control arrives here, because the only way in is a break that
    // follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
