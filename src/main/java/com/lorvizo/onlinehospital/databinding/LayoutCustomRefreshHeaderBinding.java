/*
 * Binds the custom refresh header by inflating its layout straight into a parent the caller
 * supplies, then finding the arrow image, progress image and tips text inside that parent. No
 * separate layout root is returned, so the parent itself becomes the binding's root. inflate
 * therefore needs a real container, and bind expects a view that already holds all three children.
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

public final class LayoutCustomRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView tipsText;

  private LayoutCustomRefreshHeaderBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView progressImage, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.progressImage = progressImage;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation is not enforced at runtime, so a null parent fails
    // here by name instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind then
    // searches parent instead of a returned child.
    inflater.inflate(R.layout.layout_custom_refresh_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by name.
    String missingId;
    missingId: {
      missingId = "ivArrow";
      ImageView arrowImage = rootView.findViewById(R.id.ivArrow);
      if (arrowImage == null) {
        break missingId;
      }

      missingId = "ivProgress";
      ImageView progressImage = rootView.findViewById(R.id.ivProgress);
      if (progressImage == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tipsText = rootView.findViewById(R.id.tvTips);
      if (tipsText == null) {
        break missingId;
      }

      return new LayoutCustomRefreshHeaderBinding(rootView, arrowImage, progressImage, tipsText);
    }
    // For example, if the progress image is absent the message reads "Missing required view with
    // ID: ivProgress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
