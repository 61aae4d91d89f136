/*
 * Wraps the inflated dialog_consult_order_filter layout and holds typed references to its 22
 * required child views, so callers read fields instead of searching the view tree. Both inflate
 * overloads pass the tree to bind. bind looks each view up in a fixed order and either builds the
 * holder in one constructor call or throws, naming the first view it could not find. The fields
 * are final and set once, so a holder always refers to the one tree it was bound against, and a
 * second inflate yields a separate tree and holder.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogConsultOrderFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed FrameLayout because bind casts the
   * layout's root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivAllYear, ivNowDay, ivOneMonth, ivOneWeek and ivOneYear share their suffixes with the five
   * layout fields and the five DTextView tv fields below; ivClose has no such counterparts.
   */
  @NonNull
  public final ImageView ivAllYear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNowDay;

  @NonNull
  public final ImageView ivOneMonth;

  @NonNull
  public final ImageView ivOneWeek;

  @NonNull
  public final ImageView ivOneYear;

  /**
   * Declared as RRelativeLayout, so the view under this id must be that class or a subclass.
   * Otherwise the cast in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RRelativeLayout layoutAllYear;

  @NonNull
  public final RRelativeLayout layoutNowDay;

  @NonNull
  public final RRelativeLayout layoutOneMonth;

  @NonNull
  public final RRelativeLayout layoutOneWeek;

  @NonNull
  public final RRelativeLayout layoutOneYear;

  @NonNull
  public final LinearLayout llFixedTime;

  /**
   * rtvCancel is a DTextView while rtvSure is an RTextView despite the shared prefix, and each
   * cast in bind expects its own class.
   */
  @NonNull
  public final DTextView rtvCancel;

  @NonNull
  public final RTextView rtvSure;

  @NonNull
  public final DTextView tvAllYear;

  /**
   * tvEndTime, tvStartTime and tvTitle are plain TextViews, and bind looks them up through other
   * modules' R classes.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final DTextView tvNowDay;

  @NonNull
  public final DTextView tvOneMonth;

  @NonNull
  public final DTextView tvOneWeek;

  @NonNull
  public final DTextView tvOneYear;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a holder can only be obtained through inflate or bind. The parameter order must
   * match the argument order in bind's return statement, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private DialogConsultOrderFilterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAllYear,
      @NonNull ImageView ivClose, @NonNull ImageView ivNowDay, @NonNull ImageView ivOneMonth,
      @NonNull ImageView ivOneWeek, @NonNull ImageView ivOneYear,
      @NonNull RRelativeLayout layoutAllYear, @NonNull RRelativeLayout layoutNowDay,
      @NonNull RRelativeLayout layoutOneMonth, @NonNull RRelativeLayout layoutOneWeek,
      @NonNull RRelativeLayout layoutOneYear, @NonNull LinearLayout llFixedTime,
      @NonNull DTextView rtvCancel, @NonNull RTextView rtvSure, @NonNull DTextView tvAllYear,
      @NonNull TextView tvEndTime, @NonNull DTextView tvNowDay, @NonNull DTextView tvOneMonth,
      @NonNull DTextView tvOneWeek, @NonNull DTextView tvOneYear, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAllYear = ivAllYear;
    this.ivClose = ivClose;
    this.ivNowDay = ivNowDay;
    this.ivOneMonth = ivOneMonth;
    this.ivOneWeek = ivOneWeek;
    this.ivOneYear = ivOneYear;
    this.layoutAllYear = layoutAllYear;
    this.layoutNowDay = layoutNowDay;
    this.layoutOneMonth = layoutOneMonth;
    this.layoutOneWeek = layoutOneWeek;
    this.layoutOneYear = layoutOneYear;
    this.llFixedTime = llFixedTime;
    this.rtvCancel = rtvCancel;
    this.rtvSure = rtvSure;
    this.tvAllYear = tvAllYear;
    this.tvEndTime = tvEndTime;
    this.tvNowDay = tvNowDay;
    this.tvOneMonth = tvOneMonth;
    this.tvOneWeek = tvOneWeek;
    this.tvOneYear = tvOneYear;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is the view a dialog or parent should
   * display.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogConsultOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogConsultOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and the
    // addView below does the attaching. This keeps root as the layout's own root rather than the
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_consult_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after it is attached, so if a view is missing the exception comes when
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, as long as the root itself is a
   * FrameLayout. For example, if iv_close is absent, the ivAllYear check passes, missingId becomes
   * "ivClose", findViewById returns null and the block is left, giving "Missing required view with
   * ID: ivClose".
   */
  @NonNull
  public static DialogConsultOrderFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Each name is assigned before its lookup, so at any break missingId names the view that
      // just failed. The names are the Java field names, not the layout ids.
      missingId = "ivAllYear";
      ImageView ivAllYear = (ImageView) rootView.findViewById(R.id.iv_all_year);
      if (ivAllYear == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivNowDay";
      ImageView ivNowDay = (ImageView) rootView.findViewById(R.id.iv_now_day);
      if (ivNowDay == null) {
        break missingId;
      }

      missingId = "ivOneMonth";
      ImageView ivOneMonth = (ImageView) rootView.findViewById(R.id.iv_one_month);
      if (ivOneMonth == null) {
        break missingId;
      }

      missingId = "ivOneWeek";
      ImageView ivOneWeek = (ImageView) rootView.findViewById(R.id.iv_one_week);
      if (ivOneWeek == null) {
        break missingId;
      }

      missingId = "ivOneYear";
      ImageView ivOneYear = (ImageView) rootView.findViewById(R.id.iv_one_year);
      if (ivOneYear == null) {
        break missingId;
      }

      missingId = "layoutAllYear";
      RRelativeLayout layoutAllYear = (RRelativeLayout) rootView.findViewById(R.id.layout_all_year);
      if (layoutAllYear == null) {
        break missingId;
      }

      missingId = "layoutNowDay";
      RRelativeLayout layoutNowDay = (RRelativeLayout) rootView.findViewById(R.id.layout_now_day);
      if (layoutNowDay == null) {
        break missingId;
      }

      missingId = "layoutOneMonth";
      RRelativeLayout layoutOneMonth = (RRelativeLayout) rootView.findViewById(R.id.layout_one_month);
      if (layoutOneMonth == null) {
        break missingId;
      }

      missingId = "layoutOneWeek";
      RRelativeLayout layoutOneWeek = (RRelativeLayout) rootView.findViewById(R.id.layout_one_week);
      if (layoutOneWeek == null) {
        break missingId;
      }

      missingId = "layoutOneYear";
      RRelativeLayout layoutOneYear = (RRelativeLayout) rootView.findViewById(R.id.layout_one_year);
      if (layoutOneYear == null) {
        break missingId;
      }

      missingId = "llFixedTime";
      LinearLayout llFixedTime = (LinearLayout) rootView.findViewById(R.id.ll_fixed_time);
      if (llFixedTime == null) {
        break missingId;
      }

      missingId = "rtvCancel";
      DTextView rtvCancel = (DTextView) rootView.findViewById(R.id.rtv_cancel);
      if (rtvCancel == null) {
        break missingId;
      }

      missingId = "rtvSure";
      RTextView rtvSure = (RTextView) rootView.findViewById(R.id.rtv_sure);
      if (rtvSure == null) {
        break missingId;
      }

      missingId = "tvAllYear";
      DTextView tvAllYear = (DTextView) rootView.findViewById(R.id.tv_all_year);
      if (tvAllYear == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      // tv_end_time and tv_start_time come from com.selrero.perfectdoctor.R, and tv_title from
      // com.selrero.imui.R, not this module's R. The layout's views must carry those ids as those
      // classes define them.
      TextView tvEndTime = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvNowDay";
      DTextView tvNowDay = (DTextView) rootView.findViewById(R.id.tv_now_day);
      if (tvNowDay == null) {
        break missingId;
      }

      missingId = "tvOneMonth";
      DTextView tvOneMonth = (DTextView) rootView.findViewById(R.id.tv_one_month);
      if (tvOneMonth == null) {
        break missingId;
      }

      missingId = "tvOneWeek";
      DTextView tvOneWeek = (DTextView) rootView.findViewById(R.id.tv_one_week);
      if (tvOneWeek == null) {
        break missingId;
      }

      missingId = "tvOneYear";
      DTextView tvOneYear = (DTextView) rootView.findViewById(R.id.tv_one_year);
      if (tvOneYear == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root cast comes last, so a wrong root
      // class shows up only after every child has been found.
      return new DialogConsultOrderFilterBinding((FrameLayout) rootView, ivAllYear, ivClose,
          ivNowDay, ivOneMonth, ivOneWeek, ivOneYear, layoutAllYear, layoutNowDay, layoutOneMonth,
          layoutOneWeek, layoutOneYear, llFixedTime, rtvCancel, rtvSure, tvAllYear, tvEndTime,
          tvNowDay, tvOneMonth, tvOneWeek, tvOneYear, tvStartTime, tvTitle);
    }
    // Reached only through a break. It throws instead of returning null, which keeps the NonNull
    // contract of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
