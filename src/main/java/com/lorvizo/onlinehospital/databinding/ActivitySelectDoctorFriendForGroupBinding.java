/*
 * Binds the RelativeLayout root of activity_select_doctor_friend_for_group and six views in it to
 * final fields. The views are a RecyclerView, a TextView and four containers, two of them the
 * RRelativeLayout and RFrameLayout types from com.ruffian.library.widget. inflate produces the
 * tree and passes it to bind. bind finds each child in field order and builds the binding only
 * when all six exist; otherwise it throws a NullPointerException naming the first absent field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class ActivitySelectDoctorFriendForGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RRelativeLayout layoutSearch;

  @NonNull
  public final RFrameLayout layoutSure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final FrameLayout viewSearch;

  /**
   * Private, so an instance exists only after bind has found all six views; the references are
   * stored without further checks.
   */
  private ActivitySelectDoctorFriendForGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottom, @NonNull RRelativeLayout layoutSearch,
      @NonNull RFrameLayout layoutSure, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCheckAll, @NonNull FrameLayout viewSearch) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutSearch = layoutSearch;
    this.layoutSure = layoutSure;
    this.recyclerView = recyclerView;
    this.tvCheckAll = tvCheckAll;
    this.viewSearch = viewSearch;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root stays detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ActivitySelectDoctorFriendForGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and calls addView itself, so bind gets the layout's root
   * instead of the parent that LayoutInflater would return after attaching. attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivitySelectDoctorFriendForGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_doctor_friend_for_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id here comes from this package's R and is written in camelCase, so each field name
   * equals its resource name and the error message names the id as well. Example: without
   * viewSearch, the first five lookups succeed and the message ends in viewSearch.
   */
  @NonNull
  public static ActivitySelectDoctorFriendForGroupBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(R.id.layoutBottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      RRelativeLayout layoutSearch = rootView.findViewById(R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "layoutSure";
      RFrameLayout layoutSure = rootView.findViewById(R.id.layoutSure);
      if (layoutSure == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvCheckAll";
      TextView tvCheckAll = rootView.findViewById(R.id.tvCheckAll);
      if (tvCheckAll == null) {
        break missingId;
      }

      missingId = "viewSearch";
      FrameLayout viewSearch = rootView.findViewById(R.id.viewSearch);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type holding all six ids fails here
      // with a ClassCastException.
      return new ActivitySelectDoctorFriendForGroupBinding((RelativeLayout) rootView, layoutBottom,
          layoutSearch, layoutSure, recyclerView, tvCheckAll, viewSearch);
    }
    // Only a break can reach this point, and missingId then names the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
