/*
 * Binds the phone binding layout, whose LinearLayout root contains two EditTexts for a code and a
 * phone number, two LinearLayouts and five TextViews. inflate builds the tree from
 * R.layout.activity_binding_phone_layout and hands it to bind, which walks all nine ids in field
 * order. The first id that findViewById cannot find ends the walk with a NullPointerException
 * naming its field. Only when every lookup succeeds is the private constructor called. The binding
 * keeps no other state: each field is final and set once.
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

public final class ActivityBindingPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bindingPhoneEdtCode;

  @NonNull
  public final EditText bindingPhoneEdtPhone;

  @NonNull
  public final LinearLayout bindingPhoneLlResult;

  @NonNull
  public final LinearLayout bindingPhoneLlTop;

  @NonNull
  public final TextView bindingPhoneTvGetCode;

  @NonNull
  public final TextView bindingPhoneTvKnow;

  @NonNull
  public final TextView bindingPhoneTvNum;

  @NonNull
  public final TextView bindingPhoneTvPrompt;

  @NonNull
  public final TextView bindingPhoneTvSubmit;

  /**
   * Takes the root and all nine views in the same order bind finds them. It does no checks of its
   * own and relies on bind for non-null values.
   */
  private ActivityBindingPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bindingPhoneEdtCode, @NonNull EditText bindingPhoneEdtPhone,
      @NonNull LinearLayout bindingPhoneLlResult, @NonNull LinearLayout bindingPhoneLlTop,
      @NonNull TextView bindingPhoneTvGetCode, @NonNull TextView bindingPhoneTvKnow,
      @NonNull TextView bindingPhoneTvNum, @NonNull TextView bindingPhoneTvPrompt,
      @NonNull TextView bindingPhoneTvSubmit) {
    this.rootView = rootView;
    this.bindingPhoneEdtCode = bindingPhoneEdtCode;
    this.bindingPhoneEdtPhone = bindingPhoneEdtPhone;
    this.bindingPhoneLlResult = bindingPhoneLlResult;
    this.bindingPhoneLlTop = bindingPhoneLlTop;
    this.bindingPhoneTvGetCode = bindingPhoneTvGetCode;
    this.bindingPhoneTvKnow = bindingPhoneTvKnow;
    this.bindingPhoneTvNum = bindingPhoneTvNum;
    this.bindingPhoneTvPrompt = bindingPhoneTvPrompt;
    this.bindingPhoneTvSubmit = bindingPhoneTvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. When attachToParent is
    // true, the root is added to parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup writes missingId before it runs, so a break always leaves the name of the view
    // that failed. If the code and phone boxes are found but bindingPhoneLlResult is not, the
    // message is "Missing required view with ID: bindingPhoneLlResult".
    missingId: {
      missingId = "bindingPhoneEdtCode";
      EditText bindingPhoneEdtCode = rootView.findViewById(R.id.binding_phone_edt_code);
      if (bindingPhoneEdtCode == null) {
        break missingId;
      }

      missingId = "bindingPhoneEdtPhone";
      EditText bindingPhoneEdtPhone = rootView.findViewById(R.id.binding_phone_edt_phone);
      if (bindingPhoneEdtPhone == null) {
        break missingId;
      }

      missingId = "bindingPhoneLlResult";
      LinearLayout bindingPhoneLlResult = rootView.findViewById(R.id.binding_phone_ll_result);
      if (bindingPhoneLlResult == null) {
        break missingId;
      }

      missingId = "bindingPhoneLlTop";
      LinearLayout bindingPhoneLlTop = rootView.findViewById(R.id.binding_phone_ll_top);
      if (bindingPhoneLlTop == null) {
        break missingId;
      }

      missingId = "bindingPhoneTvGetCode";
      TextView bindingPhoneTvGetCode = rootView.findViewById(R.id.binding_phone_tv_get_code);
      if (bindingPhoneTvGetCode == null) {
        break missingId;
      }

      missingId = "bindingPhoneTvKnow";
      TextView bindingPhoneTvKnow = rootView.findViewById(R.id.binding_phone_tv_know);
      if (bindingPhoneTvKnow == null) {
        break missingId;
      }

      missingId = "bindingPhoneTvNum";
      TextView bindingPhoneTvNum = rootView.findViewById(R.id.binding_phone_tv_num);
      if (bindingPhoneTvNum == null) {
        break missingId;
      }

      missingId = "bindingPhoneTvPrompt";
      TextView bindingPhoneTvPrompt = rootView.findViewById(R.id.binding_phone_tv_prompt);
      if (bindingPhoneTvPrompt == null) {
        break missingId;
      }

      missingId = "bindingPhoneTvSubmit";
      TextView bindingPhoneTvSubmit = rootView.findViewById(R.id.binding_phone_tv_submit);
      if (bindingPhoneTvSubmit == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The cast to LinearLayout
      // throws ClassCastException for a root of another type.
      return new ActivityBindingPhoneLayoutBinding((LinearLayout) rootView, bindingPhoneEdtCode,
          bindingPhoneEdtPhone, bindingPhoneLlResult, bindingPhoneLlTop, bindingPhoneTvGetCode,
          bindingPhoneTvKnow, bindingPhoneTvNum, bindingPhoneTvPrompt, bindingPhoneTvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
