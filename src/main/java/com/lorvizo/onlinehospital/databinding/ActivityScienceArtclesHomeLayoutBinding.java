/*
 * Binds the science-article home screen: a ConstraintLayout root with a search row, a back icon,
 * create-article text, a title bar container, and a TabLayout alongside a ViewPager2. The inflate
 * overloads inflate the layout detached and hand the root to bind. bind resolves the seven views
 * in a fixed order and either returns a binding holding all of them or throws, naming the first
 * one it could not find. getRoot and getRootLayout return the same root instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

/**
 * 科普文章
 */
public final class ActivityScienceArtclesHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView edSearchScienceArticle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final TabLayout tabLayoutArticles;

  @NonNull
  public final RelativeLayout titleBarContainer;

  @NonNull
  public final TextView tvCreateArticle;

  @NonNull
  public final ViewPager2 viewPager2Articles;

  private ActivityScienceArtclesHomeLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView edSearchScienceArticle, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llSearch, @NonNull TabLayout tabLayoutArticles,
      @NonNull RelativeLayout titleBarContainer, @NonNull TextView tvCreateArticle,
      @NonNull ViewPager2 viewPager2Articles) {
    this.rootLayout = rootLayout;
    this.edSearchScienceArticle = edSearchScienceArticle;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.tabLayoutArticles = tabLayoutArticles;
    this.titleBarContainer = titleBarContainer;
    this.tvCreateArticle = tvCreateArticle;
    this.viewPager2Articles = viewPager2Articles;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScienceArtclesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScienceArtclesHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens afterward through addView, so bind
    // sees the same root either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_science_artcles_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScienceArtclesHomeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned just before each lookup, so a break carries the name of the failing
    // view. For example, if ll_search is absent but the first two views exist, the exception
    // message ends in llSearch and no later lookup runs.
    missingId: {
      missingId = "edSearchScienceArticle";
      // edSearchScienceArticle is held as a TextView, so the element at this id must be a TextView
      // or a subclass.
      TextView edSearchScienceArticle = rootView.findViewById(R.id.ed_search_science_article);
      if (edSearchScienceArticle == null) {
        break missingId;
      }

      missingId = "ivBack";
      // This id comes from the com.selrero.perfectdoctor R class, not this package's R; the layout
      // must use that id or the lookup returns null.
      ImageView ivBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llSearch";
      RelativeLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "tabLayoutArticles";
      TabLayout tabLayoutArticles = rootView.findViewById(R.id.tabLayoutArticles);
      if (tabLayoutArticles == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      RelativeLayout titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }

      missingId = "tvCreateArticle";
      TextView tvCreateArticle = rootView.findViewById(R.id.tv_create_article);
      if (tvCreateArticle == null) {
        break missingId;
      }

      missingId = "viewPager2Articles";
      // Also resolved from the com.selrero.perfectdoctor R class.
      ViewPager2 viewPager2Articles = rootView.findViewById(com.selrero.perfectdoctor.R.id.viewPager2Articles);
      if (viewPager2Articles == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException when given a view
      // of another type, even if every id resolves.
      return new ActivityScienceArtclesHomeLayoutBinding((ConstraintLayout) rootView,
          edSearchScienceArticle, ivBack, llSearch, tabLayoutArticles, titleBarContainer,
          tvCreateArticle, viewPager2Articles);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
