/*
 * Binds the inquiry parent layout, whose ConstraintLayout root holds a TabLayout, a TextView and a
 * ViewPager2, all found through this module's R. inflate builds the view tree unattached,
 * optionally adds it to the given parent, and passes it to bind. bind resolves tabLayout,
 * tvInquiryType and viewPager2 in that order, builds the instance when all are present, and
 * otherwise throws naming the first absent ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class FragmentMyInquiryParentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvInquiryType;

  /**
   * The field is named viewPager, but it is looked up under the ID viewPager2, and that ID name is
   * what the error message reports.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyInquiryParentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvInquiryType,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvInquiryType = tvInquiryType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInquiryParentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInquiryParentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets parent-based layout params
    // while staying detached until the check below.
    View root = inflater.inflate(R.layout.fragment_my_inquiry_parent_v2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInquiryParentV2Binding bind(@NonNull View rootView) {
    String missingId;
    TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
    if (tabLayout != null) {
      TextView tvInquiryType = (TextView) rootView.findViewById(R.id.tvInquiryType);
      if (tvInquiryType != null) {
        // The cast needs the view under viewPager2 to be a ViewPager2. A different class throws
        // ClassCastException here instead of the NullPointerException below.
        ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.viewPager2);
        if (viewPager != null) {
          return new FragmentMyInquiryParentV2Binding((ConstraintLayout) rootView, tabLayout,
              tvInquiryType, viewPager);
        }
        missingId = "viewPager2";
      }
      else {
        missingId = "tvInquiryType";
      }
    }
    else {
      missingId = "tabLayout";
    }
    // Reached only when a lookup returns null. For example, a layout lacking tvInquiryType fails
    // with "Missing required view with ID: tvInquiryType" before viewPager2 is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
