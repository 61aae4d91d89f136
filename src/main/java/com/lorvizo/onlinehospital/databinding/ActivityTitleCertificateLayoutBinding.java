/*
 * Wraps activity_title_certificate_layout, a LinearLayout with two certificate ImageViews and two
 * delete ImageViews. bind checks the four views in the order delete, delete2, image, image2. It
 * builds the binding only when all four are present; otherwise it throws, naming the first one
 * that is absent. Both inflate overloads go through bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityTitleCertificateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityTitleCertificateIvImageDelete;

  @NonNull
  public final ImageView activityTitleCertificateIvImageDelete2;

  @NonNull
  public final ImageView titleCertificateImg;

  @NonNull
  public final ImageView titleCertificateImg2;

  /**
   * Arguments must come in the order the fields are declared: the two delete views first, then the
   * two images. All four share the ImageView type, so swapped arguments would still compile.
   */
  private ActivityTitleCertificateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityTitleCertificateIvImageDelete,
      @NonNull ImageView activityTitleCertificateIvImageDelete2,
      @NonNull ImageView titleCertificateImg, @NonNull ImageView titleCertificateImg2) {
    this.rootView = rootView;
    this.activityTitleCertificateIvImageDelete = activityTitleCertificateIvImageDelete;
    this.activityTitleCertificateIvImageDelete2 = activityTitleCertificateIvImageDelete2;
    this.titleCertificateImg = titleCertificateImg;
    this.titleCertificateImg2 = titleCertificateImg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_title_certificate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleCertificateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_title_certificate_iv_image_delete;
      missingId = "activityTitleCertificateIvImageDelete";
      ImageView activityTitleCertificateIvImageDelete = rootView.findViewById(id);
      if (activityTitleCertificateIvImageDelete == null) {
        break missingId;
      }

      // Trace: if only activity_title_certificate_iv_image_delete2 is absent, the first lookup
      // succeeds. This one breaks out with missingId set to
      // activityTitleCertificateIvImageDelete2, and the message reads Missing required view with
      // ID: activityTitleCertificateIvImageDelete2.
      id = R.id.activity_title_certificate_iv_image_delete2;
      missingId = "activityTitleCertificateIvImageDelete2";
      ImageView activityTitleCertificateIvImageDelete2 = rootView.findViewById(id);
      if (activityTitleCertificateIvImageDelete2 == null) {
        break missingId;
      }

      id = R.id.title_certificate_img;
      missingId = "titleCertificateImg";
      ImageView titleCertificateImg = rootView.findViewById(id);
      if (titleCertificateImg == null) {
        break missingId;
      }

      id = R.id.title_certificate_img2;
      missingId = "titleCertificateImg2";
      ImageView titleCertificateImg2 = rootView.findViewById(id);
      if (titleCertificateImg2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a root of another
      // type.
      return new ActivityTitleCertificateLayoutBinding((LinearLayout) rootView,
          activityTitleCertificateIvImageDelete, activityTitleCertificateIvImageDelete2,
          titleCertificateImg, titleCertificateImg2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
