/*
 * Holds the ImageView and TextView of include_cicle_details_error_layout under a RelativeLayout
 * root. bind looks them up by the IDs imageView8 and tv_net_bad and stores them in errorImage and
 * netBadText. The field names therefore differ both from the IDs and from the names used in the
 * NullPointerException raised when a view is missing.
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

public final class IncludeCicleDetailsErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView netBadText;

  private IncludeCicleDetailsErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView netBadText) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.netBadText = netBadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCicleDetailsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCicleDetailsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the root is added to it below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_cicle_details_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCicleDetailsErrorLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.imageView8;
      missingId = "imageView8";
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.tv_net_bad;
      missingId = "tvNetBad";
      TextView tvNetBad = rootView.findViewById(id);
      if (tvNetBad == null) {
        break missingId;
      }

      // Through the constructor's parameter order, imageView8 becomes errorImage and tvNetBad
      // becomes netBadText.
      return new IncludeCicleDetailsErrorLayoutBinding((RelativeLayout) rootView, imageView8,
          tvNetBad);
    }
    // For example, a layout without tv_net_bad reports tvNetBad, not netBadText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
