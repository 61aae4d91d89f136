/*
 * Binds the pop_window_inquiry_settings_price layout to an object exposing its RRelativeLayout
 * root, a custom-price text view, cancel and submit text views, seven price tip text views and a
 * Wheel3DView. inflate creates the tree and passes it to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind checks each view in field declaration order and
 * stops at the first missing one with a NullPointerException whose message carries the field name.
 * Because of this, a partially bound instance is never returned.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaneto.scrollselect.Wheel3DView;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class PopWindowInquirySettingsPriceBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RRelativeLayout. A layout with any other root type
   * fails with ClassCastException at the end of bind.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final TextView customPriceTv;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvPriceTips and tvPriceTips1 through tvPriceTips6 are seven separate views. Each maps to its
   * own ID, tv_price_tips or tv_price_tips_1 to tv_price_tips_6, and every one must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvPriceTips1;

  @NonNull
  public final TextView tvPriceTips2;

  @NonNull
  public final TextView tvPriceTips3;

  @NonNull
  public final TextView tvPriceTips4;

  @NonNull
  public final TextView tvPriceTips5;

  @NonNull
  public final TextView tvPriceTips6;

  @NonNull
  public final TextView tvSubmit;

  /**
   * This wheel is bound from wheel_view_price, not from the wheel_view ID that the order-number
   * binding uses.
   */
  @NonNull
  public final Wheel3DView wheelViewPrice;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null view before calling it.
   */
  private PopWindowInquirySettingsPriceBinding(@NonNull RRelativeLayout rootView,
      @NonNull TextView customPriceTv, @NonNull TextView tvCancel, @NonNull TextView tvPriceTips,
      @NonNull TextView tvPriceTips1, @NonNull TextView tvPriceTips2,
      @NonNull TextView tvPriceTips3, @NonNull TextView tvPriceTips4,
      @NonNull TextView tvPriceTips5, @NonNull TextView tvPriceTips6, @NonNull TextView tvSubmit,
      @NonNull Wheel3DView wheelViewPrice) {
    this.rootView = rootView;
    this.customPriceTv = customPriceTv;
    this.tvCancel = tvCancel;
    this.tvPriceTips = tvPriceTips;
    this.tvPriceTips1 = tvPriceTips1;
    this.tvPriceTips2 = tvPriceTips2;
    this.tvPriceTips3 = tvPriceTips3;
    this.tvPriceTips4 = tvPriceTips4;
    this.tvPriceTips5 = tvPriceTips5;
    this.tvPriceTips6 = tvPriceTips6;
    this.tvSubmit = tvSubmit;
    this.wheelViewPrice = wheelViewPrice;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowInquirySettingsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowInquirySettingsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is not attached here. attachToParent
    // true with a null parent fails with NullPointerException in addView.
    View root = inflater.inflate(R.layout.pop_window_inquiry_settings_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowInquirySettingsPriceBinding bind(@NonNull View rootView) {
    // Each lookup searches rootView and its whole subtree. If two views share an ID, findViewById
    // returns whichever match it reaches first.
    TextView customPriceTv = (TextView) rootView.findViewById(R.id.custom_price_tv);
    if (customPriceTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("customPriceTv"));
    }
    TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
    if (tvCancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvCancel"));
    }
    TextView tvPriceTips = (TextView) rootView.findViewById(R.id.tv_price_tips);
    if (tvPriceTips == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPriceTips"));
    }
    TextView tvPriceTips1 = (TextView) rootView.findViewById(R.id.tv_price_tips_1);
    if (tvPriceTips1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPriceTips1"));
    }
    TextView tvPriceTips2 = (TextView) rootView.findViewById(R.id.tv_price_tips_2);
    if (tvPriceTips2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPriceTips2"));
    }
    TextView tvPriceTips3 = (TextView) rootView.findViewById(R.id.tv_price_tips_3);
    if (tvPriceTips3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPriceTips3"));
    }
    TextView tvPriceTips4 = (TextView) rootView.findViewById(R.id.tv_price_tips_4);
    if (tvPriceTips4 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPriceTips4"));
    }
    TextView tvPriceTips5 = (TextView) rootView.findViewById(R.id.tv_price_tips_5);
    if (tvPriceTips5 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPriceTips5"));
    }
    TextView tvPriceTips6 = (TextView) rootView.findViewById(R.id.tv_price_tips_6);
    if (tvPriceTips6 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvPriceTips6"));
    }
    // tv_submit comes from com.selrero.perfectdoctor.R, while the other IDs come from this
    // module's R.
    TextView tvSubmit = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_submit);
    if (tvSubmit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSubmit"));
    }
    Wheel3DView wheelViewPrice = (Wheel3DView) rootView.findViewById(R.id.wheel_view_price);
    if (wheelViewPrice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wheelViewPrice"));
    }

    // Ten of the arguments are TextView, so the compiler cannot catch two of them swapped. The
    // argument order must follow the constructor's parameter list exactly.
    return new PopWindowInquirySettingsPriceBinding((RRelativeLayout) rootView, customPriceTv,
        tvCancel, tvPriceTips, tvPriceTips1, tvPriceTips2, tvPriceTips3, tvPriceTips4, tvPriceTips5,
        tvPriceTips6, tvSubmit, wheelViewPrice);
  }
}
