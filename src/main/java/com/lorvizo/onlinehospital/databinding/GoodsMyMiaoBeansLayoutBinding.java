/*
 * Binds goods_my_miao_beans_layout, a LinearLayout root holding a SteadyGridView, an inner
 * LinearLayout and a TextView. inflate produces the unattached root, adds it to the parent if
 * asked, and passes it to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first missing one.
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
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class GoodsMyMiaoBeansLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SteadyGridView contentGrid;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView moreText;

  private GoodsMyMiaoBeansLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SteadyGridView contentGrid, @NonNull LinearLayout contentLayout,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.contentGrid = contentGrid;
    this.contentLayout = contentLayout;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsMyMiaoBeansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsMyMiaoBeansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, whether or not a parent is
    // given.
    View root = inflater.inflate(R.layout.goods_my_miao_beans_layout, parent, false);
    // attachToParent true with no parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsMyMiaoBeansLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "goodsGvContent";
      SteadyGridView contentGrid = rootView.findViewById(R.id.goods_gv_content);
      if (contentGrid == null) {
        break missingId;
      }

      // goods_ll_content is also looked up by GoodsListItemLayoutBinding, but each binding
      // searches only its own root's tree.
      missingId = "goodsLlContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.goods_ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "goodsTvMore";
      TextView moreText = rootView.findViewById(R.id.goods_tv_more);
      if (moreText == null) {
        break missingId;
      }

      // All three children are present here. The root is cast to LinearLayout.
      return new GoodsMyMiaoBeansLayoutBinding((LinearLayout) rootView, contentGrid, contentLayout,
          moreText);
    }
    // Only a break reaches this throw, so missingId names the first view not found, e.g.
    // goodsTvMore when only goods_tv_more is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
