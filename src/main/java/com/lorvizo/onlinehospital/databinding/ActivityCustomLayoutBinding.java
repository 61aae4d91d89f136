/*
 * Gives typed access to the sixteen views of the activity_custom_layout tree, which sit under a
 * LinearLayout root: three EditTexts, four ImageViews, six LinearLayouts and three TextViews.
 * inflate builds the tree and hands the root to bind. bind checks the views in field order and
 * passes them to the private constructor in that same order. The constructor is private and is
 * called only from bind after every lookup has succeeded, so no binding exists with a view
 * missing, and callers can use any field without a null check.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields come from the ids activity_custom_edt_date_num,
   * activity_custom_edt_order_num and activity_custom_edt_unit; in this class each field name is
   * the camel-case form of its id.
   */
  @NonNull
  public final EditText activityCustomEdtDateNum;

  @NonNull
  public final EditText activityCustomEdtOrderNum;

  @NonNull
  public final EditText activityCustomEdtUnit;

  /**
   * activity_custom_iv_add_date_num pairs with activity_custom_iv_reduce_date_num, and
   * activity_custom_iv_plus_order_num pairs with activity_custom_iv_reduce_order_num. One id uses
   * add and the other uses plus, so match the ids exactly when searching the layout.
   */
  @NonNull
  public final ImageView activityCustomIvAddDateNum;

  @NonNull
  public final ImageView activityCustomIvPlusOrderNum;

  @NonNull
  public final ImageView activityCustomIvReduceDateNum;

  @NonNull
  public final ImageView activityCustomIvReduceOrderNum;

  /**
   * activityCustomLlDateUnit is a LinearLayout and activityCustomTvDateUnit is a TextView, from
   * the ids ending ll_date_unit and tv_date_unit; UsageTime and UsageWay follow the same Ll and Tv
   * split.
   */
  @NonNull
  public final LinearLayout activityCustomLlDateUnit;

  @NonNull
  public final LinearLayout activityCustomLlDosage;

  /**
   * activityCustomLlUnit is a LinearLayout and activityCustomEdtUnit is an EditText; both names
   * end in Unit, but they come from different ids.
   */
  @NonNull
  public final LinearLayout activityCustomLlUnit;

  @NonNull
  public final LinearLayout activityCustomLlUsage;

  @NonNull
  public final LinearLayout activityCustomLlUsageTime;

  @NonNull
  public final LinearLayout activityCustomLlUsageWay;

  @NonNull
  public final TextView activityCustomTvDateUnit;

  @NonNull
  public final TextView activityCustomTvUsageTime;

  @NonNull
  public final TextView activityCustomTvUsageWay;

  /**
   * Seventeen parameters in a fixed order: the root, then each view in field order. Views of the
   * same type sit next to each other, so two swapped arguments of one type would still compile
   * while binding the wrong view.
   */
  private ActivityCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityCustomEdtDateNum, @NonNull EditText activityCustomEdtOrderNum,
      @NonNull EditText activityCustomEdtUnit, @NonNull ImageView activityCustomIvAddDateNum,
      @NonNull ImageView activityCustomIvPlusOrderNum,
      @NonNull ImageView activityCustomIvReduceDateNum,
      @NonNull ImageView activityCustomIvReduceOrderNum,
      @NonNull LinearLayout activityCustomLlDateUnit, @NonNull LinearLayout activityCustomLlDosage,
      @NonNull LinearLayout activityCustomLlUnit, @NonNull LinearLayout activityCustomLlUsage,
      @NonNull LinearLayout activityCustomLlUsageTime,
      @NonNull LinearLayout activityCustomLlUsageWay, @NonNull TextView activityCustomTvDateUnit,
      @NonNull TextView activityCustomTvUsageTime, @NonNull TextView activityCustomTvUsageWay) {
    this.rootView = rootView;
    this.activityCustomEdtDateNum = activityCustomEdtDateNum;
    this.activityCustomEdtOrderNum = activityCustomEdtOrderNum;
    this.activityCustomEdtUnit = activityCustomEdtUnit;
    this.activityCustomIvAddDateNum = activityCustomIvAddDateNum;
    this.activityCustomIvPlusOrderNum = activityCustomIvPlusOrderNum;
    this.activityCustomIvReduceDateNum = activityCustomIvReduceDateNum;
    this.activityCustomIvReduceOrderNum = activityCustomIvReduceOrderNum;
    this.activityCustomLlDateUnit = activityCustomLlDateUnit;
    this.activityCustomLlDosage = activityCustomLlDosage;
    this.activityCustomLlUnit = activityCustomLlUnit;
    this.activityCustomLlUsage = activityCustomLlUsage;
    this.activityCustomLlUsageTime = activityCustomLlUsageTime;
    this.activityCustomLlUsageWay = activityCustomLlUsageWay;
    this.activityCustomTvDateUnit = activityCustomTvDateUnit;
    this.activityCustomTvUsageTime = activityCustomTvUsageTime;
    this.activityCustomTvUsageWay = activityCustomTvUsageWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params from the XML are dropped and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    // Only a break reaches the throw below, and missingId then names the view that was just looked
    // up. For example, if activity_custom_ll_usage is absent, the first ten lookups succeed and
    // the exception reads Missing required view with ID: activityCustomLlUsage.
    missingId: {
      missingId = "activityCustomEdtDateNum";
      EditText activityCustomEdtDateNum = (EditText) rootView.findViewById(R.id.activity_custom_edt_date_num);
      if (activityCustomEdtDateNum == null) {
        break missingId;
      }

      missingId = "activityCustomEdtOrderNum";
      EditText activityCustomEdtOrderNum = (EditText) rootView.findViewById(R.id.activity_custom_edt_order_num);
      if (activityCustomEdtOrderNum == null) {
        break missingId;
      }

      missingId = "activityCustomEdtUnit";
      EditText activityCustomEdtUnit = (EditText) rootView.findViewById(R.id.activity_custom_edt_unit);
      if (activityCustomEdtUnit == null) {
        break missingId;
      }

      missingId = "activityCustomIvAddDateNum";
      ImageView activityCustomIvAddDateNum = (ImageView) rootView.findViewById(R.id.activity_custom_iv_add_date_num);
      if (activityCustomIvAddDateNum == null) {
        break missingId;
      }

      missingId = "activityCustomIvPlusOrderNum";
      ImageView activityCustomIvPlusOrderNum = (ImageView) rootView.findViewById(R.id.activity_custom_iv_plus_order_num);
      if (activityCustomIvPlusOrderNum == null) {
        break missingId;
      }

      missingId = "activityCustomIvReduceDateNum";
      ImageView activityCustomIvReduceDateNum = (ImageView) rootView.findViewById(R.id.activity_custom_iv_reduce_date_num);
      if (activityCustomIvReduceDateNum == null) {
        break missingId;
      }

      missingId = "activityCustomIvReduceOrderNum";
      ImageView activityCustomIvReduceOrderNum = (ImageView) rootView.findViewById(R.id.activity_custom_iv_reduce_order_num);
      if (activityCustomIvReduceOrderNum == null) {
        break missingId;
      }

      missingId = "activityCustomLlDateUnit";
      LinearLayout activityCustomLlDateUnit = (LinearLayout) rootView.findViewById(R.id.activity_custom_ll_date_unit);
      if (activityCustomLlDateUnit == null) {
        break missingId;
      }

      missingId = "activityCustomLlDosage";
      LinearLayout activityCustomLlDosage = (LinearLayout) rootView.findViewById(R.id.activity_custom_ll_dosage);
      if (activityCustomLlDosage == null) {
        break missingId;
      }

      missingId = "activityCustomLlUnit";
      LinearLayout activityCustomLlUnit = (LinearLayout) rootView.findViewById(R.id.activity_custom_ll_unit);
      if (activityCustomLlUnit == null) {
        break missingId;
      }

      missingId = "activityCustomLlUsage";
      LinearLayout activityCustomLlUsage = (LinearLayout) rootView.findViewById(R.id.activity_custom_ll_usage);
      if (activityCustomLlUsage == null) {
        break missingId;
      }

      missingId = "activityCustomLlUsageTime";
      LinearLayout activityCustomLlUsageTime = (LinearLayout) rootView.findViewById(R.id.activity_custom_ll_usage_time);
      if (activityCustomLlUsageTime == null) {
        break missingId;
      }

      missingId = "activityCustomLlUsageWay";
      LinearLayout activityCustomLlUsageWay = (LinearLayout) rootView.findViewById(R.id.activity_custom_ll_usage_way);
      if (activityCustomLlUsageWay == null) {
        break missingId;
      }

      missingId = "activityCustomTvDateUnit";
      TextView activityCustomTvDateUnit = (TextView) rootView.findViewById(R.id.activity_custom_tv_date_unit);
      if (activityCustomTvDateUnit == null) {
        break missingId;
      }

      missingId = "activityCustomTvUsageTime";
      TextView activityCustomTvUsageTime = (TextView) rootView.findViewById(R.id.activity_custom_tv_usage_time);
      if (activityCustomTvUsageTime == null) {
        break missingId;
      }

      missingId = "activityCustomTvUsageWay";
      TextView activityCustomTvUsageWay = (TextView) rootView.findViewById(R.id.activity_custom_tv_usage_way);
      if (activityCustomTvUsageWay == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Casting the root to LinearLayout
      // throws ClassCastException for a root of any other type.
      return new ActivityCustomLayoutBinding((LinearLayout) rootView, activityCustomEdtDateNum,
          activityCustomEdtOrderNum, activityCustomEdtUnit, activityCustomIvAddDateNum,
          activityCustomIvPlusOrderNum, activityCustomIvReduceDateNum,
          activityCustomIvReduceOrderNum, activityCustomLlDateUnit, activityCustomLlDosage,
          activityCustomLlUnit, activityCustomLlUsage, activityCustomLlUsageTime,
          activityCustomLlUsageWay, activityCustomTvDateUnit, activityCustomTvUsageTime,
          activityCustomTvUsageWay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
