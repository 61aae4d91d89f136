/*
 * Exposes the five views of the sign_day_popup layout under a LinearLayout root: two ImageViews,
 * two TextViews and an RView from the com.ruffian widget library. Both inflate methods inflate the
 * layout and pass it to bind, which can also take an already inflated view. bind looks up
 * close_btn, sign_day_top, tv_beans_num, tv_success and v_sign_day in that order. Any missing view
 * stops the lookups, and bind throws a NullPointerException with its name.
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
import com.ruffian.library.widget.RView;

public final class SignDayPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView signDayTop;

  @NonNull
  public final TextView tvBeansNum;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final RView vSignDay;

  /**
   * Parameter order matches the lookup order in bind, and bind passes values positionally, so
   * reordering either one means changing both.
   */
  private SignDayPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView signDayTop, @NonNull TextView tvBeansNum, @NonNull TextView tvSuccess,
      @NonNull RView vSignDay) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.signDayTop = signDayTop;
    this.tvBeansNum = tvBeansNum;
    this.tvSuccess = tvSuccess;
    this.vSignDay = vSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and the root is added by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_day_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDayPopupBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    int id;
    String missingName;
    // Each break below jumps to the throw with the name stored just before it.
    missingId: {
      // close_btn comes from the com.selrero.perfectdoctor R class, while the other four ids use
      // the app's R.
      id = com.selrero.perfectdoctor.R.id.close_btn;
      missingName = "closeBtn";
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.sign_day_top;
      missingName = "signDayTop";
      ImageView signDayTop = rootView.findViewById(id);
      if (signDayTop == null) {
        break missingId;
      }

      id = R.id.tv_beans_num;
      missingName = "tvBeansNum";
      TextView tvBeansNum = rootView.findViewById(id);
      if (tvBeansNum == null) {
        break missingId;
      }

      id = R.id.tv_success;
      missingName = "tvSuccess";
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.v_sign_day;
      missingName = "vSignDay";
      // The view at v_sign_day must be an RView or a subclass, or the assignment fails with a
      // ClassCastException.
      RView vSignDay = rootView.findViewById(id);
      if (vSignDay == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout for this cast.
      return new SignDayPopupBinding((LinearLayout) rootView, closeBtn, signDayTop, tvBeansNum,
          tvSuccess, vSignDay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
