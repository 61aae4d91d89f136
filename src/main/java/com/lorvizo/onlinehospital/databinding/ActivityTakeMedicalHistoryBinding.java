/*
 * Binds the TabLayout and ViewPager2 of the activity_take_medical_history layout to typed fields.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up the tab
 * layout first and the pager second. It constructs the binding only when both are present and
 * otherwise throws, naming the first one missing.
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

public final class ActivityTakeMedicalHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTakeMedicalHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root rather than the parent. Attaching is
    // done afterwards by addView, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_take_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeMedicalHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    // The block either returns a full binding or breaks to the throw below; there is no path that
    // returns a partial binding.
    missingId: {
      missingId = "tabLayoutTakeMedicalHistory";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayoutTakeMedicalHistory);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPagerTakeMedicalHistory";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPagerTakeMedicalHistory);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityTakeMedicalHistoryBinding((ConstraintLayout) rootView, tabLayout,
          viewPager);
    }
    // If both views are missing, only tabLayoutTakeMedicalHistory is reported, because the first
    // break stops further lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
