/*
 * Binds the adapter_feedback_list_item_layout tree, a LinearLayout root, to a check ImageView, a
 * content LinearLayout and a title TextView. bind finds the three by their
 * adapter_feedback_list_item ids in order and throws, naming the first one absent. Both inflate
 * overloads end there.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterFeedbackListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView titleTv;

  private AdapterFeedbackListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedIv, @NonNull LinearLayout contentLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checkedIv = checkedIv;
    this.contentLl = contentLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes LayoutParams. addView attaches on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_feedback_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name so a missing view can be reported.
    String missingId;
    missingId: {
      // The reported names follow the ids, not the field names, so a missing checkedIv is reported
      // as adapterFeedbackListItemIvChecked; search by these names when tracing a failure.
      missingId = "adapterFeedbackListItemIvChecked";
      ImageView checkedIv =
          (ImageView) rootView.findViewById(R.id.adapter_feedback_list_item_iv_checked);
      if (checkedIv == null) {
        break missingId;
      }

      missingId = "adapterFeedbackListItemLlContent";
      LinearLayout contentLl =
          (LinearLayout) rootView.findViewById(R.id.adapter_feedback_list_item_ll_content);
      if (contentLl == null) {
        break missingId;
      }

      missingId = "adapterFeedbackListItemTvTitle";
      // If both earlier lookups succeed and this one fails, the message ends in
      // adapterFeedbackListItemTvTitle.
      TextView titleTv = (TextView) rootView.findViewById(R.id.adapter_feedback_list_item_tv_title);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new AdapterFeedbackListItemLayoutBinding((LinearLayout) rootView, checkedIv, contentLl,
          titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
