/*
 * Inflates or wraps the view_web_article_align_layout layout and exposes its LinearLayout root and
 * three ImageViews as final fields. The inflate overloads delegate to bind, which looks up
 * align_iv_left, align_iv_middle and align_iv_right in that order. The binding is built only when
 * all three exist.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewWebArticleAlignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alignIvLeft;

  @NonNull
  public final ImageView alignIvMiddle;

  @NonNull
  public final ImageView alignIvRight;

  private ViewWebArticleAlignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alignIvLeft, @NonNull ImageView alignIvMiddle,
      @NonNull ImageView alignIvRight) {
    this.rootView = rootView;
    this.alignIvLeft = alignIvLeft;
    this.alignIvMiddle = alignIvMiddle;
    this.alignIvRight = alignIvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebArticleAlignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. Layout attributes on the root that depend on a
    // parent are therefore not applied, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebArticleAlignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_web_article_align_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebArticleAlignLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name so a missing view can be reported.
    String missingId;
    // A missing view breaks out of this block with missingId still holding its name. For example,
    // if only align_iv_middle is absent, the throw reports alignIvMiddle.
    missingId: {
      missingId = "alignIvLeft";
      ImageView alignIvLeft = rootView.findViewById(R.id.align_iv_left);
      if (alignIvLeft == null) {
        break missingId;
      }

      missingId = "alignIvMiddle";
      ImageView alignIvMiddle = rootView.findViewById(R.id.align_iv_middle);
      if (alignIvMiddle == null) {
        break missingId;
      }

      missingId = "alignIvRight";
      ImageView alignIvRight = rootView.findViewById(R.id.align_iv_right);
      if (alignIvRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewWebArticleAlignLayoutBinding((LinearLayout) rootView, alignIvLeft,
          alignIvMiddle, alignIvRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
