/*
 * Binds the activity_telephone_inquiring_real_open layout, whose root is a LinearLayout, to eleven
 * typed child views. They are two EditTexts, a RelativeLayout and eight TextViews. inflate builds
 * the tree and bind resolves each child by id in declaration order. If any child is absent, bind
 * throws for the first one and returns nothing. Otherwise it passes every reference to the private
 * constructor, so the resulting binding never holds a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Holds references only. Reading or validating what the user types into the EditText fields is
 * left to whoever uses the binding.
 */
public final class ActivityTelephoneInquiringRealOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText telephoneInquiringOpenDurationEt;

  @NonNull
  public final EditText telephoneInquiringOpenPriceEt;

  @NonNull
  public final TextView telephoneInquiringOpenSubmit;

  @NonNull
  public final RelativeLayout telephoneInquiringOpenTime;

  @NonNull
  public final TextView telephoneInquiringOpenTimeTv;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  /**
   * Arguments are assigned in the order they arrive, so bind must pass them in the same order.
   * Swapping two TextViews would still compile yet point each field at the wrong view.
   */
  private ActivityTelephoneInquiringRealOpenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText telephoneInquiringOpenDurationEt,
      @NonNull EditText telephoneInquiringOpenPriceEt,
      @NonNull TextView telephoneInquiringOpenSubmit,
      @NonNull RelativeLayout telephoneInquiringOpenTime,
      @NonNull TextView telephoneInquiringOpenTimeTv, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView30, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.telephoneInquiringOpenDurationEt = telephoneInquiringOpenDurationEt;
    this.telephoneInquiringOpenPriceEt = telephoneInquiringOpenPriceEt;
    this.telephoneInquiringOpenSubmit = telephoneInquiringOpenSubmit;
    this.telephoneInquiringOpenTime = telephoneInquiringOpenTime;
    this.telephoneInquiringOpenTimeTv = telephoneInquiringOpenTimeTv;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView30 = textView30;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneInquiringRealOpenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneInquiringRealOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so bind sees the inflated root. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_telephone_inquiring_real_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneInquiringRealOpenBinding bind(@NonNull View rootView) {
    // A view that is not found records its name and breaks out to the throw below.
    int id;
    String missingId;
    missingId: {
      // Each lookup casts to the field's type. An existing view of another type under the same id
      // throws ClassCastException rather than reaching the missing-view path.
      id = R.id.telephone_inquiring_open_duration_et;
      EditText telephoneInquiringOpenDurationEt = (EditText) rootView.findViewById(id);
      if (telephoneInquiringOpenDurationEt == null) {
        missingId = "telephoneInquiringOpenDurationEt";
        break missingId;
      }

      id = R.id.telephone_inquiring_open_price_et;
      EditText telephoneInquiringOpenPriceEt = (EditText) rootView.findViewById(id);
      if (telephoneInquiringOpenPriceEt == null) {
        missingId = "telephoneInquiringOpenPriceEt";
        break missingId;
      }

      id = R.id.telephone_inquiring_open_submit;
      TextView telephoneInquiringOpenSubmit = (TextView) rootView.findViewById(id);
      if (telephoneInquiringOpenSubmit == null) {
        missingId = "telephoneInquiringOpenSubmit";
        break missingId;
      }

      id = R.id.telephone_inquiring_open_time;
      RelativeLayout telephoneInquiringOpenTime = (RelativeLayout) rootView.findViewById(id);
      if (telephoneInquiringOpenTime == null) {
        missingId = "telephoneInquiringOpenTime";
        break missingId;
      }

      id = R.id.telephone_inquiring_open_time_tv;
      TextView telephoneInquiringOpenTimeTv = (TextView) rootView.findViewById(id);
      if (telephoneInquiringOpenTimeTv == null) {
        missingId = "telephoneInquiringOpenTimeTv";
        break missingId;
      }

      // The six textView lookups are required exactly like the named ones. A layout lacking any of
      // them makes bind fail.
      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        missingId = "textView10";
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        missingId = "textView11";
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) rootView.findViewById(id);
      if (textView20 == null) {
        missingId = "textView20";
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        missingId = "textView21";
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = (TextView) rootView.findViewById(id);
      if (textView30 == null) {
        missingId = "textView30";
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) rootView.findViewById(id);
      if (textView31 == null) {
        missingId = "textView31";
        break missingId;
      }

      // Argument order matches the constructor's parameter list one for one. The root cast
      // requires a LinearLayout at the top of the bound tree.
      return new ActivityTelephoneInquiringRealOpenBinding((LinearLayout) rootView,
          telephoneInquiringOpenDurationEt, telephoneInquiringOpenPriceEt,
          telephoneInquiringOpenSubmit, telephoneInquiringOpenTime, telephoneInquiringOpenTimeTv,
          textView10, textView11, textView20, textView21, textView30, textView31);
    }
    // Only the first absent view is reported. If textView20 and textView31 were both missing, the
    // message would name textView20 alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
