/*
 * Binds the adapter_all_inquiry_table_item_layout layout, exposing its three text views. Callers
 * either inflate it or pass an existing root to bind. bind checks all three children in a fixed
 * order and throws on the first absent one, so the private constructor is only reached with every
 * view present.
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

public final class AdapterAllInquiryTableItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inquiryTableSearchTvName;

  @NonNull
  public final TextView inquiryTableSearchTvTimes;

  /**
   * Filled from inquiry_table_search_item_tv_title, so a missing title is reported as
   * inquiryTableSearchItemTvTitle, not titleText.
   */
  @NonNull
  public final TextView titleText;

  private AdapterAllInquiryTableItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inquiryTableSearchTvName, @NonNull TextView inquiryTableSearchTvTimes,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.inquiryTableSearchTvName = inquiryTableSearchTvName;
    this.inquiryTableSearchTvTimes = inquiryTableSearchTvTimes;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllInquiryTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllInquiryTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the returned view. parent still
    // supplies layout parameters, and addView below throws on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_all_inquiry_table_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllInquiryTableItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      // The title is looked up first even though it is the last constructor argument. With both
      // title and name absent, the message names the title id.
      missingId = "inquiryTableSearchItemTvTitle";
      TextView titleText = rootView.findViewById(R.id.inquiry_table_search_item_tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "inquiryTableSearchTvName";
      TextView inquiryTableSearchTvName = rootView.findViewById(R.id.inquiry_table_search_tv_name);
      if (inquiryTableSearchTvName == null) {
        break missingId;
      }

      missingId = "inquiryTableSearchTvTimes";
      TextView inquiryTableSearchTvTimes = rootView.findViewById(R.id.inquiry_table_search_tv_times);
      if (inquiryTableSearchTvTimes == null) {
        break missingId;
      }

      return new AdapterAllInquiryTableItemLayoutBinding((LinearLayout) rootView,
          inquiryTableSearchTvName, inquiryTableSearchTvTimes, titleText);
    }
    // For a root that lacks only inquiry_table_search_tv_times, the message is Missing required
    // view with ID: inquiryTableSearchTvTimes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
