/*
 * Binds phone_auth_custom_layout, a RelativeLayout root with one LinearLayout and two TextViews
 * exposed as final fields. inflate creates the tree and calls bind; bind looks the three children
 * up in field order and builds the holder only when all exist, so a caller either gets every view
 * or an exception.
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

public final class PhoneAuthCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPwdProblems;

  @NonNull
  public final TextView tvGoPwdLogin;

  @NonNull
  public final TextView tvVisitor;

  private PhoneAuthCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPwdProblems, @NonNull TextView tvGoPwdLogin,
      @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.llPwdProblems = llPwdProblems;
    this.tvGoPwdLogin = tvGoPwdLogin;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneAuthCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneAuthCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_auth_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneAuthCustomLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found names the error.
    String missingId;
    lookup: {
      // Each lookup sets missingId first: with ll_pwd_problems and tv_go_pwd_login present but
      // tv_visitor absent, the exception names tvVisitor.
      missingId = "llPwdProblems";
      LinearLayout llPwdProblems = rootView.findViewById(R.id.ll_pwd_problems);
      if (llPwdProblems == null) {
        break lookup;
      }

      missingId = "tvGoPwdLogin";
      TextView tvGoPwdLogin = rootView.findViewById(R.id.tv_go_pwd_login);
      if (tvGoPwdLogin == null) {
        break lookup;
      }

      missingId = "tvVisitor";
      TextView tvVisitor = rootView.findViewById(R.id.tv_visitor);
      if (tvVisitor == null) {
        break lookup;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new PhoneAuthCustomLayoutBinding((RelativeLayout) rootView, llPwdProblems, tvGoPwdLogin,
          tvVisitor);
    }
    // Only a break reaches here; the message carries the field name, not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
