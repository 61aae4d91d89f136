/*
 * Binds the popup_edu_date layout, a LinearLayout root holding two Wheel3DView pickers, start and
 * end date text views, a title, cancel and OK text views, and a plain View under line_list.
 * inflate builds the tree and calls bind. bind resolves the eight children in the alphabetical
 * order of their field names and throws NullPointerException naming the first one missing. A
 * returned instance holds every field non-null.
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

public final class PopupEduDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel_button, line_list and ok_but are the same ID names that the popup_bottom_edu binding
   * uses. Each binding searches only under its own root, so the shared names do not clash.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final View lineList;

  @NonNull
  public final TextView okBut;

  @NonNull
  public final TextView startDate;

  /**
   * wvEndYear and wvStartYear are separate wheels under wv_end_year and wv_start_year. The binding
   * only finds them and sets no values on either.
   */
  @NonNull
  public final Wheel3DView wvEndYear;

  @NonNull
  public final Wheel3DView wvStartYear;

  /**
   * The constructor is private, so instances come only from bind, which passes it eight views
   * already checked for null.
   */
  private PopupEduDateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView dateTitle, @NonNull TextView endDate, @NonNull View lineList,
      @NonNull TextView okBut, @NonNull TextView startDate, @NonNull Wheel3DView wvEndYear,
      @NonNull Wheel3DView wvStartYear) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dateTitle = dateTitle;
    this.endDate = endDate;
    this.lineList = lineList;
    this.okBut = okBut;
    this.startDate = startDate;
    this.wvEndYear = wvEndYear;
    this.wvStartYear = wvStartYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEduDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEduDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is a separate step. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_edu_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEduDateBinding bind(@NonNull View rootView) {
    TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
    if (cancelButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cancelButton"));
    }
    TextView dateTitle = (TextView) rootView.findViewById(R.id.date_title);
    if (dateTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dateTitle"));
    }
    TextView endDate = (TextView) rootView.findViewById(R.id.end_date);
    if (endDate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("endDate"));
    }
    // Because findViewById already returns View, this cast lets any view class under line_list
    // bind.
    View lineList = (View) rootView.findViewById(R.id.line_list);
    if (lineList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lineList"));
    }
    TextView okBut = (TextView) rootView.findViewById(R.id.ok_but);
    if (okBut == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("okBut"));
    }
    TextView startDate = (TextView) rootView.findViewById(R.id.start_date);
    if (startDate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("startDate"));
    }
    Wheel3DView wvEndYear = (Wheel3DView) rootView.findViewById(R.id.wv_end_year);
    if (wvEndYear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wvEndYear"));
    }
    Wheel3DView wvStartYear = (Wheel3DView) rootView.findViewById(R.id.wv_start_year);
    if (wvStartYear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wvStartYear"));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
    // have passed.
    return new PopupEduDateBinding((LinearLayout) rootView, cancelButton, dateTitle, endDate,
        lineList, okBut, startDate, wvEndYear, wvStartYear);
  }
}
