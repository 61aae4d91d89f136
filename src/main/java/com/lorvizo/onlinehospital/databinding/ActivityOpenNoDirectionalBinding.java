/*
 * Gives typed access to the TabLayout and ViewPager2 of the activity_open_no_directional layout.
 * inflate reads the layout and defers to bind, which finds both views by ID under the root and
 * builds the binding only when both exist, otherwise throwing NullPointerException.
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

public final class ActivityOpenNoDirectionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityOpenNoDirectionalBinding(@NonNull LinearLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOpenNoDirectionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenNoDirectionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_no_directional, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenNoDirectionalBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager2";
      ViewPager2 viewPager2 = rootView.findViewById(R.id.viewPager2);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here even when both children are present.
      return new ActivityOpenNoDirectionalBinding((LinearLayout) rootView, tabLayout, viewPager2);
    }
    // tabLayout is checked first, so if both views are missing the message names only tabLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
