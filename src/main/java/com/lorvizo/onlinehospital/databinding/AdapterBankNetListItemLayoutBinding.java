/*
 * Binds a bank network list row that has one required title TextView under a LinearLayout root.
 * inflate builds the row and passes it to bind, which finds the title once so callers never search
 * for it again.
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

/**
 * A view binding for the layout file `adapter_bank_net_list_item_layout`
 */
@SuppressWarnings("all")
public final class AdapterBankNetListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView adapterBankNetListItemTvTitle;

  private AdapterBankNetListItemLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView adapterBankNetListItemTvTitle) {
    this.rootLayout = rootLayout;
    this.adapterBankNetListItemTvTitle = adapterBankNetListItemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBankNetListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBankNetListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the row. An attachToParent of true then
    // adds the row to parent, which must be non-null.
    View root = inflater.inflate(R.layout.adapter_bank_net_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBankNetListItemLayoutBinding bind(@NonNull View rootView) {
    // With only one required view no labelled block is needed: a missing title throws at once, and
    // the message names adapterBankNetListItemTvTitle.
    TextView adapterBankNetListItemTvTitle = rootView.findViewById(R.id.adapter_bank_net_list_item_tv_title);
    if (adapterBankNetListItemTvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("adapterBankNetListItemTvTitle"));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new AdapterBankNetListItemLayoutBinding((LinearLayout) rootView,
        adapterBankNetListItemTvTitle);
  }
}
