/*
 * Inflates activity_promotion_tw_dh and binds its LinearLayout root to two ImageViews and four
 * TextViews. bind looks up iv first, then the five promotion_tw_dh_* ids in order. It builds the
 * instance only after every lookup returns a view and otherwise throws a NullPointerException
 * naming the first one missing. Callers reach the views through the final public fields of the
 * returned object.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityPromotionTwDhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.iv and reported under the bare name "iv".
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Delegates to getRootView, so both return the same LinearLayout object.
   */
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private ActivityPromotionTwDhBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivConfirm, @NonNull TextView tvContent, @NonNull TextView tvLookAll,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivConfirm = ivConfirm;
    this.tvContent = tvContent;
    this.tvLookAll = tvLookAll;
    this.tvUserName = tvUserName;
    this.tvUserNum = tvUserNum;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionTwDhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, so the returned root is the
   * layout's own root that bind expects.
   */
  @NonNull
  public static ActivityPromotionTwDhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promotion_tw_dh, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Records each view's name before its lookup, so a null result breaks out with the right name
   * already set.
   */
  @NonNull
  public static ActivityPromotionTwDhBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "promotionTwDhIvConfirm";
      // This id and the next four come from com.selrero.perfectdoctor.R, while iv comes from the
      // module's R. Each must resolve to a view in the inflated layout.
      ImageView ivConfirm = rootView.findViewById(com.selrero.perfectdoctor.R.id.promotion_tw_dh_iv_confirm);
      if (ivConfirm == null) {
        break missingId;
      }

      missingId = "promotionTwDhTvContent";
      TextView tvContent = rootView.findViewById(com.selrero.perfectdoctor.R.id.promotion_tw_dh_tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // Reported names keep the promotionTwDh prefix while the fields drop it; for example,
      // "promotionTwDhTvLookAll" refers to tvLookAll.
      missingId = "promotionTwDhTvLookAll";
      TextView tvLookAll = rootView.findViewById(com.selrero.perfectdoctor.R.id.promotion_tw_dh_tv_look_all);
      if (tvLookAll == null) {
        break missingId;
      }

      missingId = "promotionTwDhTvUserName";
      TextView tvUserName = rootView.findViewById(com.selrero.perfectdoctor.R.id.promotion_tw_dh_tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "promotionTwDhTvUserNum";
      TextView tvUserNum = rootView.findViewById(com.selrero.perfectdoctor.R.id.promotion_tw_dh_tv_user_num);
      if (tvUserNum == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new ActivityPromotionTwDhBinding((LinearLayout) rootView, iv, ivConfirm, tvContent,
          tvLookAll, tvUserName, tvUserNum);
    }
    // Example: if only promotion_tw_dh_tv_user_num is absent, the five earlier lookups pass and
    // the message reads "Missing required view with ID: promotionTwDhTvUserNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
