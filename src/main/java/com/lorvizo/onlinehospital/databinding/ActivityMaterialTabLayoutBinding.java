/*
 * Wraps the views of the activity_material_tab_layout layout in one object, so callers reach them
 * through fields instead of repeated lookups. Either inflate method builds the view tree and hands
 * its root to bind, which looks up each required child by id and throws if one is absent. bind can
 * also be called directly on a tree inflated elsewhere, and the fields never change after the
 * private constructor sets them.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityMaterialTabLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView mltsClose;

  @NonNull
  public final RelativeLayout mltsLayout;

  @NonNull
  public final TextView mltsText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMaterialTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mltsClose, @NonNull RelativeLayout mltsLayout,
      @NonNull TextView mltsText, @NonNull TabLayout tabLayout, @NonNull TextView tvSaveImg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mltsClose = mltsClose;
    this.mltsLayout = mltsLayout;
    this.mltsText = mltsText;
    this.tabLayout = tabLayout;
    this.tvSaveImg = tvSaveImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind gets the
    // layout's own top view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_material_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialTabLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the view's name before searching, and a null result breaks out so the
    // throw below names it. For example, a missing mlts_text reports "mltsText" even though the
    // two earlier views were found.
    missingId: {
      missingId = "mltsClose";
      ImageView mltsClose = rootView.findViewById(com.selrero.perfectdoctor.R.id.mlts_close);
      if (mltsClose == null) {
        break missingId;
      }

      missingId = "mltsLayout";
      RelativeLayout mltsLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.mlts_layout);
      if (mltsLayout == null) {
        break missingId;
      }

      missingId = "mltsText";
      TextView mltsText = rootView.findViewById(com.selrero.perfectdoctor.R.id.mlts_text);
      if (mltsText == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvSaveImg";
      TextView tvSaveImg = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_save_img);
      if (tvSaveImg == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityMaterialTabLayoutBinding((RelativeLayout) rootView, mltsClose, mltsLayout,
          mltsText, tabLayout, tvSaveImg, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
