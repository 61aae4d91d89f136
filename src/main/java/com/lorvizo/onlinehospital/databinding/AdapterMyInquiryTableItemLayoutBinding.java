/*
 * Binds the inquiry table item layout, whose single required child is a title text view. Either
 * inflate overload inflates the layout and passes it to bind. Bind checks for the title view, then
 * wraps the root and the view together. getRoot gives back that root as a LinearLayout.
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

public final class AdapterMyInquiryTableItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myInquiryTableItemTvTitle;

  private AdapterMyInquiryTableItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myInquiryTableItemTvTitle) {
    this.rootView = rootView;
    this.myInquiryTableItemTvTitle = myInquiryTableItemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyInquiryTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyInquiryTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Parent only supplies layout params, and the
    // manual addView below does the attaching. That step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_my_inquiry_table_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyInquiryTableItemLayoutBinding bind(@NonNull View rootView) {
    String id;
    // With a single lookup, id can only hold myInquiryTableItemTvTitle when the break reaches the
    // throw below.
    missingId: {
      id = "myInquiryTableItemTvTitle";
      TextView myInquiryTableItemTvTitle = rootView.findViewById(R.id.my_inquiry_table_item_tv_title);
      if (myInquiryTableItemTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterMyInquiryTableItemLayoutBinding((LinearLayout) rootView,
          myInquiryTableItemTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
