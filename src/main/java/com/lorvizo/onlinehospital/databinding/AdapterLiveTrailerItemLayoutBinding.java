/*
 * Binds the adapter_live_trailer_item_layout resource: a LinearLayout root holding an inner
 * LinearLayout and four text views. The inflate overloads build the tree and call bind. Bind
 * checks the five IDs in a fixed order and constructs the binding only if all are found. Otherwise
 * it throws, naming the first missing view. Callers hold the result and read its final fields.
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

public final class AdapterLiveTrailerItemLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout, returned by getRoot; bind's cast requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout found by live_trailer_ll_bg, not the root itself.
   */
  @NonNull
  public final LinearLayout bgLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView immediatelyTv;

  @NonNull
  public final TextView timeTv;

  private AdapterLiveTrailerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLl, @NonNull TextView contentTv, @NonNull TextView detailsTv,
      @NonNull TextView immediatelyTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bgLl = bgLl;
    this.contentTv = contentTv;
    this.detailsTv = detailsTv;
    this.immediatelyTv = immediatelyTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveTrailerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveTrailerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the flag below decides, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_live_trailer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveTrailerItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Order matters for the report: if bgLl and timeTv are both missing, the exception names
    // liveTrailerLlBg, because that lookup comes first.
    missingId: {
      missingId = "liveTrailerLlBg";
      LinearLayout bgLl = rootView.findViewById(R.id.live_trailer_ll_bg);
      if (bgLl == null) {
        break missingId;
      }

      missingId = "liveTrailerTvContent";
      TextView contentTv = rootView.findViewById(R.id.live_trailer_tv_content);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "liveTrailerTvDetails";
      TextView detailsTv = rootView.findViewById(R.id.live_trailer_tv_details);
      if (detailsTv == null) {
        break missingId;
      }

      missingId = "liveTrailerTvImmediately";
      TextView immediatelyTv = rootView.findViewById(R.id.live_trailer_tv_immediately);
      if (immediatelyTv == null) {
        break missingId;
      }

      missingId = "liveTrailerTvTime";
      TextView timeTv = rootView.findViewById(R.id.live_trailer_tv_time);
      if (timeTv == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the root is cast to LinearLayout here.
      return new AdapterLiveTrailerItemLayoutBinding((LinearLayout) rootView, bgLl, contentTv,
          detailsTv, immediatelyTv, timeTv);
    }
    // The name comes from the strings above, e.g. liveTrailerTvImmediately for immediatelyTv, so
    // it follows the resource ID rather than the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
