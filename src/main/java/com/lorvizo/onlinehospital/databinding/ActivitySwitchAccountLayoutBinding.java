/*
 * Maps the twelve required views of the account-switch screen to typed final fields. These are
 * paired name, type, phone and head-image views, plus containers for the switch and other rows.
 * The inflate overloads inflate the layout and delegate to bind, which resolves each id in order
 * and stops at the first one that is missing. Only a complete set of views reaches the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RImageView;

public final class ActivitySwitchAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DTextView dtvName;

  @NonNull
  public final DTextView dtvName2;

  @NonNull
  public final DTextView dtvType;

  @NonNull
  public final DTextView dtvType2;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RImageView ivHead2;

  @NonNull
  public final RImageView ivView;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneNum2;

  private ActivitySwitchAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DTextView dtvName, @NonNull DTextView dtvName2, @NonNull DTextView dtvType,
      @NonNull DTextView dtvType2, @NonNull RImageView ivHead, @NonNull RImageView ivHead2,
      @NonNull RImageView ivView, @NonNull RelativeLayout llView, @NonNull RelativeLayout rlOther,
      @NonNull RelativeLayout rlSwitch, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvPhoneNum2) {
    this.rootView = rootView;
    this.dtvName = dtvName;
    this.dtvName2 = dtvName2;
    this.dtvType = dtvType;
    this.dtvType2 = dtvType2;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivView = ivView;
    this.llView = llView;
    this.rlOther = rlOther;
    this.rlSwitch = rlSwitch;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneNum2 = tvPhoneNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not fitted to any container and
    // it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root that bind expects;
    // the addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_switch_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountLayoutBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Each name is recorded before its lookup, so a break carries the first missing view's name to
    // the throw. If rl_switch were absent, the nine views before it would be found, tvPhoneNum and
    // tvPhoneNum2 would not be searched, and the message would end in "rlSwitch".
    missingId: {
      missingId = "dtvName";
      // findViewById infers its return type from the variable, so a view with this id that is not
      // a DTextView throws ClassCastException instead of being reported as missing.
      DTextView dtvName = rootView.findViewById(R.id.dtv_name);
      if (dtvName == null) {
        break missingId;
      }

      missingId = "dtvName2";
      DTextView dtvName2 = rootView.findViewById(R.id.dtv_name_2);
      if (dtvName2 == null) {
        break missingId;
      }

      missingId = "dtvType";
      DTextView dtvType = rootView.findViewById(R.id.dtv_type);
      if (dtvType == null) {
        break missingId;
      }

      missingId = "dtvType2";
      DTextView dtvType2 = rootView.findViewById(R.id.dtv_type2);
      if (dtvType2 == null) {
        break missingId;
      }

      missingId = "ivHead";
      // Unlike the other lookups, this id is taken from com.selrero.perfectdoctor.R, so the view
      // in this layout must carry that same id or the lookup returns null and bind throws.
      RImageView ivHead = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivHead2";
      // This and every later lookup use this package's R ids again.
      RImageView ivHead2 = rootView.findViewById(R.id.iv_head_2);
      if (ivHead2 == null) {
        break missingId;
      }

      missingId = "ivView";
      RImageView ivView = rootView.findViewById(R.id.iv_view);
      if (ivView == null) {
        break missingId;
      }

      missingId = "llView";
      RelativeLayout llView = rootView.findViewById(R.id.ll_view);
      if (llView == null) {
        break missingId;
      }

      missingId = "rlOther";
      RelativeLayout rlOther = rootView.findViewById(R.id.rl_other);
      if (rlOther == null) {
        break missingId;
      }

      missingId = "rlSwitch";
      RelativeLayout rlSwitch = rootView.findViewById(R.id.rl_switch);
      if (rlSwitch == null) {
        break missingId;
      }

      missingId = "tvPhoneNum";
      TextView tvPhoneNum = rootView.findViewById(R.id.tv_phone_num);
      if (tvPhoneNum == null) {
        break missingId;
      }

      missingId = "tvPhoneNum2";
      TextView tvPhoneNum2 = rootView.findViewById(R.id.tv_phone_num2);
      if (tvPhoneNum2 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivitySwitchAccountLayoutBinding((LinearLayout) rootView, dtvName, dtvName2,
          dtvType, dtvType2, ivHead, ivHead2, ivView, llView, rlOther, rlSwitch, tvPhoneNum,
          tvPhoneNum2);
    }
    // Reached only by a break, so missingId names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
