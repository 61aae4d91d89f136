/*
 * Wraps the inputpwd_layout tree so callers get its close image, the InputPwdView_Pwd input, a
 * GridView, a resend button, two container layouts and a phone-number text view as typed fields.
 * The inflate methods build the tree under a RelativeLayout root and pass it to bind. bind looks
 * up the seven child IDs in field order and either returns the binding or throws, naming the first
 * missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.utils.InputPwdView_Pwd;

public final class InputpwdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView MyPwdInputClose;

  @NonNull
  public final InputPwdView_Pwd MyPwdInputInputpwd;

  @NonNull
  public final GridView MyPwdInputList;

  @NonNull
  public final Button btnResendMsg;

  @NonNull
  public final LinearLayout llMiddleContent;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Reached only from bind after all seven lookups are non-null. The arguments are stored in
   * declaration order.
   */
  private InputpwdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView MyPwdInputClose, @NonNull InputPwdView_Pwd MyPwdInputInputpwd,
      @NonNull GridView MyPwdInputList, @NonNull Button btnResendMsg,
      @NonNull LinearLayout llMiddleContent, @NonNull LinearLayout llTopContent,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.MyPwdInputClose = MyPwdInputClose;
    this.MyPwdInputInputpwd = MyPwdInputInputpwd;
    this.MyPwdInputList = MyPwdInputList;
    this.btnResendMsg = btnResendMsg;
    this.llMiddleContent = llMiddleContent;
    this.llTopContent = llTopContent;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputpwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes do not become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputpwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. Attaching here rather than in the inflater
    // keeps the layout root as the argument to bind.
    View root = inflater.inflate(R.layout.inputpwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputpwdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the binding name reported if that view is missing.
    String missingId;
    // A null lookup breaks to the throw. For example, if btn_resend_msg is absent, the first three
    // lookups pass and the message names btnResendMsg.
    missingId: {
      missingId = "MyPwdInputClose";
      ImageView MyPwdInputClose = (ImageView) rootView.findViewById(R.id.MyPwdInput_close);
      if (MyPwdInputClose == null) {
        break missingId;
      }

      missingId = "MyPwdInputInputpwd";
      // If the view at this ID is not an InputPwdView_Pwd, the cast throws ClassCastException
      // rather than the exception below.
      InputPwdView_Pwd MyPwdInputInputpwd = (InputPwdView_Pwd) rootView.findViewById(R.id.MyPwdInput_inputpwd);
      if (MyPwdInputInputpwd == null) {
        break missingId;
      }

      missingId = "MyPwdInputList";
      // The view must be a GridView, not just any AdapterView, or the cast fails.
      GridView MyPwdInputList = (GridView) rootView.findViewById(R.id.MyPwdInput_list);
      if (MyPwdInputList == null) {
        break missingId;
      }

      missingId = "btnResendMsg";
      Button btnResendMsg = (Button) rootView.findViewById(R.id.btn_resend_msg);
      if (btnResendMsg == null) {
        break missingId;
      }

      missingId = "llMiddleContent";
      LinearLayout llMiddleContent = (LinearLayout) rootView.findViewById(R.id.ll_middle_content);
      if (llMiddleContent == null) {
        break missingId;
      }

      missingId = "llTopContent";
      LinearLayout llTopContent = (LinearLayout) rootView.findViewById(R.id.ll_top_content);
      if (llTopContent == null) {
        break missingId;
      }

      missingId = "tvPhoneNum";
      TextView tvPhoneNum = (TextView) rootView.findViewById(R.id.tv_phone_num);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new InputpwdLayoutBinding((RelativeLayout) rootView, MyPwdInputClose,
          MyPwdInputInputpwd, MyPwdInputList, btnResendMsg, llMiddleContent, llTopContent,
          tvPhoneNum);
    }
    // Reports the field name, such as MyPwdInputList, not the resource name MyPwdInput_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
