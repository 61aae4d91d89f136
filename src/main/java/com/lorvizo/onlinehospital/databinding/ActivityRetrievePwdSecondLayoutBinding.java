/*
 * Binds the second password-retrieval screen, holding the new-password and confirm inputs and the
 * confirm text view. Both inflate overloads end in bind, which looks up the three views in a fixed
 * order and throws on the first one it cannot find.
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

public final class ActivityRetrievePwdSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtConfirmPwd;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final TextView tvOk;

  /**
   * Reached only from bind, so each field is known to be non-null once an instance exists.
   */
  private ActivityRetrievePwdSecondLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtConfirmPwd, @NonNull EditText edtPwd, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtPwd = edtPwd;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePwdSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePwdSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, and addView runs only when asked, which means a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_retrieve_pwd_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePwdSecondLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are checked in the order confirm, password, ok; if both inputs are missing, the
    // message names only activityRetrievePwdSecondEdtConfirmPwd.
    missingId: {
      id = R.id.activity_retrieve_pwd_second_edt_confirm_pwd;
      EditText edtConfirmPwd = rootView.findViewById(id);
      if (edtConfirmPwd == null) {
        missingId = "activityRetrievePwdSecondEdtConfirmPwd";
        break missingId;
      }

      id = R.id.activity_retrieve_pwd_second_edt_pwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        missingId = "activityRetrievePwdSecondEdtPwd";
        break missingId;
      }

      id = R.id.activity_retrieve_pwd_second_tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        missingId = "activityRetrievePwdSecondTvOk";
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after every
      // lookup has succeeded.
      return new ActivityRetrievePwdSecondLayoutBinding((LinearLayout) rootView, edtConfirmPwd,
          edtPwd, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
