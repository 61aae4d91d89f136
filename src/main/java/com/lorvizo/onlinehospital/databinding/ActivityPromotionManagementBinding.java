/*
 * Inflates activity_promotion_management and binds its LinearLayout root to two ImageViews, a
 * TabLayout and a ViewPager2. Both inflate overloads route through bind. bind looks the four views
 * up in order and throws a NullPointerException naming the first one missing. The private
 * constructor runs only after all four lookups succeed.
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

public final class ActivityPromotionManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Same object as getRootView, returned as a plain View for the ViewBinding interface.
   */
  @Override
  public View getRoot() {
    return getRootView();
  }

  private ActivityPromotionManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivRightBack, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.ivRightBack = ivRightBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below so that bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_promotion_management, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout and must contain all four ids, or bind throws.
   */
  @NonNull
  public static ActivityPromotionManagementBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivLeftBack";
      // This id is read from com.selrero.perfectdoctor.R rather than the module's R. The inflated
      // layout must contain a view carrying that id, or bind fails here reporting "ivLeftBack".
      ImageView ivLeftBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      missingId = "ivRightBack";
      ImageView ivRightBack = rootView.findViewById(R.id.iv_right_back);
      if (ivRightBack == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The reported name is "viewPager2", taken from the id, while the field is viewPager; a
      // crash naming viewPager2 refers to this field.
      missingId = "viewPager2";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager2);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all four children
      // were found.
      return new ActivityPromotionManagementBinding((LinearLayout) rootView, ivLeftBack, ivRightBack,
          tabLayout, viewPager);
    }
    // Only a break reaches here, so missingId names the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
