/*
 * Holds typed references to the views of the activity_my_course_home_layout layout: a LinearLayout
 * root and nine child views. These are five LinearLayouts, a RelativeLayout, a RecyclerView, a
 * TextView and a plain View. Both inflate overloads pass the new tree to bind. bind looks up each
 * child by id in declaration order and constructs the binding only if none is missing, so every
 * field is non-null on any instance.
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

public final class ActivityMyCourseHomeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the bound view, which must therefore be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout fields around it, so the view with this id in
   * the layout must be a RelativeLayout or the lookup fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCourseLayout;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvCourseMore;

  /**
   * Declared as plain View, so any view type carrying the id satisfies the lookup.
   */
  @NonNull
  public final View viewTabTopLine;

  /**
   * Arguments must arrive in field order. bind is the only caller and supplies them that way.
   */
  private ActivityMyCourseHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCode,
      @NonNull RelativeLayout llCourseLayout, @NonNull LinearLayout llGiftCard,
      @NonNull LinearLayout llMyCourse, @NonNull LinearLayout llOrder,
      @NonNull RecyclerView rvCourse, @NonNull TextView tvCourseMore,
      @NonNull View viewTabTopLine) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.llCode = llCode;
    this.llCourseLayout = llCourseLayout;
    this.llGiftCard = llGiftCard;
    this.llMyCourse = llMyCourse;
    this.llOrder = llOrder;
    this.rvCourse = rvCourse;
    this.tvCourseMore = tvCourseMore;
    this.viewTabTopLine = viewTabTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_course_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // The first of nine checks. A layout missing several ids reports only the earliest in this
      // sequence, so a fix may reveal the next missing one on the following run.
      LinearLayout llBalance = rootView.findViewById(R.id.ll_balance);
      if (llBalance == null) {
        missingId = "llBalance";
        break missingId;
      }

      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        missingId = "llCode";
        break missingId;
      }

      // This resource id is written llCourseLayout, unlike the snake_case ids around it, so the
      // layout must use that exact name.
      RelativeLayout llCourseLayout = rootView.findViewById(R.id.llCourseLayout);
      if (llCourseLayout == null) {
        missingId = "llCourseLayout";
        break missingId;
      }

      LinearLayout llGiftCard = rootView.findViewById(R.id.ll_gift_card);
      if (llGiftCard == null) {
        missingId = "llGiftCard";
        break missingId;
      }

      LinearLayout llMyCourse = rootView.findViewById(R.id.ll_my_course);
      if (llMyCourse == null) {
        missingId = "llMyCourse";
        break missingId;
      }

      LinearLayout llOrder = rootView.findViewById(R.id.ll_order);
      if (llOrder == null) {
        missingId = "llOrder";
        break missingId;
      }

      RecyclerView rvCourse = rootView.findViewById(R.id.rv_course);
      if (rvCourse == null) {
        missingId = "rvCourse";
        break missingId;
      }

      TextView tvCourseMore = rootView.findViewById(R.id.tv_course_more);
      if (tvCourseMore == null) {
        missingId = "tvCourseMore";
        break missingId;
      }

      // Any View subclass is accepted here because the local variable is typed as View.
      View viewTabTopLine = rootView.findViewById(R.id.view_tab_top_line);
      if (viewTabTopLine == null) {
        missingId = "viewTabTopLine";
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast of rootView is the remaining step
      // that can throw.
      return new ActivityMyCourseHomeLayoutBinding((LinearLayout) rootView, llBalance, llCode,
          llCourseLayout, llGiftCard, llMyCourse, llOrder, rvCourse, tvCourseMore, viewTabTopLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
