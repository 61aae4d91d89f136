/*
 * Holds the surgery-reminder screen's send-reminder row, tab strip and answer pager as typed final
 * fields. The inflate overloads create the view tree and pass its root to bind. bind resolves the
 * three ids in order and builds the binding only when all of them are present. On the first
 * missing view it throws instead.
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

public final class ActivitySurgeryRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendReturnVisitRemind;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2Answer;

  private ActivitySurgeryRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendReturnVisitRemind, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2Answer) {
    this.rootView = rootView;
    this.llSendReturnVisitRemind = llSendReturnVisitRemind;
    this.tabLayout = tabLayout;
    this.viewPager2Answer = viewPager2Answer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurgeryRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurgeryRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, and addView runs only when attachToParent is true, so a
    // null parent then fails.
    View root = inflater.inflate(R.layout.activity_surgery_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurgeryRemindLayoutBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // The label lets any failed lookup skip straight to the throw while missingId keeps the name
    // of that view. For example, a missing tabLayout means llSendReturnVisitRemind passed and
    // viewPager2Answer was never searched.
    missingId: {
      missingId = "llSendReturnVisitRemind";
      LinearLayout llSendReturnVisitRemind = rootView.findViewById(R.id.ll_send_return_visit_remind);
      if (llSendReturnVisitRemind == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager2Answer";
      ViewPager2 viewPager2Answer = rootView.findViewById(R.id.viewPager2Answer);
      if (viewPager2Answer == null) {
        break missingId;
      }

      // This requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivitySurgeryRemindLayoutBinding((LinearLayout) rootView,
          llSendReturnVisitRemind, tabLayout, viewPager2Answer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
