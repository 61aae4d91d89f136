/*
 * Binds the fragment_topic_notice layout: it inflates or receives the root view, then resolves
 * five required children into public final fields. The children are a MyBanner, an EmptyView, a
 * wrapped loading view, a SmartRefreshLayout and a RecyclerView. inflate always hands its result
 * to bind, which checks each child in order and throws on the first that is missing. The names in
 * that error follow the layout ids rather than the field names. For example, a missing
 * rvTopicNotice is reported as "rvTopicNotice", not as noticeRecyclerView.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTopicNoticeBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final EmptyView emptyView;

  /**
   * The included loading view, already wrapped by ProgressBarLayoutBinding.bind inside bind.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView noticeRecyclerView;

  private FragmentTopicNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyBanner banner, @NonNull EmptyView emptyView,
      @NonNull ProgressBarLayoutBinding pageLoadingBinding,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView noticeRecyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.emptyView = emptyView;
    this.pageLoadingBinding = pageLoadingBinding;
    this.refreshLayout = refreshLayout;
    this.noticeRecyclerView = noticeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not the parent.
    // Any attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_topic_notice, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "bannerTopicNotice";
      // The banner is looked up first, so it is the name reported when several views are missing
      // at once.
      MyBanner banner = rootView.findViewById(R.id.bannerTopicNotice);
      if (banner == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      EmptyView emptyView = rootView.findViewById(R.id.empty_layout);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The wrapping happens only after the null check, so ProgressBarLayoutBinding.bind is never
      // given null from here.
      ProgressBarLayoutBinding pageLoadingBinding = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvTopicNotice";
      RecyclerView noticeRecyclerView = rootView.findViewById(R.id.rvTopicNotice);
      if (noticeRecyclerView == null) {
        break missingId;
      }

      // Every child was found. The root is cast to ConstraintLayout and throws ClassCastException
      // if it is any other type.
      return new FragmentTopicNoticeBinding((ConstraintLayout) rootView, banner, emptyView,
          pageLoadingBinding, refreshLayout, noticeRecyclerView);
    }
    // missingId holds the last name assigned before the break, e.g. "Missing required view with
    // ID: emptyLayout" when the banner is present but empty_layout is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
