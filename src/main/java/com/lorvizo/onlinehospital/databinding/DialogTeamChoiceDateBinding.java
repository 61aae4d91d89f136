/*
 * Binds the dialog_team_choice_date layout, whose root is a RelativeLayout, to a close icon,
 * cancel and sure buttons, a title text and three Wheel3DView fields for day, month and year.
 * inflate creates the tree and hands its root to bind. bind looks up the seven views in a fixed
 * order and throws a NullPointerException naming the first one absent, for example "wvDay" when
 * wv_day is missing.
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

import com.quaneto.scrollselect.Wheel3DView;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class DialogTeamChoiceDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView cancelButton;

  @NonNull
  public final RTextView sureButton;

  @NonNull
  public final TextView titleText;

  /**
   * Three separate wheels. Nothing in this class links them to each other or sets their values.
   */
  @NonNull
  public final Wheel3DView dayWheel;

  @NonNull
  public final Wheel3DView monthWheel;

  @NonNull
  public final Wheel3DView yearWheel;

  private DialogTeamChoiceDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RTextView cancelButton, @NonNull RTextView sureButton, @NonNull TextView titleText,
      @NonNull Wheel3DView dayWheel, @NonNull Wheel3DView monthWheel,
      @NonNull Wheel3DView yearWheel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.titleText = titleText;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamChoiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamChoiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_team_choice_date, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The reported names are id-based and differ from field names for four of the seven views, such
   * as "rtvCancel" for cancelButton and "wvYear" for yearWheel.
   */
  @NonNull
  public static DialogTeamChoiceDateBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rtvCancel";
      RTextView cancelButton = rootView.findViewById(R.id.rtv_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "rtvSure";
      RTextView sureButton = rootView.findViewById(R.id.rtv_sure);
      if (sureButton == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is referenced through com.selrero.imui.R, as in the filter dialog binding.
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "wvDay";
      Wheel3DView dayWheel = rootView.findViewById(R.id.wv_day);
      if (dayWheel == null) {
        break missingId;
      }

      missingId = "wvMonth";
      Wheel3DView monthWheel = rootView.findViewById(R.id.wv_month);
      if (monthWheel == null) {
        break missingId;
      }

      missingId = "wvYear";
      Wheel3DView yearWheel = rootView.findViewById(R.id.wv_year);
      if (yearWheel == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException for any other root
      // class.
      return new DialogTeamChoiceDateBinding((RelativeLayout) rootView, ivClose, cancelButton,
          sureButton, titleText, dayWheel, monthWheel, yearWheel);
    }
    // Reached only through a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
