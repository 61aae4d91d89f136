/*
 * Binds fragment_reply_hot_layout, a RelativeLayout root with a ListView and a TextView for the
 * empty state. Both inflate overloads funnel into bind, which requires both ids and casts the
 * root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentReplyHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * bind assigns the lookup at fragment_reply_hot_rv_recommend to this type, so the layout must
   * declare a ListView or subclass there.
   */
  @NonNull
  public final ListView recommendList;

  @NonNull
  public final TextView emptyText;

  private FragmentReplyHotLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ListView recommendList, @NonNull TextView emptyText) {
    this.rootLayout = rootLayout;
    this.recommendList = recommendList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentReplyHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reply_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyHotLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    // recommendList is checked before emptyText, so the message names fragmentReplyHotRvRecommend
    // when both are missing.
    missingId: {
      missingId = "fragmentReplyHotRvRecommend";
      ListView recommendList = rootView.findViewById(R.id.fragment_reply_hot_rv_recommend);
      if (recommendList == null) {
        break missingId;
      }

      missingId = "fragmentReplyHotTvEmpty";
      TextView emptyText = rootView.findViewById(R.id.fragment_reply_hot_tv_empty);
      if (emptyText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root element is not a RelativeLayout.
      return new FragmentReplyHotLayoutBinding((RelativeLayout) rootView, recommendList, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
