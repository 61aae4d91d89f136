/*
 * Holds references to the ten child views of an order list item whose root is a LinearLayout: two
 * LinearLayouts and eight TextViews. inflate creates adapter_split_order_item_layout, optionally
 * attaches it to a parent, and then calls bind. bind finds each view by ID in a fixed order and
 * builds the object through the private constructor. A missing view stops bind with a
 * NullPointerException naming it. Beyond these fixed references the finished object holds no
 * state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterSplitOrderItemLayoutBinding implements ViewBinding {
  /**
   * The item root that getRoot returns; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both LinearLayout fields must really be LinearLayouts in the XML; a different view class under
   * these IDs makes bind throw a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final LinearLayout adapterSplitOrderLlDrugOne;

  @NonNull
  public final LinearLayout adapterSplitOrderLlDrugTwo;

  @NonNull
  public final TextView adapterSplitOrderTvBuyState;

  @NonNull
  public final TextView adapterSplitOrderTvDetail;

  @NonNull
  public final TextView adapterSplitOrderTvOneName;

  @NonNull
  public final TextView adapterSplitOrderTvOneNum;

  @NonNull
  public final TextView adapterSplitOrderTvTime;

  @NonNull
  public final TextView adapterSplitOrderTvTitle;

  @NonNull
  public final TextView adapterSplitOrderTvTwoName;

  @NonNull
  public final TextView adapterSplitOrderTvTwoNum;

  /**
   * Parameter order must match the order in which bind passes the found views. Because eight of
   * them are TextViews, swapping two arguments would still compile and would silently bind the
   * wrong texts.
   */
  private AdapterSplitOrderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterSplitOrderLlDrugOne,
      @NonNull LinearLayout adapterSplitOrderLlDrugTwo,
      @NonNull TextView adapterSplitOrderTvBuyState, @NonNull TextView adapterSplitOrderTvDetail,
      @NonNull TextView adapterSplitOrderTvOneName, @NonNull TextView adapterSplitOrderTvOneNum,
      @NonNull TextView adapterSplitOrderTvTime, @NonNull TextView adapterSplitOrderTvTitle,
      @NonNull TextView adapterSplitOrderTvTwoName, @NonNull TextView adapterSplitOrderTvTwoNum) {
    this.rootView = rootView;
    this.adapterSplitOrderLlDrugOne = adapterSplitOrderLlDrugOne;
    this.adapterSplitOrderLlDrugTwo = adapterSplitOrderLlDrugTwo;
    this.adapterSplitOrderTvBuyState = adapterSplitOrderTvBuyState;
    this.adapterSplitOrderTvDetail = adapterSplitOrderTvDetail;
    this.adapterSplitOrderTvOneName = adapterSplitOrderTvOneName;
    this.adapterSplitOrderTvOneNum = adapterSplitOrderTvOneNum;
    this.adapterSplitOrderTvTime = adapterSplitOrderTvTime;
    this.adapterSplitOrderTvTitle = adapterSplitOrderTvTitle;
    this.adapterSplitOrderTvTwoName = adapterSplitOrderTvTwoName;
    this.adapterSplitOrderTvTwoNum = adapterSplitOrderTvTwoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root gets no parent-specific
   * LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static AdapterSplitOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSplitOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent, and the
    // item root is what bind must receive.
    View root = inflater.inflate(R.layout.adapter_split_order_item_layout, parent, false);
    // Manual attach; with attachToParent true and a null parent this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSplitOrderItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // Any break skips the constructor call and reaches the throw below. missingId then holds the
    // name of the first absent view in this lookup order.
    missingId: {
      id = R.id.adapter_split_order_ll_drug_one;
      missingId = "adapterSplitOrderLlDrugOne";
      LinearLayout adapterSplitOrderLlDrugOne = rootView.findViewById(id);
      if (adapterSplitOrderLlDrugOne == null) {
        break missingId;
      }

      id = R.id.adapter_split_order_ll_drug_two;
      missingId = "adapterSplitOrderLlDrugTwo";
      LinearLayout adapterSplitOrderLlDrugTwo = rootView.findViewById(id);
      if (adapterSplitOrderLlDrugTwo == null) {
        break missingId;
      }

      id = R.id.adapter_split_order_tv_buy_state;
      missingId = "adapterSplitOrderTvBuyState";
      TextView adapterSplitOrderTvBuyState = rootView.findViewById(id);
      if (adapterSplitOrderTvBuyState == null) {
        break missingId;
      }

      id = R.id.adapter_split_order_tv_detail;
      missingId = "adapterSplitOrderTvDetail";
      TextView adapterSplitOrderTvDetail = rootView.findViewById(id);
      if (adapterSplitOrderTvDetail == null) {
        break missingId;
      }

      id = R.id.adapter_split_order_tv_one_name;
      missingId = "adapterSplitOrderTvOneName";
      TextView adapterSplitOrderTvOneName = rootView.findViewById(id);
      if (adapterSplitOrderTvOneName == null) {
        break missingId;
      }

      id = R.id.adapter_split_order_tv_one_num;
      missingId = "adapterSplitOrderTvOneNum";
      TextView adapterSplitOrderTvOneNum = rootView.findViewById(id);
      if (adapterSplitOrderTvOneNum == null) {
        break missingId;
      }

      id = R.id.adapter_split_order_tv_time;
      missingId = "adapterSplitOrderTvTime";
      TextView adapterSplitOrderTvTime = rootView.findViewById(id);
      if (adapterSplitOrderTvTime == null) {
        break missingId;
      }

      id = R.id.adapter_split_order_tv_title;
      missingId = "adapterSplitOrderTvTitle";
      TextView adapterSplitOrderTvTitle = rootView.findViewById(id);
      if (adapterSplitOrderTvTitle == null) {
        break missingId;
      }

      id = R.id.adapter_split_order_tv_two_name;
      missingId = "adapterSplitOrderTvTwoName";
      TextView adapterSplitOrderTvTwoName = rootView.findViewById(id);
      if (adapterSplitOrderTvTwoName == null) {
        break missingId;
      }

      id = R.id.adapter_split_order_tv_two_num;
      missingId = "adapterSplitOrderTvTwoNum";
      TextView adapterSplitOrderTvTwoNum = rootView.findViewById(id);
      if (adapterSplitOrderTvTwoNum == null) {
        break missingId;
      }

      // All ten lookups succeeded, but the cast still requires the root itself to be a
      // LinearLayout.
      return new AdapterSplitOrderItemLayoutBinding((LinearLayout) rootView,
          adapterSplitOrderLlDrugOne, adapterSplitOrderLlDrugTwo, adapterSplitOrderTvBuyState,
          adapterSplitOrderTvDetail, adapterSplitOrderTvOneName, adapterSplitOrderTvOneNum,
          adapterSplitOrderTvTime, adapterSplitOrderTvTitle, adapterSplitOrderTvTwoName,
          adapterSplitOrderTvTwoNum);
    }
    // Example: a layout lacking only adapter_split_order_tv_time yields "Missing required view
    // with ID: adapterSplitOrderTvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
