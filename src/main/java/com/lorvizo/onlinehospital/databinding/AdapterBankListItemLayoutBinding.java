/*
 * Binds one bank list row: its LinearLayout root plus an icon, a title and an inner content
 * LinearLayout, each found once by id. Both inflate overloads build the row from its layout
 * resource and defer to bind, which checks each child and then constructs the binding.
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

/**
 * A view binding for the layout file `adapter_bank_list_item_layout`
 */
@SuppressWarnings("all")
public final class AdapterBankListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView adapterBankListItemIvIcon;

  @NonNull
  public final TextView adapterBankListItemTvTitle;

  @NonNull
  public final LinearLayout adapterBankListLlContent;

  private AdapterBankListItemLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView adapterBankListItemIvIcon, @NonNull TextView adapterBankListItemTvTitle,
      @NonNull LinearLayout adapterBankListLlContent) {
    this.rootLayout = rootLayout;
    this.adapterBankListItemIvIcon = adapterBankListItemIvIcon;
    this.adapterBankListItemTvTitle = adapterBankListItemTvTitle;
    this.adapterBankListLlContent = adapterBankListLlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView does the attaching, so bind receives the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_bank_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBankListItemLayoutBinding bind(@NonNull View rootView) {
    // Records the name of the first missing required view, then throws.
    String missingId;
    missingId: {
      // Lookups stop at the first missing view. With the icon present but the title absent, the
      // message names adapterBankListItemTvTitle and the content layout is never searched.
      ImageView adapterBankListItemIvIcon = rootView.findViewById(R.id.adapter_bank_list_item_iv_icon);
      if (adapterBankListItemIvIcon == null) {
        missingId = "adapterBankListItemIvIcon";
        break missingId;
      }

      TextView adapterBankListItemTvTitle = rootView.findViewById(R.id.adapter_bank_list_item_tv_title);
      if (adapterBankListItemTvTitle == null) {
        missingId = "adapterBankListItemTvTitle";
        break missingId;
      }

      LinearLayout adapterBankListLlContent = rootView.findViewById(R.id.adapter_bank_list_ll_content);
      if (adapterBankListLlContent == null) {
        missingId = "adapterBankListLlContent";
        break missingId;
      }

      // Both the root and adapterBankListLlContent are LinearLayouts. The cast applies to
      // rootView, which must itself be a LinearLayout.
      return new AdapterBankListItemLayoutBinding((LinearLayout) rootView,
          adapterBankListItemIvIcon, adapterBankListItemTvTitle, adapterBankListLlContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
