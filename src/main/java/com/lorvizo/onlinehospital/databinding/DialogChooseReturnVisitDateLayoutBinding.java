/*
 * Holds typed references to the return-visit date dialog's views: a title, cancel and confirm text
 * views, a background text view, and three Wheel3DView wheels for year, month and day. Callers
 * either inflate the dialog layout with one of the two inflate methods or pass an already inflated
 * view to bind. Both routes end in bind, which looks up every child by resource ID and only then
 * calls the private constructor. A missing view stops binding with a NullPointerException, so any
 * binding that exists has all seven public fields set.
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

public final class DialogChooseReturnVisitDateLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final Wheel3DView dayWheel;

  @NonNull
  public final Wheel3DView monthWheel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView wheelBackground;

  @NonNull
  public final Wheel3DView yearWheel;

  private DialogChooseReturnVisitDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView dateTitle, @NonNull Wheel3DView dayWheel,
      @NonNull Wheel3DView monthWheel, @NonNull TextView sure, @NonNull TextView wheelBackground,
      @NonNull Wheel3DView yearWheel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dateTitle = dateTitle;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.sure = sure;
    this.wheelBackground = wheelBackground;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseReturnVisitDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseReturnVisitDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view. Attaching is done separately so that bind always receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_choose_return_visit_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseReturnVisitDateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_cancel;
      // findViewById searches rootView itself and all its descendants, so a view with this ID
      // anywhere in the tree satisfies the check.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        missingId = "tvDateTitle";
        break missingId;
      }

      id = R.id.tvSure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        missingId = "tvSure";
        break missingId;
      }

      id = R.id.tv_wheel_bg;
      TextView wheelBackground = rootView.findViewById(id);
      if (wheelBackground == null) {
        missingId = "tvWheelBg";
        break missingId;
      }

      id = R.id.wv_day;
      Wheel3DView dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        missingId = "wvDay";
        break missingId;
      }

      id = R.id.wv_month;
      Wheel3DView monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        missingId = "wvMonth";
        break missingId;
      }

      id = R.id.wv_year;
      Wheel3DView yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        missingId = "wvYear";
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogChooseReturnVisitDateLayoutBinding((LinearLayout) rootView, cancel,
          dateTitle, dayWheel, monthWheel, sure, wheelBackground, yearWheel);
    }
    // Example: if wv_month is absent, the year wheel is never looked up, and the message ends in
    // wvMonth, the ID-based name rather than the field name monthWheel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
