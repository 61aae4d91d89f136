/*
 * Gives typed access to the views of activity_choose_pay_type_layout, a ConstraintLayout root.
 * These include two selectable pay-option rows with their selection images, a pay button of the
 * custom MediumBoldTextView type, a WebView and an included loading view. inflate creates the tree
 * unattached and passes it to bind. bind looks up eleven views in field order and throws on the
 * first one absent. The included view is wrapped in its own binding before everything goes to the
 * private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityChoosePayTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAliSele;

  @NonNull
  public final ImageView ivWeixinSele;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llPayTop;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llWxPay;

  /**
   * A nested binding for the included loading view, not a View, so its inner views are reached
   * through it.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding loadingView;

  @NonNull
  public final TextView tvChoosePayTypeTitle;

  @NonNull
  public final TextView tvExceDoctorMoney;

  /**
   * Declared as MediumBoldTextView, so the view with id tv_right_now_pay must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final MediumBoldTextView tvRightNowPay;

  @NonNull
  public final WebView wvPay;

  /**
   * Twelve parameters, several of the same type. bind must pass them in this exact order, since a
   * swapped ImageView or LinearLayout pair would compile but bind the wrong view.
   */
  private ActivityChoosePayTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAliSele, @NonNull ImageView ivWeixinSele,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llPayTop,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llWxPay,
      @NonNull ProgressBarLayoutUnclickBinding loadingView,
      @NonNull TextView tvChoosePayTypeTitle, @NonNull TextView tvExceDoctorMoney,
      @NonNull MediumBoldTextView tvRightNowPay, @NonNull WebView wvPay) {
    this.rootView = rootView;
    this.ivAliSele = ivAliSele;
    this.ivWeixinSele = ivWeixinSele;
    this.llAliPay = llAliPay;
    this.llPayTop = llPayTop;
    this.llPayType = llPayType;
    this.llWxPay = llWxPay;
    this.loadingView = loadingView;
    this.tvChoosePayTypeTitle = tvChoosePayTypeTitle;
    this.tvExceDoctorMoney = tvExceDoctorMoney;
    this.tvRightNowPay = tvRightNowPay;
    this.wvPay = wvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here, so the inflater returns this layout's root and not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_choose_pay_type_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePayTypeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw after it; full success returns
    // from inside.
    missingId: {
      missingId = "ivAliSele";
      ImageView ivAliSele = rootView.findViewById(R.id.iv_ali_sele);
      if (ivAliSele == null) {
        break missingId;
      }

      missingId = "ivWeixinSele";
      ImageView ivWeixinSele = rootView.findViewById(R.id.iv_weixin_sele);
      if (ivWeixinSele == null) {
        break missingId;
      }

      missingId = "llAliPay";
      LinearLayout llAliPay = rootView.findViewById(R.id.ll_ali_pay);
      if (llAliPay == null) {
        break missingId;
      }

      missingId = "llPayTop";
      LinearLayout llPayTop = rootView.findViewById(R.id.ll_pay_top);
      if (llPayTop == null) {
        break missingId;
      }

      missingId = "llPayType";
      LinearLayout llPayType = rootView.findViewById(R.id.ll_pay_type);
      if (llPayType == null) {
        break missingId;
      }

      missingId = "llWxPay";
      LinearLayout llWxPay = rootView.findViewById(R.id.ll_wx_pay);
      if (llWxPay == null) {
        break missingId;
      }

      // Seventh lookup. The reported name is pageLoadingView, while the field it fills is
      // loadingView.
      missingId = "pageLoadingView";
      // The id is taken from com.selrero.perfectdoctor.R rather than this package's R, so it must
      // stay defined there under this name.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Any failure inside ProgressBarLayoutUnclickBinding.bind comes from that class, not from
      // the missing-view message below.
      ProgressBarLayoutUnclickBinding loadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "tvChoosePayTypeTitle";
      TextView tvChoosePayTypeTitle = rootView.findViewById(R.id.tv_choose_pay_type_title);
      if (tvChoosePayTypeTitle == null) {
        break missingId;
      }

      missingId = "tvExceDoctorMoney";
      TextView tvExceDoctorMoney = rootView.findViewById(R.id.tv_exce_doctor_money);
      if (tvExceDoctorMoney == null) {
        break missingId;
      }

      missingId = "tvRightNowPay";
      // findViewById returns the found view as the declared type, so a view of another class under
      // this id causes a ClassCastException, not a null.
      MediumBoldTextView tvRightNowPay = rootView.findViewById(R.id.tv_right_now_pay);
      if (tvRightNowPay == null) {
        break missingId;
      }

      missingId = "wvPay";
      WebView wvPay = rootView.findViewById(R.id.wv_pay);
      if (wvPay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityChoosePayTypeLayoutBinding((ConstraintLayout) rootView, ivAliSele,
          ivWeixinSele, llAliPay, llPayTop, llPayType, llWxPay, loadingView, tvChoosePayTypeTitle,
          tvExceDoctorMoney, tvRightNowPay, wvPay);
    }
    // missingId always holds the name set just before the failed lookup, so only the first missing
    // view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
