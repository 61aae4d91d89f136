/*
 * Binds the views of activity_inquiry_settings_detail to typed, final fields on an object whose
 * root is a RelativeLayout. The inflate overloads create that layout without letting the inflater
 * attach it, add it to the parent themselves when asked, and pass the root to bind. bind resolves
 * twenty-seven child ids one after another under the root, casts each, and hands them all to the
 * private constructor. The first id it cannot find ends the process with a NullPointerException
 * naming that field. No state lives outside each instance, so several bindings of this layout can
 * exist side by side.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityInquirySettingsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseInquiryCallTime;

  @NonNull
  public final ImageView ivCloseInquiryChart;

  @NonNull
  public final ImageView ivSwitchStatus;

  @NonNull
  public final RelativeLayout layoutCallTime;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * RLinearLayout comes from an imported widget library; both fields of this type need that class,
   * or a subclass, at their ids, or bind's cast throws.
   */
  @NonNull
  public final RLinearLayout layoutInquiryCallTime;

  @NonNull
  public final RLinearLayout layoutInquiryChart;

  @NonNull
  public final RelativeLayout layoutMaxOrder;

  @NonNull
  public final RelativeLayout rlInquirySet;

  /**
   * Declared as TextView, so any TextView subclass at rtv_inquiry_chart passes bind's cast, and
   * callers see only TextView methods.
   */
  @NonNull
  public final TextView rtvInquiryChart;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallTimeSetting;

  @NonNull
  public final TextView tvCallTimeStatus;

  @NonNull
  public final TextView tvCallTimeTips;

  @NonNull
  public final TextView tvInquiryChart;

  @NonNull
  public final TextView tvInquiryChartStatus;

  @NonNull
  public final TextView tvInquiryChartTips;

  @NonNull
  public final TextView tvMaxOrder;

  @NonNull
  public final TextView tvMaxOrderTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvServiceDuration;

  @NonNull
  public final TextView tvServiceExplain;

  @NonNull
  public final TextView tvServiceStart;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvToDetails;

  private ActivityInquirySettingsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseInquiryCallTime, @NonNull ImageView ivCloseInquiryChart,
      @NonNull ImageView ivSwitchStatus, @NonNull RelativeLayout layoutCallTime,
      @NonNull LinearLayout layoutContent, @NonNull RLinearLayout layoutInquiryCallTime,
      @NonNull RLinearLayout layoutInquiryChart, @NonNull RelativeLayout layoutMaxOrder,
      @NonNull RelativeLayout rlInquirySet, @NonNull TextView rtvInquiryChart,
      @NonNull TextView tvCallTime, @NonNull TextView tvCallTimeSetting,
      @NonNull TextView tvCallTimeStatus, @NonNull TextView tvCallTimeTips,
      @NonNull TextView tvInquiryChart, @NonNull TextView tvInquiryChartStatus,
      @NonNull TextView tvInquiryChartTips, @NonNull TextView tvMaxOrder,
      @NonNull TextView tvMaxOrderTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvServiceDuration, @NonNull TextView tvServiceExplain,
      @NonNull TextView tvServiceStart, @NonNull TextView tvServiceTime,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvToDetails) {
    this.rootView = rootView;
    this.ivCloseInquiryCallTime = ivCloseInquiryCallTime;
    this.ivCloseInquiryChart = ivCloseInquiryChart;
    this.ivSwitchStatus = ivSwitchStatus;
    this.layoutCallTime = layoutCallTime;
    this.layoutContent = layoutContent;
    this.layoutInquiryCallTime = layoutInquiryCallTime;
    this.layoutInquiryChart = layoutInquiryChart;
    this.layoutMaxOrder = layoutMaxOrder;
    this.rlInquirySet = rlInquirySet;
    this.rtvInquiryChart = rtvInquiryChart;
    this.tvCallTime = tvCallTime;
    this.tvCallTimeSetting = tvCallTimeSetting;
    this.tvCallTimeStatus = tvCallTimeStatus;
    this.tvCallTimeTips = tvCallTimeTips;
    this.tvInquiryChart = tvInquiryChart;
    this.tvInquiryChartStatus = tvInquiryChartStatus;
    this.tvInquiryChartTips = tvInquiryChartTips;
    this.tvMaxOrder = tvMaxOrder;
    this.tvMaxOrderTitle = tvMaxOrderTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvServiceDuration = tvServiceDuration;
    this.tvServiceExplain = tvServiceExplain;
    this.tvServiceStart = tvServiceStart;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTitle = tvServiceTitle;
    this.tvToDetails = tvToDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received, the same view the inflate overloads
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityInquirySettingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root has no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquirySettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent rather than the new root. Passing
    // false keeps the root in hand, while parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_inquiry_settings_detail, parent, false);
    // If attachToParent is true and parent is null, the call to addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added above stays inside parent.
    return bind(root);
  }

  /**
   * Resolves the children under rootView in field order and returns a new binding only when all
   * are present. It works on any view tree carrying these ids, not only one made by inflate.
   */
  @NonNull
  public static ActivityInquirySettingsDetailBinding bind(@NonNull View rootView) {
    // Each missing view records its name and leaves the block, which ends in the exception below.
    String missingId;
    // Finishing the block means every lookup passed, and the return inside it skips the throw that
    // follows.
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first match;
      // the cast throws ClassCastException if the view found is not an ImageView.
      ImageView ivCloseInquiryCallTime = (ImageView) rootView.findViewById(R.id.iv_close_inquiry_call_time);
      if (ivCloseInquiryCallTime == null) {
        missingId = "ivCloseInquiryCallTime";
        break missingId;
      }

      ImageView ivCloseInquiryChart = (ImageView) rootView.findViewById(R.id.iv_close_inquiry_chart);
      if (ivCloseInquiryChart == null) {
        missingId = "ivCloseInquiryChart";
        break missingId;
      }

      // iv_switch_status, layout_content, tv_service_explain and tv_service_title are also looked
      // up by ActivityInquirySettingsDetailForVisitPrescribeBinding. Each binding searches only
      // its own root, so the shared ids never mix their views.
      ImageView ivSwitchStatus = (ImageView) rootView.findViewById(R.id.iv_switch_status);
      if (ivSwitchStatus == null) {
        missingId = "ivSwitchStatus";
        break missingId;
      }

      RelativeLayout layoutCallTime = (RelativeLayout) rootView.findViewById(R.id.layout_call_time);
      if (layoutCallTime == null) {
        missingId = "layoutCallTime";
        break missingId;
      }

      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        missingId = "layoutContent";
        break missingId;
      }

      RLinearLayout layoutInquiryCallTime = (RLinearLayout) rootView.findViewById(R.id.layout_inquiry_call_time);
      if (layoutInquiryCallTime == null) {
        missingId = "layoutInquiryCallTime";
        break missingId;
      }

      RLinearLayout layoutInquiryChart = (RLinearLayout) rootView.findViewById(R.id.layout_inquiry_chart);
      if (layoutInquiryChart == null) {
        missingId = "layoutInquiryChart";
        break missingId;
      }

      RelativeLayout layoutMaxOrder = (RelativeLayout) rootView.findViewById(R.id.layout_max_order);
      if (layoutMaxOrder == null) {
        missingId = "layoutMaxOrder";
        break missingId;
      }

      RelativeLayout rlInquirySet = (RelativeLayout) rootView.findViewById(R.id.rl_inquiry_set);
      if (rlInquirySet == null) {
        missingId = "rlInquirySet";
        break missingId;
      }

      TextView rtvInquiryChart = (TextView) rootView.findViewById(R.id.rtv_inquiry_chart);
      if (rtvInquiryChart == null) {
        missingId = "rtvInquiryChart";
        break missingId;
      }

      TextView tvCallTime = (TextView) rootView.findViewById(R.id.tv_call_time);
      if (tvCallTime == null) {
        missingId = "tvCallTime";
        break missingId;
      }

      TextView tvCallTimeSetting = (TextView) rootView.findViewById(R.id.tv_call_time_setting);
      if (tvCallTimeSetting == null) {
        missingId = "tvCallTimeSetting";
        break missingId;
      }

      TextView tvCallTimeStatus = (TextView) rootView.findViewById(R.id.tv_call_time_status);
      if (tvCallTimeStatus == null) {
        missingId = "tvCallTimeStatus";
        break missingId;
      }

      TextView tvCallTimeTips = (TextView) rootView.findViewById(R.id.tv_call_time_tips);
      if (tvCallTimeTips == null) {
        missingId = "tvCallTimeTips";
        break missingId;
      }

      TextView tvInquiryChart = (TextView) rootView.findViewById(R.id.tv_inquiry_chart);
      if (tvInquiryChart == null) {
        missingId = "tvInquiryChart";
        break missingId;
      }

      TextView tvInquiryChartStatus = (TextView) rootView.findViewById(R.id.tv_inquiry_chart_status);
      if (tvInquiryChartStatus == null) {
        missingId = "tvInquiryChartStatus";
        break missingId;
      }

      TextView tvInquiryChartTips = (TextView) rootView.findViewById(R.id.tv_inquiry_chart_tips);
      if (tvInquiryChartTips == null) {
        missingId = "tvInquiryChartTips";
        break missingId;
      }

      TextView tvMaxOrder = (TextView) rootView.findViewById(R.id.tv_max_order);
      if (tvMaxOrder == null) {
        missingId = "tvMaxOrder";
        break missingId;
      }

      TextView tvMaxOrderTitle = (TextView) rootView.findViewById(R.id.tv_max_order_title);
      if (tvMaxOrderTitle == null) {
        missingId = "tvMaxOrderTitle";
        break missingId;
      }

      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      TextView tvPriceTitle = (TextView) rootView.findViewById(R.id.tv_price_title);
      if (tvPriceTitle == null) {
        missingId = "tvPriceTitle";
        break missingId;
      }

      TextView tvServiceDuration = (TextView) rootView.findViewById(R.id.tv_service_duration);
      if (tvServiceDuration == null) {
        missingId = "tvServiceDuration";
        break missingId;
      }

      TextView tvServiceExplain = (TextView) rootView.findViewById(R.id.tv_service_explain);
      if (tvServiceExplain == null) {
        missingId = "tvServiceExplain";
        break missingId;
      }

      TextView tvServiceStart = (TextView) rootView.findViewById(R.id.tv_service_start);
      if (tvServiceStart == null) {
        missingId = "tvServiceStart";
        break missingId;
      }

      TextView tvServiceTime = (TextView) rootView.findViewById(R.id.tv_service_time);
      if (tvServiceTime == null) {
        missingId = "tvServiceTime";
        break missingId;
      }

      TextView tvServiceTitle = (TextView) rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        missingId = "tvServiceTitle";
        break missingId;
      }

      // tvToDetails is the last lookup, so a missing tv_to_details is reported only when every
      // earlier view exists.
      TextView tvToDetails = (TextView) rootView.findViewById(R.id.tv_to_details);
      if (tvToDetails == null) {
        missingId = "tvToDetails";
        break missingId;
      }

      // The cast of rootView to RelativeLayout is the last check; a root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new ActivityInquirySettingsDetailBinding((RelativeLayout) rootView,
          ivCloseInquiryCallTime, ivCloseInquiryChart, ivSwitchStatus, layoutCallTime, layoutContent,
          layoutInquiryCallTime, layoutInquiryChart, layoutMaxOrder, rlInquirySet, rtvInquiryChart,
          tvCallTime, tvCallTimeSetting, tvCallTimeStatus, tvCallTimeTips, tvInquiryChart,
          tvInquiryChartStatus, tvInquiryChartTips, tvMaxOrder, tvMaxOrderTitle, tvPrice,
          tvPriceTitle, tvServiceDuration, tvServiceExplain, tvServiceStart, tvServiceTime,
          tvServiceTitle, tvToDetails);
    }
    // Example: if tv_price and tv_service_time are both missing from the tree, tvPrice is met
    // first, so the message ends in "tvPrice" and tvServiceTime is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
