/*
 * Binds the stop-visit settings layout. It has a LinearLayout root with a TextView for the
 * hospital name, an EditText for a cause, a TextView named switchView, and two parallel time rows,
 * each made of a RelativeLayout, an ImageView and a TextView, plus two plain Views. Either inflate
 * overload passes the new tree to bind. bind looks up these eleven views in a fixed order and
 * builds the binding only if every one is present. The first missing view stops the search and is
 * reported by its binding name in a NullPointerException.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityStopVisitSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final EditText stopVisitCauseEdt;

  /**
   * Typed only as TextView, so the element under stop_visit_setting_switch may be any TextView
   * subclass. Callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView switchView;

  /**
   * time1Img, time1Layout and time1Text come from the stop_visit_setting_time1 img, lay and tv
   * ids. The time2 fields follow the same pattern with time2 ids.
   */
  @NonNull
  public final ImageView time1Img;

  @NonNull
  public final RelativeLayout time1Layout;

  @NonNull
  public final TextView time1Text;

  @NonNull
  public final ImageView time2Img;

  @NonNull
  public final RelativeLayout time2Layout;

  @NonNull
  public final TextView time2Text;

  /**
   * Held as a plain View, so any view type carrying the id view satisfies the lookup. The same
   * holds for view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the lookup order in bind. Several share a type, such as time1Text and
   * time2Text, so swapping them would compile but bind the wrong rows.
   */
  private ActivityStopVisitSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hospitalName, @NonNull EditText stopVisitCauseEdt,
      @NonNull TextView switchView, @NonNull ImageView time1Img,
      @NonNull RelativeLayout time1Layout, @NonNull TextView time1Text,
      @NonNull ImageView time2Img, @NonNull RelativeLayout time2Layout,
      @NonNull TextView time2Text, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.hospitalName = hospitalName;
    this.stopVisitCauseEdt = stopVisitCauseEdt;
    this.switchView = switchView;
    this.time1Img = time1Img;
    this.time1Layout = time1Layout;
    this.time1Text = time1Text;
    this.time2Img = time2Img;
    this.time2Layout = time2Layout;
    this.time2Text = time2Text;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopVisitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopVisitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, reaches bind. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_stop_visit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopVisitSettingBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view currently being looked up
    int id;
    String missingId;
    missingId: {
      // Example: a layout with the hospital name and cause views but no stop_visit_setting_switch
      // breaks with missingId stopVisitSettingSwitch, and neither time row is searched.
      id = R.id.stop_visit_setting_hospital_name;
      missingId = "stopVisitSettingHospitalName";
      TextView hospitalName = rootView.findViewById(id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.stop_visit_setting_stop_visit_cause_edt;
      missingId = "stopVisitSettingStopVisitCauseEdt";
      EditText stopVisitCauseEdt = rootView.findViewById(id);
      if (stopVisitCauseEdt == null) {
        break missingId;
      }

      id = R.id.stop_visit_setting_switch;
      missingId = "stopVisitSettingSwitch";
      TextView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.stop_visit_setting_time1_img;
      missingId = "stopVisitSettingTime1Img";
      ImageView time1Img = rootView.findViewById(id);
      if (time1Img == null) {
        break missingId;
      }

      id = R.id.stop_visit_setting_time1_lay;
      missingId = "stopVisitSettingTime1Lay";
      RelativeLayout time1Layout = rootView.findViewById(id);
      if (time1Layout == null) {
        break missingId;
      }

      id = R.id.stop_visit_setting_time1_tv;
      missingId = "stopVisitSettingTime1Tv";
      TextView time1Text = rootView.findViewById(id);
      if (time1Text == null) {
        break missingId;
      }

      id = R.id.stop_visit_setting_time2_img;
      missingId = "stopVisitSettingTime2Img";
      ImageView time2Img = rootView.findViewById(id);
      if (time2Img == null) {
        break missingId;
      }

      id = R.id.stop_visit_setting_time2_lay;
      missingId = "stopVisitSettingTime2Lay";
      RelativeLayout time2Layout = rootView.findViewById(id);
      if (time2Layout == null) {
        break missingId;
      }

      id = R.id.stop_visit_setting_time2_tv;
      missingId = "stopVisitSettingTime2Tv";
      TextView time2Text = rootView.findViewById(id);
      if (time2Text == null) {
        break missingId;
      }

      // The two plain View lookups come last, so they are checked only after every typed view
      // before them has been found.
      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after all
      // eleven lookups have succeeded.
      return new ActivityStopVisitSettingBinding((LinearLayout) rootView, hospitalName,
          stopVisitCauseEdt, switchView, time1Img, time1Layout, time1Text, time2Img, time2Layout,
          time2Text, view, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
