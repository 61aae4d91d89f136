/*
 * Inflates or wraps the view_web_article_order_layout layout and exposes its LinearLayout root and
 * two ImageViews as final fields. The inflate overloads feed bind, which finds order_iv_normal and
 * then order_iv_number inside the root. The binding is built only when both are present.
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

public final class ViewWebArticleOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderIvNormal;

  @NonNull
  public final ImageView orderIvNumber;

  /**
   * Private, so an instance can only be obtained through bind, which has already checked every
   * argument for null.
   */
  private ViewWebArticleOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderIvNormal, @NonNull ImageView orderIvNumber) {
    this.rootView = rootView;
    this.orderIvNormal = orderIvNormal;
    this.orderIvNumber = orderIvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebArticleOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebArticleOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_web_article_order_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebArticleOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name so a missing view can be reported.
    String missingId;
    // Once a lookup returns null, the break skips the remaining lookup and the return. missingId
    // is left on the first absent name, which the exception below reports.
    missingId: {
      missingId = "orderIvNormal";
      ImageView orderIvNormal = rootView.findViewById(R.id.order_iv_normal);
      if (orderIvNormal == null) {
        break missingId;
      }

      missingId = "orderIvNumber";
      ImageView orderIvNumber = rootView.findViewById(R.id.order_iv_number);
      if (orderIvNumber == null) {
        break missingId;
      }

      return new ViewWebArticleOrderLayoutBinding((LinearLayout) rootView, orderIvNormal,
          orderIvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
