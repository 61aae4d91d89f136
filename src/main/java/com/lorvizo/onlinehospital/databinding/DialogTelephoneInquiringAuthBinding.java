/*
 * Binds the dialog_telephone_inquiring_auth layout: a RelativeLayout root with one TextView and
 * one ImageView. Inflation hands the tree to bind, which finds both children in order and builds
 * the binding only if both exist. Otherwise bind throws a NullPointerException naming the first
 * view it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogTelephoneInquiringAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView telephoneInquiringAuthBtntv;

  @NonNull
  public final ImageView telephoneInquiringClose;

  private DialogTelephoneInquiringAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView telephoneInquiringAuthBtntv,
      @NonNull ImageView telephoneInquiringClose) {
    this.rootView = rootView;
    this.telephoneInquiringAuthBtntv = telephoneInquiringAuthBtntv;
    this.telephoneInquiringClose = telephoneInquiringClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelephoneInquiringAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelephoneInquiringAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Any parent passed here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_telephone_inquiring_auth, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelephoneInquiringAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // If both IDs are absent, the TextView is checked first, so "telephoneInquiringAuthBtntv" is
      // the name reported.
      id = R.id.telephone_inquiring_auth_btntv;
      TextView telephoneInquiringAuthBtntv = rootView.findViewById(id);
      if (telephoneInquiringAuthBtntv == null) {
        missingId = "telephoneInquiringAuthBtntv";
        break missingId;
      }

      id = R.id.telephone_inquiring_close;
      ImageView telephoneInquiringClose = rootView.findViewById(id);
      if (telephoneInquiringClose == null) {
        missingId = "telephoneInquiringClose";
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogTelephoneInquiringAuthBinding((RelativeLayout) rootView,
          telephoneInquiringAuthBtntv, telephoneInquiringClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
