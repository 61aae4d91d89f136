/*
 * Holds typed references for a search result row: a LinearLayout root with title, name and times
 * texts and a nested LinearLayout named llBottom. inflate only builds the view tree and then calls
 * bind, which finds the four children by ID in turn; because the constructor is private, an
 * instance can exist only with all four found. A missing child ends bind with a
 * NullPointerException naming the first absent view.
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

public final class AdapterInquiryTableSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inquiryTableSearchItemTvTitle;

  @NonNull
  public final TextView inquiryTableSearchTvName;

  @NonNull
  public final TextView inquiryTableSearchTvTimes;

  /**
   * A view group nested inside the root, distinct from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llBottom;

  private AdapterInquiryTableSearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inquiryTableSearchItemTvTitle, @NonNull TextView inquiryTableSearchTvName,
      @NonNull TextView inquiryTableSearchTvTimes, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.inquiryTableSearchItemTvTitle = inquiryTableSearchItemTvTitle;
    this.inquiryTableSearchTvName = inquiryTableSearchTvName;
    this.inquiryTableSearchTvTimes = inquiryTableSearchTvTimes;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInquiryTableSearchItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInquiryTableSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, so the same bind path runs whether or not the row is then added to
    // the parent.
    View root = inflater.inflate(R.layout.adapter_inquiry_table_search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInquiryTableSearchItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    // Example: a layout holding title and name but no times view passes two checks, then exits
    // with missingId set to inquiryTableSearchTvTimes; llBottom is never looked up.
    missingId: {
      id = R.id.inquiry_table_search_item_tv_title;
      TextView inquiryTableSearchItemTvTitle = rootView.findViewById(id);
      if (inquiryTableSearchItemTvTitle == null) {
        missingId = "inquiryTableSearchItemTvTitle";
        break missingId;
      }

      id = R.id.inquiry_table_search_tv_name;
      TextView inquiryTableSearchTvName = rootView.findViewById(id);
      if (inquiryTableSearchTvName == null) {
        missingId = "inquiryTableSearchTvName";
        break missingId;
      }

      id = R.id.inquiry_table_search_tv_times;
      TextView inquiryTableSearchTvTimes = rootView.findViewById(id);
      if (inquiryTableSearchTvTimes == null) {
        missingId = "inquiryTableSearchTvTimes";
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      // The root must be a LinearLayout as well, or this cast throws a ClassCastException.
      return new AdapterInquiryTableSearchItemLayoutBinding((LinearLayout) rootView,
          inquiryTableSearchItemTvTitle, inquiryTableSearchTvName, inquiryTableSearchTvTimes,
          llBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
