/*
 * Wraps activity_track_patient_layout, a LinearLayout with a TabLayout and a ViewPager2 named
 * viewPager2Answer. inflate creates the tree and calls bind, which looks up the tab layout first
 * and then the pager. bind returns a binding holding both views with the root, or throws, naming
 * the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityTrackPatientLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2Answer;

  private ActivityTrackPatientLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2Answer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2Answer = viewPager2Answer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView only when asked, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_track_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackPatientLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tabLayout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Checked only after tabLayout was found. If both views are missing, the message names
      // tabLayout alone.
      id = R.id.viewPager2Answer;
      missingId = "viewPager2Answer";
      ViewPager2 viewPager2Answer = rootView.findViewById(id);
      if (viewPager2Answer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityTrackPatientLayoutBinding((LinearLayout) rootView, tabLayout,
          viewPager2Answer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
