/*
 * Holds typed references to the views of the activity_inquiry_settings_layout layout. The inflate
 * methods build that tree and pass its root to bind; bind can also be called directly on a tree
 * already in hand. bind looks up each view by id and calls the private constructor only after
 * every lookup succeeds, so no public field of an instance is ever null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInquirySettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerView;

  /**
   * Not a view but a nested binding, built in bind by passing the view found under
   * page_loading_view to ProgressBarLayoutBinding.bind.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvInquirySettings;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityInquirySettingsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerView, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull RecyclerView rvInquirySettings, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.pageLoadingView = pageLoadingView;
    this.rvInquirySettings = rvInquirySettings;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquirySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquirySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; addView below
    // does the attaching, and a true attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_inquiry_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquirySettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break out of this block leaves it naming
    // the first view not found, and the throw below reports that one.
    missingId: {
      id = R.id.fragment_container_view;
      missingId = "fragmentContainerView";
      RelativeLayout fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not this module's R. Renaming it there
      // breaks this lookup.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      id = R.id.rv_inquiry_settings;
      missingId = "rvInquirySettings";
      RecyclerView rvInquirySettings = rootView.findViewById(id);
      if (rvInquirySettings == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a RelativeLayout.
      return new ActivityInquirySettingsLayoutBinding((RelativeLayout) rootView,
          fragmentContainerView, binding_pageLoadingView, rvInquirySettings, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
