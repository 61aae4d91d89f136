/*
 * Binds the activity_wait_friends layout to a RelativeLayout root and six children, among them the
 * custom EmptyView and DTextView types and a SmartRefreshLayout. Each child is kept in a public
 * final field. Both inflate overloads build the tree and hand it to bind, which looks the ids up
 * in field order. It stops at the first null result and throws with that field's name. A returned
 * instance therefore has every field set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWaitFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * Declared as EmptyView, so the view found under layout_empty must be that type; findViewById's
   * generic result is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final DTextView tvTitle;

  private ActivityWaitFriendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftBack,
      @NonNull EmptyView layoutEmpty, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull DTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.layoutEmpty = layoutEmpty;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller is left to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root; addView then attaches it
    // only when attachToParent is true, and on that path parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wait_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the exception reports the first missing view.
    String missingName;
    missingId: {
      missingName = "ivLeftBack";
      // Ids come from three R classes: com.selrero.perfectdoctor.R for ivLeftBack and
      // smartRefreshLayout, com.selrero.imui.R for tvTitle, and this module's R for the rest.
      ImageView ivLeftBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      missingName = "layoutEmpty";
      EmptyView layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      missingName = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingName = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingName = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingName = "tvTitle";
      // The assignment to DTextView checks the type at run time; a view of another class under
      // this id throws ClassCastException, not the missing-view exception.
      DTextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityWaitFriendsBinding((RelativeLayout) rootView, ivLeftBack, layoutEmpty,
          rlTitle, rvList, smartRefreshLayout, tvTitle);
    }
    // Only a break leads here, so missingName names the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
