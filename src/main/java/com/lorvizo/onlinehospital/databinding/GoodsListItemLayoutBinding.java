/*
 * Binds goods_list_item_layout, whose root is a LinearLayout, to an ImageView, an inner
 * LinearLayout and three TextViews held as public final fields. Callers either inflate the layout
 * through one of the inflate overloads, which always finish in bind, or pass an existing root
 * straight to bind. bind checks all five children in a fixed order and throws a
 * NullPointerException naming the first absent one, so a returned binding always has every field
 * set.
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

public final class GoodsListItemLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView beansNumText;

  @NonNull
  public final TextView exchangeNumText;

  @NonNull
  public final TextView titleText;

  private GoodsListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pictureImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView beansNumText, @NonNull TextView exchangeNumText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pictureImage = pictureImage;
    this.contentLayout = contentLayout;
    this.beansNumText = beansNumText;
    this.exchangeNumText = exchangeNumText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout params from a parent are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which is what bind needs.
    // Attaching, if requested, follows via addView.
    View root = inflater.inflate(R.layout.goods_list_item_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by name.
    String missingId;
    missingId: {
      // Each name recorded here is the id in camel case, e.g. goodsIvPicture for goods_iv_picture,
      // and differs from the field name.
      missingId = "goodsIvPicture";
      ImageView pictureImage = rootView.findViewById(R.id.goods_iv_picture);
      if (pictureImage == null) {
        break missingId;
      }

      missingId = "goodsLlContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.goods_ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "goodsTvBeansNum";
      TextView beansNumText = rootView.findViewById(R.id.goods_tv_beans_num);
      if (beansNumText == null) {
        break missingId;
      }

      missingId = "goodsTvExchangeNum";
      TextView exchangeNumText = rootView.findViewById(R.id.goods_tv_exchange_num);
      if (exchangeNumText == null) {
        break missingId;
      }

      missingId = "goodsTvTitle";
      TextView titleText = rootView.findViewById(R.id.goods_tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new GoodsListItemLayoutBinding((LinearLayout) rootView, pictureImage, contentLayout,
          beansNumText, exchangeNumText, titleText);
    }
    // missingId is the name set just before the failed lookup, e.g. goodsTvBeansNum if the picture
    // and content views exist but goods_tv_beans_num does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
