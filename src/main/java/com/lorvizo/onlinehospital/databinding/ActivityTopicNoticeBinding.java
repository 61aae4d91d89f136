/*
 * Wraps activity_topic_notice, a ConstraintLayout holding a TabLayout and a ViewPager2. bind finds
 * both by id and returns them together with the root, or throws, naming the first one missing. The
 * class only holds the two views and links nothing between them. inflate simply creates the tree
 * and calls bind.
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

public final class ActivityTopicNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutTopicNotice;

  @NonNull
  public final ViewPager2 viewPagerTopicNotice;

  private ActivityTopicNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutTopicNotice, @NonNull ViewPager2 viewPagerTopicNotice) {
    this.rootView = rootView;
    this.tabLayoutTopicNotice = tabLayoutTopicNotice;
    this.viewPagerTopicNotice = viewPagerTopicNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is attached afterwards
    // with addView, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // These ids are camelCase in the layout, so the names in the error message match the ids
      // letter for letter.
      id = R.id.tabLayoutTopicNotice;
      missingId = "tabLayoutTopicNotice";
      TabLayout tabLayoutTopicNotice = rootView.findViewById(id);
      if (tabLayoutTopicNotice == null) {
        break missingId;
      }

      id = R.id.viewPagerTopicNotice;
      missingId = "viewPagerTopicNotice";
      ViewPager2 viewPagerTopicNotice = rootView.findViewById(id);
      if (viewPagerTopicNotice == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new ActivityTopicNoticeBinding((ConstraintLayout) rootView, tabLayoutTopicNotice,
          viewPagerTopicNotice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
