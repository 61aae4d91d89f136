/*
 * Binds the dialog_team_service_data_filter layout: a FrameLayout root with twelve required
 * children, made up of two ImageViews, a LinearLayout, three TextViews and six RTextViews.
 * Inflation always ends in bind, which fetches the children one by one and constructs the binding
 * only when every lookup succeeds. The lookup IDs are drawn from three R classes: this module's
 * and two others. Callers get the views only through the public final fields, which are fixed once
 * built.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class DialogTeamServiceDataFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout llFixedTime;

  @NonNull
  public final RTextView rtvCancel;

  @NonNull
  public final RTextView rtvSure;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final RTextView tvMonth;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvToday;

  @NonNull
  public final RTextView tvWeek;

  @NonNull
  public final RTextView tvYear;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. Its parameters
   * follow the fields in alphabetical order.
   */
  private DialogTeamServiceDataFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivToday, @NonNull LinearLayout llFixedTime,
      @NonNull RTextView rtvCancel, @NonNull RTextView rtvSure, @NonNull TextView tvEndTime,
      @NonNull RTextView tvMonth, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull RTextView tvToday, @NonNull RTextView tvWeek, @NonNull RTextView tvYear) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivToday = ivToday;
    this.llFixedTime = llFixedTime;
    this.rtvCancel = rtvCancel;
    this.rtvSure = rtvSure;
    this.tvEndTime = tvEndTime;
    this.tvMonth = tvMonth;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamServiceDataFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamServiceDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. A non-null parent here only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_team_service_data_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamServiceDataFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Each lookup's result is cast to the declared type at the assignment. A view of an
      // unrelated class under one of these IDs therefore throws ClassCastException rather than
      // reaching the missing-view message.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = rootView.findViewById(id);
      if (ivToday == null) {
        missingId = "ivToday";
        break missingId;
      }

      id = R.id.ll_fixed_time;
      LinearLayout llFixedTime = rootView.findViewById(id);
      if (llFixedTime == null) {
        missingId = "llFixedTime";
        break missingId;
      }

      id = R.id.rtv_cancel;
      // rtvCancel, rtvSure, tvMonth, tvToday, tvWeek and tvYear are declared as RTextView. The
      // layout must use that widget class, or a subclass of it, for these IDs.
      RTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        missingId = "rtvCancel";
        break missingId;
      }

      id = R.id.rtv_sure;
      RTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        missingId = "rtvSure";
        break missingId;
      }

      // This ID is read from com.selrero.perfectdoctor.R, not this module's R. Renaming
      // tv_end_time in the layout without that class following breaks the lookup.
      id = com.selrero.perfectdoctor.R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        missingId = "tvEndTime";
        break missingId;
      }

      id = R.id.tv_month;
      RTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        missingId = "tvMonth";
        break missingId;
      }

      // This ID also comes from com.selrero.perfectdoctor.R, like tv_end_time above.
      id = com.selrero.perfectdoctor.R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        missingId = "tvStartTime";
        break missingId;
      }

      // tv_title is resolved through com.selrero.imui.R, a third R class.
      id = com.selrero.imui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Lookups continue in field order after the IDs taken from the other R classes. A missing
      // tv_today is reported only if every earlier view was found.
      id = R.id.tv_today;
      RTextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        missingId = "tvToday";
        break missingId;
      }

      id = R.id.tv_week;
      RTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        missingId = "tvWeek";
        break missingId;
      }

      id = R.id.tv_year;
      RTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        missingId = "tvYear";
        break missingId;
      }

      // The arguments must stay in constructor order. Neighbours of the same type, such as
      // rtvCancel and rtvSure, could be swapped without a compile error, so a new view must be
      // added at matching positions in both places. The root must be a FrameLayout.
      return new DialogTeamServiceDataFilterBinding((FrameLayout) rootView, ivClose, ivToday,
          llFixedTime, rtvCancel, rtvSure, tvEndTime, tvMonth, tvStartTime, tvTitle, tvToday,
          tvWeek, tvYear);
    }
    // Reached only through a break, after missingId was set to the first view that could not be
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
