/*
 * Gives typed, checked access to the views of the activity_incompatibility_layout layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * looks up eleven child views by id in a fixed order and throws at the first one it does not find.
 * Otherwise it passes all of them to the private constructor, so every public field of a returned
 * object is set and final.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityIncompatibilityLayoutBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityListTopSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout listRecord;

  @NonNull
  public final RecyclerView recyclerRecordList;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView titleContentTv;

  @NonNull
  public final ImageView titleLeftTv;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Private, so an instance exists only after bind has found every view; it stores the references
   * as given and checks nothing itself.
   */
  private ActivityIncompatibilityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityListTopSearch, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull LinearLayout listRecord,
      @NonNull RecyclerView recyclerRecordList, @NonNull ConstraintLayout titleBarContainer,
      @NonNull TextView titleContentTv, @NonNull ImageView titleLeftTv,
      @NonNull TextView titleRightTv, @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.activityListTopSearch = activityListTopSearch;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.listRecord = listRecord;
    this.recyclerRecordList = recyclerRecordList;
    this.titleBarContainer = titleBarContainer;
    this.titleContentTv = titleContentTv;
    this.titleLeftTv = titleLeftTv;
    this.titleRightTv = titleRightTv;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncompatibilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncompatibilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent, if given, only
    // supplies layout params, and addView below does the attaching, so inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_incompatibility_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityIncompatibilityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // The recorded string is the Java field name, not the XML id. A failure here reads "Missing
      // required view with ID: activityListTopSearch" although the layout id is
      // activity_list_top_search.
      missingId = "activityListTopSearch";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R. Renaming it there
      // changes this lookup.
      LinearLayout activityListTopSearch = rootView.findViewById(com.selrero.perfectdoctor.R.id.activity_list_top_search);
      // findViewById searches rootView and its descendants. The generic return is cast to the
      // declared type on assignment, so a view of an unrelated class under this id fails with
      // ClassCastException, not with this null check.
      if (activityListTopSearch == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingId = "listRecord";
      // Checks run in field order. If both listRecord and toolbar are missing, only listRecord is
      // reported, because the block is left at the first null.
      LinearLayout listRecord = rootView.findViewById(com.selrero.perfectdoctor.R.id.list_record);
      if (listRecord == null) {
        break missingId;
      }

      missingId = "recyclerRecordList";
      RecyclerView recyclerRecordList = rootView.findViewById(R.id.recycler_record_list);
      if (recyclerRecordList == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      ConstraintLayout titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }

      missingId = "titleContentTv";
      TextView titleContentTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
      if (titleContentTv == null) {
        break missingId;
      }

      missingId = "titleLeftTv";
      ImageView titleLeftTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_left_tv);
      if (titleLeftTv == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
      if (titleRightTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarLayout";
      AppBarLayout toolbarLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's root to be
      // a RelativeLayout; any other root type throws ClassCastException here even though every
      // child was found.
      return new ActivityIncompatibilityLayoutBinding((RelativeLayout) rootView,
          activityListTopSearch, guideline, guideline2, listRecord, recyclerRecordList,
          titleBarContainer, titleContentTv, titleLeftTv, titleRightTv, toolbar, toolbarLayout);
    }
    // Reached only through a break, so missingId holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
