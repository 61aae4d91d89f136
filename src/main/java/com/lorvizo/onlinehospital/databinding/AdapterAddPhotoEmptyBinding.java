/*
 * Binds the adapter_add_photo_empty layout: a RelativeLayout root holding a ProgressImageView, a
 * TextView and a LinearLayout. inflate produces the root and hands it to bind. bind resolves the
 * three children in order and constructs the binding only when all are found, otherwise it throws
 * a NullPointerException naming the first absent one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.ProgressImageView;

public final class AdapterAddPhotoEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTipsTitleText;

  @NonNull
  public final ProgressImageView progressImage;

  @NonNull
  public final LinearLayout textTipsLayout;

  /**
   * Constructor order is progress image, title text, then tips layout, matching the lookup order
   * in bind.
   */
  private AdapterAddPhotoEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressImageView progressImage, @NonNull TextView emptyTipsTitleText,
      @NonNull LinearLayout textTipsLayout) {
    this.rootView = rootView;
    this.progressImage = progressImage;
    this.emptyTipsTitleText = emptyTipsTitleText;
    this.textTipsLayout = textTipsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddPhotoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddPhotoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives, because attaching is done
    // separately through addView. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_add_photo_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddPhotoEmptyBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "pivProgress";
      ProgressImageView progressImage = rootView.findViewById(R.id.piv_progress);
      if (progressImage == null) {
        break missingId;
      }

      missingId = "tvEmptyTipsTitle";
      // This id is tvEmptyTipsTitle, the same string the error reports, while the ids around it
      // use underscores.
      TextView emptyTipsTitleText = rootView.findViewById(R.id.tvEmptyTipsTitle);
      if (emptyTipsTitleText == null) {
        break missingId;
      }

      // Reached only after the first two views resolve. A root missing just view_text_tips throws
      // Missing required view with ID: viewTextTips.
      missingId = "viewTextTips";
      LinearLayout textTipsLayout = rootView.findViewById(R.id.view_text_tips);
      if (textTipsLayout == null) {
        break missingId;
      }

      return new AdapterAddPhotoEmptyBinding((RelativeLayout) rootView, progressImage,
          emptyTipsTitleText, textTipsLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
