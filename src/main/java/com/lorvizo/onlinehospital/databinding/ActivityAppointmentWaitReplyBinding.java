/*
 * Binds the activity_appointment_wait_reply layout to typed fields, two of which are bindings for
 * nested layouts rather than plain views. inflate creates the tree and passes its root to bind,
 * which finds each view by id in order. The views found under empty_layout and page_loading_view
 * are wrapped with LayoutEmptyViewBinding.bind and ProgressBarLayoutBinding.bind as soon as they
 * are found. The constructor runs only when all seven lookups succeed. Otherwise a
 * NullPointerException names the first absent id.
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

public final class ActivityAppointmentWaitReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object, not a View; the views inside empty_layout are reached through its
   * members.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backIcon;

  /**
   * Like emptyLayout, this is a nested binding built from the view found at page_loading_view.
   */
  @NonNull
  public final ProgressBarLayoutBinding loadingView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView title;

  private ActivityAppointmentWaitReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView backIcon, @NonNull ProgressBarLayoutBinding loadingView,
      @NonNull RelativeLayout titleLayout, @NonNull RecyclerView contentList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.backIcon = backIcon;
    this.loadingView = loadingView;
    this.titleLayout = titleLayout;
    this.contentList = contentList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentWaitReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentWaitReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_appointment_wait_reply, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentWaitReplyBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view turns out to be missing.
    String missingId;
    missingId: {
      missingId = "emptyLayout";
      View emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding exists before the fragment_refresh
      // lookup runs.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      missingId = "fragmentRefresh";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.fragment_refresh);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "ivLeftBack";
      // This id, and the ones for loadingView and title, come from com.selrero.perfectdoctor.R.
      // The other lookups use this module's R.
      ImageView backIcon = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (backIcon == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      View loadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (loadingView == null) {
        break missingId;
      }
      // Wraps the view found by the second R class's page_loading_view id; the lookup for rl_title
      // switches back to this module's R.
      ProgressBarLayoutBinding binding_loadingView = ProgressBarLayoutBinding.bind(loadingView);

      missingId = "rlTitle";
      RelativeLayout titleLayout = rootView.findViewById(R.id.rl_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView contentList = rootView.findViewById(R.id.rv_content);
      if (contentList == null) {
        break missingId;
      }

      missingId = "waitReplyTvTitle";
      TextView title = rootView.findViewById(com.selrero.perfectdoctor.R.id.wait_reply_tv_title);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other type fails with a
      // ClassCastException instead of the missing-view error.
      return new ActivityAppointmentWaitReplyBinding((RelativeLayout) rootView, binding_emptyLayout,
          refreshLayout, backIcon, binding_loadingView, titleLayout, contentList, title);
    }
    // Names only the first missing id. If iv_left_back is absent, the message ends in ivLeftBack
    // even when later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
