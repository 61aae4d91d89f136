/*
 * Binds the item_team_layout_service_data_filter_title layout, rooted at a RelativeLayout, to ten
 * child views: an image view, two LinearLayouts and seven RTextViews. inflate builds the tree, and
 * bind fetches each view by ID in declaration order. bind constructs the binding only if no view
 * is missing and otherwise throws with the field name of the first absent one. It shares the IDs
 * iv_close_filter_time, layout_filter_time, ll_fixed_time, tv_filter and tv_filter_time with
 * ItemTeamLayoutBusinessDynamicFilterTitleBinding. In place of that class's other RTextViews it
 * uses tv_all, tv_month, tv_today, tv_week and tv_year.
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

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ItemTeamLayoutServiceDataFilterTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseFilterTime;

  @NonNull
  public final LinearLayout layoutFilterTime;

  @NonNull
  public final LinearLayout llFixedTime;

  @NonNull
  public final RTextView tvAll;

  @NonNull
  public final RTextView tvFilter;

  @NonNull
  public final RTextView tvFilterTime;

  @NonNull
  public final RTextView tvMonth;

  @NonNull
  public final RTextView tvToday;

  @NonNull
  public final RTextView tvWeek;

  @NonNull
  public final RTextView tvYear;

  private ItemTeamLayoutServiceDataFilterTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseFilterTime, @NonNull LinearLayout layoutFilterTime,
      @NonNull LinearLayout llFixedTime, @NonNull RTextView tvAll, @NonNull RTextView tvFilter,
      @NonNull RTextView tvFilterTime, @NonNull RTextView tvMonth, @NonNull RTextView tvToday,
      @NonNull RTextView tvWeek, @NonNull RTextView tvYear) {
    this.rootView = rootView;
    this.ivCloseFilterTime = ivCloseFilterTime;
    this.layoutFilterTime = layoutFilterTime;
    this.llFixedTime = llFixedTime;
    this.tvAll = tvAll;
    this.tvFilter = tvFilter;
    this.tvFilterTime = tvFilterTime;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLayoutServiceDataFilterTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLayoutServiceDataFilterTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching happens in addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_layout_service_data_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLayoutServiceDataFilterTitleBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. With tv_today absent, the first seven
    // lookups pass and the exception reads Missing required view with ID: tvToday.
    String missingId;
    missingId: {
      missingId = "ivCloseFilterTime";
      ImageView ivCloseFilterTime = rootView.findViewById(R.id.iv_close_filter_time);
      if (ivCloseFilterTime == null) {
        break missingId;
      }

      missingId = "layoutFilterTime";
      LinearLayout layoutFilterTime = rootView.findViewById(R.id.layout_filter_time);
      if (layoutFilterTime == null) {
        break missingId;
      }

      missingId = "llFixedTime";
      LinearLayout llFixedTime = rootView.findViewById(R.id.ll_fixed_time);
      if (llFixedTime == null) {
        break missingId;
      }

      missingId = "tvAll";
      RTextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      missingId = "tvFilter";
      RTextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingId;
      }

      missingId = "tvFilterTime";
      RTextView tvFilterTime = rootView.findViewById(R.id.tv_filter_time);
      if (tvFilterTime == null) {
        break missingId;
      }

      missingId = "tvMonth";
      RTextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      missingId = "tvToday";
      RTextView tvToday = rootView.findViewById(R.id.tv_today);
      if (tvToday == null) {
        break missingId;
      }

      missingId = "tvWeek";
      RTextView tvWeek = rootView.findViewById(R.id.tv_week);
      if (tvWeek == null) {
        break missingId;
      }

      missingId = "tvYear";
      RTextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast requires a RelativeLayout.
      return new ItemTeamLayoutServiceDataFilterTitleBinding((RelativeLayout) rootView,
          ivCloseFilterTime, layoutFilterTime, llFixedTime, tvAll, tvFilter, tvFilterTime, tvMonth,
          tvToday, tvWeek, tvYear);
    }
    // Only reachable by break; IDs after the failing one are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
