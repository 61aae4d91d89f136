/*
 * Binds the five views of the activity_add_friends layout, a back image, two LinearLayout rows, a
 * title bar and its DTextView title, to typed fields of one object. inflate builds the tree and
 * passes the root to bind. bind finds each view by id, throws naming the first one absent, and
 * otherwise casts the root to LinearLayout and constructs the binding.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class ActivityAddFriendsBinding implements ViewBinding {
  /**
   * Unlike a RelativeLayout root, this one is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llAddFriends;

  @NonNull
  public final LinearLayout llAddNews;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final DTextView tvTitle;

  private ActivityAddFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftBack,
      @NonNull LinearLayout llAddFriends, @NonNull LinearLayout llAddNews,
      @NonNull RelativeLayout rlTitle, @NonNull DTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.llAddFriends = llAddFriends;
    this.llAddNews = llAddNews;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the check below; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    // Holds the name of the last view looked up, reported if it is missing
    String missingId;
    // Any break jumps past the return to the throw, so only the first missing view is named.
    missingId: {
      missingId = "ivLeftBack";
      ImageView ivLeftBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      missingId = "llAddFriends";
      LinearLayout llAddFriends = rootView.findViewById(R.id.ll_add_friends);
      if (llAddFriends == null) {
        break missingId;
      }

      missingId = "llAddNews";
      LinearLayout llAddNews = rootView.findViewById(R.id.ll_add_news);
      if (llAddNews == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tvTitle's id comes from com.selrero.imui.R and ivLeftBack's from
      // com.selrero.perfectdoctor.R; the rest use this package's R.
      DTextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given the rlTitle bar instead of the root.
      return new ActivityAddFriendsBinding((LinearLayout) rootView, ivLeftBack, llAddFriends,
          llAddNews, rlTitle, tvTitle);
    }
    // If iv_left_back is absent, the message ends with ivLeftBack and none of the other four ids
    // is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
