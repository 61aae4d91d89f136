/*
 * Binds the activity_doctor_banner_list tree, which has a RelativeLayout root, to two
 * RecyclerViews, a SmartRefreshLayout and a TextView. inflate builds the tree and passes its root
 * to bind. bind looks up rv_banner, rv_banner_census, smartRefreshLayout and tv_income_banner in
 * that order and throws NullPointerException naming the first one that is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDoctorBannerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rvBanner and rvBannerCensus are both RecyclerViews, so passing them to the constructor in
   * swapped order would still compile. bind keeps the id order, rv_banner first and then
   * rv_banner_census.
   */
  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvBannerCensus;

  /**
   * Its id is camel case, smartRefreshLayout, unlike the underscored ids of the other three views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvIncomeBanner;

  /**
   * Takes the views in field order after the root. Private, so it is reached only from bind once
   * all four lookups have succeeded.
   */
  private ActivityDoctorBannerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvBannerCensus,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvIncomeBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
    this.rvBannerCensus = rvBannerCensus;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvIncomeBanner = tvIncomeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_doctor_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorBannerListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    // Only a break reaches the throw below. For example, if tv_income_banner is missing, three
    // lookups have passed and the message ends with tvIncomeBanner.
    missingId: {
      missingId = "rvBanner";
      RecyclerView rvBanner = (RecyclerView) rootView.findViewById(R.id.rv_banner);
      if (rvBanner == null) {
        break missingId;
      }

      missingId = "rvBannerCensus";
      RecyclerView rvBannerCensus = (RecyclerView) rootView.findViewById(R.id.rv_banner_census);
      if (rvBannerCensus == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This id comes from com.selrero.perfectdoctor.R rather than this package's R.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvIncomeBanner";
      TextView tvIncomeBanner = (TextView) rootView.findViewById(R.id.tv_income_banner);
      if (tvIncomeBanner == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root has
      // another type.
      return new ActivityDoctorBannerListBinding((RelativeLayout) rootView, rvBanner, rvBannerCensus,
          smartRefreshLayout, tvIncomeBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
