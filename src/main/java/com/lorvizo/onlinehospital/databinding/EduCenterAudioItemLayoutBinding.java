/*
 * Gives typed access to the nine child views of an audio list item, including lengthText, which
 * the article item lacks. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by ID and only then calls the private constructor; it can also bind a view
 * inflated elsewhere. A missing child makes bind throw, so a returned binding never has a null
 * field.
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
 * Instances exist only through bind because the constructor is private; the references are final
 * and fixed for the life of the binding.
 */
public final class EduCenterAudioItemLayoutBinding implements ViewBinding {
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

  private EduCenterAudioItemLayoutBinding(@NonNull LinearLayout rootView,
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
    // The LinearLayout returned here is the one passed to bind, so attaching it shows every view
    // this binding holds.
    return rootView;
  }

  @NonNull
  public static EduCenterAudioItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout size attributes are not converted into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduCenterAudioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, which
    // bind requires; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.edu_center_audio_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduCenterAudioItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    String missingId;
    // A break skips the return and lands on the throw, with missingId set to the step that failed;
    // a layout lacking edu_center_audio_tv_length, for instance, produces "Missing required view
    // with ID: eduCenterAudioTvLength".
    missingId: {
      missingId = "eduCenterAudioBg";
      BorderImageView background = (BorderImageView) rootView.findViewById(R.id.edu_center_audio_bg);
      if (background == null) {
        break missingId;
      }

      missingId = "eduCenterAudioIvHeader";
      // If the view under this ID is some other type, the cast throws ClassCastException and the
      // missing-ID message is never built.
      CircleImageView headerImage = (CircleImageView) rootView.findViewById(R.id.edu_center_audio_iv_header);
      if (headerImage == null) {
        break missingId;
      }

      missingId = "eduCenterAudioTvContent";
      TextView contentText = (TextView) rootView.findViewById(R.id.edu_center_audio_tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "eduCenterAudioTvHospital";
      TextView hospitalText = (TextView) rootView.findViewById(R.id.edu_center_audio_tv_hospital);
      if (hospitalText == null) {
        break missingId;
      }

      missingId = "eduCenterAudioTvLength";
      TextView lengthText = (TextView) rootView.findViewById(R.id.edu_center_audio_tv_length);
      if (lengthText == null) {
        break missingId;
      }

      missingId = "eduCenterAudioTvName";
      TextView nameText = (TextView) rootView.findViewById(R.id.edu_center_audio_tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "eduCenterAudioTvTime";
      TextView timeText = (TextView) rootView.findViewById(R.id.edu_center_audio_tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "eduCenterAudioTvTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.edu_center_audio_tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "eduCenterAudioTvTitleName";
      TextView titleNameText = (TextView) rootView.findViewById(R.id.edu_center_audio_tv_title_name);
      if (titleNameText == null) {
        break missingId;
      }

      // Only reached when all nine lookups return non-null; the root passed in must itself be a
      // LinearLayout for this cast to succeed.
      return new EduCenterAudioItemLayoutBinding((LinearLayout) rootView, background, headerImage,
          contentText, hospitalText, lengthText, nameText, timeText, titleText, titleNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
