/*
 * Binds the pop_window_inquiry_settings_select_time layout: a FrameLayout root with a RecyclerView
 * plus cancel, submit and title text views. inflate produces the tree and delegates to bind. bind
 * resolves each child by ID, taking IDs from this package's R and from two other packages' R
 * classes. It throws NullPointerException naming the first field it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopWindowInquirySettingsSelectTimeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout. A root of another type throws
   * ClassCastException only after all four lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private PopWindowInquirySettingsSelectTimeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowInquirySettingsSelectTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowInquirySettingsSelectTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent supplies only layout params.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_window_inquiry_settings_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowInquirySettingsSelectTimeBinding bind(@NonNull View rootView) {
    // recycler_view is resolved through a different package's R class, so the layout's list must
    // carry that ID for the lookup to match.
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(
        com.selrero.perfectdoctor.R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }
    // tv_cancel comes from this package's R, while tv_submit on the next lookup comes from a
    // different package's R. Both must still identify views inside this layout.
    TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
    if (tvCancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvCancel"));
    }
    TextView tvSubmit = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_submit);
    if (tvSubmit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSubmit"));
    }
    // tv_title comes from com.selrero.imui.R; the ID must stay defined there for this lookup to
    // compile.
    TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }

    // The constructor order is recyclerView, tvCancel, tvSubmit, tvTitle. Three of these are
    // TextView, so a swapped position would still compile.
    return new PopWindowInquirySettingsSelectTimeBinding((FrameLayout) rootView, recyclerView,
        tvCancel, tvSubmit, tvTitle);
  }
}
