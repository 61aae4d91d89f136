/*
 * Gives typed access to the activity_order_pool_and_my_inquiry layout: an ImageView, two text
 * views, a ConstraintLayout with a ContentLoadingProgressBar, and a TabLayout with a ViewPager2.
 * inflate reads the layout and defers to bind, which resolves seven views using IDs from three R
 * classes and builds the binding only when every lookup returns a view. The root and
 * pageLoadingView are both ConstraintLayout but are held in separate fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityOrderPoolAndMyInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout pageLoadingView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RTextView tvRefresh;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The root and pageLoadingView share the ConstraintLayout type, so swapping those arguments
   * would compile but make getRoot return the loading container; the order must match the call in
   * bind.
   */
  private ActivityOrderPoolAndMyInquiryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout pageLoadingView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull RTextView tvRefresh, @NonNull TextView tvRightTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.pageLoadingView = pageLoadingView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvRefresh = tvRefresh;
    this.tvRightTitle = tvRightTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderPoolAndMyInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPoolAndMyInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, so bind
    // gets the view whose children it searches.
    View root = inflater.inflate(R.layout.activity_order_pool_and_my_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPoolAndMyInquiryBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first view that is missing.
    String missingId;
    // A null from any lookup breaks here to the throw; reaching the end of the checks returns the
    // binding from inside the block.
    missingId: {
      missingId = "ivBack";
      // findViewById searches rootView and its descendants and yields null when no view has the
      // ID, which is what each check tests.
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The ID constant comes from com.selrero.perfectdoctor.R, not this package's R, so this
      // lookup depends on that class declaring page_loading_view.
      ConstraintLayout pageLoadingView =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }

      missingId = "progressBar";
      // The ID constant comes from com.selrero.imui.R, so this lookup depends on that class
      // declaring progressBar.
      ContentLoadingProgressBar progressBar = rootView.findViewById(com.selrero.imui.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvRefresh";
      RTextView tvRefresh = rootView.findViewById(R.id.tvRefresh);
      if (tvRefresh == null) {
        break missingId;
      }

      missingId = "tvRightTitle";
      TextView tvRightTitle = rootView.findViewById(R.id.tvRightTitle);
      if (tvRightTitle == null) {
        break missingId;
      }

      missingId = "viewPager2";
      ViewPager2 viewPager2 = rootView.findViewById(R.id.viewPager2);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException here.
      return new ActivityOrderPoolAndMyInquiryBinding((ConstraintLayout) rootView, ivBack,
          pageLoadingView, progressBar, tabLayout, tvRefresh, tvRightTitle, viewPager2);
    }
    // If progressBar is missing, tabLayout, tvRefresh, tvRightTitle and viewPager2 are never
    // looked up and the message ends in progressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
