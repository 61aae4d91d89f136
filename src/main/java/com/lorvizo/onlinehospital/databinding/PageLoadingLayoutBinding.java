/*
 * Binds page_loading_layout, whose LinearLayout root holds an ImageView, a nested LinearLayout and
 * a TextView, and exposes those three as final fields. The inflate overloads create the tree and
 * defer to bind, which looks up each child by id in a fixed order and builds the holder only if
 * all are found, throwing otherwise.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PageLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pageLoadingIvRefresh;

  /**
   * findViewById also matches the root itself, so this field and rootView refer to the same view
   * when the root carries the page_loading_layout id.
   */
  @NonNull
  public final LinearLayout pageLoadingLayout;

  @NonNull
  public final TextView pageLoadingText;

  private PageLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pageLoadingIvRefresh, @NonNull LinearLayout pageLoadingLayout,
      @NonNull TextView pageLoadingText) {
    this.rootView = rootView;
    this.pageLoadingIvRefresh = pageLoadingIvRefresh;
    this.pageLoadingLayout = pageLoadingLayout;
    this.pageLoadingText = pageLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment, if requested, is done by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.page_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found names the error.
    String missingId;
    lookup: {
      // Example: if page_loading_iv_refresh and page_loading_layout exist but page_loading_text
      // does not, missingId ends as pageLoadingText and that name is in the exception.
      missingId = "pageLoadingIvRefresh";
      ImageView pageLoadingIvRefresh = rootView.findViewById(R.id.page_loading_iv_refresh);
      if (pageLoadingIvRefresh == null) {
        break lookup;
      }

      missingId = "pageLoadingLayout";
      LinearLayout pageLoadingLayout = rootView.findViewById(R.id.page_loading_layout);
      if (pageLoadingLayout == null) {
        break lookup;
      }

      missingId = "pageLoadingText";
      TextView pageLoadingText = rootView.findViewById(R.id.page_loading_text);
      if (pageLoadingText == null) {
        break lookup;
      }

      return new PageLoadingLayoutBinding((LinearLayout) rootView, pageLoadingIvRefresh,
          pageLoadingLayout, pageLoadingText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
