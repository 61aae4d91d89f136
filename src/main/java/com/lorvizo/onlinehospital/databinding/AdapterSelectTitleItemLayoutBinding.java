/*
 * Binds adapter_select_title_item_layout, a RelativeLayout root holding a content TextView and a
 * plain View. inflate produces the tree and passes it to bind, which resolves the text view first
 * and the plain view second. The private constructor runs only after both are found, so each
 * public field is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterSelectTitleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterSelectTitleItemTvContent;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View adapterSelectTitleItemView;

  private AdapterSelectTitleItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterSelectTitleItemTvContent, @NonNull View adapterSelectTitleItemView) {
    this.rootView = rootView;
    this.adapterSelectTitleItemTvContent = adapterSelectTitleItemTvContent;
    this.adapterSelectTitleItemView = adapterSelectTitleItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the layout root itself rather than the parent, which
    // is the view bind expects to receive.
    View root = inflater.inflate(R.layout.adapter_select_title_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTitleItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_select_title_item_tv_content;
      TextView adapterSelectTitleItemTvContent = rootView.findViewById(id);
      if (adapterSelectTitleItemTvContent == null) {
        missingId = "adapterSelectTitleItemTvContent";
        break missingId;
      }

      id = R.id.adapter_select_title_item_view;
      // Any view type matches here because the local is declared as View. Only a missing id leads
      // to the break.
      View adapterSelectTitleItemView = rootView.findViewById(id);
      if (adapterSelectTitleItemView == null) {
        missingId = "adapterSelectTitleItemView";
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the inflated root is of a different
      // type.
      return new AdapterSelectTitleItemLayoutBinding((RelativeLayout) rootView,
          adapterSelectTitleItemTvContent, adapterSelectTitleItemView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
