/*
 * Binds the inflated service pack list layout to typed, final view references. inflate loads
 * activity_service_pack_list, attaches it to the parent if asked, and calls bind. bind looks up
 * each required view in a fixed order and throws a NullPointerException naming the first one
 * missing. Otherwise it passes them all to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityServicePackListBinding implements ViewBinding {

  public final EmptyView emptyView;

  public final LinearLayout createLayout;

  public final LinearLayout navLayout;

  /**
   * Its id comes from the com.selrero.perfectdoctor R class, not this package's R.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found under the id rv_service_pack_tobe_confirm and reported as rvServicePackTobeConfirm when
   * missing.
   */
  public final RecyclerView tobeConfirmRecycler;

  public final RTextView navAllTv;

  public final RTextView navSaleTv;

  public final RTextView navSoldTv;

  public final RTextView tipsTv;

  public final View bottomLineView;

  private final ConstraintLayout rootLayout;

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Private; instances come only from bind, which has already ensured every argument is non-null.
   */
  private ActivityServicePackListBinding(ConstraintLayout rootLayout, EmptyView emptyView,
      LinearLayout createLayout, LinearLayout navLayout, SmartRefreshLayout refreshLayout,
      RecyclerView tobeConfirmRecycler, RTextView navAllTv, RTextView navSaleTv,
      RTextView navSoldTv, RTextView tipsTv, View bottomLineView) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.createLayout = createLayout;
    this.navLayout = navLayout;
    this.refreshLayout = refreshLayout;
    this.tobeConfirmRecycler = tobeConfirmRecycler;
    this.navAllTv = navAllTv;
    this.navSaleTv = navSaleTv;
    this.navSoldTv = navSoldTv;
    this.tipsTv = tipsTv;
    this.bottomLineView = bottomLineView;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public static ActivityServicePackListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityServicePackListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the inflated view rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_pack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityServicePackListBinding bind(View rootView) {
    int id;
    // Name reported when a required view is missing
    String missingName;
    // Any break skips the return at the end of the block and reaches the throw. Reported names
    // follow the ids, not the fields: a missing createLayout is reported as llServicePackCreate.
    missingId: {
      id = R.id.empty_layout;
      missingName = "emptyLayout";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_service_pack_create;
      missingName = "llServicePackCreate";
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.ll_service_pack_nav;
      missingName = "llServicePackNav";
      LinearLayout navLayout = rootView.findViewById(id);
      if (navLayout == null) {
        break missingId;
      }

      // Uses the id from com.selrero.perfectdoctor.R, so the layout must give its refresh view
      // that package's refreshLayout id.
      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      missingName = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_service_pack_tobe_confirm;
      missingName = "rvServicePackTobeConfirm";
      RecyclerView tobeConfirmRecycler = rootView.findViewById(id);
      if (tobeConfirmRecycler == null) {
        break missingId;
      }

      id = R.id.tv_service_pack_nav_all;
      missingName = "tvServicePackNavAll";
      RTextView navAllTv = rootView.findViewById(id);
      if (navAllTv == null) {
        break missingId;
      }

      id = R.id.tv_service_pack_nav_sale;
      missingName = "tvServicePackNavSale";
      RTextView navSaleTv = rootView.findViewById(id);
      if (navSaleTv == null) {
        break missingId;
      }

      id = R.id.tv_service_pack_nav_sold;
      missingName = "tvServicePackNavSold";
      RTextView navSoldTv = rootView.findViewById(id);
      if (navSoldTv == null) {
        break missingId;
      }

      id = R.id.tv_service_pack_tips;
      missingName = "tvServicePackTips";
      RTextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      missingName = "viewLineBottom";
      View bottomLineView = rootView.findViewById(id);
      if (bottomLineView == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws a ClassCastException rather than
      // the missing-view exception.
      return new ActivityServicePackListBinding((ConstraintLayout) rootView, emptyView,
          createLayout, navLayout, refreshLayout, tobeConfirmRecycler, navAllTv, navSaleTv,
          navSoldTv, tipsTv, bottomLineView);
    }
    // Reached only through a break, with missingName holding the first view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
