/*
 * Wraps a product item in the optimization list, made of twelve child views under a RelativeLayout
 * root. The inflate overloads produce the tree and delegate to bind. Bind looks up each child in
 * field order, records each name before its lookup for error reporting, and builds the instance
 * only when every lookup succeeds. The child types are fixed by the lookups: images, text views,
 * one RTextView from an external widget library, and three layout containers.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterMyOptimizationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ID, adapter_drugs_item_iv_chufang, as the search item layout. findViewById only
   * searches within the tree it is called on, so the two do not clash.
   */
  @NonNull
  public final ImageView adapterDrugsItemIvChufang;

  @NonNull
  public final TextView indicationTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView productPriceTv2;

  @NonNull
  public final TextView shareTv;

  /**
   * Typed as RTextView, so the layout must declare that widget under tv_download_qrcode.
   */
  @NonNull
  public final RTextView tvDownloadQrcode;

  /**
   * view1 is a RelativeLayout while view3 and view4 are LinearLayouts. Changing a container type
   * in the layout requires matching changes here and in bind.
   */
  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  private AdapterMyOptimizationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterDrugsItemIvChufang, @NonNull TextView indicationTv,
      @NonNull ImageView likeIv, @NonNull ImageView productImage, @NonNull TextView productNameTv,
      @NonNull TextView productPriceTv, @NonNull TextView productPriceTv2,
      @NonNull TextView shareTv, @NonNull RTextView tvDownloadQrcode, @NonNull RelativeLayout view1,
      @NonNull LinearLayout view3, @NonNull LinearLayout view4) {
    this.rootView = rootView;
    this.adapterDrugsItemIvChufang = adapterDrugsItemIvChufang;
    this.indicationTv = indicationTv;
    this.likeIv = likeIv;
    this.productImage = productImage;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.productPriceTv2 = productPriceTv2;
    this.shareTv = shareTv;
    this.tvDownloadQrcode = tvDownloadQrcode;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOptimizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOptimizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added to
    // parent here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_optimization_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyOptimizationItemBinding bind(@NonNull View rootView) {
    String id;
    // Because id is overwritten just before each of the twelve lookups, a break always carries the
    // name of the view that was not found. For example, a layout missing only share_tv fails with
    // "Missing required view with ID: shareTv".
    missingId: {
      id = "adapterDrugsItemIvChufang";
      ImageView adapterDrugsItemIvChufang = rootView.findViewById(R.id.adapter_drugs_item_iv_chufang);
      if (adapterDrugsItemIvChufang == null) {
        break missingId;
      }

      id = "indicationTv";
      // The resource IDs here and for likeIv are written in camel case, unlike the others.
      // Renaming them in the layout requires renaming the R.id references too.
      TextView indicationTv = rootView.findViewById(R.id.indicationTv);
      if (indicationTv == null) {
        break missingId;
      }

      id = "likeIv";
      ImageView likeIv = rootView.findViewById(R.id.likeIv);
      if (likeIv == null) {
        break missingId;
      }

      id = "productImage";
      ImageView productImage = rootView.findViewById(R.id.product_image);
      if (productImage == null) {
        break missingId;
      }

      id = "productNameTv";
      TextView productNameTv = rootView.findViewById(R.id.product_name_tv);
      if (productNameTv == null) {
        break missingId;
      }

      id = "productPriceTv";
      TextView productPriceTv = rootView.findViewById(R.id.product_price_tv);
      if (productPriceTv == null) {
        break missingId;
      }

      id = "productPriceTv2";
      TextView productPriceTv2 = rootView.findViewById(R.id.product_price_tv2);
      if (productPriceTv2 == null) {
        break missingId;
      }

      id = "shareTv";
      TextView shareTv = rootView.findViewById(R.id.share_tv);
      if (shareTv == null) {
        break missingId;
      }

      id = "tvDownloadQrcode";
      RTextView tvDownloadQrcode = rootView.findViewById(R.id.tv_download_qrcode);
      if (tvDownloadQrcode == null) {
        break missingId;
      }

      id = "view1";
      RelativeLayout view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = "view3";
      LinearLayout view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = "view4";
      LinearLayout view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // All twelve children are non-null here. The root must be a RelativeLayout for the cast.
      return new AdapterMyOptimizationItemBinding((RelativeLayout) rootView,
          adapterDrugsItemIvChufang, indicationTv, likeIv, productImage, productNameTv,
          productPriceTv, productPriceTv2, shareTv, tvDownloadQrcode, view1, view3, view4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
