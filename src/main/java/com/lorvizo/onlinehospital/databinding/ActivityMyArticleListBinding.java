/*
 * Binds the views of the activity_my_article_list layout under a RelativeLayout root: a date
 * filter row, a TabLayout, a SmartRefreshLayout, a SlideRecyclerView, a date TextView, and a
 * nested NoDataLayoutBinding for the empty-page view. Both inflate overloads create the tree and
 * pass its root to bind. bind resolves six ids in order, some from this package's R and some from
 * another R class. It throws a NullPointerException naming the first missing view and otherwise
 * passes the results to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyArticleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout filterDateLayout;

  /**
   * Holds a binding object rather than a view, so callers reach the empty-page children through
   * it; it is built from the view found at page_no_data_view.
   */
  @NonNull
  public final NoDataLayoutBinding noDataBinding;

  /**
   * Typed SlideRecyclerView, so the view at recycler_view must be that class or a subclass; a
   * plain RecyclerView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout articleStateTabs;

  @NonNull
  public final TextView dateTv;

  /**
   * Private, so instances come only from bind, after each view and the nested binding have been
   * obtained.
   */
  private ActivityMyArticleListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filterDateLayout, @NonNull NoDataLayoutBinding noDataBinding,
      @NonNull SlideRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout articleStateTabs, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.filterDateLayout = filterDateLayout;
    this.noDataBinding = noDataBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.articleStateTabs = articleStateTabs;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, which is the view to attach or add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityMyArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's own root; when attachToParent is true, the
    // addView below attaches it to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyArticleListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the name of the first missing one goes into the exception.
    int id;
    String missingId;
    missingId: {
      // The id is spelled ll_fillter_date, and the exception reports "llFillterDate" with that
      // same spelling.
      id = R.id.ll_fillter_date;
      LinearLayout filterDateLayout = rootView.findViewById(id);
      if (filterDateLayout == null) {
        missingId = "llFillterDate";
        break missingId;
      }

      // Several ids here come from com.selrero.perfectdoctor.R rather than this package's R, and
      // that class must keep declaring them for this file to compile.
      id = com.selrero.perfectdoctor.R.id.page_no_data_view;
      View pageNoDataView = rootView.findViewById(id);
      if (pageNoDataView == null) {
        missingId = "pageNoDataView";
        break missingId;
      }
      // Runs only after the null check above, so NoDataLayoutBinding.bind receives a non-null
      // view; if that call throws, none of the lookups below take place.
      NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(pageNoDataView);

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      // Like ll_fillter_date, this id comes from this package's R, while the lookups around it use
      // the other R class.
      id = R.id.tl_article_state;
      TabLayout articleStateTabs = rootView.findViewById(id);
      if (articleStateTabs == null) {
        missingId = "tlArticleState";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_date;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        missingId = "tvDate";
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six views are found, so a root of another
      // class fails here with ClassCastException.
      return new ActivityMyArticleListBinding((RelativeLayout) rootView, filterDateLayout,
          noDataBinding, recyclerView, refreshLayout, articleStateTabs, dateTv);
    }
    // Appends the recorded name; for example, a layout without smartRefreshLayout gives "Missing
    // required view with ID: smartRefreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
