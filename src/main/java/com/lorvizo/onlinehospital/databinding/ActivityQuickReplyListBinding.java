/*
 * Binds the activity_quick_reply_list layout: a LinearLayout root with a search LinearLayout, a
 * DTextView, a RadioGroup, three RadioButtons, a SlideRecyclerView and a SmartRefreshLayout. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up all eight children
 * by ID in order and either builds the instance or throws a NullPointerException naming the first
 * child it could not find. The children are reached through the public final fields, and getRoot
 * supplies the view to show.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQuickReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final DTextView addReplayTv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton checkButton1;

  @NonNull
  public final RadioButton checkButton2;

  @NonNull
  public final RadioButton checkButton3;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from bind, so no field is ever null.
   */
  private ActivityQuickReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchLayout, @NonNull DTextView addReplayTv,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton checkButton1,
      @NonNull RadioButton checkButton2, @NonNull RadioButton checkButton3,
      @NonNull SlideRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.addReplayTv = addReplayTv;
    this.radioGroup = radioGroup;
    this.checkButton1 = checkButton1;
    this.checkButton2 = checkButton2;
    this.checkButton3 = checkButton3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is inflated without parent
    // layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below attaches instead and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyListBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // Most IDs here resolve through com.selrero.perfectdoctor.R, while checkButton2 uses this
      // module's R; each must match the ID in the inflated layout.
      id = com.selrero.perfectdoctor.R.id.activity_list_top_search;
      missingId = "activityListTopSearch";
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.add_replay;
      // The failure message uses addReplay while the field is addReplayTv; the string set here is
      // what gets reported.
      missingId = "addReplay";
      DTextView addReplayTv = (DTextView) rootView.findViewById(id);
      if (addReplayTv == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.but_rodio_group;
      missingId = "butRodioGroup";
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.check_button1;
      missingId = "checkButton1";
      RadioButton checkButton1 = (RadioButton) rootView.findViewById(id);
      if (checkButton1 == null) {
        break missingId;
      }

      id = R.id.check_button2;
      missingId = "checkButton2";
      RadioButton checkButton2 = (RadioButton) rootView.findViewById(id);
      if (checkButton2 == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.check_button3;
      missingId = "checkButton3";
      RadioButton checkButton3 = (RadioButton) rootView.findViewById(id);
      if (checkButton3 == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      missingId = "recyclerView";
      // The view under this ID must be a SlideRecyclerView, or the cast throws ClassCastException
      // rather than reaching the null check.
      SlideRecyclerView recyclerView = (SlideRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; by this point all eight lookups have succeeded.
      return new ActivityQuickReplyListBinding((LinearLayout) rootView, searchLayout, addReplayTv,
          radioGroup, checkButton1, checkButton2, checkButton3, recyclerView, refreshLayout);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null. For example, a layout lacking check_button3 but holding the five earlier views yields
    // Missing required view with ID: checkButton3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
