/*
 * Wraps the order_management_tab_title_item layout: a RelativeLayout root and one TextView exposed
 * as a field. Each inflate overload creates the tree and calls bind, which finds the text view by
 * id and returns the holder or throws if it is missing.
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

public final class OrderManagementTabTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTv;

  private OrderManagementTabTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderManagementTabTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderManagementTabTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_management_tab_title_item, parent, false);
    if (attachToParent) {
      // The root is added after inflating, so bind runs on a root that is already inside the
      // parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderManagementTabTitleItemBinding bind(@NonNull View rootView) {
    // The first view that is not found names the error.
    String missingId;
    lookup: {
      missingId = "textTv";
      TextView textTv = rootView.findViewById(R.id.text_tv);
      if (textTv == null) {
        break lookup;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes bind
      // throw ClassCastException.
      return new OrderManagementTabTitleItemBinding((RelativeLayout) rootView, textTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
