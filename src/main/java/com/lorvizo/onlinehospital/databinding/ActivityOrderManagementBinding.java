/*
 * Gives typed access to an ImageView, a TabLayout and a ViewPager2 in the
 * activity_order_management layout. inflate reads the layout and defers to bind, which looks them
 * up by ID, one ID coming from another package's R class, and builds the binding only when all
 * three are found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityOrderManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityOrderManagementBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivLeftBack, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootLayout = rootLayout;
    this.ivLeftBack = ivLeftBack;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_management, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivLeftBack";
      // This ID constant is taken from com.selrero.perfectdoctor.R, so the lookup depends on that
      // class declaring iv_left_back.
      ImageView ivLeftBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActivityOrderManagementBinding((LinearLayout) rootView, ivLeftBack, tabLayout,
          viewPager2);
    }
    // ivLeftBack is checked first, so when it is missing neither tabLayout nor viewPager2 is
    // looked up and the message ends in ivLeftBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
