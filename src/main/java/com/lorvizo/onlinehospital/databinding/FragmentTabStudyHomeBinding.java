/*
 * Finds the views of the fragment_tab_study_home layout once and keeps them in final fields, so
 * fragment code reaches each view without its own lookups. Both inflate methods inflate the layout
 * and hand its root to bind, and bind can also be called on a view tree that already exists. bind
 * looks the views up in a fixed order and either builds the object through the private constructor
 * or throws for the first view it cannot find. As a result, no instance ever holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class FragmentTabStudyHomeBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to RelativeLayout; getRoot is the only way callers reach
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCircleWrite;

  @NonNull
  public final ImageView ivMiaoGif;

  @NonNull
  public final LinearLayout llMiao;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * A nested binding rather than a view, built over the view found under page_loading_view so that
   * the nested layout's own children are reached through it.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNewsNum;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance comes from bind after all lookups succeed. Several parameters share
   * a type, so two arguments swapped in the call in bind would still compile but would point
   * fields at the wrong views.
   */
  private FragmentTabStudyHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCircleWrite, @NonNull ImageView ivMiaoGif, @NonNull LinearLayout llMiao,
      @NonNull LinearLayout llNews, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTabLayout,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView, @NonNull RelativeLayout rlNews,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout, @NonNull TextView tvNews,
      @NonNull TextView tvNewsNum, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivCircleWrite = ivCircleWrite;
    this.ivMiaoGif = ivMiaoGif;
    this.llMiao = llMiao;
    this.llNews = llNews;
    this.llSearch = llSearch;
    this.llTabLayout = llTabLayout;
    this.pageLoadingView = pageLoadingView;
    this.rlNews = rlNews;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvNews = tvNews;
    this.tvNewsNum = tvNewsNum;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabStudyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabStudyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's root instead of the
    // parent. A given parent only lends layout params, and the attach is done below by addView.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_study_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabStudyHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the field name of the first
    // absent view and skips every later lookup. For example, if all views up to llSearch exist but
    // ll_tabLayout does not, the block breaks with missingId "llTabLayout".
    missingId: {
      id = R.id.iv_circle_write;
      missingId = "ivCircleWrite";
      // findViewById searches rootView and its descendants. A view with this id but of another
      // type makes the cast throw ClassCastException instead of the exception below.
      ImageView ivCircleWrite = (ImageView) rootView.findViewById(id);
      if (ivCircleWrite == null) {
        break missingId;
      }

      id = R.id.iv_miao_gif;
      missingId = "ivMiaoGif";
      ImageView ivMiaoGif = (ImageView) rootView.findViewById(id);
      if (ivMiaoGif == null) {
        break missingId;
      }

      id = R.id.ll_miao;
      missingId = "llMiao";
      LinearLayout llMiao = (LinearLayout) rootView.findViewById(id);
      if (llMiao == null) {
        break missingId;
      }

      id = R.id.ll_news;
      missingId = "llNews";
      LinearLayout llNews = (LinearLayout) rootView.findViewById(id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingId = "llSearch";
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tabLayout;
      missingId = "llTabLayout";
      LinearLayout llTabLayout = (LinearLayout) rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not this package's R, and the layout must
      // still contain a view with it.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.rl_news;
      missingId = "rlNews";
      RelativeLayout rlNews = (RelativeLayout) rootView.findViewById(id);
      if (rlNews == null) {
        break missingId;
      }

      id = R.id.rl_top;
      missingId = "rlTop";
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_news;
      missingId = "tvNews";
      TextView tvNews = (TextView) rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      missingId = "tvNewsNum";
      TextView tvNewsNum = (TextView) rootView.findViewById(id);
      if (tvNewsNum == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      missingId = "viewPager2";
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws.
      return new FragmentTabStudyHomeBinding((RelativeLayout) rootView, ivCircleWrite, ivMiaoGif,
          llMiao, llNews, llSearch, llTabLayout, binding_pageLoadingView, rlNews, rlTop, tabLayout,
          tvNews, tvNewsNum, viewPager2);
    }
    // Reached only through a break, so the message names the failed field, as in "Missing required
    // view with ID: llTabLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
