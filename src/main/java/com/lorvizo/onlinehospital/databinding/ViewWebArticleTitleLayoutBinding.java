/*
 * Inflates or wraps the view_web_article_title_layout layout and exposes its LinearLayout root and
 * three TextViews as final fields. bind resolves title_tv_big, title_tv_normal and title_tv_small,
 * in that order, against the root and its descendants. Both inflate overloads return what bind
 * produces.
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

public final class ViewWebArticleTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTvBig;

  @NonNull
  public final TextView titleTvNormal;

  @NonNull
  public final TextView titleTvSmall;

  private ViewWebArticleTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTvBig, @NonNull TextView titleTvNormal,
      @NonNull TextView titleTvSmall) {
    this.rootView = rootView;
    this.titleTvBig = titleTvBig;
    this.titleTvNormal = titleTvNormal;
    this.titleTvSmall = titleTvSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the tree detached even when a parent is given, so root is a parentless
    // view when the attach step runs.
    View root = inflater.inflate(R.layout.view_web_article_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebArticleTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name so a missing view can be reported.
    String missingId;
    // The label lets every failed check share one throw. missingId is assigned before each lookup,
    // so that throw names the view that was not found, for example titleTvNormal when
    // title_tv_normal is absent.
    missingId: {
      missingId = "titleTvBig";
      TextView titleTvBig = rootView.findViewById(R.id.title_tv_big);
      if (titleTvBig == null) {
        break missingId;
      }

      missingId = "titleTvNormal";
      TextView titleTvNormal = rootView.findViewById(R.id.title_tv_normal);
      if (titleTvNormal == null) {
        break missingId;
      }

      missingId = "titleTvSmall";
      TextView titleTvSmall = rootView.findViewById(R.id.title_tv_small);
      if (titleTvSmall == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ViewWebArticleTitleLayoutBinding((LinearLayout) rootView, titleTvBig,
          titleTvNormal, titleTvSmall);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
