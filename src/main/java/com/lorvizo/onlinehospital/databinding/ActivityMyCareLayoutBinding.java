/*
 * Holds typed references to the views of the activity_my_care_layout layout: a LinearLayout root
 * with a TabLayout and a ViewPager2. The inflate overloads delegate to bind, which checks both ids
 * in order. It builds the binding only when both are found and otherwise throws, naming the first
 * one missing.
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

public final class ActivityMyCareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMyCareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only when asked, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_care_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Checked first: if both ids are absent, the exception names tabLayout, not viewPager2.
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      ViewPager2 viewPager2 = rootView.findViewById(R.id.viewPager2);
      if (viewPager2 == null) {
        missingId = "viewPager2";
        break missingId;
      }

      // Both views are non-null here, so the binding never holds a null field.
      return new ActivityMyCareLayoutBinding((LinearLayout) rootView, tabLayout, viewPager2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
