/*
 * Turns the activity_my_team layout into a typed holder for its tab bar and ViewPager2. Both
 * inflate overloads build the view tree from that layout and then call bind, and callers that
 * already have an inflated root can call bind directly. bind looks up each child by id inside the
 * root and returns a holder only when every lookup succeeds. The finished object keeps the
 * ConstraintLayout root and exposes the two children as final fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerMyTeam;

  /**
   * Private, so holders only come from bind, which has already checked that each argument was
   * found.
   */
  private ActivityMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPagerMyTeam) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPagerMyTeam = viewPagerMyTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() itself, for example by passing it to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view afterwards, so root is the layout's own root
    // rather than parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.tab_layout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_my_team;
      missingId = "viewPagerMyTeam";
      ViewPager2 viewPagerMyTeam = rootView.findViewById(id);
      if (viewPagerMyTeam == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityMyTeamBinding((ConstraintLayout) rootView, tabLayout,
          viewPagerMyTeam);
    }
    // Reached only through a break. For example, if tab_layout is absent, the message ends in
    // tabLayout and the ViewPager2 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
