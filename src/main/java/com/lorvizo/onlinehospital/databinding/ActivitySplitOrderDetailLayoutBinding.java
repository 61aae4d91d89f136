/*
 * Holds typed references to the views of the split-order detail layout, so callers do not have to
 * look each view up again. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each of the twenty child views in a fixed order and builds the binding only when every
 * one is found. The first missing view stops the lookups and raises a NullPointerException that
 * names it. All fields are final, so a binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivitySplitOrderDetailLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the root it is given to NestedScrollView, so
   * the layout's outermost element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView collapsePrice;

  @NonNull
  public final TextView controlBtn;

  /**
   * Found by activity_split_order_detail_ll, so this field name and its layout id differ. The same
   * is true of orderInfoLayout (order_info_ll) and statusText (status_tv).
   */
  @NonNull
  public final LinearLayoutCompat detailLayout;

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
  public final TextView statusText;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so instances come only from bind. Its parameters follow the lookup order in bind, and
   * most of them share the TextView type, so swapping two of them would still compile but bind the
   * wrong views.
   */
  private ActivitySplitOrderDetailLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amount, @NonNull TextView amountValue, @NonNull TextView collapsePrice,
      @NonNull TextView controlBtn, @NonNull LinearLayoutCompat detailLayout,
      @NonNull ImageView location, @NonNull LinearLayout orderInfoLayout,
      @NonNull TextView orderSn, @NonNull TextView orderTime, @NonNull TextView outpatientFee,
      @NonNull TextView outpatientFeeValue, @NonNull TextView payWay, @NonNull TextView postFee,
      @NonNull TextView postFeeValue, @NonNull TextView postWay, @NonNull TextView price,
      @NonNull TextView statusText, @NonNull TextView userAddress, @NonNull TextView userName,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountValue = amountValue;
    this.collapsePrice = collapsePrice;
    this.controlBtn = controlBtn;
    this.detailLayout = detailLayout;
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
    this.statusText = statusText;
    this.userAddress = userAddress;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * Returns the concrete NestedScrollView rather than a plain View, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is created with no parent, so it gets
   * no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivitySplitOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySplitOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. Inflating with attach
    // set to true would return the parent instead of the layout root, and bind would then search
    // and cast the wrong view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_split_order_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. findViewById searches the root and its
   * descendants, and if an id appears more than once it returns only one match.
   */
  @NonNull
  public static ActivitySplitOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view currently being looked up
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump past the constructor call to the single throw
    // at the end. The block can only be left by a break, because its last statement returns.
    missingId: {
      // Lookups stop at the first missing view. For example, if amount is found but the
      // amount_value id is absent, the block breaks with missingId set to
      // activitySplitOrderDetailAmountValue, and collapse_price and every later view are never
      // searched.
      id = R.id.activity_split_order_detail_amount;
      missingId = "activitySplitOrderDetailAmount";
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_amount_value;
      missingId = "activitySplitOrderDetailAmountValue";
      TextView amountValue = rootView.findViewById(id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_collapse_price;
      missingId = "activitySplitOrderDetailCollapsePrice";
      TextView collapsePrice = rootView.findViewById(id);
      if (collapsePrice == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_control_btn;
      missingId = "activitySplitOrderDetailControlBtn";
      TextView controlBtn = rootView.findViewById(id);
      if (controlBtn == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_ll;
      missingId = "activitySplitOrderDetailLl";
      LinearLayoutCompat detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_location;
      missingId = "activitySplitOrderDetailLocation";
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_order_info_ll;
      missingId = "activitySplitOrderDetailOrderInfoLl";
      LinearLayout orderInfoLayout = rootView.findViewById(id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_order_sn;
      missingId = "activitySplitOrderDetailOrderSn";
      TextView orderSn = rootView.findViewById(id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_order_time;
      missingId = "activitySplitOrderDetailOrderTime";
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_outpatient_fee;
      missingId = "activitySplitOrderDetailOutpatientFee";
      TextView outpatientFee = rootView.findViewById(id);
      if (outpatientFee == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_outpatient_fee_value;
      missingId = "activitySplitOrderDetailOutpatientFeeValue";
      TextView outpatientFeeValue = rootView.findViewById(id);
      if (outpatientFeeValue == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_pay_way;
      missingId = "activitySplitOrderDetailPayWay";
      TextView payWay = rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_post_fee;
      missingId = "activitySplitOrderDetailPostFee";
      TextView postFee = rootView.findViewById(id);
      if (postFee == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_post_fee_value;
      missingId = "activitySplitOrderDetailPostFeeValue";
      TextView postFeeValue = rootView.findViewById(id);
      if (postFeeValue == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_post_way;
      missingId = "activitySplitOrderDetailPostWay";
      TextView postWay = rootView.findViewById(id);
      if (postWay == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_price;
      missingId = "activitySplitOrderDetailPrice";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_status_tv;
      missingId = "activitySplitOrderDetailStatusTv";
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_user_address;
      missingId = "activitySplitOrderDetailUserAddress";
      TextView userAddress = rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_user_name;
      missingId = "activitySplitOrderDetailUserName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.activity_split_order_detail_user_phone;
      missingId = "activitySplitOrderDetailUserPhone";
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have succeeded. None of the lookups checks the
      // root's type, so a root that is not a NestedScrollView fails here with ClassCastException.
      return new ActivitySplitOrderDetailLayoutBinding((NestedScrollView) rootView, amount,
          amountValue, collapsePrice, controlBtn, detailLayout, location, orderInfoLayout,
          orderSn, orderTime, outpatientFee, outpatientFeeValue, payWay, postFee, postFeeValue,
          postWay, price, statusText, userAddress, userName, userPhone);
    }
    // The message uses the binding name in missingId, not the Java field name, so a missing
    // userPhone is reported as activitySplitOrderDetailUserPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
