/*
 * Gives callers typed references to the views of R.layout.activity_login_pwd_layout. inflate
 * creates that tree and hands it to bind, and bind can also be called on a tree the caller already
 * holds. bind checks twenty views in a fixed order. If any is missing it throws
 * NullPointerException naming the first such view. Otherwise it builds the binding through the
 * private constructor, so each public field points to a real view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.KeyboardLayout;

/**
 * Through the ViewBinding interface, generic code can call getRoot without knowing which login
 * layout was inflated.
 */
public final class ActivityLoginPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final ImageView ivLoginPwdCheck;

  @NonNull
  public final ImageView ivMsgCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoginTitle;

  @NonNull
  public final LinearLayout llSvContent;

  /**
   * This shares its class, and its id login_msg_rl_content, with the root of the message-code
   * binding. Each binding searches only its own tree, so the same ids in the two layouts never
   * interfere.
   */
  @NonNull
  public final KeyboardLayout loginMsgRlContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGoMsgLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneErrorPrompt;

  @NonNull
  public final TextView tvPwdPrompt;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final View viewPhoneErrorLine;

  @NonNull
  public final View viewPwdErrorLine;

  /**
   * The constructor is private, so bind is the only way in. bind passes a view here only after
   * checking that it is non-null.
   */
  private ActivityLoginPwdLayoutBinding(@NonNull KeyboardLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvAgreement, @NonNull EditText edtPhone,
      @NonNull EditText edtPwd, @NonNull ImageView ivLoginPwdCheck, @NonNull ImageView ivMsgCode,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLoginTitle,
      @NonNull LinearLayout llSvContent, @NonNull KeyboardLayout loginMsgRlContent,
      @NonNull ScrollView svContent, @NonNull TextView tvForgetPwd, @NonNull TextView tvGoMsgLogin,
      @NonNull TextView tvLogin, @NonNull TextView tvPhoneErrorPrompt,
      @NonNull TextView tvPwdPrompt, @NonNull TextView tvVisitor,
      @NonNull View viewPhoneErrorLine, @NonNull View viewPwdErrorLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvAgreement = tvAgreement;
    this.edtPhone = edtPhone;
    this.edtPwd = edtPwd;
    this.ivLoginPwdCheck = ivLoginPwdCheck;
    this.ivMsgCode = ivMsgCode;
    this.llContent = llContent;
    this.llLoginTitle = llLoginTitle;
    this.llSvContent = llSvContent;
    this.loginMsgRlContent = loginMsgRlContent;
    this.svContent = svContent;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGoMsgLogin = tvGoMsgLogin;
    this.tvLogin = tvLogin;
    this.tvPhoneErrorPrompt = tvPhoneErrorPrompt;
    this.tvPwdPrompt = tvPwdPrompt;
    this.tvVisitor = tvVisitor;
    this.viewPhoneErrorLine = viewPhoneErrorLine;
    this.viewPwdErrorLine = viewPwdErrorLine;
  }

  /**
   * The return type is narrowed to KeyboardLayout, which saves callers a cast.
   */
  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, when given, only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_login_pwd_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true. Otherwise addView is called
      // on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    String missingId;
    // A break skips the return and goes straight to the throw below, with missingId naming the
    // view that failed.
    missingId: {
      missingId = "activityLoginCheckBox";
      // This id, together with activity_login_msg_tv_agreement, edt_phone and several others, is
      // the same one the message-code binding looks up. The lookup still only finds views inside
      // this password layout's tree.
      CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.activity_login_checkBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "activityLoginMsgTvAgreement";
      TextView tvAgreement = (TextView) rootView.findViewById(R.id.activity_login_msg_tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "edtPhone";
      EditText edtPhone = (EditText) rootView.findViewById(R.id.edt_phone);
      if (edtPhone == null) {
        break missingId;
      }

      missingId = "edtPwd";
      EditText edtPwd = (EditText) rootView.findViewById(R.id.edt_pwd);
      if (edtPwd == null) {
        break missingId;
      }

      missingId = "ivLoginPwdCheck";
      ImageView ivLoginPwdCheck = (ImageView) rootView.findViewById(R.id.iv_login_pwd_check);
      if (ivLoginPwdCheck == null) {
        break missingId;
      }

      missingId = "ivMsgCode";
      ImageView ivMsgCode = (ImageView) rootView.findViewById(R.id.iv_msg_code);
      if (ivMsgCode == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llLoginTitle";
      LinearLayout llLoginTitle = (LinearLayout) rootView.findViewById(R.id.ll_login_title);
      if (llLoginTitle == null) {
        break missingId;
      }

      missingId = "llSvContent";
      LinearLayout llSvContent = (LinearLayout) rootView.findViewById(R.id.ll_sv_content);
      if (llSvContent == null) {
        break missingId;
      }

      missingId = "loginMsgRlContent";
      KeyboardLayout loginMsgRlContent = (KeyboardLayout) rootView.findViewById(R.id.login_msg_rl_content);
      if (loginMsgRlContent == null) {
        break missingId;
      }

      missingId = "svContent";
      ScrollView svContent = (ScrollView) rootView.findViewById(R.id.sv_content);
      if (svContent == null) {
        break missingId;
      }

      missingId = "tvForgetPwd";
      TextView tvForgetPwd = (TextView) rootView.findViewById(R.id.tv_forget_pwd);
      if (tvForgetPwd == null) {
        break missingId;
      }

      missingId = "tvGoMsgLogin";
      TextView tvGoMsgLogin = (TextView) rootView.findViewById(R.id.tv_go_msg_login);
      if (tvGoMsgLogin == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = (TextView) rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvPhoneErrorPrompt";
      TextView tvPhoneErrorPrompt = (TextView) rootView.findViewById(R.id.tv_phone_error_prompt);
      if (tvPhoneErrorPrompt == null) {
        break missingId;
      }

      missingId = "tvPwdPrompt";
      TextView tvPwdPrompt = (TextView) rootView.findViewById(R.id.tv_pwd_prompt);
      if (tvPwdPrompt == null) {
        break missingId;
      }

      missingId = "tvVisitor";
      TextView tvVisitor = (TextView) rootView.findViewById(R.id.tv_visitor);
      if (tvVisitor == null) {
        break missingId;
      }

      missingId = "viewPhoneErrorLine";
      // Like viewPwdErrorLine, this is stored as a plain View with no cast, so its concrete class
      // does not matter.
      View viewPhoneErrorLine = rootView.findViewById(R.id.view_phone_error_line);
      if (viewPhoneErrorLine == null) {
        break missingId;
      }

      missingId = "viewPwdErrorLine";
      View viewPwdErrorLine = rootView.findViewById(R.id.view_pwd_error_line);
      if (viewPwdErrorLine == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class is reported as ClassCastException
      // only after every child lookup has passed.
      return new ActivityLoginPwdLayoutBinding((KeyboardLayout) rootView, checkBox, tvAgreement,
          edtPhone, edtPwd, ivLoginPwdCheck, ivMsgCode, llContent, llLoginTitle, llSvContent,
          loginMsgRlContent, svContent, tvForgetPwd, tvGoMsgLogin, tvLogin, tvPhoneErrorPrompt,
          tvPwdPrompt, tvVisitor, viewPhoneErrorLine, viewPwdErrorLine);
    }
    // Example: a layout without tv_forget_pwd fails with Missing required view with ID:
    // tvForgetPwd, and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
