/*
 * Gives typed, final references to nine views of the activity_set_visit_info2 layout: two
 * ImageViews, five TextViews and two RelativeLayouts. The layout's root is a LinearLayout. Either
 * inflate overload inflates the layout and hands its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up the views in declaration order and throws a
 * NullPointerException at the first id it cannot find, so a binding is built only when all nine
 * exist. The private constructor assigns each field once.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivitySetVisitInfo2Binding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activitySetVisitInfo2VisitstatusArrow;

  @NonNull
  public final ImageView activitySetVisitInfo2VisittypeArrow;

  @NonNull
  public final TextView activitySetVisitinfoVisitStatusTv;

  @NonNull
  public final TextView activitySetVisitinfoVisitTypeTv;

  @NonNull
  public final TextView setVisitInfo2HospitalName;

  @NonNull
  public final TextView setVisitInfo2HospitalSwitch;

  @NonNull
  public final TextView setVisitInfo2HospitalTime;

  @NonNull
  public final RelativeLayout setVisitInfo2HospitalVisitstatus;

  @NonNull
  public final RelativeLayout setVisitInfo2HospitalVisittype;

  /**
   * Private, so bind is the only caller. It receives views that bind has already checked for null,
   * in lookup order.
   */
  private ActivitySetVisitInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitySetVisitInfo2VisitstatusArrow,
      @NonNull ImageView activitySetVisitInfo2VisittypeArrow,
      @NonNull TextView activitySetVisitinfoVisitStatusTv,
      @NonNull TextView activitySetVisitinfoVisitTypeTv, @NonNull TextView setVisitInfo2HospitalName,
      @NonNull TextView setVisitInfo2HospitalSwitch, @NonNull TextView setVisitInfo2HospitalTime,
      @NonNull RelativeLayout setVisitInfo2HospitalVisitstatus,
      @NonNull RelativeLayout setVisitInfo2HospitalVisittype) {
    this.rootView = rootView;
    this.activitySetVisitInfo2VisitstatusArrow = activitySetVisitInfo2VisitstatusArrow;
    this.activitySetVisitInfo2VisittypeArrow = activitySetVisitInfo2VisittypeArrow;
    this.activitySetVisitinfoVisitStatusTv = activitySetVisitinfoVisitStatusTv;
    this.activitySetVisitinfoVisitTypeTv = activitySetVisitinfoVisitTypeTv;
    this.setVisitInfo2HospitalName = setVisitInfo2HospitalName;
    this.setVisitInfo2HospitalSwitch = setVisitInfo2HospitalSwitch;
    this.setVisitInfo2HospitalTime = setVisitInfo2HospitalTime;
    this.setVisitInfo2HospitalVisitstatus = setVisitInfo2HospitalVisitstatus;
    this.setVisitInfo2HospitalVisittype = setVisitInfo2HospitalVisittype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetVisitInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetVisitInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The addView below does the
    // attaching; it calls into parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_visit_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetVisitInfo2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    String missingId;
    // Each step stores the field name before its lookup. For example, if
    // set_visit_info2_hospital_time is absent, the exception reads Missing required view with ID:
    // setVisitInfo2HospitalTime, and the two RelativeLayout lookups after it never run.
    missingId: {
      missingId = "activitySetVisitInfo2VisitstatusArrow";
      ImageView activitySetVisitInfo2VisitstatusArrow =
          rootView.findViewById(R.id.activity_set_visit_info2_visitstatus_arrow);
      if (activitySetVisitInfo2VisitstatusArrow == null) {
        break missingId;
      }

      missingId = "activitySetVisitInfo2VisittypeArrow";
      ImageView activitySetVisitInfo2VisittypeArrow =
          rootView.findViewById(R.id.activity_set_visit_info2_visittype_arrow);
      if (activitySetVisitInfo2VisittypeArrow == null) {
        break missingId;
      }

      missingId = "activitySetVisitinfoVisitStatusTv";
      // This id and the next use the activity_set_visitinfo prefix, not activity_set_visit_info2,
      // so renaming either prefix in the layout alone makes the lookup return null.
      TextView activitySetVisitinfoVisitStatusTv =
          rootView.findViewById(R.id.activity_set_visitinfo_visit_status_tv);
      if (activitySetVisitinfoVisitStatusTv == null) {
        break missingId;
      }

      missingId = "activitySetVisitinfoVisitTypeTv";
      TextView activitySetVisitinfoVisitTypeTv =
          rootView.findViewById(R.id.activity_set_visitinfo_visit_type_tv);
      if (activitySetVisitinfoVisitTypeTv == null) {
        break missingId;
      }

      missingId = "setVisitInfo2HospitalName";
      TextView setVisitInfo2HospitalName = rootView.findViewById(R.id.set_visit_info2_hospital_name);
      if (setVisitInfo2HospitalName == null) {
        break missingId;
      }

      missingId = "setVisitInfo2HospitalSwitch";
      TextView setVisitInfo2HospitalSwitch =
          rootView.findViewById(R.id.set_visit_info2_hospital_switch);
      if (setVisitInfo2HospitalSwitch == null) {
        break missingId;
      }

      missingId = "setVisitInfo2HospitalTime";
      TextView setVisitInfo2HospitalTime = rootView.findViewById(R.id.set_visit_info2_hospital_time);
      if (setVisitInfo2HospitalTime == null) {
        break missingId;
      }

      missingId = "setVisitInfo2HospitalVisitstatus";
      // The result is assigned to RelativeLayout, so the view with this id must be a
      // RelativeLayout or a subclass, or ClassCastException is thrown.
      RelativeLayout setVisitInfo2HospitalVisitstatus =
          rootView.findViewById(R.id.set_visit_info2_hospital_visitstatus);
      if (setVisitInfo2HospitalVisitstatus == null) {
        break missingId;
      }

      missingId = "setVisitInfo2HospitalVisittype";
      RelativeLayout setVisitInfo2HospitalVisittype =
          rootView.findViewById(R.id.set_visit_info2_hospital_visittype);
      if (setVisitInfo2HospitalVisittype == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySetVisitInfo2Binding((LinearLayout) rootView,
          activitySetVisitInfo2VisitstatusArrow, activitySetVisitInfo2VisittypeArrow,
          activitySetVisitinfoVisitStatusTv, activitySetVisitinfoVisitTypeTv,
          setVisitInfo2HospitalName, setVisitInfo2HospitalSwitch, setVisitInfo2HospitalTime,
          setVisitInfo2HospitalVisitstatus, setVisitInfo2HospitalVisittype);
    }
    // Only a break reaches this line, so missingId names the first absent view and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
