/*
 * Binds the views of the activity_msg_verify_layout layout under a RelativeLayout root: an
 * InputPwdView_Pwd, a GridView and two TextViews. Both inflate overloads create the tree and pass
 * its root to bind. bind looks the four ids up in order and throws a NullPointerException naming
 * the first absent one. Otherwise it builds the binding through the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.utils.InputPwdView_Pwd;

public final class ActivityMsgVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed InputPwdView_Pwd, so the view at MyPwdInput_inputpwd must be an instance of that class;
   * any other view there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final InputPwdView_Pwd pwdInput;

  @NonNull
  public final GridView pwdInputGridView;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView resendMsgTv;

  /**
   * Private, so every instance comes from bind with four non-null children and the root.
   */
  private ActivityMsgVerifyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull InputPwdView_Pwd pwdInput, @NonNull GridView pwdInputGridView,
      @NonNull TextView phoneTv, @NonNull TextView resendMsgTv) {
    this.rootView = rootView;
    this.pwdInput = pwdInput;
    this.pwdInputGridView = pwdInputGridView;
    this.phoneTv = phoneTv;
    this.resendMsgTv = resendMsgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's own root; attaching to a parent happens
    // only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgVerifyLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the name of the first missing one goes into the exception.
    int id;
    String missingId;
    missingId: {
      // Ids with a MyPwdInput_ prefix are reported in camelCase without underscores; for example,
      // a missing MyPwdInput_list gives "MyPwdInputList".
      id = R.id.MyPwdInput_inputpwd;
      InputPwdView_Pwd pwdInput = rootView.findViewById(id);
      if (pwdInput == null) {
        missingId = "MyPwdInputInputpwd";
        break missingId;
      }

      id = R.id.MyPwdInput_list;
      GridView pwdInputGridView = rootView.findViewById(id);
      if (pwdInputGridView == null) {
        missingId = "MyPwdInputList";
        break missingId;
      }

      // The phone and resend TextViews are checked last, so they are reported only when both
      // MyPwdInput views were found.
      id = R.id.msg_verify_tv_phone;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        missingId = "msgVerifyTvPhone";
        break missingId;
      }

      id = R.id.msg_verify_tv_resend_msg;
      TextView resendMsgTv = rootView.findViewById(id);
      if (resendMsgTv == null) {
        missingId = "msgVerifyTvResendMsg";
        break missingId;
      }

      // The cast to RelativeLayout runs after all four lookups, so a root of another class fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityMsgVerifyLayoutBinding((RelativeLayout) rootView, pwdInput,
          pwdInputGridView, phoneTv, resendMsgTv);
    }
    // Appends the recorded name; for example, without msg_verify_tv_resend_msg the message ends in
    // "msgVerifyTvResendMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
