/*
 * Wraps the no-data placeholder layout: a RelativeLayout root with an inner container, an icon and
 * a tips text. An instance comes either from inflating the layout, optionally adding it to a
 * parent, or from binding a view already inflated from it. Every path ends in bind, which checks
 * the three children and fails fast if any is absent.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 无数据占位
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tipsText;

  private LayoutEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull ImageView iconImage,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.iconImage = iconImage;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached instance; the caller must add getRoot to a hierarchy before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    // addView on a null parent throws NullPointerException, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      missingId = "emptyLayout";
      RelativeLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "ivEmptyIcon";
      ImageView iconImage = rootView.findViewById(R.id.iv_empty_icon);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "tvEmptyTips";
      TextView tipsText = rootView.findViewById(R.id.tv_empty_tips);
      if (tipsText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view given to bind is a RelativeLayout.
      return new LayoutEmptyViewBinding((RelativeLayout) rootView, emptyLayout, iconImage, tipsText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
