/*
 * Gives typed access to the six child views of the activity_my_posts layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind finds each
 * child by ID, then calls the private constructor, and a missing ID ends in an exception naming
 * the field. Two of the IDs are read from other R classes, so those lookups depend on IDs declared
 * in those packages' resources.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class ActivityMyPostsBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View vwLine;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. Arguments are
   * stored as given, in the order bind passes them.
   */
  private ActivityMyPostsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftBack,
      @NonNull RelativeLayout rlTitle, @NonNull TabLayout tabLayout, @NonNull DTextView tvTitle,
      @NonNull ViewPager2 viewPager2, @NonNull View vwLine) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added to the parent separately, so the returned root
   * is the layout's own root. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added stays in the parent.
    return bind(root);
  }

  /**
   * Views are looked up in the order ivLeftBack, rlTitle, tabLayout, tvTitle, viewPager2, vwLine.
   * When several are missing, the earliest of these is the one named.
   */
  @NonNull
  public static ActivityMyPostsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // This ID comes from com.selrero.perfectdoctor.R, not the app's R class.
      id = com.selrero.perfectdoctor.R.id.iv_left_back;
      missingId = "ivLeftBack";
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // This ID comes from com.selrero.imui.R. The view found under it must still be a DTextView,
      // or the assignment throws ClassCastException.
      id = com.selrero.imui.R.id.tv_title;
      missingId = "tvTitle";
      DTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      missingId = "viewPager2";
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.vw_line;
      missingId = "vwLine";
      View vwLine = rootView.findViewById(id);
      if (vwLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new ActivityMyPostsBinding((LinearLayout) rootView, ivLeftBack, rlTitle, tabLayout,
          tvTitle, viewPager2, vwLine);
    }
    // This line is reached only through a break, so missingId always holds the name of the lookup
    // that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
