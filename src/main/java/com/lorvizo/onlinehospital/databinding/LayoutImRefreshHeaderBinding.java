/*
 * Binds the IM refresh header by inflating it into the caller's container and finding its progress
 * image and tips text there. The container serves as the binding's root, because the layout is
 * attached directly to it rather than returned as a separate view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class LayoutImRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView tipsText;

  private LayoutImRefreshHeaderBinding(@NonNull View rootView, @NonNull ImageView progressImage,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.progressImage = progressImage;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since the annotation is not enforced at runtime, so a null parent is
    // reported by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to parent. If the same layout is inflated twice into one
    // parent, findViewById in bind returns whichever match it reaches first.
    inflater.inflate(R.layout.layout_im_refresh_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutImRefreshHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      missingId = "ivProgress";
      // Only two views are required here; unlike the custom refresh header, no arrow image is
      // looked up.
      ImageView progressImage = rootView.findViewById(R.id.ivProgress);
      if (progressImage == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tipsText = rootView.findViewById(R.id.tvTips);
      if (tipsText == null) {
        break missingId;
      }

      return new LayoutImRefreshHeaderBinding(rootView, progressImage, tipsText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
