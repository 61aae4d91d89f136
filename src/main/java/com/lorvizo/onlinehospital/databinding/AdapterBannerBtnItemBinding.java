/*
 * Binds an item whose RelativeLayout root contains one RecyclerView, found by id so callers get
 * that list without a lookup. inflate creates the item and passes it to bind, which checks the
 * list and builds the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * A view binding for the layout file `adapter_banner_btn_item`
 */
@SuppressWarnings("all")
public final class AdapterBannerBtnItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewMore;

  private AdapterBannerBtnItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recyclerViewMore) {
    this.rootLayout = rootLayout;
    this.recyclerViewMore = recyclerViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBannerBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the item is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. addView does that, so bind gets the item root.
    View root = inflater.inflate(R.layout.adapter_banner_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerBtnItemBinding bind(@NonNull View rootView) {
    // The RecyclerView is searched for in rootView and its descendants. If it is absent, the
    // message names recyclerViewMore.
    RecyclerView recyclerViewMore = rootView.findViewById(R.id.recycler_view_more);
    if (recyclerViewMore == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerViewMore"));
    }

    // The root must be a RelativeLayout, or the cast throws.
    return new AdapterBannerBtnItemBinding((RelativeLayout) rootView, recyclerViewMore);
  }
}
