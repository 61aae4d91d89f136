/*
 * Binds the search screen. Its RelativeLayout root holds a search box with cancel text, a
 * search-history section with a delete icon and its own RecyclerView, and a result RecyclerView
 * inside a pull-to-refresh layout alongside an empty-state view. The inflate overloads inflate the
 * layout and forward its root to bind, which checks ten ids in order and builds the binding only
 * when every one resolves. Callers reach the individual views through the public final fields,
 * which never change for the life of the binding.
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

/**
 * 搜索界面
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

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

  private ActivitySearchBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivDeleteHistory, @NonNull TextView lastSearch,
      @NonNull RelativeLayout layoutSearchHistory, @NonNull EmptyView mEmptyView,
      @NonNull RecyclerView rvLatelySearch, @NonNull RecyclerView rvSearchResult,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
      @NonNull LinearLayout viewSearch) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.lastSearch = lastSearch;
    this.layoutSearchHistory = layoutSearchHistory;
    this.mEmptyView = mEmptyView;
    this.rvLatelySearch = rvLatelySearch;
    this.rvSearchResult = rvSearchResult;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached
    // and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId, and the first null result breaks out
    // of the block. The throw below then uses that name, so a layout lacking mEmptyView yields
    // "Missing required view with ID: mEmptyView" after the four earlier views were found.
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

      missingId = "rvLatelySearch";
      // rv_lately_search and rv_search_result are separate ids, so the two RecyclerView fields
      // refer to different views.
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
      // smartRefreshLayout is looked up with the com.selrero.perfectdoctor R id; every other view
      // here uses this package's R.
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

      // Reached only when all ten lookups succeeded. Casting the root to RelativeLayout throws
      // ClassCastException if bind is handed a root of another type.
      return new ActivitySearchBinding((RelativeLayout) rootView, etSearch, ivDeleteHistory,
          lastSearch, layoutSearchHistory, mEmptyView, rvLatelySearch, rvSearchResult,
          smartRefreshLayout, tvCancel, viewSearch);
    }
    // Only a break reaches this point, so missingId always holds the name of the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
