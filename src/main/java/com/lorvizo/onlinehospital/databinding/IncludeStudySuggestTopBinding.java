/*
 * Wraps the include_study_suggest_top layout so callers get its banner, three RecyclerViews, three
 * text views and two line views as typed fields under a LinearLayout root. The inflate methods
 * build the tree and pass it to bind. bind looks up the ten child IDs in field order and either
 * builds the binding in one step or throws on the first missing one. The IDs mix snake_case, such
 * as rv_live, with camel case, such as tvNewLive, so each lookup must match the exact resource
 * name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;

public final class IncludeStudySuggestTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyBanner bannerStudySuggest;

  @NonNull
  public final RelativeLayout llTabLayout;

  @NonNull
  public final RecyclerView rvGvFunctional;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final TextView tvLivePlayback;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewLive;

  @NonNull
  public final View viewLineSpecial;

  @NonNull
  public final View viewTabTopLine;

  /**
   * Private, and called only from bind once all ten lookups succeeded, so every public field is
   * non-null.
   */
  private IncludeStudySuggestTopBinding(@NonNull LinearLayout rootView,
      @NonNull MyBanner bannerStudySuggest, @NonNull RelativeLayout llTabLayout,
      @NonNull RecyclerView rvGvFunctional, @NonNull RecyclerView rvLive,
      @NonNull RecyclerView rvSpecial, @NonNull TextView tvLivePlayback, @NonNull TextView tvMore,
      @NonNull TextView tvNewLive, @NonNull View viewLineSpecial, @NonNull View viewTabTopLine) {
    this.rootView = rootView;
    this.bannerStudySuggest = bannerStudySuggest;
    this.llTabLayout = llTabLayout;
    this.rvGvFunctional = rvGvFunctional;
    this.rvLive = rvLive;
    this.rvSpecial = rvSpecial;
    this.tvLivePlayback = tvLivePlayback;
    this.tvMore = tvMore;
    this.tvNewLive = tvNewLive;
    this.viewLineSpecial = viewLineSpecial;
    this.viewTabTopLine = viewTabTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudySuggestTopBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_ attributes get no layout parameters until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStudySuggestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_study_suggest_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudySuggestTopBinding bind(@NonNull View rootView) {
    // Each lookup first records the binding name reported if that view is missing.
    String missingId;
    // Any null result breaks out of this block past the return. For example, if tvLivePlayback is
    // missing, five lookups pass first, and the exception names tvLivePlayback.
    missingId: {
      missingId = "bannerStudySuggest";
      // A view of another class at this ID throws ClassCastException here, before any null check.
      MyBanner bannerStudySuggest = (MyBanner) rootView.findViewById(R.id.banner_study_suggest);
      if (bannerStudySuggest == null) {
        break missingId;
      }

      missingId = "llTabLayout";
      RelativeLayout llTabLayout = (RelativeLayout) rootView.findViewById(R.id.llTabLayout);
      if (llTabLayout == null) {
        break missingId;
      }

      missingId = "rvGvFunctional";
      RecyclerView rvGvFunctional = (RecyclerView) rootView.findViewById(R.id.rv_gv_functional);
      if (rvGvFunctional == null) {
        break missingId;
      }

      missingId = "rvLive";
      RecyclerView rvLive = (RecyclerView) rootView.findViewById(R.id.rv_live);
      if (rvLive == null) {
        break missingId;
      }

      missingId = "rvSpecial";
      RecyclerView rvSpecial = (RecyclerView) rootView.findViewById(R.id.rv_special);
      if (rvSpecial == null) {
        break missingId;
      }

      missingId = "tvLivePlayback";
      TextView tvLivePlayback = (TextView) rootView.findViewById(R.id.tvLivePlayback);
      if (tvLivePlayback == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = (TextView) rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvNewLive";
      TextView tvNewLive = (TextView) rootView.findViewById(R.id.tvNewLive);
      if (tvNewLive == null) {
        break missingId;
      }

      missingId = "viewLineSpecial";
      // viewLineSpecial and viewTabTopLine are uncast, so a view of any type with these IDs is
      // accepted.
      View viewLineSpecial = rootView.findViewById(R.id.viewLineSpecial);
      if (viewLineSpecial == null) {
        break missingId;
      }

      missingId = "viewTabTopLine";
      View viewTabTopLine = rootView.findViewById(R.id.view_tab_top_line);
      if (viewTabTopLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws even when all children
      // are present.
      return new IncludeStudySuggestTopBinding((LinearLayout) rootView, bannerStudySuggest,
          llTabLayout, rvGvFunctional, rvLive, rvSpecial, tvLivePlayback, tvMore, tvNewLive,
          viewLineSpecial, viewTabTopLine);
    }
    // Reached only after a break. The message uses the field name, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
