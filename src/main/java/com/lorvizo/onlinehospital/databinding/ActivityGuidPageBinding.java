/*
 * Gives typed access to the views of the activity_guid_page layout: a ViewPager, a circle page
 * indicator from the indicator library, and an enter-app text. Inflation always goes through bind.
 * bind checks the three children in order and throws a NullPointerException naming the first
 * missing one, so a binding exists only when all three are present.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * <p>Description: 引导页的
 */
public final class ActivityGuidPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final DTextView enterAppText;

  @NonNull
  public final ViewPager guidePager;

  private ActivityGuidPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator pageIndicator, @NonNull DTextView enterAppText,
      @NonNull ViewPager guidePager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.enterAppText = enterAppText;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; if attachToParent is true it must be
    // non-null, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_guid_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidPageBinding bind(@NonNull View rootView) {
    // Each missing view records its name for the error message and leaves the block.
    int id;
    String missingId;
    missingId: {
      // The generic ID indicator is resolved against this package's R; the first view found with
      // it anywhere under the root is taken.
      id = R.id.indicator;
      CirclePageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        missingId = "indicator";
        break missingId;
      }

      id = R.id.tvEnterApp;
      DTextView enterAppText = rootView.findViewById(id);
      if (enterAppText == null) {
        missingId = "tvEnterApp";
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager guidePager = rootView.findViewById(id);
      if (guidePager == null) {
        missingId = "vpGuide";
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all three
      // lookups succeed.
      return new ActivityGuidPageBinding((RelativeLayout) rootView, pageIndicator, enterAppText,
          guidePager);
    }
    // missingId is always set on the break path. For example, a missing vp_guide gives a message
    // ending in "vpGuide".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
