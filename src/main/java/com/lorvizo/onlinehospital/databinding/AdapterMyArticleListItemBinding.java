/*
 * Inflates or wraps the adapter_my_article_list_item layout and exposes three TextViews, a nested
 * LinearLayout and the LinearLayout root as final, non-null fields. The inflate overloads create
 * the views and delegate to bind. bind looks up the four children by id from this package's R in a
 * fixed order. At the first child that is absent it throws a NullPointerException carrying that
 * field's name, so a returned binding always has every reference set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMyArticleListItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it and it contains the four
   * child views below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleListItemTvTitle;

  @NonNull
  public final TextView articleListTvName;

  @NonNull
  public final TextView articleListTvTimes;

  @NonNull
  public final LinearLayout llBottomHint;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private AdapterMyArticleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleListItemTvTitle, @NonNull TextView articleListTvName,
      @NonNull TextView articleListTvTimes, @NonNull LinearLayout llBottomHint) {
    this.rootView = rootView;
    this.articleListItemTvTitle = articleListItemTvTitle;
    this.articleListTvName = articleListTvName;
    this.articleListTvTimes = articleListTvTimes;
    this.llBottomHint = llBottomHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_my_article_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyArticleListItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups stop at the first null; e.g. if article_list_tv_times is absent, the first two were
    // found, ll_bottom_hint is never searched, and the message ends in "articleListTvTimes".
    missingId: {
      missingId = "articleListItemTvTitle";
      TextView articleListItemTvTitle = rootView.findViewById(R.id.article_list_item_tv_title);
      if (articleListItemTvTitle == null) {
        break missingId;
      }

      missingId = "articleListTvName";
      TextView articleListTvName = rootView.findViewById(R.id.article_list_tv_name);
      if (articleListTvName == null) {
        break missingId;
      }

      missingId = "articleListTvTimes";
      TextView articleListTvTimes = rootView.findViewById(R.id.article_list_tv_times);
      if (articleListTvTimes == null) {
        break missingId;
      }

      missingId = "llBottomHint";
      LinearLayout llBottomHint = rootView.findViewById(R.id.ll_bottom_hint);
      if (llBottomHint == null) {
        break missingId;
      }

      // Reached only without a break; the root cast throws ClassCastException if the bound view is
      // not a LinearLayout.
      return new AdapterMyArticleListItemBinding((LinearLayout) rootView, articleListItemTvTitle,
          articleListTvName, articleListTvTimes, llBottomHint);
    }
    // Only reachable through a break, so missingId holds the first missing field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
