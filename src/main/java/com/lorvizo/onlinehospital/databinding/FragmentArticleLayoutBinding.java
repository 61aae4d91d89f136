/*
 * Binds fragment_article_layout. Under a RelativeLayout root it exposes a LinearLayout, a
 * SteadySwipeMenuListview, a TextView and a SmartRefreshLayout as final fields. inflate creates
 * the tree and passes its root to bind, which looks the four views up in a fixed order and throws
 * on the first one absent. Otherwise bind passes all four views to the private constructor. Fields
 * are never reassigned, so a binding keeps pointing at the tree it was made from.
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

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadySwipeMenuListview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout articleHomeLlEmpty;

  @NonNull
  public final SteadySwipeMenuListview articleHomeLvContent;

  @NonNull
  public final TextView articleHomeTvToAll;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after confirming every view argument is non-null.
   */
  private FragmentArticleLayoutBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout articleHomeLlEmpty,
      @NonNull SteadySwipeMenuListview articleHomeLvContent,
      @NonNull TextView articleHomeTvToAll,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.root = root;
    this.articleHomeLlEmpty = articleHomeLlEmpty;
    this.articleHomeLvContent = articleHomeLvContent;
    this.articleHomeTvToAll = articleHomeTvToAll;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static FragmentArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_layout, parent, false);
    // The root is added to the parent only when asked. The inflate call above always gets false,
    // so the view is not added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups stop at the first null, so the views listed after a missing one are never searched.
    missingId: {
      missingId = "articleHomeLlEmpty";
      LinearLayout articleHomeLlEmpty = rootView.findViewById(R.id.article_home_ll_empty);
      if (articleHomeLlEmpty == null) {
        break missingId;
      }

      missingId = "articleHomeLvContent";
      // The result of findViewById is assigned to a SteadySwipeMenuListview variable, so a view of
      // another class under this ID fails with ClassCastException rather than with the
      // missing-view message.
      SteadySwipeMenuListview articleHomeLvContent = rootView.findViewById(R.id.article_home_lv_content);
      if (articleHomeLvContent == null) {
        break missingId;
      }

      missingId = "articleHomeTvToAll";
      TextView articleHomeTvToAll = rootView.findViewById(R.id.article_home_tv_to_all);
      if (articleHomeTvToAll == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentArticleLayoutBinding((RelativeLayout) rootView, articleHomeLlEmpty,
          articleHomeLvContent, articleHomeTvToAll, smartRefreshLayout);
    }
    // For example, a tree lacking article_home_tv_to_all fails with "Missing required view with
    // ID: articleHomeTvToAll", and smartRefreshLayout is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
