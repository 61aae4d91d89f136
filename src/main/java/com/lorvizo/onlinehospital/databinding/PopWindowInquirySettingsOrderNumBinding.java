/*
 * Binds the pop_window_inquiry_settings_order_num layout: a FrameLayout root holding cancel and
 * submit text views and a Wheel3DView. inflate builds the view tree and hands it to bind. bind
 * looks up each child by ID in the order cancel, submit, wheel, and throws NullPointerException
 * naming the first field it cannot find. On success the instance holds the root and all three
 * views, none of them null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaneto.scrollselect.Wheel3DView;
import com.lorvizo.onlinehospital.R;

public final class PopWindowInquirySettingsOrderNumBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to FrameLayout. getRoot returns it so
   * callers can place it in a window or parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final Wheel3DView wheelView;

  private PopWindowInquirySettingsOrderNumBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit, @NonNull Wheel3DView wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowInquirySettingsOrderNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowInquirySettingsOrderNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create matching layout params, and the view is not
    // attached at this point. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_window_inquiry_settings_order_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowInquirySettingsOrderNumBinding bind(@NonNull View rootView) {
    TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
    if (tvCancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvCancel"));
    }
    // tv_submit is resolved from com.selrero.perfectdoctor.R, unlike the other IDs here, so it
    // must stay defined there.
    TextView tvSubmit = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_submit);
    if (tvSubmit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSubmit"));
    }
    Wheel3DView wheelView = (Wheel3DView) rootView.findViewById(R.id.wheel_view);
    if (wheelView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wheelView"));
    }

    // The cast requires the layout's root to be a FrameLayout. Any other root type throws
    // ClassCastException here, after all three lookups have already succeeded.
    return new PopWindowInquirySettingsOrderNumBinding((FrameLayout) rootView, tvCancel, tvSubmit,
        wheelView);
  }
}
