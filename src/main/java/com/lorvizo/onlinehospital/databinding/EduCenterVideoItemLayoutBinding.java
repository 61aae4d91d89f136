/*
 * Gives typed access to the nine child views of a video list item, which has the same set as the
 * audio item, with lengthText included. Either inflate overload inflates the layout and calls bind
 * on its root. bind checks every child by ID in a fixed order and builds the binding only when all
 * are present. Because it throws on the first absent view, callers can use every field without
 * null checks.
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
import com.lorvizo.onlinehospital.widget.BorderImageView;
import com.lorvizo.onlinehospital.widget.CircleImageView;

/**
 * Only bind can create an instance, since the constructor is private; each field is final and
 * assigned once.
 */
public final class EduCenterVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderImageView background;

  @NonNull
  public final CircleImageView headerImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleNameText;

  private EduCenterVideoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BorderImageView background, @NonNull CircleImageView headerImage,
      @NonNull TextView contentText, @NonNull TextView hospitalText, @NonNull TextView lengthText,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView titleNameText) {
    this.rootView = rootView;
    this.background = background;
    this.headerImage = headerImage;
    this.contentText = contentText;
    this.hospitalText = hospitalText;
    this.lengthText = lengthText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.titleNameText = titleNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the exact LinearLayout passed to bind; this is the view a container or list
    // holder should display.
    return rootView;
  }

  @NonNull
  public static EduCenterVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout size attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduCenterVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself for bind and uses the parent only
    // for layout parameters; any attachment is done by addView below.
    View root = inflater.inflate(R.layout.edu_center_video_item_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduCenterVideoItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    // On any break, control jumps past the return to the throw, with missingId naming the lookup
    // in progress; a layout missing edu_center_video_iv_header, for example, yields "Missing
    // required view with ID: eduCenterVideoIvHeader".
    missingId: {
      missingId = "eduCenterVideoBg";
      BorderImageView background = (BorderImageView) rootView.findViewById(R.id.edu_center_video_bg);
      if (background == null) {
        break missingId;
      }

      missingId = "eduCenterVideoIvHeader";
      // Finding a view under this ID that is not a CircleImageView throws ClassCastException from
      // the cast instead of the missing-ID error.
      CircleImageView headerImage = (CircleImageView) rootView.findViewById(R.id.edu_center_video_iv_header);
      if (headerImage == null) {
        break missingId;
      }

      missingId = "eduCenterVideoTvContent";
      TextView contentText = (TextView) rootView.findViewById(R.id.edu_center_video_tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "eduCenterVideoTvHospital";
      TextView hospitalText = (TextView) rootView.findViewById(R.id.edu_center_video_tv_hospital);
      if (hospitalText == null) {
        break missingId;
      }

      missingId = "eduCenterVideoTvLength";
      TextView lengthText = (TextView) rootView.findViewById(R.id.edu_center_video_tv_length);
      if (lengthText == null) {
        break missingId;
      }

      missingId = "eduCenterVideoTvName";
      TextView nameText = (TextView) rootView.findViewById(R.id.edu_center_video_tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "eduCenterVideoTvTime";
      TextView timeText = (TextView) rootView.findViewById(R.id.edu_center_video_tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "eduCenterVideoTvTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.edu_center_video_tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "eduCenterVideoTvTitleName";
      TextView titleNameText = (TextView) rootView.findViewById(R.id.edu_center_video_tv_title_name);
      if (titleNameText == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; rootView itself must be a LinearLayout or this
      // cast throws.
      return new EduCenterVideoItemLayoutBinding((LinearLayout) rootView, background, headerImage,
          contentText, hospitalText, lengthText, nameText, timeText, titleText, titleNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
