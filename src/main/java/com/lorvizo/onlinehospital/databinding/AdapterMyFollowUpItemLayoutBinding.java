/*
 * Resolves the content LinearLayout and the title TextView of the
 * adapter_my_follow_up_item_layout, under a LinearLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind. bind builds the holder only when both ids are found and
 * otherwise throws naming the missing one.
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

public final class AdapterMyFollowUpItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  private AdapterMyFollowUpItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFollowUpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFollowUpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached; the addView call is the only attachment and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_my_follow_up_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFollowUpItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The content layout is checked before the title, so a layout missing both reports
    // adapterMyFollowUpLlContent.
    missingId: {
      id = R.id.adapter_my_follow_up_ll_content;
      missingId = "adapterMyFollowUpLlContent";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.adapter_my_follow_up_tv_title;
      missingId = "adapterMyFollowUpTvTitle";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException on a root of any
      // other type.
      return new AdapterMyFollowUpItemLayoutBinding((LinearLayout) rootView, contentLayout,
          titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
