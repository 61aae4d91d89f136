/*
 * Binds the product row used in optimization search results, with a LinearLayout root and seven
 * child views. Inflate creates the tree and calls bind. Bind resolves the children in field order
 * and passes them, with the root, to the private constructor. The first child it cannot find ends
 * binding with a NullPointerException that names it. getRoot gives back the root as a
 * LinearLayout.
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

public final class AdapterMyOptimizationSearchItemBinding implements ViewBinding {
  /**
   * The root view. It is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterDrugsItemIvChufang;

  /**
   * A nested LinearLayout inside the root. Its lookup in bind requires that exact type under
   * content_ll.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView operationTv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView productSubtitleTv;

  @NonNull
  public final TextView productTitleTv;

  private AdapterMyOptimizationSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterDrugsItemIvChufang, @NonNull LinearLayout contentLl,
      @NonNull TextView operationTv, @NonNull ImageView productImage,
      @NonNull TextView productPriceTv, @NonNull TextView productSubtitleTv,
      @NonNull TextView productTitleTv) {
    this.rootView = rootView;
    this.adapterDrugsItemIvChufang = adapterDrugsItemIvChufang;
    this.contentLl = contentLl;
    this.operationTv = operationTv;
    this.productImage = productImage;
    this.productPriceTv = productPriceTv;
    this.productSubtitleTv = productSubtitleTv;
    this.productTitleTv = productTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOptimizationSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOptimizationSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and is never attached by the inflater. The addView
    // below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_optimization_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyOptimizationSearchItemBinding bind(@NonNull View rootView) {
    String id;
    // The lookups run in this order: adapterDrugsItemIvChufang, contentLl, operationTv,
    // productImage, productPriceTv, productSubtitleTv, productTitleTv. If a view is missing, the
    // break leaves id holding its name. For example, a layout with no operation_tv fails before
    // product_image is looked up, and the exception names operationTv.
    missingId: {
      id = "adapterDrugsItemIvChufang";
      ImageView adapterDrugsItemIvChufang = rootView.findViewById(R.id.adapter_drugs_item_iv_chufang);
      if (adapterDrugsItemIvChufang == null) {
        break missingId;
      }

      id = "contentLl";
      LinearLayout contentLl = rootView.findViewById(R.id.content_ll);
      if (contentLl == null) {
        break missingId;
      }

      id = "operationTv";
      TextView operationTv = rootView.findViewById(R.id.operation_tv);
      if (operationTv == null) {
        break missingId;
      }

      id = "productImage";
      ImageView productImage = rootView.findViewById(R.id.product_image);
      if (productImage == null) {
        break missingId;
      }

      id = "productPriceTv";
      TextView productPriceTv = rootView.findViewById(R.id.product_price_tv);
      if (productPriceTv == null) {
        break missingId;
      }

      id = "productSubtitleTv";
      TextView productSubtitleTv = rootView.findViewById(R.id.product_subtitle_tv);
      if (productSubtitleTv == null) {
        break missingId;
      }

      id = "productTitleTv";
      TextView productTitleTv = rootView.findViewById(R.id.product_title_tv);
      if (productTitleTv == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The root view must be a LinearLayout,
      // or this cast throws a ClassCastException.
      return new AdapterMyOptimizationSearchItemBinding((LinearLayout) rootView,
          adapterDrugsItemIvChufang, contentLl, operationTv, productImage, productPriceTv,
          productSubtitleTv, productTitleTv);
    }
    // The message is the prefix followed by the name stored in id, such as "Missing required view
    // with ID: productTitleTv".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
