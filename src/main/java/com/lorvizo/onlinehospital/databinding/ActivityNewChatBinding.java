/*
 * Binds the new-chat layout, which holds a toolbar area, a tab strip, a ViewPager2 pager and a
 * progress bar. inflate builds the tree, and bind resolves seven required children by id, throwing
 * a NullPointerException that names the first one missing. Two of the ids come from other
 * packages' R classes.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityNewChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleContentTv;

  @NonNull
  public final ImageView titleRightIv;

  /**
   * This is the AndroidX appcompat Toolbar, not the platform one. A platform
   * android.widget.Toolbar at this id would make the assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The pager and tabLayout are only located here; this class attaches no adapter and does not
   * link the tabs to the pager.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityNewChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBack,
      @NonNull TabLayout tabLayout, @NonNull TextView titleContentTv,
      @NonNull ImageView titleRightIv, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.tabLayout = tabLayout;
    this.titleContentTv = titleContentTv;
    this.titleRightIv = titleRightIv;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout params come from it, but never lets the inflater
    // attach; addView does that below and throws if the parent is null.
    View root = inflater.inflate(R.layout.activity_new_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a missing view leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // This id comes from com.selrero.imui.R, and titleContentTv's comes from
      // com.selrero.perfectdoctor.R. Both lookups succeed only while those constants match the ids
      // in this layout.
      id = com.selrero.imui.R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.title_content_tv;
      missingId = "titleContentTv";
      TextView titleContentTv = rootView.findViewById(id);
      if (titleContentTv == null) {
        break missingId;
      }

      id = R.id.title_right_iv;
      missingId = "titleRightIv";
      ImageView titleRightIv = rootView.findViewById(id);
      if (titleRightIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      missingId = "viewPager2";
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast to RelativeLayout here, so
      // a different root type fails at this point.
      return new ActivityNewChatBinding((RelativeLayout) rootView, progressBar, rlBack,
          tabLayout, titleContentTv, titleRightIv, toolbar, viewPager2);
    }
    // For example, if the pager is absent the message reads "Missing required view with ID:
    // viewPager2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
