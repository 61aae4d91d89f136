/*
 * Binds a recommended-article row, whose root is a LinearLayout, to four TextViews: left, read
 * count, right and title. Either inflate overload inflates the fixed layout and calls bind. bind
 * resolves the four views by ID and returns a binding only when all are found, throwing with the
 * name of the first absent one otherwise.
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

@SuppressWarnings("ALL")
public final class AdapterRecommendArticleLayoutBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to LinearLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterRecommendArticleTvLeft;

  @NonNull
  public final TextView adapterRecommendArticleTvReadNum;

  @NonNull
  public final TextView adapterRecommendArticleTvRight;

  @NonNull
  public final TextView adapterRecommendArticleTvTitle;

  private AdapterRecommendArticleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterRecommendArticleTvLeft,
      @NonNull TextView adapterRecommendArticleTvReadNum,
      @NonNull TextView adapterRecommendArticleTvRight,
      @NonNull TextView adapterRecommendArticleTvTitle) {
    this.rootView = rootView;
    this.adapterRecommendArticleTvLeft = adapterRecommendArticleTvLeft;
    this.adapterRecommendArticleTvReadNum = adapterRecommendArticleTvReadNum;
    this.adapterRecommendArticleTvRight = adapterRecommendArticleTvRight;
    this.adapterRecommendArticleTvTitle = adapterRecommendArticleTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the row root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_recommend_article_layout, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendArticleLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is not found.
    String missingId;
    // The lookups run left, read count, right, then title, and each sets missingId first. For
    // example, if the right and title views are both missing, the break after the right lookup
    // leaves missingId as adapterRecommendArticleTvRight, and the title is never looked up.
    missing: {
      missingId = "adapterRecommendArticleTvLeft";
      TextView adapterRecommendArticleTvLeft =
          rootView.findViewById(R.id.adapter_recommend_article_tv_left);
      if (adapterRecommendArticleTvLeft == null) {
        break missing;
      }

      missingId = "adapterRecommendArticleTvReadNum";
      TextView adapterRecommendArticleTvReadNum =
          rootView.findViewById(R.id.adapter_recommend_article_tv_read_num);
      if (adapterRecommendArticleTvReadNum == null) {
        break missing;
      }

      missingId = "adapterRecommendArticleTvRight";
      TextView adapterRecommendArticleTvRight =
          rootView.findViewById(R.id.adapter_recommend_article_tv_right);
      if (adapterRecommendArticleTvRight == null) {
        break missing;
      }

      missingId = "adapterRecommendArticleTvTitle";
      TextView adapterRecommendArticleTvTitle =
          rootView.findViewById(R.id.adapter_recommend_article_tv_title);
      if (adapterRecommendArticleTvTitle == null) {
        break missing;
      }

      // Reached only after all four lookups return non-null.
      return new AdapterRecommendArticleLayoutBinding((LinearLayout) rootView,
          adapterRecommendArticleTvLeft, adapterRecommendArticleTvReadNum,
          adapterRecommendArticleTvRight, adapterRecommendArticleTvTitle);
    }
    // Runs only after a break, reporting the field name recorded just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
