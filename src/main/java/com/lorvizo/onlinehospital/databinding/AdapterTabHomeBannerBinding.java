/*
 * Wraps a home banner item: a FrameLayout root holding one MyBanner. inflate builds
 * adapter_tab_home_banner and passes the root to bind, which requires the banner1 view and returns
 * the wrapper.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;

public final class AdapterTabHomeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MyBanner, so bind throws a ClassCastException if the view under banner1 is of another
   * class.
   */
  @NonNull
  public final MyBanner banner1;

  private AdapterTabHomeBannerBinding(@NonNull FrameLayout rootView, @NonNull MyBanner banner1) {
    this.rootView = rootView;
    this.banner1 = banner1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so bind gets the FrameLayout root and not the parent; attaching happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tab_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabHomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.banner1;
      missingId = "banner1";
      MyBanner banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new AdapterTabHomeBannerBinding((FrameLayout) rootView, banner1);
    }
    // The only possible message is "Missing required view with ID: banner1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
