/*
 * Binds the item_team_layout_business_dynamic_filter_title layout, whose root is a RelativeLayout,
 * to nine child views: an image view, two LinearLayouts and six RTextViews. Either inflate
 * overload produces the view tree and passes it to bind, which resolves the IDs one after another
 * and returns a binding only when all nine exist. A missing ID ends binding with a
 * NullPointerException carrying the field name, so a layout that drops or renames a view fails the
 * first time it is bound. The IDs iv_close_filter_time, layout_filter_time, ll_fixed_time,
 * tv_filter and tv_filter_time are also looked up by ItemTeamLayoutServiceDataFilterTitleBinding.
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

public final class ItemTeamLayoutBusinessDynamicFilterTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseFilterTime;

  @NonNull
  public final LinearLayout layoutFilterTime;

  @NonNull
  public final LinearLayout llFixedTime;

  @NonNull
  public final RTextView tvAllYear;

  @NonNull
  public final RTextView tvFilter;

  @NonNull
  public final RTextView tvFilterTime;

  @NonNull
  public final RTextView tvOneMonth;

  @NonNull
  public final RTextView tvOneYear;

  @NonNull
  public final RTextView tvThreeMonth;

  private ItemTeamLayoutBusinessDynamicFilterTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseFilterTime, @NonNull LinearLayout layoutFilterTime,
      @NonNull LinearLayout llFixedTime, @NonNull RTextView tvAllYear, @NonNull RTextView tvFilter,
      @NonNull RTextView tvFilterTime, @NonNull RTextView tvOneMonth, @NonNull RTextView tvOneYear,
      @NonNull RTextView tvThreeMonth) {
    this.rootView = rootView;
    this.ivCloseFilterTime = ivCloseFilterTime;
    this.layoutFilterTime = layoutFilterTime;
    this.llFixedTime = llFixedTime;
    this.tvAllYear = tvAllYear;
    this.tvFilter = tvFilter;
    this.tvFilterTime = tvFilterTime;
    this.tvOneMonth = tvOneMonth;
    this.tvOneYear = tvOneYear;
    this.tvThreeMonth = tvThreeMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLayoutBusinessDynamicFilterTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLayoutBusinessDynamicFilterTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_team_layout_business_dynamic_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLayoutBusinessDynamicFilterTitleBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's field name; with tv_one_month missing, six lookups pass and the
    // throw reports tvOneMonth.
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

      missingId = "tvAllYear";
      RTextView tvAllYear = rootView.findViewById(R.id.tv_all_year);
      if (tvAllYear == null) {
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

      missingId = "tvOneMonth";
      RTextView tvOneMonth = rootView.findViewById(R.id.tv_one_month);
      if (tvOneMonth == null) {
        break missingId;
      }

      missingId = "tvOneYear";
      RTextView tvOneYear = rootView.findViewById(R.id.tv_one_year);
      if (tvOneYear == null) {
        break missingId;
      }

      missingId = "tvThreeMonth";
      RTextView tvThreeMonth = rootView.findViewById(R.id.tv_three_month);
      if (tvThreeMonth == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, matching the rootView
      // field.
      return new ItemTeamLayoutBusinessDynamicFilterTitleBinding((RelativeLayout) rootView,
          ivCloseFilterTime, layoutFilterTime, llFixedTime, tvAllYear, tvFilter, tvFilterTime,
          tvOneMonth, tvOneYear, tvThreeMonth);
    }
    // Only a break reaches this line, so missingId names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
