/*
 * Binds the activity_department_search tree to ten typed fields under a LinearLayout root: four
 * LinearLayouts, two ImageViews, two TextViews, a ListView and a SmartRefreshLayout. inflate
 * builds the tree and passes its root to bind. bind looks up each view in field order and hands
 * all ten to the private constructor. The ids mix underscores with a camel-case suffix, and each
 * field name is the camel-case form of its id.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDepartmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout, unlike the EmptyView widget in the credit-details binding, so only
   * LinearLayout methods are available on it.
   */
  @NonNull
  public final LinearLayout activityDepartmentSearchEmptyLayout;

  /**
   * The Keshi views form a group: an ImageView, a LinearLayout and a TextView, from ids ending
   * keshiIv, keshiLl and keshiTv. The State views below follow the same Iv, Ll and Tv pattern.
   */
  @NonNull
  public final ImageView activityDepartmentSearchKeshiIv;

  @NonNull
  public final LinearLayout activityDepartmentSearchKeshiLl;

  @NonNull
  public final TextView activityDepartmentSearchKeshiTv;

  /**
   * A ListView rather than a RecyclerView, so its content comes from a ListAdapter set through
   * setAdapter.
   */
  @NonNull
  public final ListView activityDepartmentSearchLv;

  /**
   * The only SmartRefreshLayout in this layout, filled from
   * activity_department_search_refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout activityDepartmentSearchRefreshLayout;

  @NonNull
  public final ImageView activityDepartmentSearchStateIv;

  @NonNull
  public final LinearLayout activityDepartmentSearchStateLl;

  @NonNull
  public final TextView activityDepartmentSearchStateTv;

  @NonNull
  public final LinearLayout activityDepartmentSearchTitleLayout;

  /**
   * Several parameters share a type: four LinearLayouts, two ImageViews and two TextViews. The
   * argument order in bind must match this list exactly, because the compiler does not notice two
   * swapped LinearLayouts.
   */
  private ActivityDepartmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDepartmentSearchEmptyLayout,
      @NonNull ImageView activityDepartmentSearchKeshiIv,
      @NonNull LinearLayout activityDepartmentSearchKeshiLl,
      @NonNull TextView activityDepartmentSearchKeshiTv, @NonNull ListView activityDepartmentSearchLv,
      @NonNull SmartRefreshLayout activityDepartmentSearchRefreshLayout,
      @NonNull ImageView activityDepartmentSearchStateIv,
      @NonNull LinearLayout activityDepartmentSearchStateLl,
      @NonNull TextView activityDepartmentSearchStateTv,
      @NonNull LinearLayout activityDepartmentSearchTitleLayout) {
    this.rootView = rootView;
    this.activityDepartmentSearchEmptyLayout = activityDepartmentSearchEmptyLayout;
    this.activityDepartmentSearchKeshiIv = activityDepartmentSearchKeshiIv;
    this.activityDepartmentSearchKeshiLl = activityDepartmentSearchKeshiLl;
    this.activityDepartmentSearchKeshiTv = activityDepartmentSearchKeshiTv;
    this.activityDepartmentSearchLv = activityDepartmentSearchLv;
    this.activityDepartmentSearchRefreshLayout = activityDepartmentSearchRefreshLayout;
    this.activityDepartmentSearchStateIv = activityDepartmentSearchStateIv;
    this.activityDepartmentSearchStateLl = activityDepartmentSearchStateLl;
    this.activityDepartmentSearchStateTv = activityDepartmentSearchStateTv;
    this.activityDepartmentSearchTitleLayout = activityDepartmentSearchTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_department_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    // Only a break reaches the throw below, carrying the name of the last lookup. For example, if
    // stateLl is missing, the seven lookups before it have succeeded and the message names
    // activityDepartmentSearchStateLl.
    missingId: {
      missingId = "activityDepartmentSearchEmptyLayout";
      LinearLayout activityDepartmentSearchEmptyLayout = (LinearLayout) rootView.findViewById(R.id.activity_department_search_emptyLayout);
      if (activityDepartmentSearchEmptyLayout == null) {
        break missingId;
      }

      missingId = "activityDepartmentSearchKeshiIv";
      ImageView activityDepartmentSearchKeshiIv = (ImageView) rootView.findViewById(R.id.activity_department_search_keshiIv);
      if (activityDepartmentSearchKeshiIv == null) {
        break missingId;
      }

      missingId = "activityDepartmentSearchKeshiLl";
      LinearLayout activityDepartmentSearchKeshiLl = (LinearLayout) rootView.findViewById(R.id.activity_department_search_keshiLl);
      if (activityDepartmentSearchKeshiLl == null) {
        break missingId;
      }

      missingId = "activityDepartmentSearchKeshiTv";
      TextView activityDepartmentSearchKeshiTv = (TextView) rootView.findViewById(R.id.activity_department_search_keshiTv);
      if (activityDepartmentSearchKeshiTv == null) {
        break missingId;
      }

      missingId = "activityDepartmentSearchLv";
      ListView activityDepartmentSearchLv = (ListView) rootView.findViewById(R.id.activity_department_search_lv);
      if (activityDepartmentSearchLv == null) {
        break missingId;
      }

      missingId = "activityDepartmentSearchRefreshLayout";
      SmartRefreshLayout activityDepartmentSearchRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.activity_department_search_refreshLayout);
      if (activityDepartmentSearchRefreshLayout == null) {
        break missingId;
      }

      missingId = "activityDepartmentSearchStateIv";
      ImageView activityDepartmentSearchStateIv = (ImageView) rootView.findViewById(R.id.activity_department_search_stateIv);
      if (activityDepartmentSearchStateIv == null) {
        break missingId;
      }

      missingId = "activityDepartmentSearchStateLl";
      LinearLayout activityDepartmentSearchStateLl = (LinearLayout) rootView.findViewById(R.id.activity_department_search_stateLl);
      if (activityDepartmentSearchStateLl == null) {
        break missingId;
      }

      missingId = "activityDepartmentSearchStateTv";
      TextView activityDepartmentSearchStateTv = (TextView) rootView.findViewById(R.id.activity_department_search_stateTv);
      if (activityDepartmentSearchStateTv == null) {
        break missingId;
      }

      missingId = "activityDepartmentSearchTitleLayout";
      LinearLayout activityDepartmentSearchTitleLayout = (LinearLayout) rootView.findViewById(R.id.activity_department_search_titleLayout);
      if (activityDepartmentSearchTitleLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout has a different
      // root type.
      return new ActivityDepartmentSearchBinding((LinearLayout) rootView,
          activityDepartmentSearchEmptyLayout, activityDepartmentSearchKeshiIv,
          activityDepartmentSearchKeshiLl, activityDepartmentSearchKeshiTv,
          activityDepartmentSearchLv, activityDepartmentSearchRefreshLayout,
          activityDepartmentSearchStateIv, activityDepartmentSearchStateLl,
          activityDepartmentSearchStateTv, activityDepartmentSearchTitleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
