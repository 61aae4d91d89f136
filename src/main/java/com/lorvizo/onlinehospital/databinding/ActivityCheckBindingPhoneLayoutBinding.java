/*
 * Gives typed access to the views of the activity_check_binding_phone_layout layout so callers
 * need not look each one up by id. Either inflate method builds the view tree and passes its root
 * to bind. bind finds eight required children, stops at the first one that is absent, and
 * otherwise hands them all to the private constructor. The instance then keeps the root
 * LinearLayout and the eight views in final fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityCheckBindingPhoneLayoutBinding implements ViewBinding {
  /**
   * The exact view given to bind, so getRoot returns the same tree the child fields were found in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText checkBindingPhoneEdtCode;

  @NonNull
  public final LinearLayout checkBindingPhoneLlResult;

  @NonNull
  public final LinearLayout checkBindingPhoneLlTop;

  @NonNull
  public final TextView checkBindingPhoneTvGetCode;

  @NonNull
  public final TextView checkBindingPhoneTvKnow;

  @NonNull
  public final TextView checkBindingPhoneTvNum;

  @NonNull
  public final TextView checkBindingPhoneTvPrompt;

  @NonNull
  public final TextView checkBindingPhoneTvSubmit;

  /**
   * Private, so an instance can only come from bind, after every argument has been found non-null.
   */
  private ActivityCheckBindingPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText checkBindingPhoneEdtCode, @NonNull LinearLayout checkBindingPhoneLlResult,
      @NonNull LinearLayout checkBindingPhoneLlTop, @NonNull TextView checkBindingPhoneTvGetCode,
      @NonNull TextView checkBindingPhoneTvKnow, @NonNull TextView checkBindingPhoneTvNum,
      @NonNull TextView checkBindingPhoneTvPrompt, @NonNull TextView checkBindingPhoneTvSubmit) {
    this.rootView = rootView;
    this.checkBindingPhoneEdtCode = checkBindingPhoneEdtCode;
    this.checkBindingPhoneLlResult = checkBindingPhoneLlResult;
    this.checkBindingPhoneLlTop = checkBindingPhoneLlTop;
    this.checkBindingPhoneTvGetCode = checkBindingPhoneTvGetCode;
    this.checkBindingPhoneTvKnow = checkBindingPhoneTvKnow;
    this.checkBindingPhoneTvNum = checkBindingPhoneTvNum;
    this.checkBindingPhoneTvPrompt = checkBindingPhoneTvPrompt;
    this.checkBindingPhoneTvSubmit = checkBindingPhoneTvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBindingPhoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBindingPhoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here, so bind always gets the layout's own root and not
    // the parent. The parent is passed only so layout params can be built.
    View root = inflater.inflate(R.layout.activity_check_binding_phone_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBindingPhoneLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, and full success
    // returns from inside it, so the throw runs only when a view is missing.
    missingId: {
      // missingId is set before each lookup, so a break names the absent field. For example, a
      // layout without check_binding_phone_tv_know passes four lookups and reports
      // checkBindingPhoneTvKnow.
      missingId = "checkBindingPhoneEdtCode";
      EditText checkBindingPhoneEdtCode = rootView.findViewById(R.id.check_binding_phone_edt_code);
      if (checkBindingPhoneEdtCode == null) {
        break missingId;
      }

      missingId = "checkBindingPhoneLlResult";
      LinearLayout checkBindingPhoneLlResult = rootView.findViewById(R.id.check_binding_phone_ll_result);
      if (checkBindingPhoneLlResult == null) {
        break missingId;
      }

      missingId = "checkBindingPhoneLlTop";
      LinearLayout checkBindingPhoneLlTop = rootView.findViewById(R.id.check_binding_phone_ll_top);
      if (checkBindingPhoneLlTop == null) {
        break missingId;
      }

      missingId = "checkBindingPhoneTvGetCode";
      TextView checkBindingPhoneTvGetCode = rootView.findViewById(R.id.check_binding_phone_tv_get_code);
      if (checkBindingPhoneTvGetCode == null) {
        break missingId;
      }

      missingId = "checkBindingPhoneTvKnow";
      TextView checkBindingPhoneTvKnow = rootView.findViewById(R.id.check_binding_phone_tv_know);
      if (checkBindingPhoneTvKnow == null) {
        break missingId;
      }

      missingId = "checkBindingPhoneTvNum";
      TextView checkBindingPhoneTvNum = rootView.findViewById(R.id.check_binding_phone_tv_num);
      if (checkBindingPhoneTvNum == null) {
        break missingId;
      }

      missingId = "checkBindingPhoneTvPrompt";
      TextView checkBindingPhoneTvPrompt = rootView.findViewById(R.id.check_binding_phone_tv_prompt);
      if (checkBindingPhoneTvPrompt == null) {
        break missingId;
      }

      missingId = "checkBindingPhoneTvSubmit";
      TextView checkBindingPhoneTvSubmit = rootView.findViewById(R.id.check_binding_phone_tv_submit);
      if (checkBindingPhoneTvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCheckBindingPhoneLayoutBinding((LinearLayout) rootView,
          checkBindingPhoneEdtCode, checkBindingPhoneLlResult, checkBindingPhoneLlTop,
          checkBindingPhoneTvGetCode, checkBindingPhoneTvKnow, checkBindingPhoneTvNum,
          checkBindingPhoneTvPrompt, checkBindingPhoneTvSubmit);
    }
    // When several views are absent, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
