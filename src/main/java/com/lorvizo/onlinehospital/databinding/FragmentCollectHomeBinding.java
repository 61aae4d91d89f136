/*
 * Gives typed access to the fragment_collect_home layout: a tab row, a ViewPager2 and an embedded
 * loading layout, under a RelativeLayout root. inflate creates the tree and calls bind. bind looks
 * up each child in order, throws a NullPointerException naming the first absent one, and wraps the
 * loading view in its own ProgressBarLayoutUnclickBinding before building the instance.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class FragmentCollectHomeBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final LinearLayout llTabLayout;

   /**
    * Unlike the other fields, this holds a nested binding built from the included loading view,
    * not a View itself; its views are reached through it.
    */
   @NonNull
   public final ProgressBarLayoutUnclickBinding pageLoadingBinding;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager2 viewPager;

   private FragmentCollectHomeBinding(@NonNull RelativeLayout rootView,
       @NonNull LinearLayout llTabLayout,
       @NonNull ProgressBarLayoutUnclickBinding pageLoadingBinding,
       @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.llTabLayout = llTabLayout;
      this.pageLoadingBinding = pageLoadingBinding;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentCollectHomeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_collect_home, parent, false);
      // A true attachToParent requires a non-null parent, or addView throws.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentCollectHomeBinding bind(@NonNull View rootView) {
      // Looks up every required child view; the first missing one is reported by name.
      String missingId;
      missingId: {
        LinearLayout llTabLayout = rootView.findViewById(R.id.ll_tabLayout);
        if (llTabLayout == null) {
          missingId = "llTabLayout";
          break missingId;
        }

        // The loading view's id is resolved through com.selrero.perfectdoctor.R. It is checked for
        // null here before its own binding is built.
        View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
        if (pageLoadingView == null) {
          missingId = "pageLoadingView";
          break missingId;
        }
        // Called outside the null-check pattern, so any exception from this nested bind leaves the
        // method unchanged, before tabLayout is looked up.
        ProgressBarLayoutUnclickBinding pageLoadingBinding = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

        TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
        if (tabLayout == null) {
          missingId = "tabLayout";
          break missingId;
        }

        // When this view is missing, the message reports viewPager2, the XML id, while the field
        // is named viewPager.
        ViewPager2 viewPager = rootView.findViewById(R.id.viewPager2);
        if (viewPager == null) {
          missingId = "viewPager2";
          break missingId;
        }

        // Reached only when all four lookups succeed and the nested bind has returned; a root that
        // is not a RelativeLayout throws ClassCastException here.
        return new FragmentCollectHomeBinding((RelativeLayout) rootView, llTabLayout,
            pageLoadingBinding, tabLayout, viewPager);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
