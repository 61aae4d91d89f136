/*
 * Inflates or wraps the activity_lorvizo_live layout and keeps typed references to its
 * LinearLayout root and three child views, so callers avoid repeated findViewById lookups. Both
 * inflate overloads funnel into bind. bind resolves the children in a fixed order and throws on
 * the first one it cannot find. The binding object is created only after every lookup succeeds,
 * and the root passed to bind must itself be a LinearLayout because bind casts it unchecked.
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

/**
 * Holds the otherLayout, TabLayout and ViewPager2 of activity_lorvizo_live. All three are
 * required, and bind throws if any is absent.
 */
public final class ActivityLorvizoLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLorvizoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout otherLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.otherLayout = otherLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLorvizoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes have no container to be resolved against,
    // so they are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLorvizoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the parent only supplies
    // matching layout params. The view is added explicitly below, and the value returned is the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_lorvizo_live, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLorvizoLiveBinding bind(@NonNull View rootView) {
    // missingId is reassigned just before each lookup, so a break out of the labelled block still
    // carries the name of the view that failed. For example, if only tabLayout is absent, the
    // message ends in tabLayout.
    String missingId;
    missingId: {
      missingId = "lorvizoLiveLlOther";
      // Resolved through com.selrero.perfectdoctor.R, not this package's R, while the other two
      // IDs use the local one.
      LinearLayout otherLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.lorvizo_live_ll_other);
      if (otherLayout == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager2";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager2);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityLorvizoLiveBinding((LinearLayout) rootView, otherLayout, tabLayout,
          viewPager);
    }
    // This line is reached only through a break, because a successful bind returns from inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
