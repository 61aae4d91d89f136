/*
 * Binds the activity_visits_credentials layout to a ConstraintLayout root and five children,
 * including a TabLayout and a ViewPager2, each kept in a public final field. The inflate overloads
 * inflate the tree and pass it to bind. bind resolves the ids from this module's R in field order
 * and leaves its labeled block at the first null result. It then throws NullPointerException with
 * that field's name, so a returned binding never has a null child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityVisitsCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView view1;

  @NonNull
  public final ConstraintLayout viewCl;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityVisitsCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TabLayout tabLayout, @NonNull TextView view1,
      @NonNull ConstraintLayout viewCl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.tabLayout = tabLayout;
    this.view1 = view1;
    this.viewCl = viewCl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitsCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitsCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than the parent; attaching
    // is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_visits_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitsCredentialsBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the exception reports the first missing view.
    String missingName;
    missingId: {
      missingName = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingName = "view1";
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingName = "viewCl";
      ConstraintLayout viewCl = rootView.findViewById(R.id.view_cl);
      if (viewCl == null) {
        break missingId;
      }

      missingName = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound root is not a ConstraintLayout, even though
      // every child was found.
      return new ActivityVisitsCredentialsBinding((ConstraintLayout) rootView, closeIv, tabLayout,
          view1, viewCl, viewPager);
    }
    // Reached only through a break, with missingName naming the first absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
