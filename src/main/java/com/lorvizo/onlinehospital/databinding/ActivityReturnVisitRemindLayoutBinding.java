/*
 * Binds the return-visit reminder screen: a send-reminder container, a tab strip and a ViewPager2,
 * all under a LinearLayout root. inflate creates the tree and bind checks that each of the three
 * views is present, throwing on the first one that is absent.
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

public final class ActivityReturnVisitRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendReturnVisitRemind;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The field is named viewPager, but its layout id is viewPager2Answer, and the error message
   * uses that id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityReturnVisitRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendReturnVisitRemind, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llSendReturnVisitRemind = llSendReturnVisitRemind;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnVisitRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnVisitRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off in the inflater call and is done by addView below, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_return_visit_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnVisitRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // findViewById searches the root and its children; the first failed lookup jumps past the
    // return to the throw.
    missingId: {
      id = R.id.ll_send_return_visit_remind;
      LinearLayout llSendReturnVisitRemind = rootView.findViewById(id);
      if (llSendReturnVisitRemind == null) {
        missingId = "llSendReturnVisitRemind";
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      // Look for viewPager2Answer, not viewPager, when tracing a failure on this view in the
      // layout file.
      id = R.id.viewPager2Answer;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager2Answer";
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root type changes.
      return new ActivityReturnVisitRemindLayoutBinding((LinearLayout) rootView,
          llSendReturnVisitRemind, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
