/*
 * Wraps the fragment_tab_circle_home layout in typed fields and follows the same inflate-then-bind
 * flow. bind looks up six children in turn and binds the included loading view through its own
 * binding. If any lookup fails, it throws with the name of the first one missing. The
 * RelativeLayout root holds a TabLayout and a ViewPager2 alongside the other views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class FragmentTabCircleHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCircleWrite;

  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * A nested binding for the included loading layout, so its inner views are reached through its
   * own fields rather than by further lookups here.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RRelativeLayout rlSearchPost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentTabCircleHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCircleWrite, @NonNull LinearLayout llTabLayout,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull RRelativeLayout rlSearchPost, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivCircleWrite = ivCircleWrite;
    this.llTabLayout = llTabLayout;
    this.pageLoadingView = pageLoadingView;
    this.rlSearchPost = rlSearchPost;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that only when asked, so bind always gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_tab_circle_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCircleHomeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String id;
    // id is set before each search so that a break reports the view that failed. If ivCircleWrite
    // and llTabLayout are present but the loading view is not, the message ends with
    // pageLoadingView, and rlSearchPost, tabLayout and viewPager2 are never looked up.
    missingId: {
      id = "ivCircleWrite";
      ImageView ivCircleWrite = (ImageView) rootView.findViewById(R.id.iv_circle_write);
      if (ivCircleWrite == null) {
        break missingId;
      }

      id = "llTabLayout";
      LinearLayout llTabLayout = (LinearLayout) rootView.findViewById(R.id.ll_tabLayout);
      if (llTabLayout == null) {
        break missingId;
      }

      id = "pageLoadingView";
      // This ID is taken from com.selrero.perfectdoctor.R rather than this package's R.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Binding the include only after its null check means a missing loading view is reported
      // here as pageLoadingView, and the nested bind is never reached with null.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = "rlSearchPost";
      RRelativeLayout rlSearchPost = (RRelativeLayout) rootView.findViewById(R.id.rl_search_post);
      if (rlSearchPost == null) {
        break missingId;
      }

      id = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = "viewPager2";
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(R.id.viewPager2);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; the nested loading binding is stored in place of
      // its raw View.
      return new FragmentTabCircleHomeBinding((RelativeLayout) rootView, ivCircleWrite, llTabLayout,
          binding_pageLoadingView, rlSearchPost, tabLayout, viewPager2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
