/*
 * Wraps the activity_real_name_practice_layout layout, whose root must be a ScrollView, and
 * exposes nine child views as final fields. The fields fall into three groups of three:
 * BorderImageView slots, ImageView delete buttons and ImageView samples, numbered 01 to 03.
 * inflate produces the root and passes it to bind, which fetches the nine views in order. bind
 * either returns a fully populated binding or throws with the name of the first view it could not
 * find, so a caller never receives a partial binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.BorderImageView;

public final class ActivityRealNamePracticeLayoutBinding implements ViewBinding {
  /**
   * Held only to be returned by getRoot; it is the view bind was given, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as BorderImageView, so the view with this ID in the layout must be that class or a
   * subclass, or bind fails on the assignment.
   */
  @NonNull
  public final BorderImageView activityPracticeIvImage01;

  @NonNull
  public final BorderImageView activityPracticeIvImage02;

  @NonNull
  public final BorderImageView activityPracticeIvImage03;

  /**
   * A plain ImageView reference; bind accepts any ImageView subclass under this ID.
   */
  @NonNull
  public final ImageView activityPracticeIvImageDelete01;

  @NonNull
  public final ImageView activityPracticeIvImageDelete02;

  @NonNull
  public final ImageView activityPracticeIvImageDelete03;

  @NonNull
  public final ImageView activityPracticeIvImageSample01;

  @NonNull
  public final ImageView activityPracticeIvImageSample02;

  @NonNull
  public final ImageView activityPracticeIvImageSample03;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ActivityRealNamePracticeLayoutBinding(@NonNull ScrollView rootView,
      @NonNull BorderImageView activityPracticeIvImage01,
      @NonNull BorderImageView activityPracticeIvImage02,
      @NonNull BorderImageView activityPracticeIvImage03,
      @NonNull ImageView activityPracticeIvImageDelete01,
      @NonNull ImageView activityPracticeIvImageDelete02,
      @NonNull ImageView activityPracticeIvImageDelete03,
      @NonNull ImageView activityPracticeIvImageSample01,
      @NonNull ImageView activityPracticeIvImageSample02,
      @NonNull ImageView activityPracticeIvImageSample03) {
    this.rootView = rootView;
    this.activityPracticeIvImage01 = activityPracticeIvImage01;
    this.activityPracticeIvImage02 = activityPracticeIvImage02;
    this.activityPracticeIvImage03 = activityPracticeIvImage03;
    this.activityPracticeIvImageDelete01 = activityPracticeIvImageDelete01;
    this.activityPracticeIvImageDelete02 = activityPracticeIvImageDelete02;
    this.activityPracticeIvImageDelete03 = activityPracticeIvImageDelete03;
    this.activityPracticeIvImageSample01 = activityPracticeIvImageSample01;
    this.activityPracticeIvImageSample02 = activityPracticeIvImageSample02;
    this.activityPracticeIvImageSample03 = activityPracticeIvImageSample03;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNamePracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNamePracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, and parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_real_name_practice_layout, parent, false);
    // addView is called on parent here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNamePracticeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // findViewById searches rootView and all its descendants, so the nine views can sit at any
    // depth under the ScrollView.
    missingId: {
      // The three image slots are checked before the delete buttons and the samples, so a missing
      // image slot is reported even when later views are also absent.
      id = R.id.activity_practice_iv_image_01;
      missingId = "activityPracticeIvImage01";
      BorderImageView activityPracticeIvImage01 = rootView.findViewById(id);
      if (activityPracticeIvImage01 == null) {
        break missingId;
      }

      id = R.id.activity_practice_iv_image_02;
      missingId = "activityPracticeIvImage02";
      BorderImageView activityPracticeIvImage02 = rootView.findViewById(id);
      if (activityPracticeIvImage02 == null) {
        break missingId;
      }

      id = R.id.activity_practice_iv_image_03;
      missingId = "activityPracticeIvImage03";
      BorderImageView activityPracticeIvImage03 = rootView.findViewById(id);
      if (activityPracticeIvImage03 == null) {
        break missingId;
      }

      id = R.id.activity_practice_iv_image_delete_01;
      missingId = "activityPracticeIvImageDelete01";
      ImageView activityPracticeIvImageDelete01 = rootView.findViewById(id);
      if (activityPracticeIvImageDelete01 == null) {
        break missingId;
      }

      id = R.id.activity_practice_iv_image_delete_02;
      missingId = "activityPracticeIvImageDelete02";
      ImageView activityPracticeIvImageDelete02 = rootView.findViewById(id);
      if (activityPracticeIvImageDelete02 == null) {
        break missingId;
      }

      id = R.id.activity_practice_iv_image_delete_03;
      missingId = "activityPracticeIvImageDelete03";
      ImageView activityPracticeIvImageDelete03 = rootView.findViewById(id);
      if (activityPracticeIvImageDelete03 == null) {
        break missingId;
      }

      // The sample views are looked up last, so the message names one of them only when all six
      // earlier views were found.
      id = R.id.activity_practice_iv_image_sample_01;
      missingId = "activityPracticeIvImageSample01";
      ImageView activityPracticeIvImageSample01 = rootView.findViewById(id);
      if (activityPracticeIvImageSample01 == null) {
        break missingId;
      }

      id = R.id.activity_practice_iv_image_sample_02;
      missingId = "activityPracticeIvImageSample02";
      ImageView activityPracticeIvImageSample02 = rootView.findViewById(id);
      if (activityPracticeIvImageSample02 == null) {
        break missingId;
      }

      id = R.id.activity_practice_iv_image_sample_03;
      missingId = "activityPracticeIvImageSample03";
      ImageView activityPracticeIvImageSample03 = rootView.findViewById(id);
      if (activityPracticeIvImageSample03 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ScrollView, or ClassCastException is thrown instead
      // of the exception below.
      return new ActivityRealNamePracticeLayoutBinding((ScrollView) rootView,
          activityPracticeIvImage01, activityPracticeIvImage02, activityPracticeIvImage03,
          activityPracticeIvImageDelete01, activityPracticeIvImageDelete02,
          activityPracticeIvImageDelete03, activityPracticeIvImageSample01,
          activityPracticeIvImageSample02, activityPracticeIvImageSample03);
    }
    // Reached only through a break, for example a missing activity_practice_iv_image_sample_02
    // gives "Missing required view with ID: activityPracticeIvImageSample02".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
