/*
 * Binds the adapter_activity_notice layout and exposes its seven child views as final fields, so
 * callers avoid repeated lookups. Both inflate overloads inflate the layout and end in bind. A
 * caller with an already inflated root can call bind directly. bind looks up each child in a fixed
 * order and throws on the first one missing, so the private constructor is only reached with every
 * view present.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

public final class AdapterActivityNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a layout whose root has
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final RImageView thumbImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RView readDot;

  /**
   * Parameters follow the lookup order in bind, and the call there passes them by position. Five
   * of them are TextView, so swapping two would still compile but bind the wrong views.
   */
  private AdapterActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusImage, @NonNull RImageView thumbImage, @NonNull RView readDot,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.thumbImage = thumbImage;
    this.readDot = readDot;
    this.contentText = contentText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand means the inflated row itself is
    // what gets bound. Passing true would make inflate return the parent instead. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivStatus";
      ImageView statusImage = rootView.findViewById(R.id.iv_status);
      if (statusImage == null) {
        break missingId;
      }

      missingId = "rivThumb";
      RImageView thumbImage = rootView.findViewById(R.id.riv_thumb);
      if (thumbImage == null) {
        break missingId;
      }

      missingId = "rvRead";
      RView readDot = rootView.findViewById(R.id.rv_read);
      if (readDot == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      // Example: a root with iv_status, riv_thumb, rv_read and tv_content but no tv_date breaks
      // here. It throws Missing required view with ID: tvDate, and tv_time and tv_title are never
      // searched.
      missingId = "tvDate";
      TextView dateText = rootView.findViewById(R.id.tv_date);
      if (dateText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterActivityNoticeBinding((LinearLayout) rootView, statusImage, thumbImage,
          readDot, contentText, dateText, timeText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
