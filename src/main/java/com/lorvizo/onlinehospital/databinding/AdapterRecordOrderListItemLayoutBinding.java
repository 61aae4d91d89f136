/*
 * Holds typed references to the views of the record order list item, whose root is a
 * NestedScrollView, so callers reach the order, fee, address and user text views, the
 * SteadyGridView and the location image without repeated lookups. Either inflate overload builds
 * the tree from R.layout.adapter_record_order_list_item_layout and hands it to bind. bind finds
 * all twenty child views by id and only then passes them to the private constructor. A successful
 * binding therefore has every public field set once and non-null; if a view is missing, bind
 * throws instead of returning a partial binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class AdapterRecordOrderListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from the id activity_recipe_photo_detail_amount. The field names here are shorter than
   * the ids, so a lookup failure reports the id-based name, not the field name.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView collapsePrice;

  @NonNull
  public final TextView controlBtn;

  /**
   * A SteadyGridView from this project's widget package, bound from
   * activity_recipe_photo_detail_gv.
   */
  @NonNull
  public final SteadyGridView gridView;

  @NonNull
  public final ImageView location;

  @NonNull
  public final LinearLayout orderInfoLayout;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView outpatientFee;

  @NonNull
  public final TextView outpatientFeeValue;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView postFee;

  @NonNull
  public final TextView postFeeValue;

  @NonNull
  public final TextView postWay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private so that instances come only from bind, which has checked that every argument is
   * non-null before this runs.
   */
  private AdapterRecordOrderListItemLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amount, @NonNull TextView amountValue, @NonNull TextView collapsePrice,
      @NonNull TextView controlBtn, @NonNull SteadyGridView gridView, @NonNull ImageView location,
      @NonNull LinearLayout orderInfoLayout, @NonNull TextView orderSn,
      @NonNull TextView orderTime, @NonNull TextView outpatientFee,
      @NonNull TextView outpatientFeeValue, @NonNull TextView payWay, @NonNull TextView postFee,
      @NonNull TextView postFeeValue, @NonNull TextView postWay, @NonNull TextView price,
      @NonNull TextView tvNum, @NonNull TextView userAddress, @NonNull TextView userName,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountValue = amountValue;
    this.collapsePrice = collapsePrice;
    this.controlBtn = controlBtn;
    this.gridView = gridView;
    this.location = location;
    this.orderInfoLayout = orderInfoLayout;
    this.orderSn = orderSn;
    this.orderTime = orderTime;
    this.outpatientFee = outpatientFee;
    this.outpatientFeeValue = outpatientFeeValue;
    this.payWay = payWay;
    this.postFee = postFee;
    this.postFeeValue = postFeeValue;
    this.postWay = postWay;
    this.price = price;
    this.tvNum = tvNum;
    this.userAddress = userAddress;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * Satisfies ViewBinding; the covariant return type lets callers use NestedScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent; suited to callers that attach the view themselves.
   */
  @NonNull
  public static AdapterRecordOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // item root rather than the parent. The parent is still passed so the root's layout parameters
    // are resolved against it.
    View root = inflater.inflate(R.layout.adapter_record_order_list_item_layout, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after any attach, so if bind throws, the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterRecordOrderListItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      // Each step sets id and missingId before its lookup, so when break jumps out the message
      // names the view that failed. For example, if only the grid view is absent, the first four
      // lookups succeed and the message ends in activityRecipePhotoDetailGv.
      id = R.id.activity_recipe_photo_detail_amount;
      missingId = "activityRecipePhotoDetailAmount";
      TextView Amount = rootView.findViewById(id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_amount_value;
      missingId = "activityRecipePhotoDetailAmountValue";
      TextView amountValue = rootView.findViewById(id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_collapse_price;
      missingId = "activityRecipePhotoDetailCollapsePrice";
      TextView collapsePrice = rootView.findViewById(id);
      if (collapsePrice == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_control_btn;
      missingId = "activityRecipePhotoDetailControlBtn";
      TextView controlBtn = rootView.findViewById(id);
      if (controlBtn == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_gv;
      missingId = "activityRecipePhotoDetailGv";
      // The lookup result is cast to the assigned type, so a view with this id that is not a
      // SteadyGridView fails with ClassCastException instead of being reported as missing.
      SteadyGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_location;
      missingId = "activityRecipePhotoDetailLocation";
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_order_info_ll;
      missingId = "activityRecipePhotoDetailOrderInfoLl";
      LinearLayout orderInfoLayout = rootView.findViewById(id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_order_sn;
      missingId = "activityRecipePhotoDetailOrderSn";
      TextView orderSn = rootView.findViewById(id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_order_time;
      missingId = "activityRecipePhotoDetailOrderTime";
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_outpatient_fee;
      missingId = "activityRecipePhotoDetailOutpatientFee";
      TextView outpatientFee = rootView.findViewById(id);
      if (outpatientFee == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_outpatient_fee_value;
      missingId = "activityRecipePhotoDetailOutpatientFeeValue";
      TextView outpatientFeeValue = rootView.findViewById(id);
      if (outpatientFeeValue == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_pay_way;
      missingId = "activityRecipePhotoDetailPayWay";
      TextView payWay = rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_post_fee;
      missingId = "activityRecipePhotoDetailPostFee";
      TextView postFee = rootView.findViewById(id);
      if (postFee == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_post_fee_value;
      missingId = "activityRecipePhotoDetailPostFeeValue";
      TextView postFeeValue = rootView.findViewById(id);
      if (postFeeValue == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_post_way;
      missingId = "activityRecipePhotoDetailPostWay";
      TextView postWay = rootView.findViewById(id);
      if (postWay == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_price;
      missingId = "activityRecipePhotoDetailPrice";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_tv_num;
      missingId = "activityRecipePhotoDetailTvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_user_address;
      missingId = "activityRecipePhotoDetailUserAddress";
      TextView userAddress = rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_user_name;
      missingId = "activityRecipePhotoDetailUserName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.activity_recipe_photo_detail_user_phone;
      missingId = "activityRecipePhotoDetailUserPhone";
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the argument order must match the
      // constructor's parameter order.
      return new AdapterRecordOrderListItemLayoutBinding((NestedScrollView) rootView, Amount,
          amountValue, collapsePrice, controlBtn, gridView, location, orderInfoLayout, orderSn,
          orderTime, outpatientFee, outpatientFeeValue, payWay, postFee, postFeeValue, postWay,
          price, tvNum, userAddress, userName, userPhone);
    }
    // Reached only through break; throwing rather than returning null means callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
