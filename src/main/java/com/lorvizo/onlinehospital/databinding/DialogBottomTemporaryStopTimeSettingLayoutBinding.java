/*
 * Binds the dialog_bottom_temporary_stop_time_setting_layout layout: a cancel icon, a title and an
 * MNCalendarVertical widget under a RelativeLayout root. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the three IDs in order and builds an immutable holder.
 * If any view is missing, it throws a NullPointerException naming it.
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
import com.lorvizo.onlinehospital.widget.mncalendar.MNCalendarVertical;

/**
 * <p>A view binding class for the dialog_bottom_temporary_stop_time_setting_layout.xml
 * layout.</p>
 */
public final class DialogBottomTemporaryStopTimeSettingLayoutBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootLayout;
  
  @NonNull
  public final ImageView cancelIcon;
  
  @NonNull
  public final TextView titleText;
  
  /**
   * Custom calendar widget from the app's widget package; the cast in bind needs the layout to
   * declare this exact class or a subclass.
   */
  @NonNull
  public final MNCalendarVertical calendar;
  
  private DialogBottomTemporaryStopTimeSettingLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView cancelIcon, @NonNull TextView titleText,
      @NonNull MNCalendarVertical calendar) {
    this.rootLayout = rootLayout;
    this.cancelIcon = cancelIcon;
    this.titleText = titleText;
    this.calendar = calendar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogBottomTemporaryStopTimeSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTemporaryStopTimeSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the view afterwards, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_temporary_stop_time_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTemporaryStopTimeSettingLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its ID.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_bottom_iv_cancel;
      ImageView cancelIcon = (ImageView) rootView.findViewById(id);
      if (cancelIcon == null) {
        missingId = "dialogBottomIvCancel";
        break missingId;
      }

      id = R.id.dialog_bottom_tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        missingId = "dialogBottomTvTitle";
        break missingId;
      }

      // This XML ID is already in camelCase, so the reported name equals the ID as written.
      id = R.id.mnCalendarVertical;
      MNCalendarVertical calendar = (MNCalendarVertical) rootView.findViewById(id);
      if (calendar == null) {
        missingId = "mnCalendarVertical";
        break missingId;
      }

      // Built only after every lookup succeeds, so each final field is non-null as its annotation
      // states.
      return new DialogBottomTemporaryStopTimeSettingLayoutBinding((RelativeLayout) rootView,
          cancelIcon, titleText, calendar);
    }
    // missingId names the first failed lookup, so "mnCalendarVertical" is reported only when the
    // icon and title were both found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
