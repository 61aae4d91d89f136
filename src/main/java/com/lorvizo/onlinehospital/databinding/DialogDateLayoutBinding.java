/*
 * Holds typed references to the seven views of the dialog_date_layout: four TextViews and three
 * Wheel3DView instances. bind checks the text views first and then the day, month and year wheels.
 * It throws naming the first one absent, and otherwise requires the root to be a LinearLayout.
 * DialogDatePickerLayoutBinding declares the same fields and lookups but inflates a different
 * layout.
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

import com.quaneto.scrollselect.Wheel3DView;
import com.lorvizo.onlinehospital.R;

public final class DialogDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWheelBg;

  /**
   * The wheels are looked up as day, month, then year, so when several are missing the error names
   * wvDay.
   */
  @NonNull
  public final Wheel3DView wvDay;

  @NonNull
  public final Wheel3DView wvMonth;

  @NonNull
  public final Wheel3DView wvYear;

  /**
   * Parameter order must match bind's call; the four TextView and three Wheel3DView parameters
   * would compile even if swapped within their type.
   */
  private DialogDateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDateTitle, @NonNull TextView tvSure, @NonNull TextView tvWheelBg,
      @NonNull Wheel3DView wvDay, @NonNull Wheel3DView wvMonth, @NonNull Wheel3DView wvYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDateTitle = tvDateTitle;
    this.tvSure = tvSure;
    this.tvWheelBg = tvWheelBg;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so root is this layout's own LinearLayout even when a
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_date_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvDateTitle";
      TextView tvDateTitle = (TextView) rootView.findViewById(R.id.tv_date_title);
      if (tvDateTitle == null) {
        break missingId;
      }

      missingId = "tvSure";
      // This view is found under the camel-case id tvSure, unlike the snake-case ids around it, so
      // the layout must keep that exact id.
      TextView tvSure = (TextView) rootView.findViewById(R.id.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "tvWheelBg";
      TextView tvWheelBg = (TextView) rootView.findViewById(R.id.tv_wheel_bg);
      if (tvWheelBg == null) {
        break missingId;
      }

      missingId = "wvDay";
      Wheel3DView wvDay = (Wheel3DView) rootView.findViewById(R.id.wv_day);
      if (wvDay == null) {
        break missingId;
      }

      missingId = "wvMonth";
      Wheel3DView wvMonth = (Wheel3DView) rootView.findViewById(R.id.wv_month);
      if (wvMonth == null) {
        break missingId;
      }

      missingId = "wvYear";
      Wheel3DView wvYear = (Wheel3DView) rootView.findViewById(R.id.wv_year);
      if (wvYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven views are found.
      return new DialogDateLayoutBinding((LinearLayout) rootView, tvCancel, tvDateTitle, tvSure,
          tvWheelBg, wvDay, wvMonth, wvYear);
    }
    // For example, with wv_month absent, wvDay is found, missingId becomes "wvMonth" and the
    // message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
