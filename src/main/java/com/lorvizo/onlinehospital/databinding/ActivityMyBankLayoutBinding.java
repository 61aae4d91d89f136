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

/**
 * Holds six required views of activity_my_bank_layout. Three of their ids are taken from R classes
 * other than the app's own.
 */
public final class ActivityMyBankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityMyBankIvBg;

  @NonNull
  public final ImageView activityMyBankIvIcon;

  @NonNull
  public final RelativeLayout activityMyBankRlContent;

  @NonNull
  public final TextView activityMyBankTvModify;

  @NonNull
  public final TextView tvLastNumber;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyBankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityMyBankIvBg, @NonNull ImageView activityMyBankIvIcon,
      @NonNull RelativeLayout activityMyBankRlContent,
      @NonNull TextView activityMyBankTvModify, @NonNull TextView tvLastNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMyBankIvBg = activityMyBankIvBg;
    this.activityMyBankIvIcon = activityMyBankIvIcon;
    this.activityMyBankRlContent = activityMyBankRlContent;
    this.activityMyBankTvModify = activityMyBankTvModify;
    this.tvLastNumber = tvLastNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent together with attachToParent set to true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_my_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      ImageView activityMyBankIvBg = rootView.findViewById(R.id.activity_my_bank_iv_bg);
      if (activityMyBankIvBg == null) {
        missingId = "activityMyBankIvBg";
        break missingId;
      }

      ImageView activityMyBankIvIcon = rootView.findViewById(R.id.activity_my_bank_iv_icon);
      if (activityMyBankIvIcon == null) {
        missingId = "activityMyBankIvIcon";
        break missingId;
      }

      RelativeLayout activityMyBankRlContent = rootView.findViewById(R.id.activity_my_bank_rl_content);
      if (activityMyBankRlContent == null) {
        missingId = "activityMyBankRlContent";
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R. The matching view in
      // activity_my_bank_layout must carry the id value that class resolves to; otherwise the
      // lookup returns null and bind throws.
      TextView activityMyBankTvModify = rootView.findViewById(com.selrero.perfectdoctor.R.id.activity_my_bank_tv_modify);
      if (activityMyBankTvModify == null) {
        missingId = "activityMyBankTvModify";
        break missingId;
      }

      // This id also comes from com.selrero.perfectdoctor.R, so the same rule applies. A
      // mismatched value surfaces as a missing tvLastNumber.
      TextView tvLastNumber = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_last_number);
      if (tvLastNumber == null) {
        missingId = "tvLastNumber";
        break missingId;
      }

      // This id comes from com.selrero.imui.R. If it does not match a TextView in this layout,
      // bind fails and names tvTitle.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityMyBankLayoutBinding((LinearLayout) rootView, activityMyBankIvBg,
          activityMyBankIvIcon, activityMyBankRlContent, activityMyBankTvModify, tvLastNumber,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
