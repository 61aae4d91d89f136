/*
 * Holds typed references to the five required views of the dialog_custom_price layout. inflate
 * passes the inflated tree to bind. bind looks up each view in order and either builds the holder
 * with a RelativeLayout root or throws, naming the first view not found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogCustomPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * The only EditText here. The view under input_et must be an EditText or a subclass, or the cast
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView titleTv;

  /**
   * view1 is typed as a TextView, so the element under that id in the layout must be a TextView as
   * well.
   */
  @NonNull
  public final TextView view1;

  /**
   * Parameter order must match bind's call, since four of the five views are TextViews and a swap
   * would still compile.
   */
  private DialogCustomPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull EditText inputEt, @NonNull TextView titleTv,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.inputEt = inputEt;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and addView below does the attaching so that
    // root stays the layout's own root.
    View root = inflater.inflate(R.layout.dialog_custom_price, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "cancelTv";
      TextView cancelTv = (TextView) rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "confirmTv";
      // confirm_tv resolves through com.selrero.perfectdoctor.R, unlike the other ids here.
      TextView confirmTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      missingId = "inputEt";
      EditText inputEt = (EditText) rootView.findViewById(R.id.input_et);
      if (inputEt == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "view1";
      TextView view1 = (TextView) rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      return new DialogCustomPriceBinding((RelativeLayout) rootView, cancelTv, confirmTv, inputEt,
          titleTv, view1);
    }
    // For example, with input_et absent, cancelTv and confirmTv are found first and the message
    // reads "Missing required view with ID: inputEt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
