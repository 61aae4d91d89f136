/*
 * Binds the RelativeLayout root of activity_search_net_post_layout and eleven views in it to typed
 * final fields. The views include an EditText, two RecyclerViews, a SmartRefreshLayout, a custom
 * EmptyView and a nested binding for an included loading view. Both inflate overloads create the
 * tree and call bind, which looks up each child in field order and builds the object only once all
 * of them are found. pageLoadingView is the one field that holds a ProgressBarLayoutUnclickBinding
 * wrapping the found view rather than the view itself. A missing child ends binding with a
 * NullPointerException naming its field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchNetPostLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final TextView lastSearch;

  @NonNull
  public final RelativeLayout layoutSearchHistory;

  @NonNull
  public final EmptyView mEmptyView;

  /**
   * Holds the nested binding made from the view with id page_loading_view, not that view itself,
   * so the included layout's children are reached through that binding's own fields.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvLatelySearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; the nested
   * pageLoadingView binding arrives here already built.
   */
  private ActivitySearchNetPostLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDeleteHistory,
      @NonNull TextView lastSearch, @NonNull RelativeLayout layoutSearchHistory,
      @NonNull EmptyView mEmptyView, @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull RecyclerView rvLatelySearch, @NonNull RecyclerView rvSearchResult,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.lastSearch = lastSearch;
    this.layoutSearchHistory = layoutSearchHistory;
    this.mEmptyView = mEmptyView;
    this.pageLoadingView = pageLoadingView;
    this.rvLatelySearch = rvLatelySearch;
    this.rvSearchResult = rvSearchResult;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no parent-derived layout
   * params and the caller must attach it.
   */
  @NonNull
  public static ActivitySearchNetPostLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand so that bind gets the layout root rather than parent.
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySearchNetPostLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_net_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree in field order and returns a fresh binding on each call. Example:
   * a tree that has et_search but lacks iv_delete_history stops at the second check, with a
   * message ending in ivDeleteHistory.
   */
  @NonNull
  public static ActivitySearchNetPostLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivDeleteHistory";
      ImageView ivDeleteHistory = rootView.findViewById(R.id.iv_delete_history);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      missingId = "lastSearch";
      TextView lastSearch = rootView.findViewById(R.id.last_search);
      if (lastSearch == null) {
        break missingId;
      }

      missingId = "layoutSearchHistory";
      RelativeLayout layoutSearchHistory = rootView.findViewById(R.id.layout_search_history);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      missingId = "mEmptyView";
      EmptyView mEmptyView = rootView.findViewById(R.id.mEmptyView);
      if (mEmptyView == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The null check above ensures the nested bind never receives null. This step runs before
      // the later lookups, so the nested binding is created even when a later view is missing and
      // the whole result is dropped.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "rvLatelySearch";
      RecyclerView rvLatelySearch = rootView.findViewById(R.id.rv_lately_search);
      if (rvLatelySearch == null) {
        break missingId;
      }

      missingId = "rvSearchResult";
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rv_search_result);
      if (rvSearchResult == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // Both this id and page_loading_view come from com.selrero.perfectdoctor.R, not this
      // package's R.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "viewSearch";
      LinearLayout viewSearch = rootView.findViewById(R.id.view_search);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type holding every id fails here
      // with a ClassCastException.
      return new ActivitySearchNetPostLayoutBinding((RelativeLayout) rootView, etSearch,
          ivDeleteHistory, lastSearch, layoutSearchHistory, mEmptyView, binding_pageLoadingView,
          rvLatelySearch, rvSearchResult, smartRefreshLayout, tvCancel, viewSearch);
    }
    // The message names the field of the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
