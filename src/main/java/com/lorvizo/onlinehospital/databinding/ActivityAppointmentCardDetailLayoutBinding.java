/*
 * Holds typed references to the pager and toolbar of the appointment card detail layout, whose
 * root is a LinearLayout. inflate builds the tree from activity_appointment_card_detail_layout and
 * passes it to bind, which finds both views by ID in order and returns a holder, or throws naming
 * the first one not found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.onlinehospital.R;

public final class ActivityAppointmentCardDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAppointmentCardDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentCardDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent only supplies layout params, and attaching
    // happens next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment_card_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentCardDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_appointment_card_vp;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        // The reported name follows the ID activity_appointment_card_vp, not the field viewPager,
        // so a missing pager yields Missing required view with ID: activityAppointmentCardVp.
        missingId = "activityAppointmentCardVp";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // Reached only when both views are found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityAppointmentCardDetailLayoutBinding((LinearLayout) rootView, viewPager,
          toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
