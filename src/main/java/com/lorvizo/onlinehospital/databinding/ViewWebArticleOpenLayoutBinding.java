/*
 * Inflates or wraps the view_web_article_open_layout layout and exposes its LinearLayout root and
 * two TextViews as final fields. Every inflate path passes through bind, so construction happens
 * only after both lookups succeed.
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

public final class ViewWebArticleOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleTvOpen;

  @NonNull
  public final TextView articleTvUnOpen;

  private ViewWebArticleOpenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleTvOpen, @NonNull TextView articleTvUnOpen) {
    this.rootView = rootView;
    this.articleTvOpen = articleTvOpen;
    this.articleTvUnOpen = articleTvUnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebArticleOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebArticleOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_web_article_open_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebArticleOpenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name so a missing view can be reported.
    String missingId;
    // articleTvOpen is searched before articleTvUnOpen, so when both are absent the message names
    // articleTvOpen. A missing view is reported as a NullPointerException, not as an inflation
    // error.
    missingId: {
      missingId = "articleTvOpen";
      TextView articleTvOpen = rootView.findViewById(R.id.article_tv_open);
      if (articleTvOpen == null) {
        break missingId;
      }

      missingId = "articleTvUnOpen";
      TextView articleTvUnOpen = rootView.findViewById(R.id.article_tv_unOpen);
      if (articleTvUnOpen == null) {
        break missingId;
      }

      // Reached only when neither lookup returned null. The unconditional cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ViewWebArticleOpenLayoutBinding((LinearLayout) rootView, articleTvOpen,
          articleTvUnOpen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
