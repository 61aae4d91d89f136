/*
 * Holds the article section's title row and its single moreText view. inflate produces the root
 * and delegates to bind. bind throws NullPointerException naming the ID when that TextView is
 * absent, so a returned binding always has moreText set.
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

public final class EduCenterArticleTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreText;

  private EduCenterArticleTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduCenterArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout size attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduCenterArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the inflated root is what gets returned
    // and, if requested, attached below.
    View root = inflater.inflate(R.layout.edu_center_article_title_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduCenterArticleTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    String missingId;
    missingId: {
      missingId = "eduCenterArticleTitleTvMore";
      TextView moreText = (TextView) rootView.findViewById(R.id.edu_center_article_title_tv_more);
      if (moreText == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new EduCenterArticleTitleLayoutBinding((LinearLayout) rootView, moreText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
