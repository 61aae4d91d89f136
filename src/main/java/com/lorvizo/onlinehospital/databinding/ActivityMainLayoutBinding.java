/*
 * Binds R.layout.activity_main_layout and holds typed references to its tab bar, pager, tab-item
 * parts and loading views. inflate creates the tree and passes it to bind. A caller holding an
 * existing tree can call bind itself. bind checks ten views in order, stops at the first missing
 * one and throws NullPointerException with that view's name. Otherwise it builds the binding, so
 * each public field refers to a real view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RView;

public final class ActivityMainLayoutBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind requires the root to be a ConstraintLayout, because it casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout llTabItem;

  /**
   * pageLoadingView and progressBar are found through ids from R classes in other packages. They
   * can only be found if this tree actually contains views that carry those ids.
   */
  @NonNull
  public final ConstraintLayout pageLoadingView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RView rvwCircle;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final DTextView tabItemName;

  @NonNull
  public final TextView tabItemNew;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout llTabItem,
      @NonNull ConstraintLayout pageLoadingView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RView rvwCircle,
      @NonNull ImageView tabItemIcon, @NonNull DTextView tabItemName, @NonNull TextView tabItemNew,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    // The assignments only copy what bind passed in. The constructor does no checks of its own,
    // because bind has already done them.
    this.rootView = rootView;
    this.container = container;
    this.llTabItem = llTabItem;
    this.pageLoadingView = pageLoadingView;
    this.progressBar = progressBar;
    this.rvwCircle = rvwCircle;
    this.tabItemIcon = tabItemIcon;
    this.tabItemName = tabItemName;
    this.tabItemNew = tabItemNew;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build layout
    // parameters that fit it.
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "container";
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "llTabItem";
      RelativeLayout llTabItem = (RelativeLayout) rootView.findViewById(R.id.ll_tab_item);
      if (llTabItem == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // This id comes from an R class outside this package, so renaming it in the other module
      // changes what this lookup finds.
      ConstraintLayout pageLoadingView = (ConstraintLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }

      missingId = "progressBar";
      // This uses another external R class. The cast assumes the view with that id is a
      // ContentLoadingProgressBar, and a different class throws ClassCastException.
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) rootView.findViewById(com.selrero.imui.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rvwCircle";
      RView rvwCircle = (RView) rootView.findViewById(R.id.rvw_circle);
      if (rvwCircle == null) {
        break missingId;
      }

      missingId = "tabItemIcon";
      ImageView tabItemIcon = (ImageView) rootView.findViewById(R.id.tab_item_icon);
      if (tabItemIcon == null) {
        break missingId;
      }

      missingId = "tabItemName";
      DTextView tabItemName = (DTextView) rootView.findViewById(R.id.tab_item_name);
      if (tabItemName == null) {
        break missingId;
      }

      missingId = "tabItemNew";
      TextView tabItemNew = (TextView) rootView.findViewById(R.id.tab_item_new);
      if (tabItemNew == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The name reported here is viewPager2, which is taken from the id, not from the field name
      // viewPager. An error message therefore names the layout id.
      missingId = "viewPager2";
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.viewPager2);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a wrong root class surfaces
      // as ClassCastException, not as a missing-view error.
      return new ActivityMainLayoutBinding((ConstraintLayout) rootView, container, llTabItem,
          pageLoadingView, progressBar, rvwCircle, tabItemIcon, tabItemName, tabItemNew, tabLayout,
          viewPager);
    }
    // Example: if tab_item_new is absent, the message is Missing required view with ID:
    // tabItemNew, and tabLayout and viewPager2 are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
