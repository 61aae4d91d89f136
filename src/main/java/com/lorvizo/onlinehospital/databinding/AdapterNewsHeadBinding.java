/*
 * Inflates adapter_news_head and keeps its RelativeLayout root, an ImageView, an inner
 * RelativeLayout and a TextView in final fields. inflate feeds bind, which checks each id in turn
 * and throws on the first one that is missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterNewsHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView titleTv;

  private AdapterNewsHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImage,
      @NonNull RelativeLayout topLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.topLayout = topLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.adapter_news_head, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsHeadBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The image and title ids come from the R classes of com.selrero.perfectdoctor and
      // com.selrero.imui, while rl_top comes from this app's R, so the layout must use those exact
      // ids. Error names (ivHead, rlTop, tvTitle) follow the ids, not the field names.
      ImageView headImage = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
      if (headImage == null) {
        missingId = "ivHead";
        break missingId;
      }
      RelativeLayout topLayout = rootView.findViewById(R.id.rl_top);
      if (topLayout == null) {
        missingId = "rlTop";
        break missingId;
      }
      TextView titleTv = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleTv == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // All three views were found. The passed root must be a RelativeLayout, or the cast throws.
      return new AdapterNewsHeadBinding((RelativeLayout) rootView, headImage, topLayout, titleTv);
    }
    // Names only the first missing id. If iv_head is absent, the other two lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
