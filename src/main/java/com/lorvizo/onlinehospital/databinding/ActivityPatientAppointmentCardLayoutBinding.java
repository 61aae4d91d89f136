/*
 * Holds the view tree of the activity_patient_appointment_card_layout layout, a LinearLayout root,
 * together with its ViewPager, its PagerSlidingTabStrip and its Toolbar. inflate creates the tree
 * and hands it to bind, which finds the three children by id and builds the object only when all
 * of them are present, throwing otherwise.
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
import com.lorvizo.onlinehospital.widget.PagerSlidingTabStrip;

public final class ActivityPatientAppointmentCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager cardPager;

  @NonNull
  public final PagerSlidingTabStrip cardTabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPatientAppointmentCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager cardPager, @NonNull PagerSlidingTabStrip cardTabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardPager = cardPager;
    this.cardTabs = cardTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAppointmentCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAppointmentCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value; attaching happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_appointment_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAppointmentCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, which is reported if that view is missing.
    String missingId;
    // Lookups run pager, tabs, toolbar, and the first null is the only one reported: with both
    // tabs and toolbar missing, the message names activityPatientAppointmentCardTabs.
    missingId: {
      missingId = "activityPatientAppointmentCardPager";
      ViewPager cardPager = rootView.findViewById(R.id.activity_patient_appointment_card_pager);
      if (cardPager == null) {
        break missingId;
      }

      missingId = "activityPatientAppointmentCardTabs";
      PagerSlidingTabStrip cardTabs = rootView.findViewById(R.id.activity_patient_appointment_card_tabs);
      if (cardTabs == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, after all
      // three lookups have succeeded.
      return new ActivityPatientAppointmentCardLayoutBinding((LinearLayout) rootView, cardPager,
          cardTabs, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
