/*
 * Gives typed access to the views of the dialog_set_service_price_item_layout resource: a back
 * image and a ListView, under a LinearLayout root. inflate creates the tree and bind looks up the
 * two children in order, building the instance only when both are present. The fields are final
 * and set once.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogSetServicePriceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogSetServicePriceIvBack;

  @NonNull
  public final ListView dialogSetServicePriceLvContent;

  private DialogSetServicePriceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogSetServicePriceIvBack,
      @NonNull ListView dialogSetServicePriceLvContent) {
    this.rootView = rootView;
    this.dialogSetServicePriceIvBack = dialogSetServicePriceIvBack;
    this.dialogSetServicePriceLvContent = dialogSetServicePriceLvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetServicePriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetServicePriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. The caller's attachToParent flag is
    // applied by the addView that follows.
    View root = inflater.inflate(R.layout.dialog_set_service_price_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetServicePriceItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // The back image is checked first, so when both views are absent the message names
    // dialogSetServicePriceIvBack.
    missingId: {
      id = R.id.dialog_set_service_price_iv_back;
      missingId = "dialogSetServicePriceIvBack";
      ImageView dialogSetServicePriceIvBack = rootView.findViewById(id);
      if (dialogSetServicePriceIvBack == null) {
        break missingId;
      }

      id = R.id.dialog_set_service_price_lv_content;
      missingId = "dialogSetServicePriceLvContent";
      ListView dialogSetServicePriceLvContent = rootView.findViewById(id);
      if (dialogSetServicePriceLvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException before any
      // instance is made.
      return new DialogSetServicePriceItemLayoutBinding((LinearLayout) rootView,
          dialogSetServicePriceIvBack, dialogSetServicePriceLvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
