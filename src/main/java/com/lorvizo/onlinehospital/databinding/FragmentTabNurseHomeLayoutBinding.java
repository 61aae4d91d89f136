/*
 * Binds the nurse home tab layout to typed fields. inflate builds the view tree from
 * fragment_tab_nurse_home_layout, optionally adds it to a parent, and then passes the root to
 * bind. bind looks up eight child views by ID. Only when every one is found does it give them,
 * with the root, to the private constructor; otherwise it throws. The resulting object keeps these
 * references in final fields, and getRoot returns the root RelativeLayout for the caller to
 * display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, so each public field refers
 * to a view that was found in the tree.
 */
public final class FragmentTabNurseHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fulfils the ViewBinding contract with the
   * narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final ImageView ivSuspension;

  @NonNull
  public final RFrameLayout layoutMsgCenter;

  @NonNull
  public final LinearLayout llStartLive;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout tabHomeTitleLay;

  @NonNull
  public final TextView tvTabHomeTitle;

  @NonNull
  public final TextView tvXiaomiaoMessage;

  private FragmentTabNurseHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeList, @NonNull ImageView ivSuspension,
      @NonNull RFrameLayout layoutMsgCenter, @NonNull LinearLayout llStartLive,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout tabHomeTitleLay,
      @NonNull TextView tvTabHomeTitle, @NonNull TextView tvXiaomiaoMessage) {
    this.rootView = rootView;
    this.homeList = homeList;
    this.ivSuspension = ivSuspension;
    this.layoutMsgCenter = layoutMsgCenter;
    this.llStartLive = llStartLive;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabHomeTitleLay = tabHomeTitleLay;
    this.tvTabHomeTitle = tvTabHomeTitle;
    this.tvXiaomiaoMessage = tvXiaomiaoMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabNurseHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate layout params for the root, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabNurseHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. Attaching is always
    // left to the addView call below, so inflation itself never attaches.
    View root = inflater.inflate(R.layout.fragment_tab_nurse_home_layout, parent, false);
    // When attachToParent is true, a non-null parent is required. The root is added as the
    // parent's last child before the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabNurseHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Any failed lookup breaks straight to the throw after this block and skips the return, so
    // missingId holds the name set just before that lookup. For example, if home_list and
    // iv_suspension resolve but layout_msg_center does not, the message names layoutMsgCenter.
    missingId: {
      missingId = "homeList";
      RecyclerView homeList = rootView.findViewById(R.id.home_list);
      if (homeList == null) {
        break missingId;
      }

      missingId = "ivSuspension";
      ImageView ivSuspension = rootView.findViewById(R.id.iv_suspension);
      if (ivSuspension == null) {
        break missingId;
      }

      missingId = "layoutMsgCenter";
      RFrameLayout layoutMsgCenter = rootView.findViewById(R.id.layout_msg_center);
      if (layoutMsgCenter == null) {
        break missingId;
      }

      missingId = "llStartLive";
      LinearLayout llStartLive = rootView.findViewById(R.id.ll_start_live);
      if (llStartLive == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      // This ID comes from com.selrero.perfectdoctor.R, not this app's R, so the layout's view
      // must carry that identifier.
      SmartRefreshLayout swipeRefreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "tabHomeTitleLay";
      RelativeLayout tabHomeTitleLay = rootView.findViewById(R.id.tab_home_title_lay);
      if (tabHomeTitleLay == null) {
        break missingId;
      }

      missingId = "tvTabHomeTitle";
      // This one also comes from com.selrero.perfectdoctor.R.
      TextView tvTabHomeTitle =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_tab_home_title);
      if (tvTabHomeTitle == null) {
        break missingId;
      }

      missingId = "tvXiaomiaoMessage";
      TextView tvXiaomiaoMessage = rootView.findViewById(R.id.tv_xiaomiao_message);
      if (tvXiaomiaoMessage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // RelativeLayout; any other root type throws ClassCastException instead of the missing-view
      // exception.
      return new FragmentTabNurseHomeLayoutBinding((RelativeLayout) rootView, homeList,
          ivSuspension, layoutMsgCenter, llStartLive, swipeRefreshLayout, tabHomeTitleLay,
          tvTabHomeTitle, tvXiaomiaoMessage);
    }
    // Reachable only through a break, so missingId is always set, for example "Missing required
    // view with ID: llStartLive".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
