/*
 * Gives typed access to the views of one layout resource. Either inflate method produces the view
 * tree and hands it to bind, and callers can also call bind directly on a tree they already hold.
 * bind looks up each required child by ID and passes the results to the private constructor, which
 * stores them in final fields. Instances share no state, and a binding never changes once built:
 * getRoot returns the root, and the public fields reach the children.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The only way to get an instance is through bind, so a binding always holds a view for every
 * lookup.
 */
public final class ActivityCourseCommonLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llSearchCourse;

  @NonNull
  public final LinearLayout llSelectSchool;

  @NonNull
  public final LinearLayout llSelectThemes;

  @NonNull
  public final RadioButton rbHottest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioGroup rgMost;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSelectLecturer;

  @NonNull
  public final TextView tvSelectSchool;

  @NonNull
  public final TextView tvSelectThemes;

  /**
   * Stores each argument unchanged and runs no checks of its own, because bind has already
   * rejected nulls.
   */
  private ActivityCourseCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView layoutEmpty,
      @NonNull RelativeLayout llEmpty, @NonNull LinearLayout llSearchCourse,
      @NonNull LinearLayout llSelectSchool, @NonNull LinearLayout llSelectThemes,
      @NonNull RadioButton rbHottest, @NonNull RadioButton rbNewest, @NonNull RadioGroup rgMost,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSelectLecturer, @NonNull TextView tvSelectSchool,
      @NonNull TextView tvSelectThemes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.llSearchCourse = llSearchCourse;
    this.llSelectSchool = llSelectSchool;
    this.llSelectThemes = llSelectThemes;
    this.rbHottest = rbHottest;
    this.rbNewest = rbNewest;
    this.rgMost = rgMost;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectLecturer = tvSelectLecturer;
    this.tvSelectSchool = tvSelectSchool;
    this.tvSelectThemes = tvSelectThemes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root is not attached and takes no layout params
   * from a container.
   */
  @NonNull
  public static ActivityCourseCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always passed false, so it never attaches the root itself; a given parent only
   * supplies layout params during inflation. Attaching is left to addView, so with attachToParent
   * true the parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCourseCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing ID throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root. Lookups run in field order and stop at the
   * first one that returns null.
   */
  @NonNull
  public static ActivityCourseCommonLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its binding name.
    String missingId;
    // The labeled block ends either in the return, when every lookup succeeds, or in a break after
    // missingId is set, so missingId is always assigned when the throw below is reached.
    missingId: {
      // findViewById matches rootView itself or any descendant, so a view passes however deeply it
      // is nested.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      EmptyView layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        missingId = "layoutEmpty";
        break missingId;
      }

      RelativeLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        missingId = "llEmpty";
        break missingId;
      }

      LinearLayout llSearchCourse = rootView.findViewById(R.id.ll_search_course);
      if (llSearchCourse == null) {
        missingId = "llSearchCourse";
        break missingId;
      }

      LinearLayout llSelectSchool = rootView.findViewById(R.id.ll_select_school);
      if (llSelectSchool == null) {
        missingId = "llSelectSchool";
        break missingId;
      }

      LinearLayout llSelectThemes = rootView.findViewById(R.id.ll_select_themes);
      if (llSelectThemes == null) {
        missingId = "llSelectThemes";
        break missingId;
      }

      // The order of the checks decides which name is reported. If both rbHottest and rvList are
      // absent, the exception names rbHottest, because its check runs first.
      RadioButton rbHottest = rootView.findViewById(R.id.rb_hottest);
      if (rbHottest == null) {
        missingId = "rbHottest";
        break missingId;
      }

      RadioButton rbNewest = rootView.findViewById(R.id.rb_newest);
      if (rbNewest == null) {
        missingId = "rbNewest";
        break missingId;
      }

      RadioGroup rgMost = rootView.findViewById(R.id.rg_most);
      if (rgMost == null) {
        missingId = "rgMost";
        break missingId;
      }

      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      // This ID is read from com.selrero.perfectdoctor.R rather than this package's R, so the
      // layout must use that class's smartRefreshLayout ID.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      TextView tvSelectLecturer = rootView.findViewById(R.id.tv_select_lecturer);
      if (tvSelectLecturer == null) {
        missingId = "tvSelectLecturer";
        break missingId;
      }

      TextView tvSelectSchool = rootView.findViewById(R.id.tv_select_school);
      if (tvSelectSchool == null) {
        missingId = "tvSelectSchool";
        break missingId;
      }

      TextView tvSelectThemes = rootView.findViewById(R.id.tv_select_themes);
      if (tvSelectThemes == null) {
        missingId = "tvSelectThemes";
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityCourseCommonLayoutBinding((RelativeLayout) rootView, appBarLayout,
          layoutEmpty, llEmpty, llSearchCourse, llSelectSchool, llSelectThemes, rbHottest, rbNewest,
          rgMost, rvList, smartRefreshLayout, tvSelectLecturer, tvSelectSchool, tvSelectThemes);
    }
    // The message carries the binding field name, not the resource ID: a missing rv_list yields
    // "Missing required view with ID: rvList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
