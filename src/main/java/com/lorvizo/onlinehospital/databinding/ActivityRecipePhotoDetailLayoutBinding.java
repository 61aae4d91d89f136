/*
 * Gives screen code typed references to twenty-one child views of the recipe photo detail layout,
 * so no caller repeats id lookups. Either inflate method inflates the layout resource and hands
 * its root to bind. bind looks up each child by id, stops at the first one absent and throws with
 * its name, and otherwise passes them all to the private constructor. The root and every reference
 * are final, so one instance stays tied to the single view tree it was built from.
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

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot and receive the scroll
 * view at the top of this layout.
 */
public final class ActivityRecipePhotoDetailLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, held as the scroll view at the top of the layout; it is private
   * and reachable only through getRoot.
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
   * Typed as the AppCompat LinearLayoutCompat, while orderInfoLayout is a platform LinearLayout;
   * code that stores or casts either reference must use the type declared here.
   */
  @NonNull
  public final LinearLayoutCompat detailLayout;

  /**
   * The only ImageView among the references; every other child except the two layouts is a
   * TextView.
   */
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
  public final TextView statusTv;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Bound from an id whose reported name starts with activityRecipePhoto rather than
   * activityRecipePhotoDetail, so its error message does not share the prefix the other twenty
   * lookups use.
   */
  @NonNull
  public final TextView originRecipeBtn;

  /**
   * Private, so an instance exists only through bind, and only after every lookup has returned
   * non-null; each argument is stored unchanged in the matching final field.
   */
  private ActivityRecipePhotoDetailLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amount, @NonNull TextView amountValue,
      @NonNull TextView collapsePrice, @NonNull TextView controlBtn,
      @NonNull LinearLayoutCompat detailLayout, @NonNull ImageView location,
      @NonNull LinearLayout orderInfoLayout, @NonNull TextView orderSn,
      @NonNull TextView orderTime, @NonNull TextView outpatientFee,
      @NonNull TextView outpatientFeeValue, @NonNull TextView payWay,
      @NonNull TextView postFee, @NonNull TextView postFeeValue, @NonNull TextView postWay,
      @NonNull TextView price, @NonNull TextView statusTv, @NonNull TextView userAddress,
      @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull TextView originRecipeBtn) {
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
    this.statusTv = statusTv;
    this.userAddress = userAddress;
    this.userName = userName;
    this.userPhone = userPhone;
    this.originRecipeBtn = originRecipeBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that bind was given, not a new inflation, so repeated calls hand
    // back one view tree.
    return rootView;
  }

  @NonNull
  public static ActivityRecipePhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's top-level layout attributes are
    // not resolved against any container; the caller places the returned root where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipePhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but the root
    // is always inflated unattached; attaching happens one step later, so the same root reaches
    // bind either way.
    View root = inflater.inflate(R.layout.activity_recipe_photo_detail_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the tree is already inside the parent when bind
    // searches it.
    return bind(root);
  }

  @NonNull
  public static ActivityRecipePhotoDetailLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first one missing is reported by name.
    String missingName;
    // Each step sets missingName before its lookup, so a break leaves the name of the view that
    // failed; if amount is found but the amount value view is absent, the second step breaks and
    // the message ends with activityRecipePhotoDetailAmountValue.
    missingId: {
      missingName = "activityRecipePhotoDetailAmount";
      // findViewById searches the root and its descendants; if a view with this id exists but is
      // not a TextView, the assignment throws ClassCastException rather than the missing-view
      // message.
      TextView amount = rootView.findViewById(R.id.activity_recipe_photo_detail_amount);
      if (amount == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailAmountValue";
      TextView amountValue = rootView.findViewById(R.id.activity_recipe_photo_detail_amount_value);
      if (amountValue == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailCollapsePrice";
      TextView collapsePrice = rootView.findViewById(R.id.activity_recipe_photo_detail_collapse_price);
      if (collapsePrice == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailControlBtn";
      TextView controlBtn = rootView.findViewById(R.id.activity_recipe_photo_detail_control_btn);
      if (controlBtn == null) {
        break missingId;
      }

      // Reported names follow the ids, not the field names, so a failure here names
      // activityRecipePhotoDetailLl although the field is detailLayout.
      missingName = "activityRecipePhotoDetailLl";
      LinearLayoutCompat detailLayout = rootView.findViewById(R.id.activity_recipe_photo_detail_ll);
      if (detailLayout == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailLocation";
      ImageView location = rootView.findViewById(R.id.activity_recipe_photo_detail_location);
      if (location == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailOrderInfoLl";
      LinearLayout orderInfoLayout = rootView.findViewById(R.id.activity_recipe_photo_detail_order_info_ll);
      if (orderInfoLayout == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailOrderSn";
      TextView orderSn = rootView.findViewById(R.id.activity_recipe_photo_detail_order_sn);
      if (orderSn == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailOrderTime";
      TextView orderTime = rootView.findViewById(R.id.activity_recipe_photo_detail_order_time);
      if (orderTime == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailOutpatientFee";
      TextView outpatientFee = rootView.findViewById(R.id.activity_recipe_photo_detail_outpatient_fee);
      if (outpatientFee == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailOutpatientFeeValue";
      TextView outpatientFeeValue = rootView.findViewById(R.id.activity_recipe_photo_detail_outpatient_fee_value);
      if (outpatientFeeValue == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailPayWay";
      TextView payWay = rootView.findViewById(R.id.activity_recipe_photo_detail_pay_way);
      if (payWay == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailPostFee";
      TextView postFee = rootView.findViewById(R.id.activity_recipe_photo_detail_post_fee);
      if (postFee == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailPostFeeValue";
      TextView postFeeValue = rootView.findViewById(R.id.activity_recipe_photo_detail_post_fee_value);
      if (postFeeValue == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailPostWay";
      TextView postWay = rootView.findViewById(R.id.activity_recipe_photo_detail_post_way);
      if (postWay == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailPrice";
      TextView price = rootView.findViewById(R.id.activity_recipe_photo_detail_price);
      if (price == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailStatusTv";
      TextView statusTv = rootView.findViewById(R.id.activity_recipe_photo_detail_status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailUserAddress";
      TextView userAddress = rootView.findViewById(R.id.activity_recipe_photo_detail_user_address);
      if (userAddress == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailUserName";
      TextView userName = rootView.findViewById(R.id.activity_recipe_photo_detail_user_name);
      if (userName == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoDetailUserPhone";
      TextView userPhone = rootView.findViewById(R.id.activity_recipe_photo_detail_user_phone);
      if (userPhone == null) {
        break missingId;
      }

      missingName = "activityRecipePhotoOriginRecipeBtn";
      TextView originRecipeBtn = rootView.findViewById(R.id.activity_recipe_photo_origin_recipe_btn);
      if (originRecipeBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast requires the view passed to
      // bind to be a NestedScrollView, otherwise ClassCastException is thrown here.
      return new ActivityRecipePhotoDetailLayoutBinding((NestedScrollView) rootView, amount,
          amountValue, collapsePrice, controlBtn, detailLayout, location, orderInfoLayout,
          orderSn, orderTime, outpatientFee, outpatientFeeValue, payWay, postFee, postFeeValue,
          postWay, price, statusTv, userAddress, userName, userPhone, originRecipeBtn);
    }
    // Reached only through a break, so missingName is always assigned; concat appends it to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
